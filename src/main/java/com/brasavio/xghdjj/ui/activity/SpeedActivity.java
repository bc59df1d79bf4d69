/*
 * Speedometer screen: a continuous location client reports fixes every 2 seconds, and each fix
 * updates the coordinates, altitude, current speed, dial and highest speed seen. The first fix is
 * kept as the start point. A 5-second main-thread timer then measures the straight-line distance
 * from that start to the client's last known position and shows the largest value so far. initView
 * starts both the client and the timer, and onDestroy disposes the timer and releases the client.
 * Speeds arrive in metres per second and are shown rounded to one decimal and converted to km/h.
 */
package com.brasavio.xghdjj.ui.activity;

import android.os.Bundle;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.databinding.ActivitySpeedBinding;
import com.elvitor.wordmap.R;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

/**
 * 时速表
 */

public class SpeedActivity extends BaseActivity<ActivitySpeedBinding> {


    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_speed;
    }


    private AMapLocationClient mlocationClient;
    /**
     * Highest speed seen so far, in m/s. It starts at 0, so the first positive speed becomes the
     * maximum.
     */
    private double maxSpeed;
    /**
     * Largest straight-line distance from startLatLng shown so far, in metres.
     */
    private double maxDistance;

    /**
     * Set once, from the first accepted fix, and never reset while the activity lives.
     */
    private LatLng startLatLng;

    private final AMapLocationListener mAMapLocationListener = this::updateLocation;

    private BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (null != bdLocation) {
                // A fix with a zero or Double.MIN_VALUE coordinate is dropped before it can reach
                // the display or become the start point.
                if (bdLocation.getLatitude() == 0 || bdLocation.getLongitude() == 0 || bdLocation.getLatitude() == Double.MIN_VALUE || bdLocation.getLongitude() == Double.MIN_VALUE) {
                    return;
                }
                double latitude = bdLocation.getLatitude();//纬度
                double longitude = bdLocation.getLongitude(); //经度
                double altitude = bdLocation.getAltitude();//海拔
                double speed = bdLocation.getSpeed();//当前速度
                DecimalFormat df = new DecimalFormat("#.000000");
                viewBinding.tvLatitude.setText(df.format(latitude));
                viewBinding.tvLongitude.setText(df.format(longitude));
                viewBinding.tvAltitude.setText(Math.round(altitude) + "米");
                double roundedSpeed = PublicUtil.round(speed, 1);
                viewBinding.tvCurrentSpeed.setText("当前速度：" + roundedSpeed + "米/秒");
                // Converts m/s to km/h, e.g. 2.5 m/s × 3600 / 1000 = 9.0 km/h, shown as "9km/h".
                double kmPerHour = (roundedSpeed * 3600) / 1000;

                viewBinding.dashboardView.setData((float) kmPerHour);
                viewBinding.tvSpeed.setText(Math.round(kmPerHour) + "km/h");

                if (startLatLng == null) {
                    startLatLng = new LatLng(latitude, longitude);
                }
                if (speed > maxSpeed) {
                    maxSpeed = speed;
                    viewBinding.tvMaxSpeed.setText("最高速度：" + PublicUtil.round(maxSpeed, 1) + "米/秒");
                }
            }
        }


    };

    private Disposable disposable;

    private void cancelCountDown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    //主线程计时器倒计时
    private void countDownInMain() {
        // Emits first after 5 seconds and then every 5 seconds. observeOn moves updateDistance
        // onto the main thread because it writes to views.
        disposable = io.reactivex.Observable
                .interval(5, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                       updateDistance();
                    }
                });
    }

    private void updateLocation(AMapLocation location) {
        if (null != location) {
            // Only error code 0 counts as a valid fix; any other fix is ignored entirely.
            if (location.getErrorCode() == 0) {
                double latitude = location.getLatitude();//纬度
                double longitude = location.getLongitude(); //经度
                double altitude = location.getAltitude();//海拔
                double speed = location.getSpeed();//当前速度
                Log.e("SpeedActivity", "speed = " + speed);
                DecimalFormat df = new DecimalFormat("#.000000");
                viewBinding.tvLatitude.setText(df.format(latitude));
                viewBinding.tvLongitude.setText(df.format(longitude));
                viewBinding.tvAltitude.setText(Math.round(altitude) + "米");
                viewBinding.tvCurrentSpeed.setText("当前速度：" + PublicUtil.round(speed, 1) + "米/秒");
                // Uses the rounded speed, so 2.54 m/s becomes 2.5 m/s and then 9.0 km/h, while the
                // maximum below compares unrounded values.
                double kmPerHour = (PublicUtil.round(speed, 1) * 3600) / 1000;
                viewBinding.dashboardView.setData((float) kmPerHour);
                viewBinding.tvSpeed.setText(Math.round(kmPerHour) + "km/h");

                if (startLatLng == null) {
                    startLatLng = new LatLng(latitude, longitude);
                }
                if (speed > maxSpeed) {
                    maxSpeed = speed;
                    viewBinding.tvMaxSpeed.setText("最高速度：" + PublicUtil.round(maxSpeed, 1) + "米/秒");
                }
            }
        }
    }

    private void initLocation() {
        // If the client cannot be created, mlocationClient stays null and updateDistance returns
        // early on every tick.
        try {
            mlocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(mAMapLocationListener);
        //高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //连续定位
        mLocationOption.setInterval(2000);
        //锁屏场景，避免由于锁屏情景过度省电，而造成的定位偏移
        mLocationOption.setSensorEnable(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    private void updateDistance() {
        // Skips the tick until a start point exists and the client has a last known location.
        if (startLatLng == null || mlocationClient == null || mlocationClient.getLastKnownLocation() == null) {
            return;
        }
        double distance = AMapUtils.calculateLineDistance(startLatLng,new LatLng(mlocationClient.getLastKnownLocation().getLatitude(),mlocationClient.getLastKnownLocation().getLongitude()));
        // The maxDistance == 0 test lets the first measured distance through, even when it is 0 m.
        if (distance > maxDistance||maxDistance==0) {
            maxDistance = distance;
            // Above 1 km it shows rounded kilometres, e.g. 1600 m gives "2km"; otherwise it shows
            // rounded metres, e.g. 845.6 m gives "846m".
            viewBinding.tvDistance.setText(distance/1000 >1?Math.round(maxDistance/1000)+"km": Math.round(distance) + "m");
        }
    }

    @Override
    public void initView() {
        initLocation();
        countDownInMain();
        viewBinding.dashboardView.initView(240, 1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the timer stops updateDistance from writing to views after destruction.
        cancelCountDown();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * @return 是否初始化广告模块
     */
    @Override
    public boolean initADControl() {
        return true;
    }
}
