/*
 * Binding base for a layout that exposes no child views; it only passes its constructor arguments
 * on to ViewDataBinding.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaiduMapBinding extends ViewDataBinding {
    protected ActivityBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
