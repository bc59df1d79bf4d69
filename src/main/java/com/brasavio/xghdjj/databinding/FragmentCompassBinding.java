/*
 * Holds two non-null views of one layout, a TextView and an ImageView, which the constructor
 * stores once for direct access through the binding.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCompassBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final ImageView ivCompass;

    /**
     * The argument order, tvDirection then ivCompass, must match the subclass's call.
     */
    protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDirection, ImageView ivCompass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDirection = tvDirection;
        this.ivCompass = ivCompass;
    }
}
