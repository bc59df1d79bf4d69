// Stand-in for the Baidu map SDK's MapStatusUpdate (not the real SDK): a status to move to plus a
// zoom step.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;
    final float zoomBy;

    MapStatusUpdate(MapStatus status, float zoomBy) {
        this.status = status;
        this.zoomBy = zoomBy;
    }
}
