/*
 * Declares non-null, final references to six views of one layout: four TextViews, a
 * CustomScrollViewPager and a LinearLayout. A subclass supplies them once it has located them in
 * the inflated layout.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.view.CustomScrollViewPager;

public abstract class ActivityTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvDomestic;

    @NonNull
    public final TextView tvGlobal;

    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final CustomScrollViewPager viewPager;

    @NonNull
    public final LinearLayout adContainer;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which tracks that many observable
     * fields. The view arguments are stored as given, so their order must match the subclass's
     * call.
     */
    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, TextView tvDomestic, TextView tvGlobal, TextView ivSearch,
            CustomScrollViewPager viewPager, LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvDomestic = tvDomestic;
        this.tvGlobal = tvGlobal;
        this.ivSearch = ivSearch;
        this.viewPager = viewPager;
        this.adContainer = adContainer;
    }
}
