/*
 * Looks up the thirteen identified views of a LinearLayout-rooted layout and passes them to
 * ActivitySearchScenicBinding, using one dirty bit for the base rebind cycle. mapBindings yields a
 * fourteen-slot array; the private constructor casts slots 1 to 13 in parameter order and keeps
 * slot 0 as the root. It then clears the root tag, records this binding on the root and
 * invalidates, after which the only effect of a rebind is clearing mDirtyFlags.
 */
package com.brasavio.xghdjj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitor.wordmap.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySearchScenicBindingImpl extends ActivitySearchScenicBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llChange, 2);
        sViewsWithIds.put(R.id.tvChange, 3);
        // divider sits at slot 4, between tvChange and etKeyword, matching the constructor
        // parameter order; its cast is to View, so this entry accepts any view type.
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.etKeyword, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.llResult, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.llEmpty, 12);
        sViewsWithIds.put(R.id.adContainer, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchScenicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 14: slots 1 to 13 from the ids above and slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySearchScenicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[3], (View) bindings[4], (EditText) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (LinearLayout) bindings[9], (SmartRefreshLayout) bindings[10],
                (RecyclerView) bindings[11], (LinearLayout) bindings[12],
                (LinearLayout) bindings[13]);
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
