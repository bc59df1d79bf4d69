/*
 * Holds typed references to the six views of the tab fragment layout: the status-bar strip, the
 * two tab labels, the search bar, the pager and the ad area. The concrete subclass finds the views
 * and passes them to the constructor, so each field is set once there and never reassigned.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.view.CustomScrollViewPager;

public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout statusBarLayout;

    @NonNull
    public final TextView domesticTab;

    @NonNull
    public final TextView globalTab;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final CustomScrollViewPager viewPager;

    @NonNull
    public final LinearLayout adLayout;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the subclass in
     * this document passes 0.
     */
    protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout statusBarLayout, TextView domesticTab, TextView globalTab,
            LinearLayout searchLayout, CustomScrollViewPager viewPager, LinearLayout adLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarLayout = statusBarLayout;
        this.domesticTab = domesticTab;
        this.globalTab = globalTab;
        this.searchLayout = searchLayout;
        this.viewPager = viewPager;
        this.adLayout = adLayout;
    }
}
