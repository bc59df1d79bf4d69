/*
 * Checks the home screen: it records its use time on open, moves the pager to each tapped tab's
 * page and colours that tab's label, and needs two back presses to finish.
 */
package com.brasavio.xghdjj;

import android.graphics.Color;

import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.elvitor.wordmap.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTestBase {

    @Test
    public void tabsSwitchPagesAndDoubleBackExits() {
        HomeActivity home = open(HomeActivity.class);
        long useTime = (long) SharePreferenceUtils.get("USE_TIME", 0L);
        // USE_TIME is written when home opens, so it must lie within one minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - useTime) < 60000);
        int blue = Color.parseColor("#1E88E5");
        assertEquals(blue, home.viewBinding.tvGps.getCurrentTextColor());
        click(home.viewBinding.getRoot(), R.id.homeTools);
        // The tools tab is page 4 and scenic page 3; the selected label turns the blue parsed
        // above and the others white.
        assertEquals(4, home.viewBinding.viewPager.getCurrentItem());
        assertEquals(blue, home.viewBinding.tvTools.getCurrentTextColor());
        assertEquals(Color.WHITE, home.viewBinding.tvGps.getCurrentTextColor());
        click(home.viewBinding.getRoot(), R.id.homeScenic);
        assertEquals(3, home.viewBinding.viewPager.getCurrentItem());
        assertEquals(blue, home.viewBinding.tvScenic.getCurrentTextColor());

        // The first back press only shows the exit prompt toast; the second, right after it,
        // finishes the activity.
        home.onBackPressed();
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
