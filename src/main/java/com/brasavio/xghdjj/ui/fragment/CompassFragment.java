package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.utils.LocationHelper;
import com.brasavio.xghdjj.databinding.FragmentCompassBinding;
import com.elvitor.wordmap.R;

/**
 * 指南针: the dial turns so its needle points north; the heading is shown as text.
 */
public class CompassFragment extends BaseFragment<FragmentCompassBinding> {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private LocationHelper locationHelper;

    @Override
    protected void initViews() {
        locationHelper = new LocationHelper(activity);
        // Headings may arrive off the UI thread.
        locationHelper.setAzimuthListener(azimuth -> mBinding.getRoot().post(() -> showAzimuth(azimuth)));
    }

    private void showAzimuth(float degrees) {
        mBinding.ivCompass.setRotation(-degrees);
        // Eight 45° sectors centred on each direction, e.g. 30° is 东北 and 350° is 北.
        mBinding.tvDirection.setText(DIRECTIONS[Math.round(degrees / 45f) % 8] + " " + Math.round(degrees) % 360 + "°");
    }

    @Override
    public void onResume() {
        super.onResume();
        locationHelper.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        locationHelper.stop();
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_compass;
    }
}
