package com.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

/**
 * 用麦克风测量分贝：setContext 与 setListener 都设置后开始，stop() 停止并释放
 */
public class DecibelRecorder {
    private static final int SAMPLE_RATE = 8000;
    private Context context;
    private OnDecibelListener listener;
    private volatile boolean running;
    private Thread worker;

    public interface OnDecibelListener {
        /** 在工作线程回调 */
        void onDecibelChanged(double db);
    }

    public void setContext(Context context) {
        this.context = context;
        start();
    }

    public void setListener(OnDecibelListener listener) {
        this.listener = listener;
        start();
    }

    private void start() {
        if (running || context == null || listener == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        running = true;
        worker = new Thread(() -> measure(record, new short[size / 2]));
        worker.start();
    }

    private void measure(AudioRecord record, short[] buffer) {
        record.startRecording();
        while (running) {
            int read = record.read(buffer, 0, buffer.length);
            double sum = 0;
            for (int i = 0; i < read; i++) {
                sum += buffer[i] * buffer[i];
            }
            // 平方均值的分贝，静音（全 0）不报
            if (sum > 0) {
                listener.onDecibelChanged(10 * Math.log10(sum / read));
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        record.stop();
        record.release();
    }

    public void stop() {
        running = false;
        if (worker != null) {
            worker.interrupt();
            try {
                worker.join();
            } catch (InterruptedException ignored) {
            }
            worker = null;
        }
    }
}
