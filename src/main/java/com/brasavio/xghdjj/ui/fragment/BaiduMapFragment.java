/*
 * Shows a Baidu map in satellite mode and tracks the user's position on it, with the AMap location
 * client as the source of fixes. Once the map reports it has loaded, the fragment checks location
 * permission, asks for it at most once a day, and starts one location client. Each valid fix is
 * converted, stored in the application-wide poiBean and drawn as a marker, and the first fix also
 * centres the map. An orientation sensor adds a heading to the current location data, while map
 * status changes turn the compass icon and may pull the zoom back for users who must pay. The map
 * view's lifecycle calls are forwarded from the fragment's own callbacks.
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

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.blankj.utilcode.util.LogUtils;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.util.PublicUtil;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.BaseApplication;
import com.brasavio.xghdjj.listener.OrientationSensor;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.widget.dialog.CommonDialog;
import com.brasavio.xghdjj.databinding.FragmentBaiduMapBinding;
import com.brasavio.xghdjj.event.LocationPermissionAwardEventBus;
import com.brasavio.xghdjj.ui.activity.CompassActivity;
import com.brasavio.xghdjj.ui.activity.HometownActivity;
import com.brasavio.xghdjj.ui.activity.SearchAddressActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.EventBus;

public class BaiduMapFragment extends BaseFragment<FragmentBaiduMapBinding> implements View.OnClickListener, BaiduMap.OnMapLoadedCallback, OrientationSensor.OrientationListener {

    /**
     * Both permissions are requested together, but hasLocationPermission checks only coarse
     * location, while checkLocationPermission needs both before it starts location.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Created in initViews and listening only between onResume and onPause, so headings arrive
     * only while the fragment is resumed.
     */
    private OrientationSensor orientationHelper;

    private BaiduMap map;

    /**
     * Non-null means location has started: startLocation returns early on it, the location button
     * recentres instead of starting, and onDestroyView nulls it so a new view starts again.
     */
    private AMapLocationClient locationClient;
    /**
     * Only the first good fix moves the camera; later fixes, one a minute, redraw the marker and
     * leave the camera where it is.
     */
    private boolean firstLocation = true;


    /**
     * Receives each AMap result; a null result does nothing, and a non-zero error code is only
     * logged, leaving the marker, camera and shared position unchanged.
     */
    private void handleLocation(AMapLocation aMapLocation) {

        if (null != aMapLocation) {

            if (aMapLocation.getErrorCode() == 0) {
                // A coordinate of 0.0 or Double.MIN_VALUE is treated as no fix; the toast shows
                // and the method returns before any shared state or the map is touched.
                if (aMapLocation.getLatitude() == 0.0 || aMapLocation.getLongitude() == 0.0 || aMapLocation.getLatitude() == Double.MIN_VALUE || aMapLocation.getLongitude() == Double.MIN_VALUE) {
                    Toast.makeText(rootView.getContext(), "无法获取到位置信息，请检查网络或定位是否打开", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The AMap fix is converted from the COMMON coordinate type before use, so the
                // marker and stored position are in the map's own coordinates rather than the raw
                // values.
                CoordinateConverter converter = new CoordinateConverter();
                converter.from(CoordinateConverter.CoordType.COMMON);
                converter = converter.coord(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));


                PoiBean poiBean = new PoiBean();
                poiBean.setLatitude(converter.convert().latitude);
                poiBean.setLongitude(converter.convert().longitude);
                // The shared poiBean is overwritten on every valid fix; the location button later
                // recentres on these stored values.
                BaseApplication.poiBean.setLongitude(poiBean.getLongitude());
                BaseApplication.poiBean.setLatitude(poiBean.getLatitude());
                BaseApplication.poiBean.setName("我的位置");
                BaseApplication.poiBean.setCity(aMapLocation.getCity());
                BaseApplication.poiBean.setAddress(aMapLocation.getAddress());

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(new LatLng(poiBean.getLatitude(), poiBean.getLongitude()));
                builder.zoom(10f);

                MyLocationData locData = new MyLocationData.Builder()
                        .latitude(poiBean.getLatitude())
                        .longitude(poiBean.getLongitude())
                        .accuracy(aMapLocation.getAccuracy()).build();

                // 设置定位数据
                map.setMyLocationData(locData);
                // Clearing drops every earlier overlay, so after each fix exactly one location
                // marker is left on the map.
                map.clear();
                LatLng latlng = new LatLng(poiBean.getLatitude(), poiBean.getLongitude());
                BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.amap_location_icon);
                OverlayOptions options = new MarkerOptions().position(latlng).icon(icon);

                map.addOverlay(options);

                // The builder's zoom of 10 applies only here; later fixes never use it.
                if (firstLocation) {
                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    firstLocation = false;
                }

            } else {
                LogUtils.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }

        }
    }

    /**
     * Called when zooming past 18 is refused; it only shows the base fragment's loading dialog.
     */
    private void showVipDialog() {
        showLoadingDialog(true);

    }

    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
            // The rotation change is posted to the UI thread before it touches the compass view.
            requireActivity().runOnUiThread(() -> updateCompassRotation(mapStatus));
        }


        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Zoom levels up to 18 pass freely; above that, if payment is needed and MAP_VR is not
            // usable, the map animates back to 15. A NumberFormatException from these checks is
            // swallowed and the zoom stays.
            if (mapStatus.zoom > 18) {

                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {

                        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                        showVipDialog();
                    }
                } catch (NumberFormatException ignored) {
                }

            }
        }

        private void updateCompassRotation(MapStatus mapStatus) {
            // Turns the icon against the map's rotation: a map rotated 30 degrees gives the icon
            // 330 degrees.
            mBinding.ivCompass.setRotation(360 - mapStatus.rotate);
        }
    };


    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Becomes true after the first denial in the dialog flow, so only a later denial can lead to
     * the settings screen.
     */
    private boolean permissionAsked = false;

    public void startLocation() {

        if (locationClient != null) {
            return;
        }
        // The event is posted before the client exists, so it goes out even when creating the
        // client then fails.
        EventBus.getDefault().post(new LocationPermissionAwardEventBus());

        //初始化定位
        try {
            // If the constructor throws, locationClient stays null and the next call to
            // startLocation tries again.
            locationClient = new AMapLocationClient(activity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        // NORMAL mode with direction enabled and a null icon; the heading drawn comes from
        // onOrientationChanged.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        map.setMyLocationConfiguration(config);
        map.setMyLocationEnabled(true);

        AMapLocationClientOption option = new AMapLocationClientOption();
        // Every fix, one every 60000 ms (one minute), is handled by handleLocation.
        locationClient.setLocationListener(this::handleLocation);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        option.setInterval(60000);
        //设置是否使用传感器
        option.setSensorEnable(true);
        locationClient.setLocationOption(option);

        locationClient.startLocation();
    }

    public void zoomIn() {
        // Zooms in one level only while below the map's maximum; at the limit the tap does
        // nothing. zoomOut mirrors this at the minimum.
        if (map.getMaxZoomLevel() > map.getMapStatus().zoom) {
            map.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        if (map.getMinZoomLevel() < map.getMapStatus().zoom) {
            map.animateMapStatus(MapStatusUpdateFactory.zoomOut());

        }
    }

    public void changeMapType(int type) {
        map.setMapType(type);
    }

    public void requestLocationPermission() {
        // Cancelling does nothing; confirming asks for both location permissions through
        // RxPermissions, with the subscription handed to addDisposable.
        showConfirmDialog("权限申请", "请授予应用获取位置权限，否则您无法使用该功能，谢谢您的支持。",
                "去授权", "暂不", new CommonDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        addDisposable(new RxPermissions(BaiduMapFragment.this).request(LOCATION_PERMISSIONS)
                                .subscribe(this::onPermissionResult));
                    }

                    private void onPermissionResult(Boolean granted) {
                        if (granted) {
                            startLocation();
                        } else {
                            // First denial: permissionAsked is false, so it is only set true.
                            // Later denial where the system will no longer show its rationale,
                            // e.g. after "don't ask again": the app's settings page opens instead.
                            if (permissionAsked && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                openAppSettings(activity);
                            }
                            permissionAsked = true;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 打开应用权限界面
    public void openAppSettings(Context context) {
        // Opens this app's details page in system settings; NEW_TASK lets a plain Context start
        // it, and a failed start shows a toast instead.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "请前往系统设置页开启存储权限！", Toast.LENGTH_SHORT).show();
        }
    }

    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            // The stored time defaults to 0, so the first check always asks; after that, asking is
            // skipped until more than 24*60*60*1000 = 86,400,000 ms (one day) has passed.
            long time = (long) SharePreferenceUtils.get("permissionTime", 0L);

            if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                requestLocationPermission();
                // The time is stored when the dialog is shown, whatever the user answers.
                SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
            }
        }
    }

    @Override
    protected void initViews() {
        // The VIP bar is visible only when payment is needed.
        mBinding.rlVip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        orientationHelper = new OrientationSensor(activity);
        orientationHelper.setOnOrientationListener(this);


        mBinding.ivHometown.setOnClickListener(this);
        mBinding.ivCompassGo.setOnClickListener(this);
        mBinding.ivLocation.setOnClickListener(this);
        mBinding.ivScaleIn.setOnClickListener(this);
        mBinding.ivScaleOut.setOnClickListener(this);
        mBinding.ivMapType.setOnClickListener(this);
        mBinding.searchCard.setOnClickListener(this);
        mBinding.mapView.showZoomControls(false);
        map = mBinding.mapView.getMap();

        // Satellite is the starting type, and the map type button steps back from it.
        map.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        map.setOnMapStatusChangeListener(mapStatusListener);
        map.setOnMapLoadedCallback(this);

        // INVISIBLE rather than GONE keeps the ad area's space in the layout when ads are off.
        mBinding.llAd.setVisibility(com.yingyongduoduo.ad.config.AdConfig.isShowAd() ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvMapNo.setText(PublicUtil.metadata(requireActivity(), "MAP_NO"));

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.searchCard:
                // Search, like the compass, needs coarse permission; without it the dialog shows
                // and nothing opens.
                if (!hasLocationPermission()) {
                    requestLocationPermission();
                    return;
                }
                activity.startActivity(new Intent(activity, SearchAddressActivity.class));
                break;

            case R.id.ivScaleIn:
                zoomIn();

                break;
            case R.id.ivScaleOut:
                zoomOut();
                break;
            case R.id.ivMapType:
                // Steps the type down by one and wraps: with the SDK's values (normal 1, satellite
                // 2), satellite goes to normal and normal, giving 0, goes back to satellite.
                int next = map.getMapType() - 1;
                changeMapType(next <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : next);
                break;
            case R.id.ivLocation:

                // With location running, the button only recentres on the stored position, and
                // does nothing while no fix has arrived (latitude still 0.0).
                if (locationClient != null) {


                    if (BaseApplication.poiBean.getLatitude() != 0.0) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(BaseApplication.poiBean.getLatitude(), BaseApplication.poiBean.getLongitude()));
                        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }

                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasLocationPermission()) {
                        requestLocationPermission();
                        return;
                    }
                }
                startLocation();

                break;
            case R.id.ivHometown:
                activity.startActivity(new Intent(activity, HometownActivity.class));
                break;

            case R.id.ivCompassGo:
                if (!hasLocationPermission()) {
                    requestLocationPermission();
                    return;
                }
                activity.startActivity(new Intent(activity, CompassActivity.class));
                break;

        }
    }

    @Override
    public void onDestroyView() {
        // The client is destroyed and nulled before the map view, so a recreated view starts
        // location again.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        mBinding.mapView.onDestroy();
        super.onDestroyView();
    }


    @Override
    public void onMapLoaded() {
        //去除自带的放大缩小控件
        View child = this.mBinding.mapView.getChildAt(1);
        // Hides the map view's second child only if it is an ImageView or ZoomControls; any other
        // child is left alone.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // Location is started only after the map has loaded, so handleLocation always has a ready
        // map to draw on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission();
        } else {
            startLocation();
        }
    }


    @Override
    public void onOrientationChanged(float orientation) {

        // Before the first fix there is no location data, so headings are ignored; afterwards the
        // position and accuracy are kept and only the direction changes.
        if (map != null && map.getLocationData() != null) {
            MyLocationData myLocationData = new MyLocationData.Builder()
                    .direction(orientation)
                    .latitude(map.getLocationData().latitude)
                    .longitude(map.getLocationData().longitude)
                    .accuracy(map.getLocationData().accuracy).build();
            map.setMyLocationData(myLocationData);

        }


    }

    @Override
    public void onPause() {

        mBinding.mapView.onPause();
        orientationHelper.unregister();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 101 is handled here, starting location once the permissions are
        // granted; any other code goes to the superclass.
        if (requestCode == 101) {
            if (PublicUtil.isGranted(getActivity(), permissions)) {
                startLocation();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onResume() {
        // The map view and sensor are resumed together here and paused together in onPause, so no
        // heading updates arrive while the fragment is paused.
        mBinding.mapView.onResume();
        orientationHelper.register();
        super.onResume();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_baidu_map;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The map view's state is saved into the same bundle after the fragment's own state.
        mBinding.mapView.onSaveInstanceState(outState);
    }
}
