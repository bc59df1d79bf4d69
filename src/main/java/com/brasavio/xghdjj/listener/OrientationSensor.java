/*
 * Wraps the device orientation sensor and forwards the azimuth in event.values[0] to one
 * OrientationListener whenever it moves more than one unit from the previous reading. Callers must
 * set the listener before calling register. unregister must follow register, because it uses the
 * SensorManager that register fetched.
 */
package com.brasavio.xghdjj.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {
    private Context context;
    private SensorManager sensorManager;
    private Sensor orientationSensor;
    private float lastOrientation = 0;

    private OrientationListener orientationListener;

    public interface OrientationListener {
        void onOrientationChanged(float orientation);
    }

    public OrientationSensor(Context context) {
        this.context = context;
    }

    /**
     * On a device without an orientation sensor nothing is registered, and no callbacks ever
     * arrive.
     */
    public void register() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (orientationSensor != null) {
            sensorManager.registerListener(this, orientationSensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float orientation = event.values[0];
            // Drops jitter: a reading 1 or less away from the last one is not forwarded.
            // lastOrientation is updated on every event, so a drift of 0.5 per event never fires.
            // A wrap from 359.5 to 0.2 counts as a jump of 359.3 and does fire.
            if (Math.abs(orientation - lastOrientation) > 1) {
                orientationListener.onOrientationChanged(orientation);
            }
            lastOrientation = orientation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
