/*
 * Hosts a single BaiduMapFragment in the content container and turns on the base class's ad
 * controller. commitAllowingStateLoss lets the transaction run even after state was saved, at the
 * cost that it may be lost on restore.
 */
package com.brasavio.xghdjj.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.brasavio.xghdjj.databinding.ActivityContentBinding;
import com.brasavio.xghdjj.ui.fragment.BaiduMapFragment;
import com.elvitor.wordmap.R;

@SuppressLint("MissingPermission")
public class BaiduMapActivity extends BaseActivity<ActivityContentBinding> {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_content;
    }



    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new BaiduMapFragment()).commitAllowingStateLoss();
    }





    @Override
    public boolean initADControl() {
        return true;
    }

}
