/*
 * Shows the settings page: account actions, VIP purchase and links to other screens. initViews
 * connects each row to a handler. Plain rows open an activity, while account rows branch on
 * CacheUtils.isLogin(). Login, logout and account deletion all end in refreshUserState, which
 * re-reads CacheUtils to set the name, button text, avatar and the VIP row. onResume calls it too,
 * so changes made on other screens appear when the page comes back. Buying VIP requires login
 * first; logging in from that path then checks MAP_VR access.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.xghdjj.databinding.FragmentSettingBinding;
import com.brasavio.xghdjj.ui.activity.AboutActivity;
import com.brasavio.xghdjj.ui.activity.BuyVipActivity;
import com.brasavio.xghdjj.ui.activity.OptionActivity;
import com.brasavio.xghdjj.ui.activity.PolicyActivity;
import com.brasavio.xghdjj.ui.activity.ShareAppActivity;
import com.brasavio.xghdjj.widget.dialog.AccountDeleteDialog;
import com.brasavio.xghdjj.widget.dialog.CommonDialog;
import com.brasavio.xghdjj.widget.dialog.LoginRequiredDialog;
import com.elvitor.wordmap.R;

public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    @Override
    public void initViews() {
        super.initViews();
        mBinding.buyVipLayout.setOnClickListener(this::onBuyVipClick);
        mBinding.optionLayout.setOnClickListener(this::onOptionClick);
        mBinding.recommendPolicyLayout.setOnClickListener(this::onRecommendPolicyClick);
        mBinding.termsLayout.setOnClickListener(this::onTermsClick);
        mBinding.aboutLayout.setOnClickListener(this::onAboutClick);
        mBinding.shareLayout.setOnClickListener(this::onShareClick);
        mBinding.loginOrLogoutLayout.setOnClickListener(this::onLoginClick);
        mBinding.deleteAccountLayout.setOnClickListener(this::onDeleteAccountClick);
        mBinding.loginLayout.setOnClickListener(this::onLoginLayoutClick);
    }

    /**
     * If not logged in, a successful login runs onVipStatusCheck instead of a plain refresh, so
     * the purchase flow continues after login.
     */
    private void onBuyVipClick(View v) {
        boolean isLogin = CacheUtils.isLogin();
        if (isLogin) {
            Intent intent = new Intent(activity, BuyVipActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            LoginRequiredDialog dialog = new LoginRequiredDialog(activity);
            dialog.setOnLoginListener(this::onVipStatusCheck);
            dialog.show();
        }
    }

    private void onOptionClick(View v) {
        Intent intent = new Intent(activity, OptionActivity.class);
        activity.startActivity(intent);
    }

    private void onRecommendPolicyClick(View v) {
        PolicyActivity.startIntent(activity, 2);
    }

    private void onTermsClick(View v) {
        PolicyActivity.startIntent(activity, 1);
    }

    private void onAboutClick(View v) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    private void onShareClick(View v) {
        Intent intent = new Intent(activity, ShareAppActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Toggles login. A logged-out user gets the login dialog. A logged-in user gets a logout
     * confirmation: confirming clears the login and refreshes, and cancelling does nothing.
     */
    private void onLoginClick(View v) {
        boolean isLogin = CacheUtils.isLogin();
        if (!isLogin) {
            LoginRequiredDialog dialog = new LoginRequiredDialog(activity);
            dialog.setOnLoginListener(this::refreshUserState);
            dialog.show();
        } else {
            String message = "是否退出登录状态？";
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setMessage(message);
            dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    CacheUtils.exitLogin();
                    refreshUserState();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    /**
     * Two steps: a confirmation first, then AccountDeleteDialog. The page refreshes only when that
     * dialog's delete listener fires.
     */
    private void onDeleteAccountClick(View v) {
        String message = "确定注销该账号吗？\n注销后将会清除该账号所有数据！";
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage(message);
        dialog.setConfirmListener(new CommonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                AccountDeleteDialog dialog = new AccountDeleteDialog(activity);
                // SettingFragment.this is needed because a plain this here would be the
                // ConfirmListener.
                dialog.setOnDeleteListener(SettingFragment.this::refreshUserState);
                dialog.show();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Acts only while logged out. refreshUserState also disables this layout while logged in.
     */
    private void onLoginLayoutClick(View v) {
        boolean isLogin = CacheUtils.isLogin();
        if (!isLogin) {
            LoginRequiredDialog dialog = new LoginRequiredDialog(activity);
            dialog.setOnLoginListener(this::refreshUserState);
            dialog.show();
        }
    }

    /**
     * Rebuilds all account UI from CacheUtils on each call. getLoginData() is read only when
     * logged in. The VIP row is visible only if payment is needed, and clickable only while MAP_VR
     * is unavailable. The avatar has three states: logged out, VIP, or normal.
     */
    private void refreshUserState() {
        boolean isLogin = CacheUtils.isLogin();
        mBinding.userNameLabel.setText(isLogin ? "用户名:" : "你还未登录...");
        mBinding.userNameText.setText(isLogin ? CacheUtils.getLoginData().getUserName() : "");
        mBinding.loginButtonText.setText(isLogin ? "退出登录" : "立即登录");
        mBinding.userInfoLayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        mBinding.buyVipLayout.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        mBinding.buyVipLayout.setEnabled(!CacheUtils.canUse(FeatureEnum.MAP_VR));
        mBinding.loginLayout.setEnabled(!CacheUtils.isLogin());
        if (!isLogin) {
            mBinding.avatarImage.setImageResource(R.mipmap.setting_unlogin);
        } else {
            mBinding.avatarImage.setImageResource(CacheUtils.canUse(FeatureEnum.MAP_VR) ? R.mipmap.setting_vip_login : R.mipmap.setting_normal);
        }
    }

    /**
     * Runs after a login started from the VIP row. Users with MAP_VR access just get a toast;
     * everyone else goes on to BuyVipActivity.
     */
    private void onVipStatusCheck() {
        refreshUserState();
        boolean canUse = CacheUtils.canUse(FeatureEnum.MAP_VR);
        if (!canUse) {
            Intent intent = new Intent(activity, BuyVipActivity.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "当前已是VIP会员", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserState();
        ImmersiveHelper.apply(mBinding.adLayout, requireActivity());

    }

    @Override
    public boolean hasAds() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }
}
