// Stand-in for the yingyongduoduo ad SDK's AdSettings (not the real SDK).
package com.yingyongduoduo.ad;

public class AdSettings {
    public static boolean isGiveHaoping;
}
