/*
 * Starts from the splash screen. One test accepts the privacy dialog and follows the config load
 * into the home screen. The other stops the test server first and waits for the failure text.
 */
package com.brasavio.xghdjj;

import android.app.Activity;
import android.app.Dialog;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.activity.SplashActivity;
import com.elvitor.wordmap.R;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {

    @Test
    public void privacyConsentLeadsHome() {
        SplashActivity splash = open(SplashActivity.class);
        Dialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        click(privacy.getWindow().getDecorView(), R.id.tvAgree);
        // Agreeing stores the isReadPrivacy flag as true in shared preferences.
        assertEquals(true, SharePreferenceUtils.get("isReadPrivacy", false));
        // configs arrive from the stand-in server, then the splash jumps home
        waitFor(() -> !CacheUtils.getConfig(com.brasavio.net.constants.SysConfigEnum.MAPVR_CHINA_ID).isEmpty());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity home = openNext(splash);
        assertTrue(home instanceof HomeActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backendDownShowsInitFailure() {
        // The shared server field is replaced in finally, so later tests find a running server
        // even if the wait times out.
        server.stop();
        try {
            agreedPrivacy();
            SplashActivity splash = open(SplashActivity.class);
            waitFor(() -> texts(splash.getWindow().getDecorView()).contains("初始化失败"));
        } finally {
            server = StubServer.start(18427);
        }
    }
}
