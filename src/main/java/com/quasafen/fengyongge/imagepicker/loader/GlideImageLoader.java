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
import com.bumptech.glide.request.h.c_2;
import com.quasafen.fengyongge.imagepicker.R$drawable;
import com.quasafen.fengyongge.imagepicker.utils.FileUtils;

import java.io.File;

public final class GlideImageLoader implements ImageLoaderEngine {
    @Override
    public void display(String imageUrl, ImageView imageView) {
        Glide.with(imageView.getContext()).load(imageUrl).apply(getOptions()).into(imageView);
    }

    @Override
    public void downloadImage(Context context, String imageUrl, String appName, String fileName, ImageLoadCallback callback) {
        RequestBuilder builder = Glide.with(context).j().apply(getOptions());
        builder.load(imageUrl);
        builder.into(new c_2<Bitmap>() {

            @Override
            public void b(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.i.b_2<? super Bitmap> transition) {
                File imgFile = FileUtils.getImageFile(context, true, appName, fileName);
                FileUtils.saveBitmap(context, resource, imgFile);
                callback.onSuccess();
            }

            @Override
            public void g(@Nullable Drawable placeholder) {
                callback.onFailed();
            }
        });
    }


    // Shared request options: high priority with loading and failure placeholders.
    public RequestOptions getOptions() {
        RequestOptions options;
        options = new RequestOptions();
        options = options.priority(Priority.HIGH);
        options = options.Y(R$drawable.ic_picture_loading);
        options = options.i(R$drawable.ic_picture_loading);
        options = options.j(R$drawable.ic_picture_loadfailed);
        options = options.g0(false);
        options = options.diskCacheStrategy(DiskCacheStrategy.a);
        return options;
    }


}
