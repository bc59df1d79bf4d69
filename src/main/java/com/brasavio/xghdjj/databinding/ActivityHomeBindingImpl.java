/*
 * Concrete binding that maps a LinearLayout root and thirteen id'd children into a fourteen-slot
 * array and passes slots 1 to 13 to the parent. Slot 1 is cast to ViewPager2, even slots to
 * LinearLayout and the remaining odd slots to TextView. As in the other bindings, the constructor
 * tags the root with this binding and queues one rebind, which only resets the dirty flag because
 * no variables exist.
 */
package com.brasavio.xghdjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitor.wordmap.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the cast order in the private constructor. For example, homeTools is
        // 10, an even slot, and is cast to LinearLayout, while tvTools at 11 is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.llGps, 2);
        sViewsWithIds.put(R.id.tvGps, 3);
        sViewsWithIds.put(R.id.homeBaiduMap, 4);
        sViewsWithIds.put(R.id.tvBaiduMap, 5);
        sViewsWithIds.put(R.id.homeVR, 6);
        sViewsWithIds.put(R.id.tvVR, 7);
        sViewsWithIds.put(R.id.homeScenic, 8);
        sViewsWithIds.put(R.id.tvScenic, 9);
        sViewsWithIds.put(R.id.homeTools, 10);
        sViewsWithIds.put(R.id.tvTools, 11);
        sViewsWithIds.put(R.id.homeSetting, 12);
        sViewsWithIds.put(R.id.tvSetting, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0 plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8],
                (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11],
                (LinearLayout) bindings[12], (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Returns true for any id without storing anything, so setting a variable has no effect on
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view property is written here, so the views keep whatever other
        // code sets on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
