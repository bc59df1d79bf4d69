/*
 * Follows the scenic lists from the home tabs into the viewer and list screens, with content from
 * the test server. home(tab) opens home, stores it in the home field and taps a tab. viewerUrl
 * opens the started ScenicActivity, stores it in viewer and reads the address its WebView last
 * loaded. listed waits until a grid's adapter has items, and tap clicks a bound row and idles, so
 * a row must be laid out before it is tapped.
 */
package com.brasavio.xghdjj;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasavio.xghdjj.bean.Constant;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.activity.HometownActivity;
import com.brasavio.xghdjj.ui.activity.ScenicActivity;
import com.brasavio.xghdjj.ui.activity.ScenicListActivity;
import com.brasavio.xghdjj.ui.activity.SearchScenicActivity;
import com.brasavio.xghdjj.ui.fragment.DomesticScenicFragment;
import com.brasavio.xghdjj.ui.fragment.GlobalScenicFragment;
import com.brasavio.xghdjj.ui.fragment.HometownScenicFragment;
import com.brasavio.xghdjj.ui.fragment.TabFragment;
import com.brasavio.xghdjj.ui.fragment.VRScenicFragment;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScenicTest extends AppTestBase {
    private HomeActivity home;
    private Activity viewer;

    private HomeActivity home(int tab) {
        home = open(HomeActivity.class);
        click(home.getWindow().getDecorView(), tab);
        return home;
    }

    /** The grid once its first answer is shown. */
    private static RecyclerView listed(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        // The lists fill from server answers, so each test waits here before counting or tapping.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static void tap(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and this
        // line would then throw.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the viewer the tap started and gives the address it loads. */
    private String viewerUrl(Activity from) {
        viewer = openNext(from);
        assertTrue(viewer instanceof ScenicActivity);
        // The viewer's WebView is the first child of webContainer.
        return shadowOf((WebView) ((ViewGroup) viewer.findViewById(R.id.webContainer)).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void vrTabListsSpotsAndOpensViewer() {
        home(R.id.homeVR);
        RecyclerView rv = listed(fragment(home.getSupportFragmentManager(), VRScenicFragment.class).getView());
        // The VR tab lists 20 spots; the first one opens its address in the viewer.
        assertEquals(20, rv.getAdapter().getItemCount());
        tap(rv, 0);
        assertEquals("http://vr.example.com/t/1", viewerUrl(home));
    }

    @Test
    public void streetViewTabsOpenViewersAndCountryLists() {
        home(R.id.homeScenic);
        TabFragment tabs = fragment(home.getSupportFragmentManager(), TabFragment.class);
        // The domestic grid is a child fragment of TabFragment, so it is found through the child
        // fragment manager.
        RecyclerView domestic = listed(fragment(tabs.getChildFragmentManager(), DomesticScenicFragment.class).getView());
        assertEquals(4, domestic.getAdapter().getItemCount());
        tap(domestic, 0);
        // Domestic spots open the street view base address with the spot's pano id appended.
        assertEquals(Constant.BAIDU_STREET_URL + "pano-bj-tam", viewerUrl(home));
        click(tabs.getView(), R.id.globalTab);
        GlobalScenicFragment global = fragment(tabs.getChildFragmentManager(), GlobalScenicFragment.class);
        RecyclerView spots = listed(global.getView());
        // The country labels come from the llCountry row, one per line.
        assertEquals("日本\n法国\n美国\n", texts(global.mBinding.llCountry));
        tap(spots, 0);
        // Global spots open the local panorama page, with the spot's longitude, latitude and pano
        // id as query parameters.
        assertEquals("file:///android_asset/web/panorama/google.html?longitude=139.745433&latitude=35.658581&panoId=gsv-tokyo-tower",
                viewerUrl(home));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.ivIntroduce).getVisibility());
        // The intro button fills tvIntroduce with the spot's text and makes llIntroduce visible.
        click(viewer.getWindow().getDecorView(), R.id.ivIntroduce);
        assertEquals("日本东京港区芝公园内的电波塔，高333米，1958年建成", text(viewer, R.id.tvIntroduce));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.llIntroduce).getVisibility());
        // Tapping the second country opens a list screen titled for it, holding two spots in the
        // order the pattern checks.
        global.mBinding.llCountry.getChildAt(1).performClick();
        ScenicListActivity france = (ScenicListActivity) openNext(home);
        assertEquals("发现法国", france.viewBinding.tvTitle.getText().toString());
        assertEquals(2, listed(france.viewBinding.getRoot()).getAdapter().getItemCount());
        assertTrue(texts(france.viewBinding.recyclerView).matches("(?s)埃菲尔铁塔\n.*卢浮宫\n.*"));
    }

    @Test
    public void scenicListPagesAndGatesVipSpots() {
        home(R.id.homeVR);
        click(fragment(home.getSupportFragmentManager(), VRScenicFragment.class).getView(), R.id.tvMore);
        ScenicListActivity list = (ScenicListActivity) openNext(home);
        assertEquals("VR全景", list.viewBinding.tvTitle.getText().toString());
        RecyclerView rv = listed(list.viewBinding.getRoot());
        assertEquals(20, rv.getAdapter().getItemCount());
        // autoLoadMore returns true while more can load. The wait ends once the page past 20 has
        // arrived and the layout is idle, giving 22, after which it returns false.
        assertTrue(list.viewBinding.refreshLayout.autoLoadMore());
        waitFor(() -> rv.getAdapter().getItemCount() > 20 && list.viewBinding.refreshLayout.getState() == RefreshState.None);
        assertEquals(22, rv.getAdapter().getItemCount());
        assertFalse(list.viewBinding.refreshLayout.autoLoadMore());
        // Row 3 is gated: the tap shows a MessageDialog and starts no activity.
        tap(rv, 3);
        assertTrue(latestDialog() instanceof MessageDialog && latestDialog().isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void tabSearchListsMatchingSpots() {
        home(R.id.homeScenic);
        click(fragment(home.getSupportFragmentManager(), TabFragment.class).getView(), R.id.searchLayout);
        SearchScenicActivity search = (SearchScenicActivity) openNext(home);
        // The keyword search returns a single match, which is listed first.
        search.viewBinding.etKeyword.setText("故宫");
        click(search.viewBinding.getRoot(), R.id.btn_search);
        assertEquals(1, listed(search.viewBinding.getRoot()).getAdapter().getItemCount());
        assertTrue(texts(search.viewBinding.recyclerView).startsWith("故宫博物院\n"));
    }

    @Test
    public void hometownListsUserUploads() {
        home(R.id.homeBaiduMap);
        // The hometown button sits in the map tab; its screen hosts HometownScenicFragment, whose
        // grid shows two uploads in the order checked.
        click(home.getWindow().getDecorView(), R.id.ivHometown);
        HometownActivity hometown = (HometownActivity) openNext(home);
        View root = fragment(hometown.getSupportFragmentManager(), HometownScenicFragment.class).getView();
        assertEquals(2, listed(root).getAdapter().getItemCount());
        assertTrue(texts(root.findViewById(R.id.recyclerView)).matches("(?s)王府井大街\n.*家乡小镇\n.*"));
    }
}
