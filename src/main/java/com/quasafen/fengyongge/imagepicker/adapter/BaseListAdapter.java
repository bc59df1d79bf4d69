/*
 * Holds a context and a mutable item list for BaseAdapter subclasses, which only need to add
 * getView. The constructor replaces a null list with an empty one. replaceItems copies new
 * contents into that same list and notifies observers.
 */
package com.quasafen.fengyongge.imagepicker.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected ArrayList<T> items;

    public BaseListAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            // The caller's list is kept by reference, so changes made to it elsewhere show up here
            // without a refresh call.
            this.items = items;
        }
    }

    public void replaceItems(List<T> items) {
        // A null argument leaves the current items and the view untouched.
        if (items == null) {
            return;
        }
        this.items.clear();
        for (T item : items) {
            this.items.add(item);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as IDs, so an ID follows a position, not an item, across replaceItems.
        return position;
    }
}
