// Stand-in for the Baidu map SDK's MapView (not the real SDK, which renders map tiles): a plain view
// that paints a background for the map type and draws the marker overlays of its BaiduMap around the
// map target (Web Mercator, 256 dp world at zoom 0, map rotation applied). It tells the map's
// OnMapLoadedCallback once, after its first layout.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private boolean laidOut;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** This view draws no zoom controls, so there is nothing to show or hide. */
    public void showZoomControls(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            post(() -> {
                if (map.loadedCallback != null) {
                    map.loadedCallback.onMapLoaded();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF2F4B3C : 0xFFF2EFE9);
        MapStatus status = map.getMapStatus();
        double world = 256 * Math.pow(2, status.zoom) * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.save();
        canvas.rotate(status.rotate, cx, cy);
        for (Overlay overlay : map.overlays) {
            MarkerOptions marker = (MarkerOptions) overlay.options;
            if (marker.position == null || marker.icon == null) {
                continue;
            }
            int x = (int) (cx + (marker.position.longitude - status.target.longitude) / 360 * world);
            int y = (int) (cy + (mercatorY(status.target.latitude) - mercatorY(marker.position.latitude)) / (2 * Math.PI) * world);
            Drawable icon = getContext().getDrawable(marker.icon.resourceId);
            int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
            // The icon's bottom centre sits on the position.
            icon.setBounds(x - w / 2, y - h, x + w - w / 2, y);
            icon.draw(canvas);
        }
        canvas.restore();
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
