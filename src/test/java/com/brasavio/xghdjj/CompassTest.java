/*
 * Opens the compass from the map tab's compass button and checks that the heading text and the
 * dial's rotation follow the simulated magnetic heading.
 */
package com.brasavio.xghdjj;

import android.app.Activity;
import android.hardware.Sensor;
import android.widget.TextView;

import com.brasavio.xghdjj.ui.activity.CompassActivity;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.fragment.BaiduMapFragment;
import com.elvitor.wordmap.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompassTest extends AppTestBase {

    @Test
    public void compassShowsHeading() {
        // Sensors are added and location granted before any screen opens.
        RadarTest.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RadarTest.LOCATION);
        HomeActivity home = open(HomeActivity.class);
        click(home.viewBinding.getRoot(), R.id.homeBaiduMap);
        click(fragment(home.getSupportFragmentManager(), BaiduMapFragment.class).getView(), R.id.ivCompassGo);
        Activity compass = openNext(home);
        assertTrue(compass instanceof CompassActivity);
        TextView direction = compass.findViewById(R.id.tvDirection);
        // 45 degrees falls in the north-east label and 200 in the south one.
        RadarTest.heading(45);
        assertEquals("东北 45°", direction.getText().toString());
        RadarTest.heading(200);
        assertEquals("南 200°", direction.getText().toString());
        // The dial turns opposite to the heading, so 200 degrees gives a rotation of -200, within
        // half a degree.
        assertEquals(-200, compass.findViewById(R.id.ivCompass).getRotation(), 0.5);
    }
}
