/*
 * Concrete binding that maps the layout's LinearLayout root and three id'd children into a
 * four-slot array. Slots 1 to 3 become the parent's content, adContainer and adsLayout fields, and
 * slot 0 becomes the root. After tagging the root with this binding it queues a rebind, which only
 * clears the dirty flag because nothing is bound to data.
 */
package com.brasavio.xghdjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvitor.wordmap.R;

public class ActivityContentBindingImpl extends ActivityContentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places each view at the number given here. If this numbering stops matching
        // the constructor's casts, differing types fail with ClassCastException, while same-typed
        // views such as the two LinearLayouts would simply land in each other's fields.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.adsLayout, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3]);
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
        return true;
    }

    /**
     * No observable objects are registered, since the local field count is 0, so no change
     * notification ever marks the binding dirty.
     */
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
