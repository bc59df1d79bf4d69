package com.brasavio.xghdjj;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brasavio.xghdjj.bean.Constant;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.ui.activity.BaiduPanoramaActivity;
import com.brasavio.xghdjj.ui.activity.PoiActivity;
import com.brasavio.xghdjj.ui.activity.SearchAddressActivity;
import com.elvitor.wordmap.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PoiTest extends AppTestBase {

    @Test
    public void streetViewButtonLoadsNearestPanorama() {
        PoiBean place = new PoiBean();
        place.setName("故宫博物院");
        place.setAddress("北京市东城区景山前街4号");
        place.setLatitude(39.924091);
        place.setLongitude(116.403414);
        SearchAddressActivity search = open(SearchAddressActivity.class);
        search.onItemClick(place);
        PoiActivity poi = (PoiActivity) openNext(search);
        assertEquals("故宫博物院", poi.viewBinding.tvName.getText().toString());
        assertEquals("北京市东城区景山前街4号", poi.viewBinding.tvAddress.getText().toString());
        click(poi.viewBinding.getRoot(), R.id.btnStreet);
        Activity street = openNext(poi);
        assertTrue(street instanceof BaiduPanoramaActivity);
        ViewGroup web = street.findViewById(R.id.web_layout);
        waitFor(() -> web.getChildCount() > 0);
        assertEquals(Constant.BAIDU_STREET_URL + "pano-bj-gg", shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
    }
}
