/*
 * Binding base exposing nine child views of its layout: ivBack, a TextView; dashboardView, a
 * custom ProgressView; and seven further TextViews such as tvX, tvY and tvZ. Each view is handed
 * in already cast by the subclass and stored once in a public final field, so callers update these
 * views directly rather than through bound data.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.view.ProgressView;

public abstract class ActivityMagneticBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ProgressView dashboardView;

    @NonNull
    public final TextView tvMagnetic;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvX;

    @NonNull
    public final TextView tvY;

    @NonNull
    public final TextView tvZ;

    @NonNull
    public final TextView tvMaxMagnetic;

    @NonNull
    public final TextView tvMinMagnetic;

    /**
     * The parameters are positional, and their order matches the casts in
     * ActivityMagneticBindingImpl.
     */
    protected ActivityMagneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, ProgressView dashboardView, TextView tvMagnetic, TextView tvStatus,
            TextView tvX, TextView tvY, TextView tvZ, TextView tvMaxMagnetic,
            TextView tvMinMagnetic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.dashboardView = dashboardView;
        this.tvMagnetic = tvMagnetic;
        this.tvStatus = tvStatus;
        this.tvX = tvX;
        this.tvY = tvY;
        this.tvZ = tvZ;
        this.tvMaxMagnetic = tvMaxMagnetic;
        this.tvMinMagnetic = tvMinMagnetic;
    }
}
