/*
 * Shows a tool page with three buttons (button7 speed, button8 magnetic, button9 decibel). The
 * magnetic and decibel buttons check whether the trial has expired; if so they show a message
 * dialog, otherwise they open their activity. The speed button first requests location permission
 * and does the same trial check only inside the granted callback.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasavio.xghdjj.databinding.FragmentToolBinding;
import com.brasavio.xghdjj.ui.activity.DecibelActivity;
import com.brasavio.xghdjj.ui.activity.MagneticActivity;
import com.brasavio.xghdjj.ui.activity.SpeedActivity;
import com.app.utils.PermissionUtils;
import com.app.utils.VipUtils;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;

/**
 * 工具界面
 */
public class ToolFragment extends BaseFragment<FragmentToolBinding> {


    private void onMagneticClick(View v) {
        boolean trialExpired = VipUtils.isTrialExpired();
        if (trialExpired) {
            showVipDialog();
        } else {
            openActivity(MagneticActivity.class);
        }
    }

    private void onDecibelClick(View v) {
        boolean trialExpired = VipUtils.isTrialExpired();
        if (trialExpired) {
            showVipDialog();
        } else {
            openActivity(DecibelActivity.class);
        }
    }

    /**
     * Builds a new dialog on every call and sets no callback, so closing it only dismisses it.
     */
    private void showVipDialog() {
        MessageDialog dialog = new MessageDialog(requireActivity());
        dialog.setMessage("已超过体验时间，解锁VIP会员，享受所有功能");
        dialog.show();
    }


    private void onSpeedClick(View v) {
        // The trial check runs only after the grant; if permission is not granted, nothing in this
        // override runs.
        PermissionUtils.requestLocationPermission(this, new PermissionUtils.PermissionGrantedAdapter() {
            @Override
            public void onGranted() {
                super.onGranted();
                boolean trialExpired = VipUtils.isTrialExpired();
                if (trialExpired) {
                    showVipDialog();
                } else {
                    openActivity(SpeedActivity.class);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mBinding.button7.setOnClickListener(this::onSpeedClick);
        mBinding.button8.setOnClickListener(this::onMagneticClick);
        mBinding.button9.setOnClickListener(this::onDecibelClick);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tool;
    }


    @Override
    public boolean hasAds() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersiveHelper.apply(mBinding.adLayout, requireActivity());
    }
}
