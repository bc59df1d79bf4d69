// Stand-in for the yingyongduoduo ad SDK's AdConfig (not the real SDK): there is no remote ad config,
// so the public config stays empty and no ad is shown.
package com.yingyongduoduo.ad.config;

import android.content.Context;

public class AdConfig {

    public static void init(Context context) {
    }

    public static void getRemoteConfig(Context context) {
    }

    public static boolean isShowSplashAd() {
        return false;
    }

    public static boolean isShowAd() {
        return false;
    }

    public static boolean isAdEnabled() {
        return false;
    }
}
