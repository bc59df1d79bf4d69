/*
 * Holds the seven views of one layout as public final references: three TextViews, a
 * SmartRefreshLayout, a RecyclerView and two LinearLayouts. The subclass supplies them through the
 * constructor, which assigns each by position, and the base ViewDataBinding receives the
 * component, root and local field count unchanged.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityScenicListBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView ivSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout adContainer;

    /**
     * The two LinearLayout arguments, llEmpty then adContainer, differ only by position, so
     * passing them swapped would compile and misassign both.
     */
    protected ActivityScenicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, TextView tvTitle, TextView ivSearch, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView, LinearLayout llEmpty, LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivSearch = ivSearch;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.llEmpty = llEmpty;
        this.adContainer = adContainer;
    }
}
