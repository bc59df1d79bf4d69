// Stand-in for the Baidu map SDK's BaiduMap (not the real SDK): the map state (type, status with the
// zoom kept within the min/max levels, overlays, my-location data and configuration, whether the
// location layer is on) and its listeners. A status update takes effect at once and is reported
// start/change/finish. The location layer is not drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView view;
    private int mapType = MAP_TYPE_NORMAL;
    // The SDK opens over the centre of Beijing at zoom 12.
    private MapStatus status = new MapStatus(0, new LatLng(39.915, 116.404), 12);
    private MyLocationData locationData;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    final List<Overlay> overlays = new ArrayList<>();
    OnMapLoadedCallback loadedCallback;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        float zoom = (Float.isNaN(update.status.zoom) ? old.zoom : update.status.zoom) + update.zoomBy;
        status = new MapStatus(Float.isNaN(update.status.rotate) ? old.rotate : update.status.rotate,
                update.status.target != null ? update.status.target : old.target,
                Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), zoom)));
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(old);
            statusListener.onMapStatusChangeStart(old, 2); // 2: changed through the API
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 4;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
