/*
 * Tells a downloadImage caller whether the image was saved or the load failed.
 */
package com.quasafen.fengyongge.imagepicker.loader;

public interface ImageLoadCallback {
    void onSuccess();

    void onFailed();

}
