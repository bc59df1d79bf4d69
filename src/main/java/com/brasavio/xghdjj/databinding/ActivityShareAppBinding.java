/*
 * Holds three views of one layout, a TextView, an ImageView and a LinearLayout, as public final
 * fields that the subclass sets through the constructor in that order.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final LinearLayout adsLayout;

    protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, ImageView ivQrCode, LinearLayout adsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.adsLayout = adsLayout;
    }
}
