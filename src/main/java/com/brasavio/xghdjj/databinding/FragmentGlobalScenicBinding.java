/*
 * Keeps non-null references to four views of one layout: a LinearLayout, two TextViews and a
 * RecyclerView, all assigned once by the constructor.
 */
package com.brasavio.xghdjj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGlobalScenicBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCountry;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * llCountry comes first, ahead of the TextViews. The subclass must pass arguments in this
     * exact order, since the two TextViews are interchangeable by type.
     */
    protected FragmentGlobalScenicBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCountry, TextView tvMore, TextView tvEmpty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCountry = llCountry;
        this.tvMore = tvMore;
        this.tvEmpty = tvEmpty;
        this.recyclerView = recyclerView;
    }
}
