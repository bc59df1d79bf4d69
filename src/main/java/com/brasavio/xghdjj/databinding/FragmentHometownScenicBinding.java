/*
 * Exposes one layout's tvMore and tvEmpty TextViews and its RecyclerView as non-null final fields
 * set by the constructor.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHometownScenicBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, meaning no
     * observed fields.
     */
    protected FragmentHometownScenicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore, TextView tvEmpty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvEmpty = tvEmpty;
        this.recyclerView = recyclerView;
    }
}
