/*
 * Binding base exposing seven child views of its layout, among them a RecyclerView and a CheckBox,
 * as public final fields. The subclass constructor supplies them already looked up and cast, so
 * each field is set once and never reassigned, and callers can read the views directly without
 * further lookups.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvPriceAverage;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView btWechat;

    @NonNull
    public final TextView btAliy;

    /**
     * Views are passed positionally, so the parameter order must match the casts in
     * ActivityBuyVipBindingImpl.
     */
    protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, RecyclerView recyclerView, TextView tvPriceAverage,
            CheckBox cbAgreement, TextView tvPolicy, TextView btWechat, TextView btAliy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvPriceAverage = tvPriceAverage;
        this.cbAgreement = cbAgreement;
        this.tvPolicy = tvPolicy;
        this.btWechat = btWechat;
        this.btAliy = btAliy;
    }
}
