// Stand-in for the yingyongduoduo ad SDK's ADControl (not the real SDK): ads are not rebuilt, so it
// shows none and every splash ad fails.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.yingyongduoduo.ad.interfaceimpl.SplashAdListener;

public class ADControl {

    public void showAd(ViewGroup container, Activity activity) {
    }

    public void showBanner(ViewGroup container, Activity activity) {
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
    }

    public void showSplashAd(Activity activity, ViewGroup container, Object options, SplashAdListener listener) {
        listener.onAdFailed("no ad");
    }

    public void destroyAd() {
    }
}
