/*
 * Main screen that holds six fragment pages in a ViewPager2 with swiping turned off, so the page
 * changes only when one of six tab containers is clicked. initView sets the click listeners and
 * then builds the pager. Each click goes through onClick to setCurrentIndex, which recolors the
 * tab labels and moves the pager. The screen also stores the first-use time in shared preferences,
 * and it closes on back only after a second press within 1.5 seconds.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.databinding.ActivityHomeBinding;
import com.brasavio.xghdjj.ui.adapter.FragmentViewpagerAdapter;
import com.brasavio.xghdjj.ui.fragment.BaiduMapFragment;
import com.brasavio.xghdjj.ui.fragment.RadarFragment;
import com.brasavio.xghdjj.ui.fragment.SettingFragment;
import com.brasavio.xghdjj.ui.fragment.TabFragment;
import com.brasavio.xghdjj.ui.fragment.ToolFragment;
import com.brasavio.xghdjj.ui.fragment.VRScenicFragment;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {

    private static final int EVENT_HIDE_LOGO = 1;


    private int pageIndex;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    long time;

    /**
     * Pages in tab order; a page's index here is the index passed to setCurrentIndex and
     * setTabTextSelected.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initViewpager() {
        viewBinding.viewPager.setVisibility(View.VISIBLE);
        // With swiping off, the page and the highlighted label can only change together, through
        // setCurrentIndex.
        viewBinding.viewPager.setUserInputEnabled(false);
        // A limit of 6 keeps all six pages alive while another is shown, so each one keeps its
        // state off screen.
        viewBinding.viewPager.setOffscreenPageLimit(6);

        fragments.add(new RadarFragment());
        fragments.add(new BaiduMapFragment());//百度地图
        fragments.add(new VRScenicFragment());
        fragments.add(new TabFragment());
        fragments.add(new ToolFragment());
        fragments.add(new SettingFragment());

        FragmentViewpagerAdapter adapter = new FragmentViewpagerAdapter(this);
        adapter.setFragments(fragments);
        viewBinding.viewPager.setAdapter(adapter);

        // remember the time of first use
        long time = (long) SharePreferenceUtils.get("USE_TIME", 0L);
        if (time == 0) {
            SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        }

        viewBinding.viewPager.setCurrentItem(0);
        setTabTextSelected(0);
    }


    /**
     * Every label is reset to white, then the one for position gets colorPrimary. The order does
     * not follow the field names: position 2 lights tvVR and position 3 lights tvScenic. A
     * position outside 0 to 5 leaves all labels white.
     */
    private void setTabTextSelected(int position) {
        viewBinding.tvBaiduMap.setTextColor(getResources().getColor(R.color.white));
        viewBinding.tvGps.setTextColor(getResources().getColor(R.color.white));
        viewBinding.tvScenic.setTextColor(getResources().getColor(R.color.white));
        viewBinding.tvTools.setTextColor(getResources().getColor(R.color.white));
        viewBinding.tvVR.setTextColor(getResources().getColor(R.color.white));
        viewBinding.tvSetting.setTextColor(getResources().getColor(R.color.white));
        switch (position) {
            case 0:
                viewBinding.tvGps.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 1:
                viewBinding.tvBaiduMap.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                viewBinding.tvVR.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 3:
                viewBinding.tvScenic.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 4:
                viewBinding.tvTools.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 5:
                viewBinding.tvSetting.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();

        viewBinding.llGps.setOnClickListener(this);
        viewBinding.homeBaiduMap.setOnClickListener(this);
        viewBinding.homeVR.setOnClickListener(this);
        viewBinding.homeScenic.setOnClickListener(this);
        viewBinding.homeTools.setOnClickListener(this);
        viewBinding.homeSetting.setOnClickListener(this);
        initViewpager();
    }


    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms shows the hint and stores 10,000. A press at 11,000 ms is
        // only 1,000 ms later, not over 1,500, so the default back handling runs.
        if (System.currentTimeMillis() - time > 1500) {
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
            time = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llGps:
                setCurrentIndex(0);
                break;
            case R.id.homeBaiduMap:
                setCurrentIndex(1);
                break;
            case R.id.homeVR:
                setCurrentIndex(2);
                break;
            case R.id.homeScenic:
                setCurrentIndex(3);
                break;
            case R.id.homeTools:
                setCurrentIndex(4);
                break;
            case R.id.homeSetting:
                setCurrentIndex(5);
                break;
        }
    }

    /**
     * The label highlight is refreshed even when the index is already showing; the pager is moved
     * only when the index differs.
     */
    public void setCurrentIndex(int index) {
        setTabTextSelected(index);
        if (viewBinding.viewPager.getCurrentItem() == index) {
            return;
        }
        viewBinding.viewPager.setCurrentItem(index);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }
}
