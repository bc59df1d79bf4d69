// Stand-in for the Baidu map SDK's BitmapDescriptor (not the real SDK): the drawable resource of an
// icon, loaded by the MapView that draws it.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
