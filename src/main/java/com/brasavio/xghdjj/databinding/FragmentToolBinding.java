/*
 * Holds typed references to three text buttons and the ad area of the tool fragment layout; the
 * concrete subclass finds them and passes them to the constructor, and they are never reassigned.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToolBinding extends ViewDataBinding {
    @NonNull
    public final TextView button7;

    @NonNull
    public final TextView button8;

    @NonNull
    public final TextView button9;

    @NonNull
    public final LinearLayout adLayout;

    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView button7, TextView button8, TextView button9, LinearLayout adLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.adLayout = adLayout;
    }
}
