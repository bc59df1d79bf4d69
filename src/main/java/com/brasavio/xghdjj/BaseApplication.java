/*
 * Sets up process-wide state when the app starts: a static instance, a shared PoiBean, the cache,
 * the ad config and the privacy flags for the Umeng, Baidu and AMap SDKs. While the stored
 * isReadPrivacy flag is false, onCreate pre-initializes Umeng and marks both map SDKs as not
 * agreed. initSdk sets those flags to agreed and initializes the Baidu map SDK with BD09LL
 * coordinates.
 */
package com.brasavio.xghdjj;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.amap.api.maps.MapsInitializer;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.NetApplication;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.bean.PoiBean;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.config.AdConfig;

public class BaseApplication extends NetApplication {
    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApplication instance;
    public static BaseApplication getInstance() {
        return instance;
    }
    public static PoiBean poiBean;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so classes from secondary dex files can be loaded by
        // everything that starts after it.
        MultiDex.install(this);
    }

    public void initSdk(){
        try{
            //声明百度定位sdk遵循隐私政策接口，获得用户同意之后，才可以进行百度定位sdk的初始化
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
        }catch (Exception e){
            e.printStackTrace();
            // If the context-based call throws, initialization is retried with the application
            // object itself.
            SDKInitializer.initialize(this);
        }
        //设置百度地图SDK使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //声明百度定位sdk遵循隐私政策接口，获得用户同意之后，才可以进行百度定位sdk的初始化
        LocationClient.setAgreePrivacy(true);


        //高德地图隐私接口
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        poiBean=new PoiBean();
        CacheUtils.init(this);

        // The stored flag defaults to false. So when the key is missing, Umeng is only
        // pre-initialized and both map SDKs are told that consent is not given.
        if (!(Boolean) SharePreferenceUtils.get("isReadPrivacy",false)){
            UMConfigure.preInit(this, PublicUtil.metadata(this,"UMENG_APPKEY"), PublicUtil.metadata(this,"UMENG_CHANNEL"));

            //声明百度定位sdk遵循隐私政策接口，获得用户同意之后，才可以进行百度定位sdk的初始化
            SDKInitializer.setAgreePrivacy(getApplicationContext(), false);

            //高德地图隐私处理
            MapsInitializer.updatePrivacyAgree(getApplicationContext(), false);

        }
        AdConfig.init(this);
        //在Android N，应用间共享文件需要通过FileProvider过度，直接Uri访问会导致抛出FileUriExposedException
        StrictMode.VmPolicy.Builder builder=new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }
}
