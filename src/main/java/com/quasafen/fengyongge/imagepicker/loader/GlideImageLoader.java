/*
 * Implements the loader engine on Glide. display loads a URL straight into an ImageView.
 * downloadImage decodes the URL as a Bitmap, writes it to a file located from appName and
 * fileName, and then calls back onSuccess, or onFailed if the load fails. Both paths apply the
 * options from getOptions, so they share placeholders, priority and caching.
 */
package com.quasafen.fengyongge.imagepicker.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.quasafen.fengyongge.imagepicker.R;
import com.quasafen.fengyongge.imagepicker.utils.FileUtils;

import java.io.File;

public final class GlideImageLoader implements ImageLoaderEngine {
    @Override
    public void display(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).load(imageUrl).apply(getOptions()).into(imageView);
    }

    @Override
    public void downloadImage(Context context, String imageUrl, String appName, String fileName, ImageLoadCallback callback) {
        // asBitmap makes the target receive a decoded Bitmap, which saveBitmap takes as input.
        RequestBuilder builder = Glide.with(context).asBitmap().apply(getOptions());
        builder.load(imageUrl);
        // SimpleTarget built without dimensions asks Glide for the image at its original size.
        builder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                // The file is found and written only after Glide hands over the bitmap, and
                // onSuccess follows the write.
                File imgFile = FileUtils.getImageFile(context, true, appName, fileName);
                FileUtils.saveBitmap(context, resource, imgFile);
                callback.onSuccess();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
                // A failed load writes no file and reports through onFailed alone.
                callback.onFailed();
            }
        });
    }


    // Shared request options: high priority with loading and failure placeholders.
    public RequestOptions getOptions() {
        RequestOptions options;
        options = new RequestOptions();
        options = options.priority(Priority.HIGH);
        options = options.placeholder(R.drawable.ic_picture_loading);
        // fallback is used when the URL is null, so a null URL shows the loading image instead of
        // the error image.
        options = options.fallback(R.drawable.ic_picture_loading);
        options = options.error(R.drawable.ic_picture_loadfailed);
        // Memory and disk caching both stay on, so a repeated URL can be served without a new
        // fetch.
        options = options.skipMemoryCache(false);
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }


}
