/*
 * Holds thirteen views of one layout as public final fields: a plain View named divider, an
 * EditText, a SmartRefreshLayout, a RecyclerView, four LinearLayouts and five TextViews. Each
 * field is assigned once, by position, in the constructor, after ViewDataBinding has received the
 * component, root and local field count. The class itself looks nothing up.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchScenicBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final LinearLayout llChange;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final TextView ivClear;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout adContainer;

    /**
     * divider is typed as View, so any view class satisfies it, while each of the other twelve
     * arguments must be the widget type named or a subclass of it.
     */
    protected ActivitySearchScenicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, LinearLayout llChange, TextView tvChange, View divider,
            EditText etKeyword, TextView ivClear, TextView btnSearch, TextView tvTip,
            LinearLayout llResult, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
            LinearLayout llEmpty, LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llChange = llChange;
        this.tvChange = tvChange;
        this.divider = divider;
        this.etKeyword = etKeyword;
        this.ivClear = ivClear;
        this.btnSearch = btnSearch;
        this.tvTip = tvTip;
        this.llResult = llResult;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.llEmpty = llEmpty;
        this.adContainer = adContainer;
    }
}
