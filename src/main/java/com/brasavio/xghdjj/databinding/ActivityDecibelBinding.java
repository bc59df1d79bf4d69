/*
 * Binding base exposing seven child views of its layout, including the custom DecibelView and an
 * ImageView, as public final fields. The subclass finds and casts each view before calling this
 * constructor, which stores them unchanged; the fields are never reassigned afterwards.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.view.DecibelView;

public abstract class ActivityDecibelBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final DecibelView decibelView;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvAverage;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final ImageView ivSoundWave;

    @NonNull
    public final TextView tvStart;

    /**
     * Arguments are positional, so their order must stay in step with the casts in
     * ActivityDecibelBindingImpl.
     */
    protected ActivityDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, DecibelView decibelView, TextView tvMin, TextView tvAverage,
            TextView tvMax, ImageView ivSoundWave, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.decibelView = decibelView;
        this.tvMin = tvMin;
        this.tvAverage = tvAverage;
        this.tvMax = tvMax;
        this.ivSoundWave = ivSoundWave;
        this.tvStart = tvStart;
    }
}
