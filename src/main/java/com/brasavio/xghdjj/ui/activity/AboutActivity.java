/*
 * Shows app details on an about screen: the app name, two metadata values looked up by key, a
 * fixed version label, the launcher icon with rounded corners, and a banner ad. The base class
 * creates the ad controller because initADControl returns true. onResume then asks that controller
 * to show the ad each time the screen returns to the foreground.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.databinding.ActivityAboutBinding;
import com.yingyongduoduo.ad.interfaceimpl.RoundTransformation;
import com.elvitor.wordmap.R;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }




    @Override
    public void initView() {
        super.initView();
        viewBinding.tvAppName.setText(PublicUtil.getAppName(this));
        viewBinding.tvQq.setText("客服QQ：" + PublicUtil.metadata(this,"KEFU_QQ"));
        viewBinding.tvAppNo.setText("APP备案号：" + PublicUtil.metadata(this,"APP_NO"));
        viewBinding.tvVersion.setText("v14");
        int iconId = PublicUtil.getIconDrawable(this);
        // Zero is never a valid resource ID, so in that case no load is started and the icon view
        // keeps its layout default.
        if (iconId != 0) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundTransformation(10));
            Glide.with(this)
                    .load(iconId)
                    .apply(options)
                    .into(viewBinding.ivIcon);
        }
    }





    @Override
    public boolean initADControl() {
        return true;
    }



    @Override
    protected void onResume() {
        super.onResume();
        mAD.showAd(viewBinding.adLinearLayout, this);
    }
}
