/*
 * Gives the app a single entry point that forwards display and download calls to a Glide-based
 * engine. The instance is created in a nested holder class, so the JVM builds it once, on first
 * getInstance, without explicit locking.
 */
package com.quasafen.fengyongge.imagepicker.loader;

import android.content.Context;
import android.widget.ImageView;

public final class ImageLoader {

    /**
     * Set in the private constructor and never reassigned.
     */
    private ImageLoaderEngine engine;

    private ImageLoader() {
        engine = new GlideImageLoader();
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private final static ImageLoader instance = new ImageLoader();
    }

    public void downloadImage(Context context, String imageUrl, String appName, String fileName, ImageLoadCallback callback) {
        engine.downloadImage(context, imageUrl, appName, fileName, callback);
    }

    public void display(String imageUrl, ImageView imageView) {
        engine.display(imageUrl, imageView);
    }
}
