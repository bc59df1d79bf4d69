/*
 * Reads and writes booleans and longs in the private "app_settings" preferences, through
 * NetApplication's context, which is only set once NetApplication.onCreate has run.
 */
package com.brasavio.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasavio.net.NetApplication;

/**
 * Boolean and long settings in one SharedPreferences file; the type of the default picks the stored type.
 */
public class SharePreferenceUtils {
    private static SharedPreferences sp() {
        return NetApplication.getContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        // Any default that isn't a Boolean is cast to Long, so an Integer default such as 0 throws
        // ClassCastException; pass 0L.
        return def instanceof Boolean ? (Object) sp().getBoolean(key, (Boolean) def) : (Object) sp().getLong(key, (Long) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any non-Boolean value is cast to Long, so an Integer or String value throws
            // ClassCastException here.
            editor.putLong(key, (Long) value);
        }
        // apply writes to disk in the background, while a get right after already sees the new
        // value.
        editor.apply();
    }
}
