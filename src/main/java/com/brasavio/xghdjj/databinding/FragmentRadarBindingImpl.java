/*
 * Connects FragmentRadarBinding to a LinearLayout-rooted layout. The static table gives six view
 * ids slots 1 to 6, and mapBindings fills a seven-slot array from the root. The private
 * constructor casts each slot to its declared type, including CompassSatelliteView at slot 3. A
 * lock-guarded long records whether a rebind is pending, and executeBindings zeroes it and touches
 * no view.
 */
package com.brasavio.xghdjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brasavio.xghdjj.view.CompassSatelliteView;
import com.elvitor.wordmap.R;

public class FragmentRadarBindingImpl extends FragmentRadarBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notLocationTip, 1);
        sViewsWithIds.put(R.id.directionText, 2);
        // Slot 3 must hold a CompassSatelliteView, or the cast in the constructor throws.
        sViewsWithIds.put(R.id.compassRadarView, 3);
        sViewsWithIds.put(R.id.satelliteType, 4);
        sViewsWithIds.put(R.id.bottomRadarText, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (CompassSatelliteView) bindings[3], (LinearLayout) bindings[4],
                (TextView) bindings[5], (LinearLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after the fields and root tag are set.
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
            // Read under the same lock as the writes, so a concurrent invalidateAll or
            // executeBindings is seen whole.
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
