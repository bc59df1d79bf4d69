/*
 * Binding base holding four child views of its layout, including the EditText etContent and the
 * LinearLayout adContainer, as public final fields. The subclass constructor supplies them already
 * found and cast, and they are assigned once here.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView btCommit;

    @NonNull
    public final LinearLayout adContainer;

    protected ActivityOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, EditText etContent, TextView btCommit, LinearLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etContent = etContent;
        this.btCommit = btCommit;
        this.adContainer = adContainer;
    }
}
