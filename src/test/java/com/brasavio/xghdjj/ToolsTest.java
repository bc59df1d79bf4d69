/*
 * Robolectric tests of the tools tab and its meter screens: the trial gate in front of them, the
 * speedometer, the magnetometer and the decibel meter. toolsTab opens Home, switches to the tools
 * tab and keeps both in fields. tool then clicks a button there and returns the activity it
 * started, and later clicks on page reuse that same tab. Location fixes and sensor readings come
 * through helpers from MapTest and RadarTest, and audio comes through Robolectric's AudioRecord
 * shadow. The speedometer test swaps RxJava's computation scheduler for a TestScheduler, which
 * resetRx undoes after each test.
 */
package com.brasavio.xghdjj;

import android.Manifest;
import android.app.Activity;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;

import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.ui.activity.DecibelActivity;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.activity.MagneticActivity;
import com.brasavio.xghdjj.ui.activity.SpeedActivity;
import com.brasavio.xghdjj.ui.fragment.ToolFragment;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;
import com.elvitor.wordmap.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ToolsTest extends AppTestBase {
    private HomeActivity home;
    private View page;

    private void toolsTab() {
        home = open(HomeActivity.class);
        click(home.viewBinding.getRoot(), R.id.homeTools);
        page = fragment(home.getSupportFragmentManager(), ToolFragment.class).getView();
    }

    private Activity tool(int button) {
        toolsTab();
        click(page, button);
        return openNext(home);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void trialGate() {
        assertTrue(tool(R.id.button8) instanceof MagneticActivity);
        click(page, R.id.button9);
        assertTrue(openNext(home) instanceof DecibelActivity);
        // Moving the first-use time two days back makes the trial count as expired for later
        // clicks.
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        click(page, R.id.button9);
        click(page, R.id.button8);
        // Neither tool starts now; a MessageDialog offering VIP is shown instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(latestDialog() instanceof MessageDialog && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("已超过体验时间，解锁VIP会员，享受所有功能"));
    }

    @Test
    public void speedometer() {
        TestScheduler ticks = new TestScheduler();
        // This is set before the tool opens, so its timed work runs only when the test advances
        // ticks.
        RxJavaPlugins.setComputationSchedulerHandler(s -> ticks);
        toolsTab();
        click(page, R.id.button7);
        RadarTest.grantRequested(home, RadarTest.LOCATION);
        Activity speed = openNext(home);
        assertTrue(speed instanceof SpeedActivity);
        // 2.5 m/s times 3.6 is 9 km/h. The second fix, 1.4 m/s, gives 5.04 km/h, shown as "5km/h".
        MapTest.simulate(MapTest.fix(39.9, 116.4, 2.5f), () -> "9km/h".equals(text(speed, R.id.tvSpeed)));
        // Two seconds pass on the main looper between the fixes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MapTest.simulate(MapTest.fix(39.901, 116.4, 1.4f), () -> "5km/h".equals(text(speed, R.id.tvSpeed)));
        assertEquals("当前速度：1.4米/秒", text(speed, R.id.tvCurrentSpeed));
        assertEquals("最高速度：2.5米/秒", text(speed, R.id.tvMaxSpeed));
        // The distance shows only after the timer fires. The 0.001° latitude step is 6371000 ×
        // 0.001 × π/180 ≈ 111.2 m under the haversine helper, shown as "111m".
        ticks.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertEquals("111m", text(speed, R.id.tvDistance));
    }

    @Test
    public void magnetometer() {
        RadarTest.addSensors(Sensor.TYPE_MAGNETIC_FIELD);
        Activity magnetic = tool(R.id.button8);
        // Field magnitudes are 50 from (30, 40) and 100 from (60, 80). The last, (12.6, −3.2),
        // gives √169 = 13, and the axes show rounded as 13.0 and −3.0, so max is 100 and min is
        // 13.
        RadarTest.send(Sensor.TYPE_MAGNETIC_FIELD, 30, 40, 0);
        RadarTest.send(Sensor.TYPE_MAGNETIC_FIELD, 60, 80, 0);
        RadarTest.send(Sensor.TYPE_MAGNETIC_FIELD, 12.6f, -3.2f, 0);
        assertEquals("13.0uT -3.0uT 0.0uT", text(magnetic, R.id.tvX) + " " + text(magnetic, R.id.tvY) + " " + text(magnetic, R.id.tvZ));
        assertEquals("13.0uT", text(magnetic, R.id.tvMagnetic));
        assertEquals("最大磁场：100.0uT", text(magnetic, R.id.tvMaxMagnetic));
        assertEquals("最小磁场：13.0uT", text(magnetic, R.id.tvMinMagnetic));
        assertEquals("检测中", text(magnetic, R.id.tvStatus));
    }

    @Test
    public void decibelMeterMeasuresAndRestartsClean() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // amplitudes 100, 1000, 300 are 40, 60 and 49.5 dB; then silence
        Queue<Short> levels = new ConcurrentLinkedQueue<>(Arrays.asList((short) 100, (short) 1000, (short) 300));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // When the queue is empty, poll gives null and the buffer is filled with zeros,
                // that is silence.
                Short level = levels.poll();
                Arrays.fill(data, offset, offset + size, level == null ? 0 : level);
                return size;
            }
        });
        Activity decibel = tool(R.id.button9);
        click(decibel.getWindow().getDecorView(), R.id.tvStart);
        assertEquals("停止", text(decibel, R.id.tvStart));
        // The three levels average about 49.8 dB, while min and max stay 40 and 60.
        waitFor(() -> text(decibel, R.id.tvAverage).equals("49.8db"));
        assertEquals("40.0db 60.0db", text(decibel, R.id.tvMin) + " " + text(decibel, R.id.tvMax));
        click(decibel.getWindow().getDecorView(), R.id.tvStart);
        assertEquals("开始", text(decibel, R.id.tvStart));
        // 20·log10(316) ≈ 50.0 dB. After the restart min, max and average are all 50.0, so no
        // reading from the first run carries over.
        levels.add((short) 316);
        click(decibel.getWindow().getDecorView(), R.id.tvStart);
        waitFor(() -> text(decibel, R.id.tvAverage).equals("50.0db"));
        assertEquals("50.0db 50.0db", text(decibel, R.id.tvMin) + " " + text(decibel, R.id.tvMax));
    }
}
