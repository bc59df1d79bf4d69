// Stand-in for the Baidu location SDK's LocationClient (not the real SDK): a device stand-in that
// passes Android LocationManager GPS fixes (unconverted, on the main looper, every scan span) to its
// listeners until it is stopped.
package com.baidu.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager manager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener fixes = location -> {
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(new BDLocation(location));
        }
    };
    private LocationClientOption option = new LocationClientOption();

    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClient(Context context) throws Exception {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Without location permission no fix arrives. */
    public void start() {
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, fixes, Looper.getMainLooper());
        } catch (SecurityException ignored) {
        }
    }

    public void stop() {
        manager.removeUpdates(fixes);
    }
}
