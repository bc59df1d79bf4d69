package com.brasavio.xghdjj.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.yingyongduoduo.ad.ADControl;

/**
 * Fills the ad strip of a home tab. The tabs call it on every resume, as the screens call
 * ADControl.showBanner on theirs.
 */
public class ImmersiveHelper {

    public static void apply(View adLayout, FragmentActivity activity) {
        new ADControl().showBanner((ViewGroup) adLayout, activity);
    }
}
