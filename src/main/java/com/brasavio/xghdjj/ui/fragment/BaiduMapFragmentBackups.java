/*
 * Shows a Baidu map in satellite mode with custom buttons for zoom, map type, search, compass,
 * hometown and re-centering, and drives the device location marker from a Baidu LocationClient.
 * Once the map has loaded, onMapLoaded checks location permission, asking on its own at most once
 * per 24 hours, and starts the client, whose fixes pass through updateLocation into the shared
 * BaseApplication.poiBean and the map's location data. The followLocation and firstFixPending
 * flags decide which fixes are applied: the first valid fix recenters the map, and later fixes
 * apply only after the location button re-arms followLocation. Orientation sensor readings replace
 * the marker's direction, and map rotation turns the compass icon. MapView and sensor lifecycle
 * calls are forwarded from the fragment's own lifecycle.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.BaseApplication;
import com.brasavio.xghdjj.databinding.FragmentBaiduMapBinding;
import com.brasavio.xghdjj.event.LocationPermissionAwardEventBus;
import com.brasavio.xghdjj.listener.OrientationSensor;
import com.brasavio.xghdjj.ui.activity.CompassActivity;
import com.brasavio.xghdjj.ui.activity.HometownActivity;
import com.brasavio.xghdjj.ui.activity.SearchAddressActivity;
import com.brasavio.xghdjj.widget.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yingyongduoduo.ad.config.AdConfig;
import com.elvitor.wordmap.R;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class BaiduMapFragmentBackups extends BaseFragment<FragmentBaiduMapBinding> implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, OrientationSensor.OrientationListener {
    private static final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private BaiduMap baiduMap;
    /**
     * Starts true and is set again by the location button; updateLocation clears it after each
     * applied fix, so one tap lets exactly one fix through.
     */
    private boolean followLocation = true;
    /**
     * True until a valid fix has recentered the map; later fixes never move the camera again.
     */
    private boolean firstFixPending = true;
    private LocationClient locationClient;
    private OrientationSensor orientationHelper;
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        private void updateCompassRotation(MapStatus status) {
            // The icon turns opposite to the map so it keeps pointing north, e.g. a map rotate of
            // 30 gives an icon rotation of 330.
            binding.ivCompass.setRotation(360 - status.rotate);
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // Above zoom 18, when payment is required and the MAP_VR feature is not usable, the
            // map animates back to zoom 15 and a dialog is shown; a NumberFormatException from
            // these checks leaves the zoom as it is.
            if (status.zoom > 18) {// 未开通功能时限制放大级别

                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                        showVipDialog();
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }

        @Override
        public void onMapStatusChange(MapStatus status) {
            //这里更新指南针角度
            requireActivity().runOnUiThread(() -> {
                updateCompassRotation(status);
            });

        }
    };
    /**
     * Becomes true after the first denial in this fragment instance, so only a later denial with
     * no rationale left sends the user to the app settings screen.
     */
    private boolean permissionRequested = false;

    private void updateLocation(BDLocation bdLocation) {
        if (bdLocation == null) {
            return;
        }
        // While neither flag is set the fix is dropped entirely, including the marker update, so
        // between button taps the marker stays where the last applied fix put it.
        if (firstFixPending || followLocation == true) {
            // 检查百度SDK返回的定位点是否有效

            if (bdLocation.getLatitude() == 0 || bdLocation.getLongitude() == 0
                    || bdLocation.getLatitude() == Double.MIN_VALUE || bdLocation.getLongitude() == Double.MIN_VALUE) {
                // Zero or Double.MIN_VALUE in either coordinate counts as no fix; returning here
                // leaves both flags unchanged, so the next fix is tried again.
                Toast.makeText(rootView.getContext(), "无法获取到位置信息，请检查网络或定位是否打开", Toast.LENGTH_SHORT).show();
                return;
            }
            // Stores the fix app-wide; the location button reads these coordinates back to
            // recenter the map.
            BaseApplication.poiBean.setLongitude(bdLocation.getLongitude());
            BaseApplication.poiBean.setLatitude(bdLocation.getLatitude());
            BaseApplication.poiBean.setName("我的位置");
            BaseApplication.poiBean.setCity(bdLocation.getCity());
            BaseApplication.poiBean.setAddress(bdLocation.getAddrStr());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude()));
            // Zoom 10 matters only for the first-fix camera move below.
            builder.zoom(10f);
            MyLocationData myLocationData = new MyLocationData.Builder().latitude(bdLocation.getLatitude()).
                    longitude(bdLocation.getLongitude())
                    .accuracy(bdLocation.getRadius()).build();


            baiduMap.setMyLocationData(myLocationData);
            if (firstFixPending) {

                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                firstFixPending = false;
            }
            // Cleared even on the first fix, so after that, fixes apply only when the location
            // button sets followLocation again.
            followLocation = false;
        }

    }


    private void showVipDialog() {

        showLoadingDialog(true);
    }

    public boolean hasLocationPermission() {// 是否已授予粗略定位权限
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void startLocating() {
        // The client stays non-null until onDestroyView, so repeated grants or taps reuse the
        // running client instead of creating another.
        if (locationClient != null) {
            return;
        }
        // The event is posted before the client is built, so it goes out even when construction
        // then fails.
        EventBus.getDefault().post(new LocationPermissionAwardEventBus());
        try {
            // If construction throws, locationClient stays null and locating is not started.
            locationClient = new LocationClient(activity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // Requests a fix every 60000 ms, i.e. once a minute.
        option.setScanSpan(60000);
        option.setIsNeedAltitude(true);
        option.setIsNeedAddress(true);
        option.setLocationNotify(true);
        option.setNeedDeviceDirect(true);
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                null,
                Integer.MIN_VALUE, Integer.MIN_VALUE);
        // The location layer is configured and enabled before the client starts, so the first fix
        // can be drawn.
        baiduMap.setMyLocationConfiguration(config);
        baiduMap.setMyLocationEnabled(true);

        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                if (bdLocation == null) {

                    return;
                }
                updateLocation(bdLocation);

            }
        });
        locationClient.setLocOption(option);
        // Fixes arrive through the listener above, which hands non-null ones to updateLocation.
        locationClient.start();

    }


    public void zoomInMap() {
        // Zooms in one step only while below the SDK's maximum level; zoomOutMap mirrors this
        // against the minimum.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOutMap() {
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    public void switchMapType(int type) {
        baiduMap.setMapType(type);
    }

    public void requestLocationPermission() {
        // Permissions are requested only when the user confirms; cancelling does nothing and
        // leaves locating stopped.
        showConfirmDialog("权限申请", "请授予应用获取位置权限，否则您无法使用该功能，谢谢您的支持。", "去授权", "暂不", new CommonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Disposable subscription = new RxPermissions(BaiduMapFragmentBackups.this)
                        .request(locationPermissions)
                        .subscribe(granted -> {
                            if (granted) {
                                // If a client already exists, startLocating returns without doing
                                // anything.
                                startLocating();
                            } else {
                                // 用户已勾选"不再询问"
                                if (permissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                    // 引导用户去系统设置页开启权限
                                    openAppSettings(activity);
                                }
                                permissionRequested = true;
                            }
                        });
                // Registered with the base fragment so the subscription is disposed in onDestroy.
                addDisposable(subscription);

            }

            @Override
            public void onCancel() {

            }
        });

    }

    // 跳转到应用详情设置页
    public void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        // NEW_TASK lets the settings screen start even when the given Context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加标记

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When no activity can handle the settings intent, a toast is shown instead.
            Toast.makeText(context, "请前往系统设置页开启存储权限！", Toast.LENGTH_SHORT).show();
        }
    }

    public void checkPermissionAndLocate() {
        // Starting automatically needs both coarse and fine permission, whereas
        // hasLocationPermission checks only coarse.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {
            startLocating();// 权限已授予
        } else {
            // 未授权时每天最多申请一次
            long permissionTime = (long) SharePreferenceUtils.get("permissionTime", 0L);
            // 24*60*60*1000 is 86,400,000 ms and fits in an int; the default of 0 makes the first
            // check pass, and the timestamp is saved when the dialog is shown whatever the user
            // answers, so a prompt now suppresses the automatic one for a full day.
            if (System.currentTimeMillis() - permissionTime > 24 * 60 * 60 * 1000) {
                requestLocationPermission();
                SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
            }
        }
    }

    @Override
    protected void initViews() {

        // The VIP layout is shown only while payment is required.
        binding.vipLayout.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        orientationHelper = new OrientationSensor(activity);
        orientationHelper.setOnOrientationListener(this);
        binding.ivHometown.setOnClickListener(this);
        binding.ivCompassGo.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
        binding.ivScaleIn.setOnClickListener(this);
        binding.ivScaleOut.setOnClickListener(this);
        binding.ivMapType.setOnClickListener(this);
        binding.searchCard.setOnClickListener(this);
        binding.mapView.showZoomControls(false);
        baiduMap = binding.mapView.getMap();
        // The map starts in satellite mode, which the map-type button cycles from.
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapLoadedCallback(this);
        // ===== 广告条控制 =====
        binding.adContainer.setVisibility(AdConfig.isAdEnabled() ? View.VISIBLE : View.INVISIBLE);
        // ===== 版权号赋值 =====
        binding.tvMapNo.setText(PublicUtil.metadata(requireActivity(), "MAP_NO"));
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivHometown:
                activity.startActivity(new Intent(activity, HometownActivity.class));

                break;
            case R.id.searchCard:// 2. 搜索框点击事件
                // Search and compass need only coarse permission; without it the confirm dialog is
                // shown instead of opening the screen.
                if (!hasLocationPermission()) {
                    requestLocationPermission();
                } else {
                    activity.startActivity(new Intent(activity, SearchAddressActivity.class));
                }
                break;

            case R.id.ivCompassGo: {// 1. 查看指南针图标点击事件

                if (!hasLocationPermission()) {
                    requestLocationPermission();
                    // Returning here has the same effect as the break, since nothing follows the
                    // switch.
                    return;
                }
                activity.startActivity(new Intent(activity, CompassActivity.class));
                break;
            }

            case R.id.ivScaleIn:
                zoomInMap(); // 放大
                break;
            case R.id.ivScaleOut:
                zoomOutMap(); // 缩小
                break;

            case R.id.ivMapType:
                // Subtracting one steps to the next lower type code; once that would drop below 1
                // it wraps back to satellite.
                int nextType = baiduMap.getMapType() - 1;

                switchMapType(nextType < 1 ? BaiduMap.MAP_TYPE_SATELLITE : nextType); // 卫星/普通
                break;
            case R.id.ivLocation:

                followLocation = true;
                // With a running client, the tap restarts it and re-arms followLocation so the
                // next fix updates the marker and poiBean.
                if (locationClient != null) {
                    locationClient.start();
                    // A latitude of 0 is treated as no stored position; only the camera target
                    // changes, the zoom stays as it is.
                    if (BaseApplication.poiBean.getLatitude() != 0) {
                        // 移动到当前位置
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(BaseApplication.poiBean.getLatitude(),
                                BaseApplication.poiBean.getLongitude()));
                        baiduMap.animateMapStatus(MapStatusUpdateFactory
                                .newMapStatus(builder.build()));


                    }

                } else {// 定位未启动时先检查权限
                    // Before Android 6.0 permissions are granted at install, so locating starts
                    // without a check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!hasLocationPermission()) {
                            requestLocationPermission();

                        } else {
                            startLocating();

                        }
                    } else {
                        startLocating();
                    }

                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling the client lets startLocating build a new one if the view is created again.
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapLoaded() {

        //百度地图去除自带的缩放 按钮
        View zoom = binding.mapView.getChildAt(1);
        if (zoom != null && (zoom instanceof ImageView || zoom instanceof ZoomControls)) {
            zoom.setVisibility(View.INVISIBLE);
        }


        // Locating starts only after the map has loaded, so the location layer is ready for the
        // first fix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndLocate();
        } else {
            startLocating();
        }

    }

    @Override
    public void onOrientationChanged(float degree) {
        // Before any fix has been applied there is no location data, so sensor readings are
        // ignored.
        if (baiduMap != null && baiduMap.getLocationData() != null) {
            // 使用最新定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .direction(degree)
                    .latitude(baiduMap.getLocationData().latitude)
                    .longitude(baiduMap.getLocationData().longitude)
                    .accuracy(baiduMap.getLocationData().accuracy)
                    .build();
            // Keeps position and accuracy and replaces only the direction of the marker.
            baiduMap.setMyLocationData(locData);
        }
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        // The sensor listens only between onResume and onPause, so readings stop while the
        // fragment is hidden.
        orientationHelper.unregister();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {


        // Only request code 101 starts locating, and only when PublicUtil reports the permissions
        // granted; other codes go to the superclass.
        if (requestCode == 101) {

            if (PublicUtil.isGranted(getActivity(), permissions)) {

                startLocating();

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {

        binding.mapView.onResume();
        orientationHelper.register();

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lets the MapView save its own state into the same bundle.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_baidu_map;
    }


}
