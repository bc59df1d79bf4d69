/*
 * Holds nine views of one layout as public final fields: eight TextViews and one ProgressView from
 * this app's view package. The constructor assigns them by position after passing the component,
 * root and local field count to ViewDataBinding, so the caller must supply them in parameter
 * order. The seven TextViews after dashboardView are told apart only by where they appear.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.view.ProgressView;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ProgressView dashboardView;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvCurrentSpeed;

    @NonNull
    public final TextView tvMaxSpeed;

    @NonNull
    public final TextView tvLatitude;

    @NonNull
    public final TextView tvLongitude;

    @NonNull
    public final TextView tvAltitude;

    @NonNull
    public final TextView tvDistance;

    protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, ProgressView dashboardView, TextView tvSpeed, TextView tvCurrentSpeed,
            TextView tvMaxSpeed, TextView tvLatitude, TextView tvLongitude, TextView tvAltitude,
            TextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.dashboardView = dashboardView;
        this.tvSpeed = tvSpeed;
        this.tvCurrentSpeed = tvCurrentSpeed;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvAltitude = tvAltitude;
        this.tvDistance = tvDistance;
    }
}
