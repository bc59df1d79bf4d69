/*
 * Drives the radar tab with fake sensors and location state. The static helpers are shared with
 * other tests. LOCATION is the permission pair, and send delivers one event to the listeners of a
 * sensor and idles. heading turns a compass degree into a flat device's accelerometer and magnetic
 * readings, and grantRequested answers the activity's last permission request. The tests cover
 * direction labels per 45-degree sector, the satellite count and sky positions, the GPS-off prompt
 * and the trial-over path.
 */
package com.brasavio.xghdjj;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.fragment.RadarFragment;
import com.brasavio.xghdjj.widget.dialog.LoginRequiredDialog;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RadarTest extends AppTestBase {
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Adds the sensor types the screen will look for; call before the screen starts listening. */
    static void addSensors(int... types) {
        for (int type : types) {
            shadowOf(sensors()).addSensor(ShadowSensor.newInstance(type));
        }
    }

    static void send(int type, float... values) {
        Sensor sensor = sensors().getDefaultSensor(type);
        // Uses the default sensor of the type, so a sensor of that type must have been added with
        // addSensors first.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
        idle();
    }

    /** A flat device whose top points the given degrees east of magnetic north. */
    static void heading(double degrees) {
        // Gravity lies wholly on z, so the device is flat with its screen up.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.8f);
        double r = Math.toRadians(degrees);
        // The horizontal field is a 30-unit vector turned by the heading: 0 degrees gives (0, 30)
        // along the device's top, 90 gives (-30, 0); the -40 on z is the downward part of the
        // field.
        send(Sensor.TYPE_MAGNETIC_FIELD, (float) (-30 * Math.sin(r)), (float) (30 * Math.cos(r)), -40);
    }

    /** Answers the pending permission request of the activity with a grant. */
    static void grantRequested(Activity activity, String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A fresh int array is all zeros and PERMISSION_GRANTED is 0, so every permission is
        // reported granted.
        int[] grants = new int[permissions.length];
        // Answers with the request code of the screen's last request, so the activity matches the
        // answer to it.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, permissions, grants);
        idle();
    }

    @Test
    public void headingAndSatelliteCount() {
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        HomeActivity home = open(HomeActivity.class);
        View radar = fragment(home.getSupportFragmentManager(), RadarFragment.class).getView();
        // 90 degrees reads as east.
        heading(90);
        assertEquals("90°E", text(radar, R.id.directionText));
        click(radar, R.id.notLocationTip);
        grantRequested(home, LOCATION);
        assertEquals(View.GONE, radar.findViewById(R.id.notLocationTip).getVisibility());
        // Builder arguments run constellation, svid, signal, elevation and azimuth, then the
        // ephemeris, almanac and used-in-fix flags. The first two satellites are used in the fix
        // and the third is not, which matches the 2/3 checked below.
        GnssStatus status = new GnssStatus.Builder().addSatellite(GnssStatus.CONSTELLATION_GPS, 3, 30, 45, 90, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 28, 20, 180, true, true, true, false, 0, false, 0)
                .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 12, 15, 10, 270, true, false, false, false, 0, false, 0).build();
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateGnssStatus(status);
        idle();
        assertEquals("2/3", text(radar, R.id.bottomRadarText));
        StringBuilder centres = new StringBuilder();
        // A Canvas on a 1x1 bitmap that records the centre of each bitmap drawn; only the calls
        // matter, not the pixels.
        radar.findViewById(R.id.compassRadarView).draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                centres.append((int) left + bitmap.getWidth() / 2).append(',').append((int) top + bitmap.getHeight() / 2).append(' ');
            }
        });
        // Dial centre 150,150, 125 px to the horizon: elevation 45 east, 20 south, 10 west.
        assertTrue(centres.toString(), centres.toString().endsWith(" 212,150 150,247 39,150 "));
    }

    @Test
    public void gpsOffAsksToOpenSettings() {
        HomeActivity home = open(HomeActivity.class);
        // With the GPS provider off, the tip tap shows a dialog and requests no permission; the
        // dialog's positive button starts the location source settings for a result.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(fragment(home.getSupportFragmentManager(), RadarFragment.class).getView(), R.id.notLocationTip);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的GPS未打开，某些功能不能使用，请打开GPS", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(home).getLastRequestedPermission());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void trialOverLeavesRadarWhenLoginIsCancelled() {
        // A USE_TIME two days back (172,800,000 ms) makes home open with a MessageDialog.
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        HomeActivity home = open(HomeActivity.class);
        MessageDialog vip = (MessageDialog) latestDialog();
        click(vip.getWindow().getDecorView(), R.id.tvConfirm);
        // Confirming opens a LoginRequiredDialog on top while the first dialog stays shown;
        // cancelling it closes both and leaves the pager on page 1.
        assertTrue(vip.isShowing() && latestDialog() instanceof LoginRequiredDialog);
        click(latestDialog().getWindow().getDecorView(), R.id.tvCancel);
        assertFalse(vip.isShowing());
        assertEquals(1, home.viewBinding.viewPager.getCurrentItem());
    }

    @Test
    public void directionNamesBySector() {
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        View radar = fragment(open(HomeActivity.class).getSupportFragmentManager(), RadarFragment.class).getView();
        StringBuilder shown = new StringBuilder();
        // Degrees on each side of the sector edges: 22 stays N and 23 turns NE, 67 and 68 split NE
        // from E, and 337 and 338 split NW from N, so each label covers 45 degrees centred on its
        // point.
        for (int degrees : new int[]{1, 22, 23, 67, 68, 112, 113, 158, 203, 248, 293, 337, 338}) {
            heading(degrees);
            shown.append(text(radar, R.id.directionText)).append(' ');
        }
        assertEquals("1°N 22°N 23°NE 67°NE 68°E 112°E 113°SE 158°S 203°SW 248°W 293°NW 337°NW 338°N ", shown.toString());
    }
}
