/*
 * Supplies one AlbumItem view per AlbumModel to a list widget, using the list kept by
 * BaseListAdapter. getView reuses a recycled view when one is passed in and rebinds it to the
 * model at that position.
 */
package com.quasafen.fengyongge.imagepicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quasafen.fengyongge.imagepicker.model.AlbumModel;
import com.quasafen.fengyongge.imagepicker.view.AlbumItem;

import java.util.ArrayList;

public class AlbumAdapter extends BaseListAdapter<AlbumModel> {
    public AlbumAdapter(Context context, ArrayList<AlbumModel> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumItem  itemView;
        if (convertView == null) {
            itemView = new AlbumItem(context);
            convertView = itemView;
        } else {
            // The cast assumes recycled views come only from this adapter's own getView, which
            // creates nothing but AlbumItem.
            itemView = (AlbumItem) convertView;
        }
        itemView.bind(items.get(position));
        return convertView;
    }
}
