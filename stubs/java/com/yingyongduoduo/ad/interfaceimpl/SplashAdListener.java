// Stand-in for the yingyongduoduo ad SDK's SplashAdListener (not the real SDK).
package com.yingyongduoduo.ad.interfaceimpl;

public interface SplashAdListener {
    void onAdTick(long millisUntilFinished);

    void onAdFailed(String reason);

    void onAdDismissed();

    void onAdPresent();

    void onAdClick();
}
