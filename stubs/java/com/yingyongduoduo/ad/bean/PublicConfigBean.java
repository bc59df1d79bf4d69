// Stand-in for the yingyongduoduo ad SDK's PublicConfigBean (not the real SDK): the public config,
// empty unless something fills it.
package com.yingyongduoduo.ad.bean;

public class PublicConfigBean {
    public String searchbaidudomestic;
    public String searchbaiduworld;
    public String googlestreetip;
    public String mar3dserver;
    public String mar3ddomain;
}
