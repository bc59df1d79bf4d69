/*
 * Binding base holding two child views of its layout, a TextView and a FrameLayout container, as
 * public final fields. The subclass constructor sets them once, in the order ivBack then content.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final FrameLayout content;

    protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.content = content;
    }
}
