/*
 * Binding base that holds a FrameLayout named content and two LinearLayouts, adContainer and
 * adsLayout, as public final fields. They are assigned once in the constructor from views the
 * subclass has already found and cast.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final LinearLayout adsLayout;

    protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout content, LinearLayout adContainer, LinearLayout adsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.adContainer = adContainer;
        this.adsLayout = adsLayout;
    }
}
