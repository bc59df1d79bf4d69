/*
 * Runs a compass page that also plots GNSS satellites. LocationHelper reports azimuth readings
 * through a listener, which passes them to the UI thread. updateCompass then redraws the compass
 * view using the current satellites list and shows the rounded degrees with one of eight direction
 * labels. Satellite data arrive either through a GnssStatus.Callback (API 24 and up) or through
 * the legacy GpsStatus.Listener. Either path rebuilds the shared satellites list and counts, which
 * appear as "fixed/total". Tapping the location tip, or receiving the permission event, checks
 * that GPS is on and then requests location permission; once granted, the LocationManager is set
 * up and the satellite listener is registered.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.brasavio.xghdjj.bean.SatelliteInfo;
import com.brasavio.xghdjj.databinding.FragmentRadarBinding;
import com.brasavio.xghdjj.event.LocationPermissionAwardEventBus;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.app.utils.GpsUtils;
import com.app.utils.LocationHelper;
import com.app.utils.PermissionUtils;
import com.app.utils.VipUtils;
import com.brasavio.xghdjj.widget.dialog.AlertDialogs;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指南针界面
 */
public class RadarFragment extends BaseFragment<FragmentRadarBinding> {
    /**
     * Created in initViews. resumeSensors and pauseSensors skip it while it is null, and
     * setUserVisibleHint does nothing until it exists.
     */
    private LocationHelper locationHelper;

    /**
     * Stays null until initLocationManager runs, so registerGpsListener and removeGpsListener
     * return early until then.
     */
    private LocationManager locationManager;
    /**
     * Cleared and refilled by whichever satellite callback is active. The compass view receives it
     * only when updateCompass redraws.
     */
    private List<SatelliteInfo> satellites = new ArrayList<>();
    private int satelliteCount, fixedSatelliteCount;
    /**
     * Last azimuth drawn. While it is 0, updateCompass skips its small-change check and draws
     * every reading.
     */
    private float azimuth;
    /**
     * Created on first use and reused each time the trial-expired dialog is shown again.
     */
    private MessageDialog vipDialog;

    /**
     * Kept so that, after the user returns from the location settings screen (request 9000), the
     * same callback goes into the permission request.
     */
    private PermissionUtils.PermissionCallback pendingPermissionCallback;

    private LocationHelper.AzimuthListener createAzimuthListener() {
        return this::onAzimuthChanged;
    }

    /**
     * Called through PermissionUtils.runIfGranted in initViews and after a grant in
     * requestLocationPermission. It hides the tip and registers the satellite listener on the new
     * manager.
     */
    private void initLocationManager() {
        mBinding.notLocationTip.setVisibility(View.GONE);

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        registerGpsListener();
    }

    private void initLocationHelper() {
        locationHelper = new LocationHelper(activity);
        locationHelper.setAzimuthListener(createAzimuthListener());
    }

    private void applyAzimuth(float azimuth) {
        updateCompass(azimuth);
    }

    /**
     * runOnUiThread makes sure the views are changed only on the main thread. requireActivity
     * throws if the fragment is detached when a reading arrives.
     */
    private void onAzimuthChanged(float azimuth) {
        requireActivity().runOnUiThread(() -> applyAzimuth(azimuth));
    }

    private void onLocationButtonClick(View v) {
        getLocation(new PermissionUtils.PermissionGrantedAdapter());
    }

    /**
     * Legacy path: returns silently unless both coarse and fine location are held. It reads a
     * fresh GpsStatus and rewrites the counter text on every event, but the counts change only on
     * satellite-status events.
     */
    private void onGpsStatusChanged(int event) {
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                || !PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        GpsStatus gpsStatus = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getGpsStatus(null);
        collectGpsSatellites(event, gpsStatus);
        mBinding.bottomRadarText.setText(fixedSatelliteCount + "/" + satelliteCount);
    }

    /**
     * removeGpsListener uses the same API-level branch, so the object registered here is the one
     * that gets unregistered.
     */
    private void addGpsListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.registerGnssStatusCallback(gnssStatusCallback);
        } else {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void collectGnssSatellites(GnssStatus status, int totalSats) {
        fixedSatelliteCount = 0;
        satelliteCount = totalSats;
        satellites.clear();
        if (totalSats > 0) {
            for (int i = 0; i < totalSats; i++) {
                if (status.usedInFix(i))
                    fixedSatelliteCount++;
                satellites.add(new SatelliteInfo(status.getSvid(i), status.getConstellationType(i), status.getElevationDegrees(i), status.getAzimuthDegrees(i), status.getCn0DbHz(i), status.hasAlmanacData(i), status.hasEphemerisData(i), status.usedInFix(i)));
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private final GnssStatus.Callback gnssStatusCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            int totalSats = status.getSatelliteCount();
            collectGnssSatellites(status, totalSats);
            mBinding.bottomRadarText.setText(fixedSatelliteCount + "/" + satelliteCount);
        }
    };
    /**
     * Method reference, so the legacy path runs onGpsStatusChanged.
     */
    private final GpsStatus.Listener gpsStatusListener = this::onGpsStatusChanged;

    /**
     * Does nothing before the manager exists; registration itself also goes through
     * PermissionUtils.runIfGranted.
     */
    private void registerGpsListener() {
        if (locationManager == null) {
            return;
        }
        PermissionUtils.runIfGranted(this::addGpsListener);

    }

    /**
     * Even when the trial has expired, the dialog is shown and the sensors still start. This runs
     * from onResume and from setUserVisibleHint(true).
     */
    private void resumeSensors() {
        if (VipUtils.isTrialExpired()) {
            showVipDialog();
        }
        if (locationHelper != null) {
            locationHelper.start();
        }
        registerGpsListener();

    }

    private void updateCompass(float azimuth) {
        // Skips a redraw when the stored value is non-zero and the difference rounds to 0. For
        // example, stored 90.2 and new 90.6 gives round(-0.4)=0, so it skips; new 91.0 gives
        // round(-0.8)=-1, so it redraws.
        if (this.azimuth != 0 && Math.abs(Math.round(this.azimuth - azimuth)) == 0) {
            return;
        }
        this.azimuth = azimuth;
        mBinding.compassRadarView.setData(azimuth, satellites);
        //0代表正北
        String direction = null;
        // Eight 45° sectors centred on each direction, with N wrapping around both ends. Any value
        // of 22.5 or less, or 337.5 or more, reads N; 100 falls in 67.5–112.5 and reads E.
        if ((22.5 >= azimuth) || (azimuth >= 337.5)) {
            direction = "N";
        } else if ((22.5 < azimuth) && (azimuth <= 67.5)) {
            direction = "NE";
        } else if ((67.5 < azimuth) && (azimuth <= 112.5)) {
            direction = "E";
        } else if ((112.5 < azimuth) && (azimuth <= 157.5)) {
            direction = "SE";
        } else if ((157.5 < azimuth) && (azimuth <= 202.5)) {
            direction = "S";
        } else if ((202.5 < azimuth) && (azimuth <= 247.5)) {
            direction = "SW";
        } else if ((247.5 < azimuth) && (azimuth <= 292.5)) {
            direction = "W";
        } else if ((292.5 < azimuth) && (azimuth <= 337.5)) {
            direction = "NW";
        }
        // For example, 100.6 is shown as "101°E".
        mBinding.directionText.setText(Math.round(azimuth) + "°" + direction);
    }

    private void showVipDialog() {
        // The callback set below switches HomeActivity to tab 1 when the dialog is cancelled.
        if (vipDialog == null) {
            vipDialog = new MessageDialog(requireActivity());
        }
        vipDialog.setMessage("已超过体验时间，解锁VIP会员，享受所有功能");
        vipDialog.setCallback(vipDialogCallback);
        vipDialog.show();
    }

    private void removeGpsListener() {
        if (locationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
        } else {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    private void pauseSensors() {
        if (locationHelper != null) {
            locationHelper.stop();
        }
        removeGpsListener();
    }

    /**
     * Only GPS_EVENT_SATELLITE_STATUS rebuilds data; other events leave the list and counts
     * unchanged. Legacy entries carry only elevation and azimuth.
     */
    private void collectGpsSatellites(int event, GpsStatus gpsStatus) {
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            int maxSatellites = gpsStatus.getMaxSatellites();
            Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
            satellites.clear();
            satelliteCount = 0;
            fixedSatelliteCount = 0;
            while (iterator.hasNext() && satelliteCount <= maxSatellites) {
                GpsSatellite gpsSatellite = iterator.next();
                if (gpsSatellite.usedInFix())
                    fixedSatelliteCount++;
                satelliteCount++;
                satellites.add(new SatelliteInfo(gpsSatellite.getElevation(), gpsSatellite.getAzimuth()));
            }
        }
    }

    /**
     * If GPS is off, the dialog's negative button does nothing, so the callback is never called on
     * that path. If GPS is on, permission is requested right away.
     */
    private void getLocation(PermissionUtils.PermissionCallback callback) {
        this.pendingPermissionCallback = callback;
        if (!GpsUtils.isGpsEnabled(activity)) {
            AlertDialogs.Builder builder = new AlertDialogs.Builder(activity, "提示", "您的GPS未打开，某些功能不能使用，请打开GPS", getResources().getString(R.string.Oppo));
            builder.setNegativeText("取消");
            builder.setButtonListener(new AlertDialogs.ButtonListener() {
                @Override
                public void onPositive() {
                    // Request code 9000 is matched in onActivityResult to continue the flow.
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 9000);
                }

                @Override
                public void onNegative() {
                }
            });
            builder.show(false);
        } else {
            requestLocationPermission(callback);
        }
    }

    @Override
    public void initViews() {
        PermissionUtils.runIfGranted(this::initLocationManager);

        initLocationHelper();
        mBinding.notLocationTip.setOnClickListener(this::onLocationButtonClick);
        //N开始才能拿卫星
        mBinding.satelliteType.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        mBinding.compassRadarView.setHaveSatelliteType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationPermissionAwardEventBus(LocationPermissionAwardEventBus event) {
        getLocation(new PermissionUtils.PermissionGrantedAdapter());
    }

    private VipUtils.VipDialogCallback vipDialogCallback = new VipUtils.VipDialogCallback() {
        @Override
        public void onCancel() {
            ((HomeActivity) requireActivity()).setCurrentIndex(1);
        }
    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If GPS is still off after the settings screen closes, nothing more happens.
        if (requestCode == 9000) {
            if (GpsUtils.isGpsEnabled(activity)) {
                requestLocationPermission(pendingPermissionCallback);
            }
        } else if (requestCode == 9001) {
            PermissionUtils.hasPermissions(activity, PermissionUtils.permissionRequest);
        }
    }

    /**
     * On a grant, initLocationManager runs before the caller's callback is forwarded. callback is
     * used in both branches, so it must not be null.
     */
    private void requestLocationPermission(PermissionUtils.PermissionCallback callback) {
        PermissionUtils.requestPermissions(this, PermissionUtils.getLocationPermissions(), PermissionUtils.permissionRequest, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                initLocationManager();
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Always pauses: onResume starts the sensors even while the page is hidden.
        pauseSensors();

    }

    @Override
    public void onResume() {
        super.onResume();
        resumeSensors();
        ImmersiveHelper.apply(mBinding.adLayout, requireActivity());

    }

    /**
     * Runs the same start and stop as onResume and onPause when paging in a ViewPager, but only
     * once initViews has created locationHelper.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (locationHelper == null) return;
        if (isVisibleToUser) {
            resumeSensors();
        } else {
            pauseSensors();
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public boolean hasAds() {
        return true;
    }
}
