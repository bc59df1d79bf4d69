// Stand-in for the Baidu map SDK's PoiSearch (not the real SDK): asks the Baidu place search web
// service (GET http://api.map.baidu.com/place/v2/search, reached through the JVM's proxy setting) on
// a background thread and hands the parsed PoiResult to the current listener on the main thread. A
// failed request gives a PoiResult without POIs.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Each search starts its own thread that fetches the place web service and posts the parsed list
 * to onGetPoiResult on the main thread. Both search methods return true in every case, while the
 * SDK returns false when a search cannot be started. A failed fetch gives an empty list with no
 * error code, unlike the SDK's PoiResult, which carries one. destroy only drops the listener, so
 * an answer still in flight is discarded.
 */
public class PoiSearch {
    private static final String SEARCH_URL = "http://api.map.baidu.com/place/v2/search?query=";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        search(encode(option.keyword) + "&region=" + encode(option.city), option.pageNum, option.pageCapacity);
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        search(encode(option.keyword) + "&location=" + option.location.latitude + "," + option.location.longitude
                + "&radius=" + option.radius + (option.sortType != null ? "&sort_type=distance" : ""),
                option.pageNum, option.pageCapacity);
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private void search(String query, int pageNum, int pageSize) {
        String url = SEARCH_URL + query + "&page_num=" + pageNum + "&page_size=" + pageSize + "&output=json&ak=stub";
        new Thread(() -> {
            List<PoiInfo> pois = new ArrayList<>();
            try {
                JSONObject answer = new JSONObject(get(url));
                JSONArray results = answer.optInt("status", -1) == 0 ? answer.optJSONArray("results") : null;
                for (int i = 0; results != null && i < results.length(); i++) {
                    JSONObject item = results.getJSONObject(i);
                    PoiInfo info = new PoiInfo();
                    info.name = item.optString("name");
                    info.uid = item.optString("uid");
                    info.address = item.optString("address");
                    info.city = item.optString("city");
                    info.phoneNum = item.optString("telephone");
                    JSONObject location = item.optJSONObject("location");
                    if (location != null) {
                        info.location = new LatLng(location.getDouble("lat"), location.getDouble("lng"));
                    }
                    pois.add(info);
                }
            } catch (Exception e) {
                pois.clear();
            }
            PoiResult result = new PoiResult(pois);
            mainHandler.post(() -> {
                OnGetPoiSearchResultListener current = listener;
                if (current != null) {
                    current.onGetPoiResult(result);
                }
            });
        }).start();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
