/*
 * Declares the two operations an image library must provide: showing an image in a view and saving
 * a download with a completion callback.
 */
package com.quasafen.fengyongge.imagepicker.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderEngine {

    void display(String imageUrl, ImageView imageView);

    void downloadImage(Context context, String imageUrl, String appName, String fileName, ImageLoadCallback callback);


}
