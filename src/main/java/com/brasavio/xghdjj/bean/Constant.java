/*
 * Holds shared keys, map zoom limits and URL templates, and builds request and page URLs from
 * them. Each search builder without a suffix prefers a format string from
 * AppConfig.publicConfigBean and falls back to the built-in template when that config is null or
 * its field is empty, while the "2" variants always use the built-in second template. The server
 * builders read CacheUtils config values first and then publicConfigBean, and URL-encode whatever
 * they append. getGoogleStreetUrl and getMars3dUrl therefore produce a fixed page address plus
 * optional query parameters.
 */
package com.brasavio.xghdjj.bean;

import android.content.Context;
import android.text.TextUtils;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.net.constants.SysConfigEnum;
import com.yingyongduoduo.ad.bean.PublicConfigBean;
import com.yingyongduoduo.ad.config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Constant {
    public static final String USE_TIME = "USE_TIME";
    public static final String IS_READ_PRIVACY = "IS_READ_PRIVACY";

    public static final float RESET_ZOOM = 15f;
    public static final float RESET_WORLD_ZOOM = 7f;
    public static final float MAX_ZOOM = 18f;
    public static final float MAX_WORLD_ZOOM = 8f;
    public static final float MARS_3D_MAX_ZOOM = 14F;

    public static final String EARTH_URL= "http://localhost:9997/web/mars3d/example/main.html";

    public static final String BAIDU_DOMESTIC_SEARCH_URL = "http://api.map.baidu.com/place/v2/suggestion?query=%s&region=%s&output=json&page_size=20&ak=YOUR_BAIDU_AK_1";
    public static final String BAIDU_DOMESTIC_SEARCH_URL2 = "http://api.map.baidu.com/place/v2/suggestion?query=%s&region=%s&output=json&page_size=20&ak=YOUR_BAIDU_AK_2";
    public static final String BAIDU_WORLD_SEARCH_URL = "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK_3";
    public static final String BAIDU_WORLD_SEARCH_URL2 = "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK_1";
    public static final String BAIDU_LOCATION_URL = "http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1";
    public static final String BAIDU_STREET_thumbnail_URL = "http://api.map.baidu.com/panorama/v2?ak=%s&width=512&height=256&location=%s,%s&fov=180&mcode=%s;%s";
    public static final String BAIDU_STREET_URL = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=";



    /**
     * Fills the two %s slots with the keyword and then the region, and a null or empty city
     * becomes "全国". For example, key "park" with city "" gives query=park and region=全国. The
     * keyword is inserted as given, not URL-encoded. A configured template with more than two %s
     * slots would make String.format throw MissingFormatArgumentException.
     */
    public static String getBaiduDomesticSearchUrl(String key, String city) {
        PublicConfigBean config = AppConfig.publicConfigBean;
        if (config != null && !TextUtils.isEmpty(config.searchbaidudomestic)) {
            return String.format(AppConfig.publicConfigBean.searchbaidudomestic, key, TextUtils.isEmpty(city) ? "全国" : city);
        } else {
            return String.format(BAIDU_DOMESTIC_SEARCH_URL, key, TextUtils.isEmpty(city) ? "全国" : city);
        }

    }
    public static String getBaiduDomesticSearchUrl2(String key, String city) {
        return String.format(BAIDU_DOMESTIC_SEARCH_URL2, key, TextUtils.isEmpty(city) ? "全国" : city);
    }

    /**
     * Passes only the keyword, because the world templates already fix the region. A configured
     * override with more than one %s slot would make String.format throw.
     */
    public static String getBaiduWorldSearchUrl(String key) {
        PublicConfigBean config = AppConfig.publicConfigBean;
        if (config != null && !TextUtils.isEmpty(config.searchbaiduworld)) {
            return String.format(AppConfig.publicConfigBean.searchbaiduworld, key);
        } else {
            return String.format(BAIDU_WORLD_SEARCH_URL, key);
        }
    }

    public static String getBaiduWorldSearchUrl2(String key) {
        return String.format(BAIDU_WORLD_SEARCH_URL2, key);
    }
    public static void goToStreetView(Context context, ScenicSpotVO scenic) {
    }
    /**
     * Returns the street-view server URL-encoded as UTF-8, so it can be appended as a query value.
     * A non-empty CacheUtils setting wins, then the publicConfigBean field, and otherwise the
     * result is an empty string. getGoogleStreetUrl relies on that empty string to leave out its
     * server parameter.
     */
    public static String getGoogleStreetIp() {
        try {
            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER))) {
                return URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_STREETVIEW_SERVER), "UTF-8");
            }
            PublicConfigBean config = AppConfig.publicConfigBean;
            if (config != null && !TextUtils.isEmpty(config.googlestreetip)) {
                return URLEncoder.encode(AppConfig.publicConfigBean.googlestreetip, "UTF-8");
            }
        } catch (UnsupportedEncodingException encodingException) {
            // UTF-8 is a charset every Java platform must support, so this branch exists only to
            // satisfy the checked exception.
            encodingException.printStackTrace();
            return "";
        }
        return "";


    }
    /**
     * Appends server and domain parameters to EARTH_URL only when both values of a pair are
     * non-empty. The CacheUtils pair takes precedence over the publicConfigBean pair, and a pair
     * with only one value set is ignored. With neither pair complete, or on an encoding error, the
     * bare EARTH_URL is returned.
     */
    public static String getMars3dUrl() {
        try {
            String url = EARTH_URL;

            if (!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_SERVER))&&!TextUtils.isEmpty(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_DOMAIN))) {
                return url +
                        "?server=" + URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_SERVER), "UTF-8")+"&domain="+URLEncoder.encode(CacheUtils.getConfig(SysConfigEnum.MAPVR_EARCH_DOMAIN), "UTF-8");
            }
            PublicConfigBean config = AppConfig.publicConfigBean;
            if (config != null && !TextUtils.isEmpty(config.mar3dserver)&&!TextUtils.isEmpty(AppConfig.publicConfigBean.mar3ddomain)) {
                url += "?server=" + URLEncoder.encode(AppConfig.publicConfigBean.mar3dserver, "UTF-8")+"&domain="+URLEncoder.encode(AppConfig.publicConfigBean.mar3ddomain, "UTF-8");
            }
            return url;
        } catch (UnsupportedEncodingException encodingException) {
            encodingException.printStackTrace();
            return EARTH_URL;
        }
    }
    /**
     * Builds the local asset page address with longitude before latitude: (39.9, 116.4, null)
     * gives ...google.html?longitude=116.4&latitude=39.9. panoId is appended unencoded. The server
     * value arrives already encoded from getGoogleStreetIp, which is called twice here.
     */
    public static String getGoogleStreetUrl(double latitude, double longitude,String panoId) {
        String url = "file:///android_asset/web/panorama/google.html?longitude=" + longitude +
                "&latitude=" + latitude;
        if (!TextUtils.isEmpty(panoId)) {
            url += "&panoId=" + panoId;
        }
        if (!TextUtils.isEmpty(getGoogleStreetIp())) {
            url += "&server=" + getGoogleStreetIp();
        }
        return url;
    }



}
