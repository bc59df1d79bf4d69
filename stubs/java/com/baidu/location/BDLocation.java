// Stand-in for the Baidu location SDK's BDLocation (not the real SDK): an Android GPS fix. A bare fix
// names no city or address, so those are empty.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location fix;

    BDLocation(Location fix) {
        this.fix = fix;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public double getAltitude() {
        return fix.getAltitude();
    }

    /** In km/h, as the SDK gives it (a fix has m/s). */
    public float getSpeed() {
        return fix.getSpeed() * 3.6f;
    }

    public float getRadius() {
        return fix.getAccuracy();
    }

    public String getCity() {
        return "";
    }

    public String getAddrStr() {
        return "";
    }
}
