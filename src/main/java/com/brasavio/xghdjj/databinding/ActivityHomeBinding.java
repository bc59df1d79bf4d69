/*
 * Binding base for a layout with a ViewPager2 and six LinearLayout fields, each followed in the
 * parameter list by a TextView, for example llGps then tvGps and homeSetting then tvSetting. All
 * thirteen views arrive from the subclass already found and cast, and each is assigned once to a
 * public final field. Callers read these fields directly; nothing here reacts to data changes.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout llGps;

    @NonNull
    public final TextView tvGps;

    @NonNull
    public final LinearLayout homeBaiduMap;

    @NonNull
    public final TextView tvBaiduMap;

    @NonNull
    public final LinearLayout homeVR;

    @NonNull
    public final TextView tvVR;

    @NonNull
    public final LinearLayout homeScenic;

    @NonNull
    public final TextView tvScenic;

    @NonNull
    public final LinearLayout homeTools;

    @NonNull
    public final TextView tvTools;

    @NonNull
    public final LinearLayout homeSetting;

    @NonNull
    public final TextView tvSetting;

    /**
     * The thirteen parameters are positional and must keep the order used by
     * ActivityHomeBindingImpl's casts: the ViewPager2 first, then alternating LinearLayout and
     * TextView.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager2 viewPager, LinearLayout llGps, TextView tvGps, LinearLayout homeBaiduMap,
            TextView tvBaiduMap, LinearLayout homeVR, TextView tvVR, LinearLayout homeScenic,
            TextView tvScenic, LinearLayout homeTools, TextView tvTools, LinearLayout homeSetting,
            TextView tvSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.llGps = llGps;
        this.tvGps = tvGps;
        this.homeBaiduMap = homeBaiduMap;
        this.tvBaiduMap = tvBaiduMap;
        this.homeVR = homeVR;
        this.tvVR = tvVR;
        this.homeScenic = homeScenic;
        this.tvScenic = tvScenic;
        this.homeTools = homeTools;
        this.tvTools = tvTools;
        this.homeSetting = homeSetting;
        this.tvSetting = tvSetting;
    }
}
