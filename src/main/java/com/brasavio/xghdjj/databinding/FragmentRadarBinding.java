/*
 * Holds non-null references to six views of one layout: TextViews, two LinearLayouts and a
 * CompassSatelliteView. Callers reach them through the binding instead of looking them up.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brasavio.xghdjj.view.CompassSatelliteView;

public abstract class FragmentRadarBinding extends ViewDataBinding {
    @NonNull
    public final TextView notLocationTip;

    @NonNull
    public final TextView directionText;

    /**
     * The subclass casts slot 3 to this type, so the layout's view at that id must be a
     * CompassSatelliteView.
     */
    @NonNull
    public final CompassSatelliteView compassRadarView;

    @NonNull
    public final LinearLayout satelliteType;

    @NonNull
    public final TextView bottomRadarText;

    @NonNull
    public final LinearLayout adLayout;

    /**
     * View arguments are assigned in order. Three are TextViews and two are LinearLayouts, so
     * misordering compiles silently.
     */
    protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView notLocationTip, TextView directionText, CompassSatelliteView compassRadarView,
            LinearLayout satelliteType, TextView bottomRadarText, LinearLayout adLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notLocationTip = notLocationTip;
        this.directionText = directionText;
        this.compassRadarView = compassRadarView;
        this.satelliteType = satelliteType;
        this.bottomRadarText = bottomRadarText;
        this.adLayout = adLayout;
    }
}
