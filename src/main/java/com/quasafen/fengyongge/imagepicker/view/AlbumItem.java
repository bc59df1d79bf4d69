/*
 * Album row built in code: a square cover scaled by screen density and a label. bind fills both
 * from an AlbumModel.
 */
package com.quasafen.fengyongge.imagepicker.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasafen.fengyongge.imagepicker.loader.ImageLoader;
import com.quasafen.fengyongge.imagepicker.model.AlbumModel;

/**
 * 相册列表的一行：封面 + “名称（数量）”
 */
public class AlbumItem extends LinearLayout {
    private final ImageView ivCover;
    private final TextView tvName;

    public AlbumItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // Scaling 64 by density keeps the cover the same physical size. At density 3.0 it is 192
        // px square, and the label's left padding is a quarter of that, 48 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        ivCover = new ImageView(context);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivCover, size, size);
        tvName = new TextView(context);
        tvName.setPadding(size / 4, 0, 0, 0);
        addView(tvName);
    }

    public void bind(AlbumModel album) {
        tvName.setText(album.getName() + "（" + album.getCount() + "）");
        ImageLoader.getInstance().display(album.getRecent(), ivCover);
    }
}
