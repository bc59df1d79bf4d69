/*
 * Shows a two-page ViewPager of domestic and global scenic lists, with two tab labels and a search
 * entry. The page index drives everything. Tab clicks set the current item, and the page-change
 * listener records selectedPage and restyles the tabs. The search row, shown only when
 * CacheUtils.isNeedPay(), passes the index-based choice on to SearchScenicActivity.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brasavio.net.CacheUtils;
import com.brasavio.xghdjj.databinding.FragmentTabBinding;
import com.brasavio.xghdjj.ui.activity.SearchScenicActivity;
import com.brasavio.xghdjj.ui.adapter.FragmentAdapter;
import com.app.utils.StatusBarUtils;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分Tab界面
 */
public class TabFragment extends BaseFragment<FragmentTabBinding> {
    /**
     * 0 for the domestic page, 1 for the global page. It starts at 0 and changes only in
     * onPageSelected.
     */
    private int selectedPage;

    private void setupViewPager() {
        // The order of this list fixes the indexes: 0 domestic, 1 global. The tab click handlers
        // and updateTabStyle depend on this order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DomesticScenicFragment.newInstance());
        fragments.add(GlobalScenicFragment.newInstance());

        // Uses the child fragment manager because the pages live inside this fragment.
        FragmentAdapter viewPagerAdapter = new FragmentAdapter(getChildFragmentManager());
        viewPagerAdapter.setFragments(fragments);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.viewPager.setCurrentItem(0);
    }

    private void onDomesticTabClick(View v) {
        mBinding.viewPager.setCurrentItem(0);
    }

    private void onGlobalTabClick(View v) {
        mBinding.viewPager.setCurrentItem(1);
    }

    private void onSearchClick(View v) {
        // For page 0, the flag is false and the string is "baidu"; for any other page, true and
        // "google".
        SearchScenicActivity.startMe(activity,this.selectedPage != 0,(selectedPage == 0 ? "baidu" : "google"));
    }

    private void updateTabStyle(int position) {
        // The selected tab gets white text and the other black. A position other than 0 or 1
        // deselects both tabs.
        mBinding.domesticTab.setSelected(position == 0);
        mBinding.globalTab.setSelected(position == 1);
        mBinding.domesticTab.setTextColor(position == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        mBinding.globalTab.setTextColor(position == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.searchLayout.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        // Pads the top by the status bar height so the content starts below the status bar.
        mBinding.statusBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        mBinding.domesticTab.setOnClickListener(this::onDomesticTabClick);
        mBinding.globalTab.setOnClickListener(this::onGlobalTabClick);
        mBinding.searchLayout.setOnClickListener(this::onSearchClick);
        setupViewPager();
        // Styles the tabs directly for page 0 instead of relying on a page-change event.
        updateTabStyle(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersiveHelper.apply(mBinding.adLayout, requireActivity());

    }

    @Override
    public boolean hasAds() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tab;
    }
}
