/*
 * Keeps the thirteen views of one layout as public final fields: six TextViews, three
 * LinearLayouts, an EditText, a CheckBox, a SmartRefreshLayout and a RecyclerView. The constructor
 * only assigns them in parameter order after passing the component, root and local field count to
 * ViewDataBinding. It does no lookup itself, so every view reference it stores comes from its
 * caller.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final LinearLayout llChange;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final TextView ivClear;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final LinearLayout llChangeCity;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final CheckBox cbNearby;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout adContainer;

    /**
     * Position decides which view lands in which field, so TextViews passed out of order would be
     * accepted and misassigned.
     */
    protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, LinearLayout llChange, TextView tvChange, EditText etKeyword,
            TextView ivClear, TextView btnSearch, LinearLayout llChangeCity, TextView tvCity,
            CheckBox cbNearby, TextView tvTip, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView, LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llChange = llChange;
        this.tvChange = tvChange;
        this.etKeyword = etKeyword;
        this.ivClear = ivClear;
        this.btnSearch = btnSearch;
        this.llChangeCity = llChangeCity;
        this.tvCity = tvCity;
        this.cbNearby = cbNearby;
        this.tvTip = tvTip;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }
}
