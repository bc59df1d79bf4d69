/*
 * Shows a QR code for the app's download address and a banner ad on the share screen. The address
 * is read from the cached login config under the key "app_download_url", with the app's name
 * passed as the second argument.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.databinding.ActivityShareAppBinding;
import com.app.utils.QrCodeUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.elvitor.wordmap.R;

/**
 * 分享app
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> implements View.OnClickListener {


    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }


    @Override
    public void initView() {
        super.initView();
        // Both dimensions come from the same SmartUtil.dp2px(120) call, so the QR image is always square.
        viewBinding.ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(CacheUtils.getLoginData().getConfig("app_download_url", PublicUtil.getAppName(this)), SmartUtil.dp2px(120), SmartUtil.dp2px(120), null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad is requested again on every resume, so coming back to this screen shows it again.
        mAD.showAd(viewBinding.adsLayout, this);
    }

    /**
     * @return 是否初始化广告模块
     */
    @Override
    public boolean initADControl() {
        // onResume calls mAD.showAd without a null check, so it depends on the ad module that this
        // flag switches on.
        return true;
    }

    @Override
    public void onClick(View view) {

    }
}
