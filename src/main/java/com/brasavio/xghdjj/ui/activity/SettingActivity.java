/*
 * Hosts a SettingFragment in the layout's content container and shows a banner ad on each resume.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;

import com.brasavio.xghdjj.databinding.ActivityContentBinding;
import com.brasavio.xghdjj.ui.fragment.SettingFragment;
import com.elvitor.wordmap.R;

/**
 * 类的描述:设置
 */

public class SettingActivity extends BaseActivity<ActivityContentBinding> {


    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_content;
    }

    @Override
    public void initView() {
        // commitAllowingStateLoss does not throw when state is already saved, but the swap can
        // then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,new SettingFragment()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBannerAd(viewBinding.adContainer,this);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

}
