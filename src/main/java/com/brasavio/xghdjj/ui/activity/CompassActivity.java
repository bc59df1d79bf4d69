/*
 * Shows the compass screen by placing a CompassFragment into the R.id.content container of its
 * layout.
 */
package com.brasavio.xghdjj.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.brasavio.xghdjj.databinding.ActivityCompassBinding;
import com.brasavio.xghdjj.ui.fragment.CompassFragment;
import com.elvitor.wordmap.R;

/**
 * 指南针
 *
 */
@SuppressLint("MissingPermission")
public class CompassActivity extends BaseActivity<ActivityCompassBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_compass;
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    public void initView() {
        // The fragment is committed even after the activity state has been saved, accepting that
        // this transaction may be lost if the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new CompassFragment())
                .commitAllowingStateLoss();
    }

}
