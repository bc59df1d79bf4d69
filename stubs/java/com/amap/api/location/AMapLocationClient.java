// Stand-in for the AMap location SDK's AMapLocationClient (not the real SDK): a device stand-in that
// passes Android LocationManager GPS fixes (unconverted, every option interval) to its listener on
// the main looper, each after asking the AMap reverse-geocoding service (reached through the JVM's
// proxy setting) for its city off the main thread. Without location permission it reports error 12
// once instead.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AMapLocationClient {
    private static final String REGEO_URL = "http://restapi.amap.com/v3/geocode/regeo?output=json&key=stub&location=";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final LocationManager manager;
    private final ExecutorService lookups = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocationListener fixes = location -> lookups.execute(() -> {
        AMapLocation fix = new AMapLocation(location, 0, "success");
        fix.city = city(location);
        mainHandler.post(() -> deliver(fix));
    });
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * Nothing here throws. The SDK's constructor throws when its privacy consent calls were not
     * made first, and this stub does not check them.
     */
    public AMapLocationClient(Context context) throws Exception {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0, fixes, Looper.getMainLooper());
        } catch (SecurityException e) {
            deliver(new AMapLocation(new Location(LocationManager.GPS_PROVIDER), 12, "缺少定位权限"));
        }
    }

    public AMapLocation getLastKnownLocation() {
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return last == null ? null : new AMapLocation(last, 0, "success");
        } catch (SecurityException e) {
            return null;
        }
    }

    public void onDestroy() {
        manager.removeUpdates(fixes);
        lookups.shutdown();
        listener = null;
    }

    private static String city(Location location) {
        Request request = new Request.Builder().url(REGEO_URL + location.getLongitude() + "," + location.getLatitude()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("regeocode").getJSONObject("addressComponent").getString("city");
        } catch (Exception e) {
            return "";
        }
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
