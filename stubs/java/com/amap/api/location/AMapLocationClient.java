// Stand-in for the AMap location SDK's AMapLocationClient (not the real SDK): a device stand-in that
// passes Android LocationManager GPS fixes (unconverted, on the main looper, every option interval)
// to its listener. Without location permission it reports error 12 once instead.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class AMapLocationClient {
    private final LocationManager manager;
    private final LocationListener fixes = location -> deliver(new AMapLocation(location, 0, "success"));
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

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
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
