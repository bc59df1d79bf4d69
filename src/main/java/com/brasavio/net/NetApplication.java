package com.brasavio.net;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the app; keeps the application context for the net library.
 */
public class NetApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
