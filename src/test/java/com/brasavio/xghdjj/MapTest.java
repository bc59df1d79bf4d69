/*
 * Checks the map tab once a GPS fix arrives: centring and initial zoom, the zoom-in limit, map
 * type toggling, release of location updates when home is destroyed, and the step filter on the
 * direction arrow. mapWithFix grants location and opens the tab. It stores the tab's view in page
 * for the click helpers, then pushes one fix through the shadow LocationManager and waits until
 * the map holds location data.
 */
package com.brasavio.xghdjj;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.fragment.BaiduMapFragment;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static com.brasavio.xghdjj.RadarTest.LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapTest extends AppTestBase {
    /**
     * The map tab's root view, set by mapWithFix and used by the tests' clicks.
     */
    private View page;

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with both wall-clock and elapsed-realtime time.
     */
    static Location fix(double latitude, double longitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The fix reaches the app after its city lookup, on the main looper: waits until it is shown. */
    static void simulate(Location location, BooleanSupplier delivered) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        waitFor(delivered);
    }

    /** The map tab with location granted and one GPS fix on the Bund. */
    private BaiduMap mapWithFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        HomeActivity home = open(HomeActivity.class);
        click(home.viewBinding.getRoot(), R.id.homeBaiduMap);
        page = fragment(home.getSupportFragmentManager(), BaiduMapFragment.class).getView();
        BaiduMap map = ((MapView) page.findViewById(R.id.mapView)).getMap();
        // The wait ends only when the map has location data, so the tests' later reads of it are
        // not null.
        simulate(fix(31.2397, 121.4910, 0), () -> map.getLocationData() != null);
        return map;
    }

    @Test
    public void fixCentresMapAndZoomIsGated() {
        BaiduMap map = mapWithFix();
        assertEquals(map.getLocationData().latitude, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(map.getLocationData().longitude, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(10, map.getMapStatus().zoom, 0);
        assertTrue(map.isMyLocationEnabled());
        // From the starting zoom 10, eight taps step one level each, up to 18.
        for (int i = 0; i < 8; i++) {
            click(page, R.id.ivScaleIn);
        }
        assertEquals(18, map.getMapStatus().zoom, 0);
        // A ninth tap does not go past 18: the zoom drops to 15 and a MessageDialog shows.
        click(page, R.id.ivScaleIn);
        assertEquals(15, map.getMapStatus().zoom, 0);
        assertTrue(latestDialog() instanceof MessageDialog && latestDialog().isShowing());

        // The map starts in satellite mode, and each type tap toggles between normal and
        // satellite.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        click(page, R.id.ivMapType);
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
        click(page, R.id.ivMapType);
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());

        Dialog vip = latestDialog();
        // Drives the first recorded controller through pause, stop and destroy; the dialog shown
        // above must close and no location listener may stay registered.
        controllers.get(0).pause().stop().destroy();
        assertFalse(vip.isShowing());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        assertTrue("no GPS updates after the home screen is gone", shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void arrowTurnsOnlyPastOneDegree() {
        RadarTest.addSensors(Sensor.TYPE_ORIENTATION);
        BaiduMap map = mapWithFix();
        // Each reading is paired with the direction the map then shows: drifts of 0.8 keep 10, the
        // jump to 13 is taken, 12.5 stays at 13, and 200 is taken.
        float[] readings = {10, 10.8f, 11.6f, 13, 12.5f, 200};
        float[] shown = {10, 10, 10, 13, 13, 200};
        for (int i = 0; i < readings.length; i++) {
            // Orientation values are azimuth, pitch and roll; only the azimuth varies here.
            RadarTest.send(Sensor.TYPE_ORIENTATION, readings[i], 0, 0);
            assertEquals(shown[i], map.getLocationData().direction, 0);
        }
    }
}
