/*
 * Stateless Android helpers: manifest meta-data and app info lookups, decimal arithmetic on
 * doubles through BigDecimal, keyboard hiding, permission checks and bitmap scaling. Each method
 * stands alone and keeps no state between calls.
 */
package com.brasavio.net.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PublicUtil {

    /** The manifest meta-data value of key as text (numbers too), "" when missing. */
    public static String metadata(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.get returns the stored type, so an integer meta-data value comes back as
            // text, e.g. 12 as "12"; a missing bundle or key gives "".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package also gives "", the same as a missing key.
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The application icon resource, 0 when there is none. */
    public static int getIconDrawable(Context context) {
        return context.getApplicationInfo().icon;
    }

    /** Rounds half up to scale decimals. */
    public static double round(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 at scale 2 gives
        // 2.68, where the raw binary value would round to 2.67.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double add(double v1, double v2) {
        // Adding the decimal forms gives 0.1 + 0.2 = 0.3 instead of 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2, int scale) {
        // Rounds half up to scale decimals: 1 / 3 at scale 2 gives 0.33; a zero divisor throws
        // ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 asks for a plain hide with no extra conditions.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when every permission is granted. */
    public static boolean isGranted(Activity activity, String[] permissions) {
        // Stops at the first denied permission; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        // The true argument turns on bilinear filtering, so the scaled image is smoother.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
