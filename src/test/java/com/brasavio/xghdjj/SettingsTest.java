/*
 * Robolectric tests of the home screen's settings tab: logging in through the dialog, the VIP page
 * gate, deleting the account and logging out. Each step is checked through the tab's labels, the
 * latest toast and the login flag in CacheUtils. The package-visible helpers settings and loginAs
 * let other tests reach the tab or log in directly. The private helpers always act on the most
 * recent dialog, so each must run right after the click that opened it.
 */
package com.brasavio.xghdjj;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.brasavio.net.CacheUtils;
import com.brasavio.net.InterfaceManager.LoginInterface;
import com.brasavio.xghdjj.ui.activity.BuyVipActivity;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.fragment.SettingFragment;
import com.brasavio.xghdjj.widget.dialog.AccountDeleteDialog;
import com.elvitor.wordmap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTestBase {

    /** Home's settings tab (page 5), shown; returns the fragment's view. */
    static View settings(HomeActivity home) {
        // The tab button must be clicked first, because requireView throws while the fragment has
        // no view.
        click(home.getWindow().getDecorView(), R.id.homeSetting);
        return fragment(home.getSupportFragmentManager(), SettingFragment.class).requireView();
    }

    static void loginAs(String user) {
        LoginInterface.Login(user, "pw");
        // The wait means a caller returns only once CacheUtils reports the login.
        waitFor(CacheUtils::isLogin);
    }

    private static String label(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static void loginInDialog(String user, String password) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.etUserName)).setText(user);
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        click(dialog.getWindow().getDecorView(), R.id.tvLogin);
        // A closed dialog marks a finished login, and the label checks that follow rely on it.
        waitFor(() -> !dialog.isShowing());
    }

    private static void confirm() {
        click(latestDialog().getWindow().getDecorView(), R.id.tvConfirm);
    }

    @Test
    public void loginDeleteAccountAndLogout() {
        HomeActivity home = open(HomeActivity.class);
        View tab = settings(home);
        assertEquals("你还未登录...", label(tab, R.id.userNameLabel));
        click(tab, R.id.buyVipLayout);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Pressing login with both fields empty only shows a toast and leaves the dialog open.
        click(latestDialog().getWindow().getDecorView(), R.id.tvLogin);
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertTrue(latestDialog().isShowing());
        loginInDialog("setter", "pw1");
        assertEquals("setter", label(tab, R.id.userNameText));
        assertEquals("退出登录", label(tab, R.id.loginButtonText));
        // The VIP screen that was asked for before logging in is expected to be the next activity
        // started once the login succeeds.
        Activity next = openNext(home);
        assertTrue(next instanceof BuyVipActivity);

        click(tab, R.id.deleteAccountLayout);
        // Confirming the first prompt leads to an AccountDeleteDialog, and the deletion then ends
        // the login asynchronously.
        confirm();
        assertTrue(latestDialog() instanceof AccountDeleteDialog);
        waitFor(() -> !CacheUtils.isLogin());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertEquals("你还未登录...", label(tab, R.id.userNameLabel));

        // the server forgot the user: another password registers it anew
        click(tab, R.id.loginOrLogoutLayout);
        loginInDialog("setter", "pw2");
        assertTrue(CacheUtils.isLogin());
        click(tab, R.id.loginOrLogoutLayout);
        // Logout goes through a confirmation too, and the flag is already false right after
        // confirm, with no wait.
        confirm();
        assertFalse(CacheUtils.isLogin());
        assertEquals("立即登录", label(tab, R.id.loginButtonText));
    }
}
