package com.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brasavio.xghdjj.BaseApplication;

/**
 * 运行时权限：已授予时立即回调，否则由一个无界面的 Fragment 发起申请并接收结果
 */
public class PermissionUtils {
    /** 录音（分贝仪） */
    public static final int REQUEST_CODE = 101;
    /** 定位 */
    public static final int permissionRequest = 102;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** 授权同时回调 onGranted() 与 onPermissionGranted()，子类覆写其一即可 */
    public static class PermissionGrantedAdapter implements PermissionCallback {
        @Override
        public void onGranted() {
            onPermissionGranted();
        }

        public void onPermissionGranted() {
        }

        @Override
        public void onDenied() {
        }
    }

    public static String[] getPermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO};
    }

    public static String[] getLocationPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** requestCode 对应的权限（REQUEST_CODE 录音，其余为定位）是否都已授予 */
    public static boolean hasPermissions(Context context, int requestCode) {
        return hasPermissions(context, requestCode == REQUEST_CODE ? getPermissions() : getLocationPermissions());
    }

    private static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** 已有定位权限时才执行 */
    public static void runIfGranted(Runnable runnable) {
        if (hasPermissions(BaseApplication.getInstance(), permissionRequest)) {
            runnable.run();
        }
    }

    public static void requestLocationPermission(Fragment fragment, PermissionCallback callback) {
        requestPermissions(fragment, getLocationPermissions(), permissionRequest, callback);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        request(((FragmentActivity) activity).getSupportFragmentManager(), activity, permissions, requestCode, callback);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode, PermissionCallback callback) {
        request(fragment.getChildFragmentManager(), fragment.requireContext(), permissions, requestCode, callback);
    }

    private static void request(FragmentManager manager, Context context, String[] permissions, int requestCode, PermissionCallback callback) {
        if (hasPermissions(context, permissions)) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.requestCode = requestCode;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private int requestCode;
        private PermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
