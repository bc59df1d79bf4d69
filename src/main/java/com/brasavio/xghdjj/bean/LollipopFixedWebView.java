/*
 * A WebView whose constructors swap the given Context, on API 21 and 22 only, for one made by
 * createConfigurationContext with an empty Configuration before it reaches the WebView superclass.
 * Other API levels keep the original Context, and each constructor then calls init, which does
 * nothing.
 */
package com.brasavio.xghdjj.bean;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 在 Lollipop (API 21-22) 上为 WebView 使用新建的配置 Context
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
        init();
    }

    /**
     * Static so it can run inside the super(...) argument list, before the instance exists. The
     * range runs from LOLLIPOP inclusive to M exclusive.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        init();
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
        init();
    }

    /**
     * Forwards to the deprecated WebView constructor that takes a privateBrowsing flag; the
     * annotation only silences the warning.
     */
    @SuppressWarnings("deprecation")
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
        init();
    }

    private void init() {
    }
}
