/*
 * Binding base that holds four child views of its layout as public final fields, typed as the
 * layout declares them. Subclasses pass the views in already found and cast, and callers read the
 * fields directly once the binding is built.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaiduStreetBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout webLayout;

    @NonNull
    public final LinearLayout adLinearLayout;

    protected ActivityBaiduStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, TextView tvTitle, LinearLayout webLayout,
            LinearLayout adLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webLayout = webLayout;
        this.adLinearLayout = adLinearLayout;
    }
}
