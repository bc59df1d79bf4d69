/*
 * Builds a FragmentSettingBinding over a LinearLayout root. The static table gives fifteen view
 * ids slots 1 to 15, and mapBindings collects them with the root into a sixteen-slot array. The
 * private constructor casts each slot to the matching parameter type and forwards them all. State
 * is one dirty-flag long under the instance lock. invalidateAll sets it to 0x1 and then requests a
 * rebind, and executeBindings resets it to 0 and updates no views.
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

import com.elvitor.wordmap.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the superclass constructor's parameter order, so inserting an id
        // mid-table means renumbering every later slot and its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.userNameLabel, 3);
        sViewsWithIds.put(R.id.userInfoLayout, 4);
        sViewsWithIds.put(R.id.userNameText, 5);
        sViewsWithIds.put(R.id.buyVipLayout, 6);
        sViewsWithIds.put(R.id.optionLayout, 7);
        sViewsWithIds.put(R.id.termsLayout, 8);
        sViewsWithIds.put(R.id.recommendPolicyLayout, 9);
        sViewsWithIds.put(R.id.aboutLayout, 10);
        sViewsWithIds.put(R.id.shareLayout, 11);
        sViewsWithIds.put(R.id.loginOrLogoutLayout, 12);
        sViewsWithIds.put(R.id.loginButtonText, 13);
        sViewsWithIds.put(R.id.deleteAccountLayout, 14);
        sViewsWithIds.put(R.id.adLayout, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (LinearLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (LinearLayout) bindings[15]);
        // The root is a fifth LinearLayout in the array, kept privately rather than exposed.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
