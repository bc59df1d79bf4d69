/*
 * Tests of place search, the JSON requester, search and street URL building, the Baidu Mercator
 * converter and the data-binding mapper. Asynchronous results arrive as posted BaseEvents. The
 * test registers itself on the default EventBus, onEvent queues each event, and expectPosted takes
 * the next one within 15 seconds and checks that it is the very object handed in. The shared
 * PublicConfigBean's search and street URLs are set case by case and nulled after each test.
 */
package com.brasavio.xghdjj;

import android.view.View;

import com.app.utils.CoordinateConverter;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.bean.Constant;
import com.brasavio.xghdjj.event.BaseEvent;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.search.JsonRequester;
import com.brasavio.xghdjj.search.PlaceSearch;
import com.elvitor.wordmap.R;
import com.yingyongduoduo.ad.bean.PublicConfigBean;
import com.yingyongduoduo.ad.config.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class StreetRulesTest extends AppTestBase {
    /**
     * A subscriber with no thread mode runs on the posting thread, which may be a worker. A
     * blocking queue lets the test thread wait for the event safely.
     */
    private final BlockingQueue<BaseEvent<?>> posted = new LinkedBlockingQueue<>();
    /**
     * This is the same object as AppConfig.publicConfigBean, so writes through it change what the
     * code under test reads.
     */
    private final PublicConfigBean config = AppConfig.publicConfigBean;

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        posted.add(event);
    }

    @After
    public void clearConfig() {
        // Nulling these restores the default URLs that searchAndStreetUrls checks first.
        config.searchbaidudomestic = config.searchbaiduworld = config.googlestreetip = null;
    }

    private void expectPosted(BaseEvent<?> event) throws InterruptedException {
        // On timeout poll gives null, so a missing post fails this identity check just as a
        // different event would.
        assertSame(event, posted.poll(15, TimeUnit.SECONDS));
    }

    @Test
    public void placeSearchFailuresAndWorldShortcut() throws Exception {
        EventBus.getDefault().register(this);
        String apiUrl = PublicUtil.metadata(RuntimeEnvironment.getApplication(), "API_URL");
        // status 2 (no query), an answer without a result list, a 404
        String[][] cases = {{null, ""}, {apiUrl + "api/configs?q=%s", "东京"},
                {"http://api.map.baidu.com/none?q=%s", "东京"}};
        // Every failing case must post the same event with success false and result "search".
        for (String[] c : cases) {
            config.searchbaiduworld = c[0];
            BaseEvent<?> event = new ScenicEvent.SearchWorldAddressEvent();
            PlaceSearch.search(true, c[1], "", event);
            expectPosted(event);
            assertFalse(event.success);
            assertEquals("search", event.result);
        }
        config.searchbaiduworld = null;
        BaseEvent<?> island = new ScenicEvent.SearchWorldAddressEvent();
        // With no world URL set, this query, whose spaces leave the island's name, fails with
        // result and response both null, unlike the failures above.
        PlaceSearch.search(true, " 钓鱼 岛", "", island);
        expectPosted(island);
        assertFalse(island.success);
        assertNull(island.result);
        assertNull(island.response);
        ScenicEvent.SearchWorldAddressEvent domestic = new ScenicEvent.SearchWorldAddressEvent();
        // The same name in a domestic search counts as a success with an empty data list.
        PlaceSearch.search(false, "钓鱼岛", "", domestic);
        expectPosted(domestic);
        assertTrue(domestic.success);
        assertTrue(domestic.response.getData().isEmpty());
    }

    @Test
    public void jsonRequesterPostsFailedEvents() throws Exception {
        EventBus.getDefault().register(this);
        // An unknown query and a closed local port must both post a failure with a null result.
        for (String url : new String[]{"http://sv.map.baidu.com/?qt=none", "http://localhost:1/"}) {
            BaseEvent<?> event = new ScenicEvent.BaiduLocationMessageEvent();
            JsonRequester.getInstance().request(url, event);
            expectPosted(event);
            assertFalse(event.success);
            assertNull(event.result);
        }
    }

    @Test
    public void searchAndStreetUrls() {
        // With no configured URLs, an empty region becomes 全国, and world searches always use 全球.
        assertTrue(Constant.getBaiduDomesticSearchUrl("外滩", "")
                .startsWith("http://api.map.baidu.com/place/v2/suggestion?query=外滩&region=全国&"));
        assertTrue(Constant.getBaiduDomesticSearchUrl("外滩", "上海市").contains("?query=外滩&region=上海市&"));
        assertTrue(Constant.getBaiduWorldSearchUrl("巴黎")
                .startsWith("http://api.map.baidu.com/place_abroad/v1/suggestion?query=巴黎&region=全球&"));
        String page = "file:///android_asset/web/panorama/google.html?longitude=2.5&latitude=48.5";
        // The page takes longitude before latitude, the reverse of the argument order, and an
        // empty pano id adds nothing.
        assertEquals(page, Constant.getGoogleStreetUrl(48.5, 2.5, ""));
        config.searchbaidudomestic = "http://s/d?q=%s&r=%s";
        config.searchbaiduworld = "http://s/w?q=%s";
        config.googlestreetip = "http://gs/a b";
        // A configured template is filled by its %s slots in order, and a null region still
        // becomes 全国.
        assertEquals("http://s/d?q=外滩&r=全国", Constant.getBaiduDomesticSearchUrl("外滩", null));
        assertEquals("http://s/w?q=巴黎", Constant.getBaiduWorldSearchUrl("巴黎"));
        // A pano id adds panoId and the configured server, form-encoded, so ":" and "/" become %3A
        // and %2F and the space becomes +.
        assertEquals(page + "&panoId=p1&server=http%3A%2F%2Fgs%2Fa+b", Constant.getGoogleStreetUrl(48.5, 2.5, "p1"));
    }

    @Test
    public void coordinateConverterGivesBaiduMercator() {
        // the stand-in's panoramas lie within 30 m of the places they show
        double[][] places = {{116.403963, 39.915119, 12958195.88, 4825925.97}, {121.497208, 31.244171, 13525179.49, 3642118.74}};
        for (double[] p : places) {
            Map<String, Double> m = CoordinateConverter.convert(p[0], p[1]);
            assertTrue(Math.hypot(m.get("x") - p[2], m.get("y") - p[3]) < 30);
            // Negating both coordinates must negate x and y, so the conversion is odd-symmetric.
            Map<String, Double> mirrored = CoordinateConverter.convert(-p[0], -p[1]);
            assertEquals(-m.get("x"), mirrored.get("x"), 1e-6);
            assertEquals(-m.get("y"), mirrored.get("y"), 1e-6);
        }
        // the latitude bands meet without a step, and latitudes past 74 are clamped
        for (double band : new double[]{15, 30, 45}) {
            // Just below and at each band edge, y differs by under 1 m.
            assertEquals(CoordinateConverter.convert(0, band - 1e-9).get("y"), CoordinateConverter.convert(0, band).get("y"), 1);
        }
        // 85° must give exactly the y of 74°.
        assertEquals(CoordinateConverter.convert(10, 74).get("y"), CoordinateConverter.convert(10, 85).get("y"), 0);
    }

    @Test
    public void bindingMapperChecksLayoutTags() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        try {
            // A root with no tag fails before any layout lookup.
            mapper.getDataBinder(null, view, R.layout.activity_poi);
            fail("untagged root bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        view.setTag("layout/activity_policy_0");
        try {
            // A tag naming another layout is rejected with a message naming the requested one.
            mapper.getDataBinder(null, view, R.layout.activity_poi);
            fail("foreign tag bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_poi"));
        }
        // For item_city, a layout this mapper does not bind, it returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_city));
        assertEquals(R.layout.activity_poi, mapper.getLayoutId("layout/activity_poi_0"));
        // An unknown tag or a null tag maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/item_city_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
