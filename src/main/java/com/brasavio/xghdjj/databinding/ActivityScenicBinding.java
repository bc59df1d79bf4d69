package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes nine views of one layout as public final fields: three LinearLayout containers, one
 * RelativeLayout and five TextViews. The constructor assigns each argument to its field by
 * position, so a subclass must pass the views in exactly that order. Swapping two arguments of the
 * same type would still compile but would bind the wrong view.
 */
public abstract class ActivityScenicBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout webContainer;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView ivIntroduce;

    @NonNull
    public final LinearLayout llIntroduce;

    @NonNull
    public final TextView ivCloseIntroduce;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final LinearLayout adContainer;

    /**
     * Arguments of the same type, such as the three LinearLayouts webContainer, llIntroduce and
     * adContainer, are told apart only by position.
     */
    protected ActivityScenicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout webContainer, RelativeLayout rlTitle, TextView ivBack, TextView tvTitle,
            TextView ivIntroduce, LinearLayout llIntroduce, TextView ivCloseIntroduce,
            TextView tvIntroduce, LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
        this.rlTitle = rlTitle;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivIntroduce = ivIntroduce;
        this.llIntroduce = llIntroduce;
        this.ivCloseIntroduce = ivCloseIntroduce;
        this.tvIntroduce = tvIntroduce;
        this.adContainer = adContainer;
    }
}
