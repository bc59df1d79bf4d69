/*
 * Helpers that place an image file in an app-named folder, creating the folder first. They also
 * write a bitmap into a file as full-quality JPEG and then ask the media scanner to index it.
 */
package com.quasafen.fengyongge.imagepicker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    /**
     * external 为 true 时在应用外部存储的 Pictures 目录，否则在内部 files 目录，其下按 appName 分目录
     */
    public static File getImageFile(Context context, boolean external, String appName, String fileName) {
        File dir = new File(external ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : context.getFilesDir(), appName);
        // The result of mkdirs is not checked; an existing folder is left as it is.
        dir.mkdirs();
        return new File(dir, fileName);
    }

    /**
     * 以 JPEG 保存，并通知媒体库扫描
     */
    public static void saveBitmap(Context context, Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A write that throws returns before the scan, so the media scanner is told only about
            // files written without an IOException.
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
