/*
 * Thin host activity that places a HometownScenicFragment in its content container and shows a
 * banner ad in adContainer on every resume; initADControl returns true.
 */
package com.brasavio.xghdjj.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.brasavio.xghdjj.databinding.ActivityContentBinding;
import com.brasavio.xghdjj.ui.fragment.HometownScenicFragment;
import com.elvitor.wordmap.R;

@SuppressLint("MissingPermission")
public class HometownActivity extends BaseActivity<ActivityContentBinding> {
    @Override
    public void initView() {
        // commitAllowingStateLoss lets the replace run even after state has been saved, at the
        // cost that it may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, HometownScenicFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAD.showBanner(viewBinding.adContainer, this);
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_content;
    }
}
