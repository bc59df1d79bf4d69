/*
 * Grid cell built in code: a cropped image filling the cell and a checkbox in the top end corner.
 * It is reused by rebinding: setImageDrawable swaps the photo and loads its image,
 * setOnItemCheckListener swaps the reported position, and setSelected drives the checkbox from
 * outside.
 */
package com.quasafen.fengyongge.imagepicker.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quasafen.fengyongge.imagepicker.loader.ImageLoader;
import com.quasafen.fengyongge.imagepicker.model.PhotoModel;

/**
 * 照片格：点图片回调 OnItemCheckListener，勾选框改变选中并回调 OnItemSelectListener；单选模式不显示勾选框
 */
public class SelectPhotoItem extends FrameLayout {
    public static final int MODE_SINGLE = 1;

    private final ImageView ivPhoto;
    private final CheckBox cbPhoto;
    /**
     * Null until setImageDrawable runs, and the checkbox handler writes into it, so bind before
     * the cell is shown.
     */
    private PhotoModel photo;
    private OnItemCheckListener onItemCheckListener;
    /**
     * Read when the image is tapped, so the latest position given is the one reported.
     */
    private int position;

    public interface OnItemSelectListener {
        void onItemSelected(PhotoModel photo, boolean isChecked);
    }

    public interface OnItemCheckListener {
        void onItemCheck(int position);
    }

    public SelectPhotoItem(Context context, OnItemSelectListener onItemSelectListener, int itemMode) {
        super(context);
        ivPhoto = new ImageView(context);
        ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivPhoto.setOnClickListener(v -> {
            if (onItemCheckListener != null) {
                onItemCheckListener.onItemCheck(position);
            }
        });
        addView(ivPhoto, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        cbPhoto = new CheckBox(context);
        // With the checkbox gone in single mode, image taps are the only input.
        cbPhoto.setVisibility(itemMode == MODE_SINGLE ? GONE : VISIBLE);
        cbPhoto.setOnClickListener(v -> {
            photo.setChecked(cbPhoto.isChecked());
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemSelected(photo, cbPhoto.isChecked());
            }
        });
        addView(cbPhoto, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setImageDrawable(PhotoModel photo) {
        this.photo = photo;
        ImageLoader.getInstance().display(photo.getOriginalPath(), ivPhoto);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // setChecked does not fire the click handler, so selecting from outside neither updates
        // the photo nor calls the select listener.
        cbPhoto.setChecked(selected);
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener, int position) {
        this.onItemCheckListener = onItemCheckListener;
        this.position = position;
    }
}
