/*
 * Builds a FragmentBaiduMapBinding over a layout rooted in a RelativeLayout. A static table gives
 * each of fourteen view ids a slot from 1 to 14, and mapBindings fills a fifteen-slot array from
 * the root. The private constructor casts every slot to its view type before handing them to the
 * superclass. The dirty-flag word is the only mutable state and is touched under the instance
 * lock. invalidateAll marks it and requests a rebind, and executeBindings just clears it.
 */
package com.brasavio.xghdjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.MapView;
import com.elvitor.wordmap.R;

public class FragmentBaiduMapBindingImpl extends FragmentBaiduMapBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of the superclass constructor's view parameters, and slot 0 stays
        // free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.searchCard, 2);
        sViewsWithIds.put(R.id.rlVip, 3);
        sViewsWithIds.put(R.id.vipLayout, 4);
        sViewsWithIds.put(R.id.ivCompass, 5);
        sViewsWithIds.put(R.id.ivMapType, 6);
        sViewsWithIds.put(R.id.ivCompassGo, 7);
        sViewsWithIds.put(R.id.ivHometown, 8);
        sViewsWithIds.put(R.id.llAd, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
        sViewsWithIds.put(R.id.ivLocation, 11);
        sViewsWithIds.put(R.id.ivScaleIn, 12);
        sViewsWithIds.put(R.id.ivScaleOut, 13);
        sViewsWithIds.put(R.id.tvMapNo, 14);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaiduMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 14, the highest, plus one. The array must be at least this long or the casts
        // below index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentBaiduMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MapView) bindings[1], (LinearLayout) bindings[2],
                (RelativeLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        // The root slot is cast to RelativeLayout, so the layout's top-level view must be one or
        // construction throws ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
