/*
 * Holds three views of one layout, a LinearLayout, an ImageView and a TextView, as public final
 * fields assigned once from constructor arguments in that order, with the component, root and
 * local field count passed to ViewDataBinding first.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adsLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAppName;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adsLayout, ImageView ivIcon, TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsLayout = adsLayout;
        this.ivIcon = ivIcon;
        this.tvAppName = tvAppName;
    }
}
