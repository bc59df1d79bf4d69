// Stand-in for Umeng's MobclickAgent (not the real SDK, which is not served): no analytics are sent.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        AUTO
    }
}
