// Stand-in for the yingyongduoduo ad SDK's AdManager (not the real SDK): holds no ads.
package com.yingyongduoduo.ad;

public class AdManager {

    public void destroy() {
    }
}
