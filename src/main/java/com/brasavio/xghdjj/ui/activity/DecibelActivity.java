/*
 * Measures sound level in decibels and shows live minimum, maximum and average values. Clicking
 * start requests permissions first. Each grant flips isMeasure, which either gives the recorder
 * this activity and its listener or stops it. Readings arrive through onDecibelChanged and are
 * applied on the UI thread by updateDecibelValue.
 */
package com.brasavio.xghdjj.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.databinding.ActivityDecibelBinding;
import com.app.utils.DecibelRecorder;
import com.app.utils.PermissionUtils;
import com.elvitor.wordmap.R;

/**
 * 分贝测试
 *
 */
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding>  {
    private DecibelRecorder decibelRecorder;
    /**
     * Toggled only after permissions are granted, so a refused request leaves the measuring state
     * unchanged.
     */
    private boolean isMeasure;
    /**
     * Running statistics; 0 also means "no reading yet" for min and max, and all are reset when a
     * new measurement starts.
     */
    private double min, max, decibelTotal;
    private long decibelCount;

    private final DecibelRecorder.OnDecibelListener listener = this::onDecibelChanged;

    @Override
    public boolean initADControl() {
        return true;
    }

    /**
     * Starting a measurement clears the shown statistics and the running totals. Stopping leaves
     * the last values on screen.
     */
    private void showMeasureState(boolean measuring) {
        viewBinding.ivSoundWave.setImageResource(measuring ? R.mipmap.sound_wave_on : R.mipmap.sound_wave_off);
        viewBinding.tvStart.setText(getResources().getString(measuring ? R.string.Stop : R.string.Start));
        viewBinding.tvStart.setTextColor(Color.parseColor(measuring ? "#3C7ED8" : "#FFFFFF"));
        viewBinding.tvStart.setBackgroundResource(measuring ? R.drawable.frame_theme_selector25 : R.drawable.oval_theme_selector25);
        if (measuring) {
            viewBinding.tvMin.setText("-");
            viewBinding.tvMax.setText("-");
            viewBinding.tvAverage.setText("-");
            min = 0;
            max = 0;
            decibelTotal = 0;
            decibelCount = 0;
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_decibel;
    }

    private void toggleMeasure(View v) {
        PermissionUtils.requestPermissions(DecibelActivity.this, PermissionUtils.getPermissions(), PermissionUtils.REQUEST_CODE, new PermissionUtils.PermissionGrantedAdapter() {
            @Override
            public void onPermissionGranted() {
                super.onPermissionGranted();
                isMeasure = !isMeasure;
                if (isMeasure) {
                    decibelRecorder.setContext(DecibelActivity.this);
                    decibelRecorder.setListener(listener);
                } else {
                    decibelRecorder.stop();
                }
                showMeasureState(isMeasure);
            }
        });
    }

    /**
     * Readings are rounded to one decimal and negative ones are ignored. Because 0 means unset,
     * the first reading sets both min and max. For readings 40.0 then 50.0, min is 40.0, max is
     * 50.0, and the average is 90.0 / 2 = 45.0.
     */
    private void updateDecibelValue(double db) {
        //保留1位小数，忽略负值
        db = PublicUtil.round(db, 1);
        if (db < 0) {
            return;
        }
        if (db < min || min == 0) {
            min = db;
        }
        if (db > max || max == 0) {
            max = db;
        }
        decibelTotal = PublicUtil.add(db, decibelTotal);
        decibelCount++;
        viewBinding.tvMin.setText(min + "db");
        viewBinding.tvMax.setText(max + "db");
        viewBinding.tvAverage.setText(PublicUtil.div(decibelTotal, decibelCount, 1) + "db");
        viewBinding.decibelView.setData(db);
    }

    private void onDecibelChanged(double db) {
        // Hands each reading to the UI thread, so views are only touched there whatever thread the
        // recorder calls from.
        runOnUiThread(() -> updateDecibelValue(db));
    }

    @Override
    public void initView() {
        decibelRecorder = new DecibelRecorder();
        viewBinding.tvStart.setOnClickListener(this::toggleMeasure);
    }


    @Override
    protected void onDestroy() {
        // Stops the recorder before the activity is torn down.
        decibelRecorder.stop();
        super.onDestroy();
    }
}
