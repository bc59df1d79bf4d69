/*
 * Picker photo whose path is fixed at construction, while the checked flag changes as the grid's
 * checkbox is tapped.
 */
package com.quasafen.fengyongge.imagepicker.model;

/**
 * 照片；originalPath 为 null 表示拍照格
 */
public class PhotoModel {
    private String originalPath;
    private boolean checked;

    public PhotoModel(String originalPath, boolean checked) {
        this.originalPath = originalPath;
        this.checked = checked;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
