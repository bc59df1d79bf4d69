/*
 * Exposes fourteen non-null view references from one layout: a Baidu MapView plus the
 * LinearLayouts, a RelativeLayout and the TextViews around it. Code holding the binding can reach
 * each view without a lookup by id. All are final and are set once in the constructor.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

public abstract class FragmentBaiduMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    @NonNull
    public final LinearLayout searchCard;

    @NonNull
    public final RelativeLayout rlVip;

    @NonNull
    public final LinearLayout vipLayout;

    @NonNull
    public final TextView ivCompass;

    @NonNull
    public final TextView ivMapType;

    @NonNull
    public final TextView ivCompassGo;

    @NonNull
    public final TextView ivHometown;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final TextView ivLocation;

    @NonNull
    public final TextView ivScaleIn;

    @NonNull
    public final TextView ivScaleOut;

    @NonNull
    public final TextView tvMapNo;

    /**
     * The fourteen view parameters are assigned to fields in the order received, and a subclass
     * must pass them in exactly this order. Several share the type TextView or LinearLayout, so a
     * swap would compile but point fields at the wrong views.
     */
    protected FragmentBaiduMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MapView mapView, LinearLayout searchCard, RelativeLayout rlVip, LinearLayout vipLayout,
            TextView ivCompass, TextView ivMapType, TextView ivCompassGo, TextView ivHometown,
            LinearLayout llAd, LinearLayout adContainer, TextView ivLocation, TextView ivScaleIn,
            TextView ivScaleOut, TextView tvMapNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.searchCard = searchCard;
        this.rlVip = rlVip;
        this.vipLayout = vipLayout;
        this.ivCompass = ivCompass;
        this.ivMapType = ivMapType;
        this.ivCompassGo = ivCompassGo;
        this.ivHometown = ivHometown;
        this.llAd = llAd;
        this.adContainer = adContainer;
        this.ivLocation = ivLocation;
        this.ivScaleIn = ivScaleIn;
        this.ivScaleOut = ivScaleOut;
        this.tvMapNo = tvMapNo;
    }
}
