// Stand-in for the yingyongduoduo ad SDK's UrlFilter (not the real SDK): it has no filter list, so no
// URL is intercepted.
package com.yingyongduoduo.ad.utils;

public class UrlFilter {

    public static boolean shouldIntercept(String url) {
        return false;
    }
}
