/*
 * Binding base exposing five child views of its layout as public final fields: an ImageView, a
 * Baidu MapView, two TextViews and a Button. Unlike ivBack in the other bindings here, this ivBack
 * is typed ImageView. The views are passed in already cast and assigned once in the constructor.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.baidu.mapapi.map.MapView;

public abstract class ActivityPoiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final Button btnStreet;

    protected ActivityPoiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MapView mapView, TextView tvName, TextView tvAddress, Button btnStreet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mapView = mapView;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.btnStreet = btnStreet;
    }
}
