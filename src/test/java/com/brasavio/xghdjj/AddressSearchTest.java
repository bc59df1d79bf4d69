/*
 * Robolectric tests of the address search screen reached from the map tab. They search by a picked
 * city, by the current fix, near a stored location and worldwide, then open a result's place page
 * and its street view. openSearch keeps the screen and its binding in fields for the tests and
 * helpers. searchFor types a keyword, presses search and waits for rows.
 */
package com.brasavio.xghdjj;

import android.Manifest;
import android.location.Location;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.brasavio.net.DataResponse;
import com.brasavio.xghdjj.bean.Constant;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.databinding.ActivitySearchAddressBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.activity.PoiActivity;
import com.brasavio.xghdjj.ui.activity.SearchAddressActivity;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressSearchTest extends AppTestBase {
    private SearchAddressActivity search;
    private ActivitySearchAddressBinding b;

    private void openSearch() {
        openSearch(null);
    }

    /** From the map tab's search card, as the user gets there; after a GPS fix there when one is given. */
    private void openSearch(Location fix) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = open(HomeActivity.class);
        click(home.getWindow().getDecorView(), R.id.homeBaiduMap);
        if (fix != null) {
            // Waits until the app's stored location has a city, so the search screen opens after
            // the fix has become a place.
            MapTest.simulate(fix, () -> !TextUtils.isEmpty(BaseApplication.poiBean.getCity()));
        }
        click(home.getWindow().getDecorView(), R.id.searchCard);
        search = (SearchAddressActivity) openNext(home);
        b = search.viewBinding;
    }

    private int searchFor(String keyword) {
        b.etKeyword.setText(keyword);
        click(b.getRoot(), R.id.btn_search);
        // Returns only once a row is shown, so a search with no results fails on the timeout in
        // waitFor instead of returning 0.
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() > 0);
        return b.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void cityPickerSearchPagesByResultSize() {
        openSearch();
        b.etKeyword.setText("黄浦区");
        click(b.getRoot(), R.id.llChangeCity);
        ListView cities = latestDialog().findViewById(R.id.listView);
        assertEquals("上海市", cities.getAdapter().getItem(1));
        // Picking the city also runs a search with the keyword already typed, as the wait below
        // shows.
        cities.performItemClick(null, 1, 1);
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("上海市", b.tvCity.getText().toString());
        assertEquals(4, b.recyclerView.getAdapter().getItemCount());
        assertTrue(texts(b.recyclerView).startsWith("外滩\n上海市黄浦区中山东一路\n"));
        // Four results are fewer than a page, so loading more is off. The posted event then
        // carries exactly 20 entries, a full page, which turns it back on.
        assertFalse("a short page ends paging", b.refreshLayout.autoLoadMore());
        ScenicEvent.SearchWorldAddressEvent full = new ScenicEvent.SearchWorldAddressEvent();
        full.success = true;
        full.response = new DataResponse<>();
        full.response.setData(Collections.nCopies(20, new PoiBean()));
        EventBus.getDefault().post(full);
        idle();
        assertTrue("a full page allows more", b.refreshLayout.autoLoadMore());
        // The toast comes from the further load the full page allowed; afterwards the list still
        // holds the 20 posted rows.
        waitFor(() -> "没有搜索到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, b.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void currentCitySearchFollowsTheFix() {
        // The fix lies in central Shanghai, so the city label shows 上海市 without a city being
        // picked.
        openSearch(MapTest.fix(31.2304, 121.4737, 0));
        assertEquals("上海市", b.tvCity.getText().toString());
        searchFor("步行街");
        assertTrue(texts(b.recyclerView).startsWith("南京路步行街\n"));
    }

    @Test
    public void nearbySearchStartsAtStoredLocation() {
        // Set before the screen opens, so the nearby search starts from this stored location
        // rather than a fix.
        BaseApplication.poiBean.setLatitude(39.8878);
        BaseApplication.poiBean.setLongitude(116.4168);
        BaseApplication.poiBean.setCity("北京市");
        openSearch();
        b.cbNearby.setChecked(true);
        assertEquals(6, searchFor("北京市"));
        assertTrue(texts(b.recyclerView).startsWith("天坛公园\n北京市东城区天坛路甲1号\n王府井步行街\n"));
    }

    @Test
    public void globalSearchResultOpensPlace() {
        openSearch();
        click(b.getRoot(), R.id.llChange);
        assertEquals("全球", b.tvChange.getText().toString());
        assertEquals(2, searchFor("巴黎"));
        b.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        PoiActivity poi = (PoiActivity) openNext(search);
        assertEquals("卢浮宫", poi.viewBinding.tvName.getText().toString());
    }

    /** Searches, opens the first place found and its street view; returns the page's web layout. */
    private ViewGroup streetViewOf(String keyword, String place) {
        openSearch();
        searchFor(keyword);
        b.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PoiActivity poi = (PoiActivity) openNext(search);
        assertEquals(place, poi.viewBinding.tvName.getText().toString());
        click(poi.viewBinding.getRoot(), R.id.btnStreet);
        // The street-view screen is the one the place page started last. Its web_layout is
        // returned so callers can check the web view added to it.
        return openNext(poi).findViewById(R.id.web_layout);
    }

    @Test
    public void placePageOpensStreetViewByCoordinates() {
        ViewGroup web = streetViewOf("故宫", "故宫博物院");
        // The web view is added after background work, so the test waits for a child. Its last
        // loaded URL is the street-view base constant with the panorama id appended.
        waitFor(() -> web.getChildCount() > 0);
        assertEquals(Constant.BAIDU_STREET_URL + "pano-bj-gg", shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void placeWithoutStreetViewSaysSo() {
        ViewGroup web = streetViewOf("颐和园", "颐和园");
        // For a place without street view the screen toasts an error and adds no web view, so the
        // layout keeps zero children.
        waitFor(() -> "加载街景出错".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, web.getChildCount());
    }
}
