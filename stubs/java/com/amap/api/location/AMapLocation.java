// Stand-in for the AMap location SDK's AMapLocation (not the real SDK): an Android GPS fix with an
// error code (0 = ok) and the city that the client looked up for it (empty when the lookup failed).
// The address stays empty.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    String city = "";

    AMapLocation(Location fix, int errorCode, String errorInfo) {
        super(fix);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return "";
    }
}
