// Stand-in for the yingyongduoduo ad SDK's AppConfig (not the real SDK).
package com.yingyongduoduo.ad.config;

import com.yingyongduoduo.ad.bean.PublicConfigBean;

public class AppConfig {
    public static PublicConfigBean publicConfigBean = new PublicConfigBean();
}
