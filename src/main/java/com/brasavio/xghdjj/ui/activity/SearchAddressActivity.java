/*
 * Lets the user search places by keyword and shows them in a paged list, opening PoiActivity when
 * an item is tapped. Every trigger (search button, keyboard action, city choice, load-more swipe)
 * ends in search(), which takes one of three routes: a nearby search around
 * BaseApplication.poiBean, a city search through PoiSearcher, or a global search through
 * PlaceSearch. Results come back either through the PoiSearchCallback field or as a
 * SearchWorldAddressEvent on the event bus. Both paths clear isRequesting, and their lists go to
 * onSearchResult. pageIndex is shared state: search(false) resets it to 0 so results replace the
 * list, while onLoadMore raises it so results are appended.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.BaseApplication;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.databinding.ActivitySearchAddressBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.listener.PoiSearchCallback;
import com.brasavio.xghdjj.search.PlaceSearch;
import com.brasavio.xghdjj.search.PoiSearcher;
import com.brasavio.xghdjj.ui.adapter.ChangeCityDialog;
import com.brasavio.xghdjj.ui.adapter.SearchAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elvitor.wordmap.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAddressActivity extends BaseActivity<ActivitySearchAddressBinding> implements View.OnClickListener, SearchAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    private PoiSearcher searchBaiduAPI;
    private ChangeCityDialog searchChangeCityDialog;
    private String keyword = "";
    /**
     * Set by search() when it sends a request and cleared by every result handler that can fire;
     * while set, search() and onLoadMore drop new requests.
     */
    private boolean isRequesting;
    /**
     * Flipped by the llChange toggle; when true, search() bypasses the PoiSearcher and results
     * arrive in processStreetViewListData instead of the callback.
     */
    private boolean isSearchInternational = false;
    private String mCity;
    /**
     * Zero-based page of the current query; 0 means the next results replace the list, higher
     * values mean they are appended.
     */
    private int pageIndex=0;
    /**
     * Only compared with the size of a returned page: fewer than 20 items is taken as the last
     * page and turns load-more off.
     */
    private int pageSize=20;
    private SearchAdapter mAdapter;
    // 消息回调监听
    private PoiSearchCallback onSearchResultListener=new PoiSearchCallback(){

        @Override
        public void onPoiResult(List<PoiBean> result) {
            closeProgress();
            isRequesting=false;
            onSearchResult(result);
        }

        @Override
        public void onSuccess(String message) {

        }

        @Override
        public void onEmpty(String message) {
            closeProgress();
            isRequesting=false;
            // onSearchResult is not reached on this path, so the gestures are ended here;
            // otherwise the load-more footer would keep spinning.
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            Toast.makeText(SearchAddressActivity.this,"没有搜索到结果",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(String message) {
            closeProgress();
            isRequesting=false;
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            Toast.makeText(SearchAddressActivity.this,message,Toast.LENGTH_SHORT).show();
        }
    };

    // 编辑框搜索按钮监听
    private boolean onEditorSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            PublicUtil.closeKeyboard(viewBinding.etKeyword, SearchAddressActivity.this);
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

                // Emptying the field resets the tip but leaves the current result list as it is.
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() == 0) {
                    viewBinding.tvTip.setText("还未输入地址信息");
                }
            }
        });

        viewBinding.etKeyword.setOnEditorActionListener(
                (v, actionId, event) -> onEditorSearch(v, actionId, event)
        );

    }

    public static void startMe(Context context) {
        Intent intent=new Intent(context, SearchAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    public void initView() {
        super.initView();
        searchBaiduAPI= new PoiSearcher();
        mCity=BaseApplication.poiBean.getCity();
        viewBinding.tvCity.setText(mCity);

        initViews();
    }
    private void initViews(){
        viewBinding.llChange.setOnClickListener(this);
        viewBinding.llChangeCity.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        viewBinding.refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is off here, so new queries start from the button, the keyboard or a
        // city choice.
        viewBinding.refreshLayout.setEnableRefresh(false);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter=new SearchAdapter(this);

        viewBinding.recyclerView.setAdapter(mAdapter);

        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        initSearchViews();
    }

    /**
     * Nearby is unchecked when the new city differs from the location's city, because a nearby
     * search centres on that location and would ignore the choice; the list then reloads from page
     * 0.
     */
    private void changeCity(String city){
        mCity=city;

        viewBinding.tvCity.setText(mCity);

        if(!mCity.equals(BaseApplication.poiBean.getCity())){
            viewBinding.cbNearby.setChecked(false);
        }
        search(false);
    }
    /**
     * On page 0 the adapter data is replaced, on later pages appended. Load-more stays on only for
     * a full page: with pageSize 20, a page of 20 enables it and a page of 7 disables it.
     */
    private void onSearchResult(List<PoiBean> result){
        if(result!=null&&!result.isEmpty()){

            if(pageIndex==0){
                mAdapter.setData(result);
                viewBinding.refreshLayout.finishRefresh();
            }else{
                mAdapter.addData(result);
                viewBinding.refreshLayout.finishLoadMore();
            }
            viewBinding.tvTip.setText("检索到以下信息");

            viewBinding.refreshLayout.setVisibility(View.VISIBLE);
            viewBinding.refreshLayout.setEnableLoadMore(result.size()>=pageSize);
        }else{
            // A null or empty first page hides the list; on a later page the earlier results stay.
            if(pageIndex==0){
                viewBinding.refreshLayout.setVisibility(View.GONE);
                viewBinding.tvTip.setText("没有检索到信息");
            }
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            Toast.makeText(SearchAddressActivity.this,"没有搜索到结果",Toast.LENGTH_SHORT).show();
        }
    }

    // 发起检索
    private void search(boolean isNext) {
        if(!isNext){
            pageIndex=0;
        }

        String key = viewBinding.etKeyword.getText().toString();
        if (TextUtils.isEmpty(key.trim())) {
            return;
        }
        if(isRequesting){
            return;
        }else{
            isRequesting=true;
        }
        showProgress();
        if (!isSearchInternational) {
            // Nearby needs a known location (non-null poiBean, nonzero latitude) and the box
            // checked; otherwise the city search runs, using a fixed city when mCity is empty.
            if (BaseApplication.poiBean != null&&BaseApplication.poiBean.getLatitude()!=0&&viewBinding.cbNearby.isChecked()) {
                searchBaiduAPI.searchNearby(BaseApplication.poiBean, key, pageIndex, onSearchResultListener);
            } else {

                searchBaiduAPI.searchCity(TextUtils.isEmpty(mCity) ? "北京" : mCity, key, pageIndex, onSearchResultListener);
            }
        } else {
            PlaceSearch.search(true, key, mCity, new ScenicEvent.SearchWorldAddressEvent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBannerAd(viewBinding.adContainer,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // Only an empty string is rejected here; whitespace-only text passes but is
                // dropped by the trimmed check in search().
                String key = viewBinding.etKeyword.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                keyword = key;
                PublicUtil.closeKeyboard(viewBinding.etKeyword, viewBinding.etKeyword.getContext());
                search(false);
                break;
            case R.id.iv_clear:
                viewBinding.etKeyword.setText("");
                break;
            case R.id.llChange:


                // The label text doubles as the mode state and decides which way to flip;
                // isSearchInternational follows it, and the city picker is hidden in global mode.
                if (viewBinding.tvChange.getText().toString().equals("国内")) {
                    viewBinding.tvChange.setText("全球");
                    isSearchInternational = true;
                    viewBinding.llChangeCity.setVisibility(View.GONE);

                } else {
                    viewBinding.tvChange.setText("国内");
                    isSearchInternational = false;
                    viewBinding.llChangeCity.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llChangeCity:
                showChangeCityDialog();
                break;
            case R.id.ivBack:
                PublicUtil.closeKeyboard(viewBinding.etKeyword, viewBinding.etKeyword.getContext());
                finish();
                break;
        }
    }

    // 搜索结果点击item事件
    @Override
    public void onItemClick(PoiBean poiBean) {
        PoiActivity.startIntent(this,poiBean);
    }

    private void showChangeCityDialog() {
        // Created once and reused; each opening is given the current city, and a pick goes through
        // changeCity.
        if (searchChangeCityDialog == null) {
            searchChangeCityDialog = new ChangeCityDialog(this);

            searchChangeCityDialog.setOnCitySelectListener((city)->{
                changeCity(city);
            });
        }
        searchChangeCityDialog.setCity(mCity);
        searchChangeCityDialog.show();
    }


    /**
     * Runs on the main thread, so views are touched directly; a failed global search is shown like
     * an empty one by passing null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processStreetViewListData(ScenicEvent.SearchWorldAddressEvent event) {
        closeProgress();
        isRequesting=false;
            if (event.success) {
                onSearchResult(event.response.getData());
            }else{
                onSearchResult(null);
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchBaiduAPI != null) {
            searchBaiduAPI.release();
        }
    }

    /**
     * While a request is in flight or the text is blank, the gesture just ends and the page stays.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isRequesting || TextUtils.isEmpty(viewBinding.etKeyword.getText().toString().trim())) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Raised before search(true), which keeps it, so after a full first page the swipe asks
        // for page 1 and appends it.
        pageIndex++;
        search(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 0 so the reply replaces the list; with refresh disabled in initViews, the
        // pull gesture does not reach here.
        pageIndex=0;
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
}
