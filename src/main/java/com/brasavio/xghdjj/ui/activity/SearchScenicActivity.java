/*
 * Searches scenic spots by keyword and shows them in a two-column grid with pull-to-refresh and
 * load-more paging. The launching intent supplies the starting international flag and a tag that
 * sets the hint and label, and for "720yun" hides the mode switch. search() builds a
 * SearchScenicDto from the keyword, flag, tag and pageIndex and hands it to ScenicSearcher. The
 * reply arrives as a SearchScenicListMessageEvent on the main thread in getStreetListEvent, which
 * clears isRequesting, fills the adapter and toggles the empty and result views. Tapped spots open
 * ScenicActivity unless the VIP check shows a dialog.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.PagedList;
import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.databinding.ActivitySearchScenicBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.search.ScenicSearcher;
import com.brasavio.xghdjj.ui.adapter.ScenicAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvitor.wordmap.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchScenicActivity extends BaseActivity<ActivitySearchScenicBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private ScenicAdapter scenicAdapter;

    /**
     * Starts from the intent extra, is flipped by the llChange toggle, and goes into the DTO on
     * each search.
     */
    private boolean isSearchInternational;
    private String searchTag;

    /**
     * Set by search() when a request is sent and cleared in getStreetListEvent; while set, new
     * searches and load-more are ignored.
     */
    private boolean isRequesting;
    private int pageIndex = 0;
    private int pageSize = 20;


    /**
     * Both values travel as intent extras read back in initView; a null searchTag falls through to
     * the generic hint.
     */
    public static void startMe(Context context, boolean isSearchInternational, String searchTag) {
        Intent intent = new Intent(context, SearchScenicActivity.class);
        intent.putExtra("isSearchInternational", isSearchInternational);
        intent.putExtra("searchTag", searchTag);

        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_scenic;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            this.isSearchInternational = getIntent().getBooleanExtra("isSearchInternational", false);
            this.searchTag = getIntent().getStringExtra("searchTag");
        }
        viewBinding.llChange.setVisibility(View.VISIBLE);
        viewBinding.divider.setVisibility(View.VISIBLE);
        // Only the hint and label come from the tag, while the flag comes from the extra; for
        // "720yun" the switch and divider are hidden, so that flag can't change on screen.
        if ("baidu".equals(searchTag)) {
            viewBinding.etKeyword.setHint("搜索国内景点");
            viewBinding.tvChange.setText("国内");
        } else if ("google".equals(searchTag)) {
            viewBinding.etKeyword.setHint("搜索外国景点");
            viewBinding.tvChange.setText("外国");
        } else if ("720yun".equals(searchTag)) {
            viewBinding.etKeyword.setHint("搜索VR全景");
            viewBinding.llChange.setVisibility(View.GONE);
            viewBinding.divider.setVisibility(View.GONE);
        } else {
            viewBinding.etKeyword.setHint("输入关键字");
        }

        initViews();
    }

    private void initViews() {


        viewBinding.llChange.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.btnSearch.setOnClickListener(this);

        viewBinding.refreshLayout.setEnableLoadMore(true);
        viewBinding.refreshLayout.setEnableRefresh(true);

        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(this);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        scenicAdapter = new ScenicAdapter(this);
        scenicAdapter.setOnItemClickListener((scenicSpotVO -> {
            openScenic(scenicSpotVO);
        }));
        viewBinding.recyclerView.setAdapter(scenicAdapter);
        initSearchViews();
    }

    /**
     * The VIP dialog appears only when all three hold: the spot is VIP, payment is required and
     * MAP_VR is unavailable; any other combination opens the spot.
     */
    private void openScenic(ScenicSpotVO vo) {
        if (vo.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();

        } else {
            ScenicActivity.startMe(this, vo);

        }
    }

    /**
     * An IME search or done action, or an Enter key, hides the keyboard, runs a first-page search
     * and returns true to consume the event.
     */
    private boolean onEditorSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            PublicUtil.closeKeyboard(viewBinding.etKeyword, SearchScenicActivity.this);
            search(false);
            return true;
        }
        return false;
    }

    private void initSearchViews() {
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.btnSearch.setOnClickListener(this);
        viewBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    viewBinding.tvTip.setText("还未输入信息");
                }
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onEditorSearch(v, actionId, event);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                String key = viewBinding.etKeyword.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                PublicUtil.closeKeyboard(viewBinding.etKeyword, viewBinding.etKeyword.getContext());
                search(false);
                break;
            case R.id.iv_clear:
                viewBinding.etKeyword.setText("");
                break;
            case R.id.llChange:


                // Label, hint and flag change together, with the label text deciding the
                // direction; nothing is searched again until the user submits.
                if (viewBinding.tvChange.getText().toString().equals("国内")) {
                    viewBinding.tvChange.setText("外国");
                    viewBinding.etKeyword.setHint("搜索外国景点");
                    this.isSearchInternational = true;
                } else {
                    viewBinding.tvChange.setText("国内");
                    viewBinding.etKeyword.setHint("搜索国内景点");
                    this.isSearchInternational = false;
                }
                break;
            case R.id.ivBack:
                PublicUtil.closeKeyboard(viewBinding.etKeyword, viewBinding.etKeyword.getContext());
                finish();
                break;
        }
    }


    /**
     * A null event or null content leaves the adapter as it was, but both gestures still finish
     * and the empty and result views are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(ScenicEvent.SearchScenicListMessageEvent event) {
        closeProgress();
        isRequesting = false;
        if (event != null) {
            PagedList<ScenicSpotVO> spotVOList = event.response.getData();
            if (spotVOList != null && spotVOList.getContent() != null) {
                List<ScenicSpotVO> listBeans = spotVOList.getContent();
                if (pageIndex == 0) {
                    scenicAdapter.setData(listBeans);
                } else {
                    scenicAdapter.addData(listBeans);
                }
                // A full page keeps load-more on: 20 items enables it, 12 marks the last page and
                // disables it.
                viewBinding.refreshLayout.setEnableLoadMore((null != listBeans && listBeans.size() >= pageSize));
                if (listBeans == null || listBeans.isEmpty()) {
                    viewBinding.tvTip.setText("没有检索到信息");
                } else {
                    viewBinding.tvTip.setText("检索到以下信息");
                }
            }
        }
        viewBinding.refreshLayout.finishLoadMore();
        viewBinding.refreshLayout.finishRefresh();
        // Visibility follows the adapter's total, not this page, so an empty later page keeps
        // earlier items shown while an empty first page shows llEmpty.
        viewBinding.llEmpty.setVisibility(scenicAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        viewBinding.llResult.setVisibility(scenicAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void search(boolean next) {
        if (!next) {
            pageIndex = 0;
        }

        String key = viewBinding.etKeyword.getText().toString();
        // A blank keyword ends both gestures here, because refresh is enabled on this screen and
        // onRefresh calls search() without its own check.
        if (TextUtils.isEmpty(key.trim())) {
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
            return;
        }
        if (isRequesting) {
            return;
        } else {
            isRequesting = true;
        }
        showProgress();
        SearchScenicDto searchScenicDto = new SearchScenicDto();
        searchScenicDto.setInternational(isSearchInternational);
        searchScenicDto.setUserUpload(false);
        searchScenicDto.setKeyword(key);
        // The tag is sent only for "720yun", in any letter case; other tags only change the hint
        // and label.
        if ("720yun".equalsIgnoreCase(searchTag)) {
            searchScenicDto.setTag(searchTag);
        }
        searchScenicDto.setPageIndex(pageIndex);

        // The reply is posted as this event type, which is how it reaches getStreetListEvent.
        ScenicSearcher.searchScenic(searchScenicDto, new ScenicEvent.SearchScenicListMessageEvent());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While a request is in flight or the text is blank, the gesture just ends and the page stays.
        if (isRequesting || TextUtils.isEmpty(viewBinding.etKeyword.getText().toString().trim())) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Raised before search(true), which keeps it, so the next page is appended rather than
        // replacing the grid.
        pageIndex++;
        search(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 0 so the reply replaces the grid.
        pageIndex = 0;
        search(false);
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBannerAd(viewBinding.adContainer, this);
    }
}
