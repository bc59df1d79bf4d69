/*
 * Live magnetometer screen: while resumed, it listens to the magnetic field sensor, shows each
 * axis and the field strength in microtesla, drives a dashboard gauge and keeps the largest and
 * smallest strengths seen. The sensor manager is fetched once in onCreate. The listener is
 * registered in onResume and removed in onPause, so readings arrive only while the screen is
 * visible.
 */
package com.brasavio.xghdjj.ui.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.databinding.ActivityMagneticBinding;
import com.elvitor.wordmap.R;

public class MagneticActivity extends BaseActivity<ActivityMagneticBinding> {


    /**
     * Running extremes of field strength; a 0 in minMagnetic means there has been no reading yet.
     */
    private double maxMagnetic = 0;
    private double minMagnetic = 0;
    private SensorManager mSensorManager;



    private void initSensorManager() {
        mSensorManager = (SensorManager) this.getSystemService(android.content.Context.SENSOR_SERVICE);
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

                // values holds the field along the device's x, y and z axes in microtesla.
                double x = event.values[0];
                double y = event.values[1];
                double z = event.values[2];

                // Math.round gives a long that is cast back to double, so 31.6 is shown as 32.0uT.
                viewBinding.tvX.setText((double) Math.round(x) + "uT");
                viewBinding.tvY.setText((double) Math.round(y) + "uT");
                viewBinding.tvZ.setText((double) Math.round(z) + "uT");

                // Strength is the vector length; for axes 30, 40 and 0 it is sqrt(900 + 1600 + 0)
                // = 50.
                double magneticField = Math.sqrt(event.values[0] * event.values[0] +
                        event.values[1] * event.values[1] + event.values[2] * event.values[2]);

                viewBinding.dashboardView.setData(Math.round(magneticField));
                viewBinding.tvMagnetic.setText(PublicUtil.round(magneticField, 1) + "uT");
                //地磁最大值
                showMaxMagnetic(magneticField);
                //地磁最小值
                showMinMagnetic(magneticField);
                viewBinding.tvStatus.setText(getResources().getString(R.string.Checking));
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    private void registerSensor() {
        if (mSensorManager != null) {
            Sensor mMagneticFieldSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // SENSOR_DELAY_UI delivers events at a rate suited to updating views.
            mSensorManager.registerListener(mSensorEventListener, mMagneticFieldSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void showMaxMagnetic(double magneticField) {
        if (magneticField > maxMagnetic) {
            maxMagnetic = magneticField;

            viewBinding.tvMaxMagnetic.setText(getResources().getString(R.string.Max_Magnetic) + "：" + PublicUtil.round(maxMagnetic, 2) + "uT");
        }
    }

    private void showMinMagnetic(double magneticField) {
        // The 0 check lets the first reading set the minimum, since any real strength lies above
        // the starting 0.
        if (minMagnetic == 0 || minMagnetic > magneticField) {
            minMagnetic = magneticField;
            viewBinding.tvMinMagnetic.setText(getResources().getString(R.string.Min_Magnetic) + "：" + PublicUtil.round(minMagnetic, 2) + "uT");
        }
    }


    private void unregisterSensor() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    @Override
    public void initView() {
        viewBinding.dashboardView.initView(500, 0);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_magnetic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSensorManager();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensor();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensor();
    }

    @Override
    public boolean initADControl() {
        return true;
    }
}
