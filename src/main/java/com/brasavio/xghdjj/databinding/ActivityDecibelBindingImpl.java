/*
 * Concrete binding for a LinearLayout-rooted layout with seven id'd children. mapBindings fills an
 * eight-slot array guided by sViewsWithIds; slot 2 is cast to DecibelView, slot 6 to ImageView and
 * the rest of slots 1 to 7 to TextView. The constructor attaches the binding to its root and
 * queues a rebind, which executeBindings answers by clearing the dirty flag.
 */
package com.brasavio.xghdjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brasavio.xghdjj.view.DecibelView;
import com.elvitor.wordmap.R;

public class ActivityDecibelBindingImpl extends ActivityDecibelBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.decibelView, 2);
        sViewsWithIds.put(R.id.tvMin, 3);
        sViewsWithIds.put(R.id.tvAverage, 4);
        sViewsWithIds.put(R.id.tvMax, 5);
        sViewsWithIds.put(R.id.ivSoundWave, 6);
        sViewsWithIds.put(R.id.tvStart, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each method that touches this flag synchronizes on this, so a hasPendingBindings call from
     * another thread sees the value that invalidateAll or executeBindings last wrote.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDecibelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven listed ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDecibelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (DecibelView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (ImageView) bindings[6], (TextView) bindings[7]);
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
        // requestRebind schedules executeBindings to run later rather than immediately, so several
        // invalidations before the next pass lead to a single rebind.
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
