/*
 * Splash screen that makes start-up wait for privacy consent, then starts SDKs, logs in or loads
 * configs, and shows a splash ad before opening HomeActivity. On first launch a privacy dialog
 * appears: agreeing saves the flag and runs initAll, and disagreeing turns off the map SDKs'
 * privacy consent and closes the screen. initAll schedules a 7-second fallback jump. A background
 * thread then starts analytics and loads the remote ad config, and on the UI thread it either
 * shows the ad or jumps after 1 second. Both paths end in the main-looper handler, which starts
 * HomeActivity and finishes this activity.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.amap.api.maps.MapsInitializer;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.InterfaceManager.LoginInterface;
import com.brasavio.net.event.AutoLoginEvent;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.BaseApplication;
import com.brasavio.xghdjj.databinding.ActivitySplashBinding;
import com.brasavio.xghdjj.view.dialog.PrivacyPolicyDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.AdSettings;
import com.yingyongduoduo.ad.config.AdConfig;
import com.yingyongduoduo.ad.interfaceimpl.IconTransformation;
import com.yingyongduoduo.ad.interfaceimpl.SplashAdListener;
import com.elvitor.wordmap.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    /**
     * Both message codes do the same thing: code 1 is the 1-second jump set by jumpDelay, and code
     * 2 is the 7-second fallback from initAll.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://jump
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case 2: //延时一定时间跳转

                    Intent intent2 = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent2);
                    finish();
                    break;
            }
        }
    };

    /**
     * Makes a second initAds call return at once while the loading thread runs. The thread clears
     * it when it ends.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);

    @Override
    public void onBackPressed() {
        // 启动页屏蔽返回键
    }

    /**
     * Set when the user taps the ad, so that onResume moves on to HomeActivity when the user comes
     * back.
     */
    private boolean isClickAd = false;

    SplashAdListener listener = new SplashAdListener() {


        @Override
        public void onAdTick(long millisUntilFinished) {

        }
        @Override
        public void onAdFailed(String reason) {
            // Each early failure requests the ad again. The fourth failure (failCount 4) gives up
            // and jumps, so there are at most three retries.
            failCount++;

            if (failCount > 3) {
                jumpDelay();
            } else if ((mAD != null) && (!isFinishing())) { //失败时，推广页重试3次
                mAD.showSplashAd(SplashActivity.this, viewBinding.adsLayout, null, listener);
            }
        }

        @Override
        public void onAdDismissed() {

            jumpWhenCanClick();

        }

        @Override
        public void onAdPresent() { //取消延时跳转
            // Once an ad is on screen, the 7-second fallback is cancelled so it cannot cut the ad
            // short. The jump then waits for dismissal, failure or a return after a click.
            if (handler != null) {
                handler.removeMessages(2);
            }

        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "onAdClick");
            isClickAd = true;
        }
    };

    private void autoLogin() {
        // With no saved user name only the configs are loaded; otherwise the saved name and
        // password are used to log in.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            LoginInterface.loadConfigs();
        } else {
            LoginInterface.Login(CacheUtils.getUserPassword().getUserName(), CacheUtils.getUserPassword().getPassword());
        }
    }

    private void initAds() {
        if(isLoading.get()) {
            return;
        }
        isLoading.set(true);
        // SDK setup and the remote config fetch run off the main thread; views are touched only
        // inside runOnUiThread.
        new Thread(new Runnable() { //启动线程加载广告
            @Override
            public void run() {
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                UMConfigure.init(SplashActivity.this, PublicUtil.metadata(SplashActivity.this, "UMENG_APPKEY"),
                        PublicUtil.metadata(SplashActivity.this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                // Called before the runOnUiThread block, so the ad decision below is made after
                // this call returns.
                AdConfig.getRemoteConfig(SplashActivity.this);

                // If the activity is already finishing, neither the ad nor jumpDelay runs, but
                // isLoading is still cleared.
                if (!isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (AdConfig.isShowSplashAd()) {
                                mAD.showSplashAd(SplashActivity.this, viewBinding.adsLayout, null, listener);
                            } else {
                                jumpDelay();
                            }

                        }
                    });
                }
                isLoading.set(false);
            }
        }).start();
    }


    private void initAll() {
        //延时自动进入
        if (handler != null) {
            // Fallback: if nothing jumps earlier, HomeActivity opens 7 seconds after initAll.
            handler.sendEmptyMessageDelayed(2, 7000);
        }

        BaseApplication.getInstance().initSdk();

        autoLogin();

        initAds();
    }


    private SharedPreferences mSettings; //启动时判断送好评用户

    private int failCount; //广告尝试失败次数计数


    private void jumpDelay() {
        // Loads the stored rating flag into AdSettings before the splash screen is left.
        mSettings = getSharedPreferences("userinfo", MODE_PRIVATE);

        AdSettings.isGiveHaoping = mSettings.getBoolean("ISGiveHaoping", false); //获取设定的信息

        if (handler != null) {
            // Clearing both codes first leaves only one jump pending, 1 second after the latest
            // call, even when jumpDelay is called several times.
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void jumpWhenCanClick() {
        jumpDelay();
    }


    private PrivacyPolicyDialog privacyPolicyDialog;

    private void showPrivacyDialog() {
        if (privacyPolicyDialog == null) {
            privacyPolicyDialog = new PrivacyPolicyDialog(this);
            privacyPolicyDialog.setCallback(new PrivacyPolicyDialog.Callback() {
                @Override
                public void onAgree() {
                    SharePreferenceUtils.put("isReadPrivacy", true);
                    // The consent flag is stored before initAll runs, so a later launch skips the
                    // dialog.
                    initAll();
                }

                @Override
                public void onDisagree() {
                    // Closes without starting any SDK or scheduling a jump.
                    SDKInitializer.setAgreePrivacy(getApplicationContext(), false);
                    MapsInitializer.updatePrivacyAgree(getApplicationContext(), false);
                    finish();
                }
            });
        }
        // Reuses the single dialog and keeps it from being shown twice.
        if (!privacyPolicyDialog.isShowing()) {
            privacyPolicyDialog.show();
        }
    }

    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so loginEvent receives events only while
        // the activity lives.
        EventBus.getDefault().register(this);
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        int iconRes = PublicUtil.getIconDrawable(this);
        // A resource id of 0 means there is no icon, so the Glide load is skipped.
        if (iconRes != 0) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new IconTransformation(10));
            com.bumptech.glide.Glide.with(this).load(iconRes).apply(requestOptions).into(viewBinding.ivIcon);
        }
        // Without the stored flag the dialog waits for consent; with it, start-up goes straight to
        // initAll.
        if (!(boolean)SharePreferenceUtils.get("isReadPrivacy",false)) {
            showPrivacyDialog();
        } else {
            initAll();
        }
    }

    /**
     * @return 是否初始化广告模块
     */
    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public void onClick(View view) {

    }


    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect before content is set, so these calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            // Clearing every pending message keeps a queued jump from starting HomeActivity after
            // this screen is destroyed.
            handler.removeCallbacksAndMessages(null);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
       // After an ad click, coming back here schedules the 1-second jump.
       if(isClickAd) {
           jumpDelay();
       }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent eventMessage) {
        // A message appears only for a non-null event that reports failure; success shows nothing.
        if(eventMessage!=null&&!eventMessage.isSuccess()){
            Snackbar.make(viewBinding.adsLayout, "初始化失败，请退出应用重新进入！", Snackbar.LENGTH_SHORT).show();
        }

    }

}
