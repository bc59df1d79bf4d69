/*
 * Hosts two pages in a ViewPager, domestic first and global second, under two text tabs. A tab
 * click only sets the current item; the page-change listener then records mPosition and restyles
 * the tabs. The search button reads mPosition to choose the international flag and tag.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brasavio.xghdjj.databinding.ActivityTabBinding;
import com.brasavio.xghdjj.ui.fragment.DomesticScenicFragment;
import com.brasavio.xghdjj.ui.fragment.GlobalScenicFragment;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

public class ScenicTabActivity extends BaseActivity<ActivityTabBinding> {

    /**
     * Selected page, 0 for domestic and 1 for global; stays 0 until onPageSelected fires.
     */
    private int mPosition;

    private void onBackClick(View view) {
        finish();
    }

    private void initTabLayout() {
        // Both fragments are created once and kept in this list, and getItem returns these same
        // instances.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DomesticScenicFragment.newInstance());
        fragments.add(GlobalScenicFragment.newInstance());
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public androidx.fragment.app.Fragment getItem(int position) {
                return fragments.get(position);
            }

        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                setPosSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Setting page 0 while already on page 0 does not fire onPageSelected, which is why
        // initView calls setPosSelected(0) itself.
        viewBinding.viewPager.setCurrentItem(0);
    }

    private void onDomesticTabClick(View view) {
        viewBinding.viewPager.setCurrentItem(0);
    }

    private void onGlobalTabClick(View view) {
        viewBinding.viewPager.setCurrentItem(1);
    }

    private void setPosSelected(int position) {
        // The active tab is marked selected with white text; the other gets black text.
        viewBinding.tvDomestic.setSelected(position == 0);
        viewBinding.tvGlobal.setSelected(position == 1);
        viewBinding.tvDomestic.setTextColor(position == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
        viewBinding.tvGlobal.setTextColor(position == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black));
    }

    private void onSearchClick(View view) {
        // Position 0 searches domestic with tag "baidu"; any other position searches international
        // with tag "google".
        SearchScenicActivity.startMe(this, mPosition != 0
                , mPosition == 0 ? "baidu" : "google");
    }

    @Override
    public void initView() {
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        viewBinding.tvDomestic.setOnClickListener(this::onDomesticTabClick);
        viewBinding.tvGlobal.setOnClickListener(this::onGlobalTabClick);
        viewBinding.ivSearch.setOnClickListener(this::onSearchClick);


        initTabLayout();
        setPosSelected(0);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_tab;
    }


    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBanner(this.viewBinding.adContainer, this);
    }
}
