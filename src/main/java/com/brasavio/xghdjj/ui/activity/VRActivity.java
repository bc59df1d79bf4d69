/*
 * Hosts a VRScenicFragment in the content container and shows a banner ad each time the screen
 * resumes.
 */
package com.brasavio.xghdjj.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.brasavio.xghdjj.databinding.ActivityContentBinding;
import com.brasavio.xghdjj.ui.fragment.VRScenicFragment;
import com.elvitor.wordmap.R;

@SuppressLint("MissingPermission")
public class VRActivity extends BaseActivity<ActivityContentBinding> {





    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_content;
    }


    @Override
    public void initView() {
        // commitAllowingStateLoss lets the replacement go through even after state has been saved,
        // at the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,VRScenicFragment.newInstance()).commitAllowingStateLoss();
    }





    @Override
    protected void onResume() {
        super.onResume();
        mAD.showAd(viewBinding.adsLayout, this);
    }

    /**
     * @return 是否初始化广告模块
     */
    @Override
    public boolean initADControl() {
        return true;
    }
}
