/*
 * Shows a paged two-column grid of scenic spots for one category chosen by intent extras. initView
 * reads the extras, sets the title, builds the grid and calls requestData. Results arrive
 * asynchronously as a ScenicListMessageEvent through EventBus, which getStreetListEvent handles on
 * the main thread. pageIndex is shared state: onRefresh resets it to 0 and onLoadMore raises it
 * before requesting, and page 0 replaces the list. Tapping a spot opens ScenicActivity unless the
 * VIP gate stops it.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.constants.SysConfigEnum;
import com.brasavio.xghdjj.search.ScenicSearcher;
import com.brasavio.xghdjj.databinding.ActivityScenicListBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.ui.adapter.ScenicAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全景列表界面
 */
public class ScenicListActivity extends BaseActivity<ActivityScenicListBinding> implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    /**
     * 是否需要查找国际的全景
     */
    private boolean isInternational = false;
    /**
     * Sent as the userUpload search flag and selects the hometown title.
     */
    private boolean isHometown = false;
    private String searchTag;
    private String countryName;
    /**
     * 0 when not supplied; only positive ids are sent as a country filter.
     */
    private long countryId;
    /**
     * Zero-based page sent with each request; page 0 clears the accumulated list.
     */
    private int pageIndex = 0;
    private ScenicAdapter adapter;
    private List<ScenicSpotVO> mData = new ArrayList<>();

    /**
     * Domestic, non-hometown list for the given tag.
     */
    public static void startMe(Context context, String searchTag) {
        startMe(context, false, searchTag, false);
    }

    public static void startMe(Context context, boolean isInternational, String searchTag, boolean isHometown) {
        Intent starter = new Intent(context, ScenicListActivity.class);
        starter.putExtra("isInternational", isInternational);
        starter.putExtra("isHometown", isHometown);
        starter.putExtra("searchTag", searchTag);
        context.startActivity(starter);
    }

    /**
     * Country list: always international with tag "google"; countryName is used only for the
     * title.
     */
    public static void startMe(Context context, long countryId, String countryName) {
        Intent starter = new Intent(context, ScenicListActivity.class);
        starter.putExtra("isInternational", true);
        starter.putExtra("isHometown", false);
        starter.putExtra("searchTag", "google");
        starter.putExtra("countryId", countryId);
        starter.putExtra("countryName", countryName);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            isInternational = getIntent().getBooleanExtra("isInternational", false);
            isHometown = getIntent().getBooleanExtra("isHometown", false);
            searchTag = getIntent().getStringExtra("searchTag");
            countryName = getIntent().getStringExtra("countryName");
            countryId = getIntent().getLongExtra("countryId", 0L);
        }
        // Title precedence: hometown, then tag "720yun", then domestic, then the country name, or
        // a global title when no name was given.
        if (isHometown) {
            viewBinding.tvTitle.setText("推荐家乡街景");
        } else if ("720yun".equals(searchTag)) {
            viewBinding.tvTitle.setText("VR全景");
        } else if (!isInternational) {
            viewBinding.tvTitle.setText("国内街景");
        } else {
            String globalName = TextUtils.isEmpty(countryName)
                    ? "全球街景"
                    : "发现" + countryName;
            viewBinding.tvTitle.setText(globalName);
        }
        viewBinding.ivSearch.setOnClickListener(this);
        initRecyclerView();
        requestData();
    }

    private void initRecyclerView() {
        adapter = new ScenicAdapter(this);
        adapter.setOnItemClickListener(this::openScenic);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        viewBinding.refreshLayout.setOnRefreshListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh starts disabled; load-more is turned on or off by each non-empty result.
        viewBinding.refreshLayout.setEnableRefresh(false);
    }

    private void openScenic(ScenicSpotVO spotVO) {
        // The VIP dialog blocks the spot only when all three hold: the spot is VIP, payment is
        // needed, and MAP_VR cannot be used.
        if (spotVO.isVip() && CacheUtils.isNeedPay()
                && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            showVipDialog();
            return;
        }
        ScenicActivity.startMe(this, spotVO);
    }

    private void requestData() {
        showProgress();
        SearchScenicDto searchScenic = new SearchScenicDto();
        // International is sent only when the flag is set and countryId differs from the
        // configured China id. For example, the country entry point with that id sends false even
        // though isInternational is true.
        searchScenic.setInternational(!(countryId == CacheUtils.getConfigInt(SysConfigEnum.MAPVR_CHINA_ID)) && isInternational);
        searchScenic.setUserUpload(isHometown);
        searchScenic.setKeyword("");
        searchScenic.setTag(searchTag);
        searchScenic.setPageIndex(pageIndex);
        if (countryId > 0) {
            searchScenic.setCountryId(countryId);
        }
        // The result comes back later as this event type and is handled in getStreetListEvent.
        ScenicSearcher.searchScenic(searchScenic, new ScenicEvent.ScenicListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStreetListEvent(ScenicEvent.ScenicListMessageEvent event) {
        closeProgress();
        if (event != null) {
            if (event.response.getData() != null && event.response.getData().getContent() != null) {
                List<ScenicSpotVO> scenicSpotVOs = event.response.getData().getContent();
                // Page 0 clears mData before appending, but the adapter is only given the list
                // when the page has items.
                if (pageIndex == 0) {
                    mData.clear();
                }
                if (scenicSpotVOs != null && !scenicSpotVOs.isEmpty()) {
                    this.mData.addAll(scenicSpotVOs);
                    adapter.setData(this.mData);
                    // Load-more stays enabled only after a full page of 20 or more: 20 items keep
                    // it on, 7 turn it off.
                    viewBinding.refreshLayout.setEnableLoadMore(scenicSpotVOs.size() >= 20);
                }
            }
            // Visibility follows the adapter count, so an empty first result shows the empty view
            // instead of the grid.
            viewBinding.refreshLayout.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.INVISIBLE);
            viewBinding.llEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            // Both finish calls run for every event, so the loading spinner always stops.
            viewBinding.refreshLayout.finishLoadMore();
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic_list;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public boolean initEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBanner(this.viewBinding.adContainer, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the event handler sees the new page number.
        pageIndex++;
        requestData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSearch) {
            // Search keeps this list's international flag and tag.
            SearchScenicActivity.startMe(this, isInternational, searchTag);
        }
    }
}
