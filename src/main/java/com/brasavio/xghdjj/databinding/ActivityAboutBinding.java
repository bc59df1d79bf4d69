/*
 * Typed references to the about screen's views, each looked up once by id and passed to the
 * constructor, so the screen reads views as fields instead of calling findViewById. The fields are
 * final and marked NonNull, so each view must exist in the layout.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvAppNo;

    @NonNull
    public final LinearLayout adLinearLayout;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0 because nothing on
     * this layout is observed.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, ImageView ivIcon, TextView tvAppName, TextView tvVersion,
            TextView tvQq, TextView tvAppNo, LinearLayout adLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
        this.tvQq = tvQq;
        this.tvAppNo = tvAppNo;
        this.adLinearLayout = adLinearLayout;
    }
}
