/*
 * Feeds a photo grid with square cells, one per PhotoModel, sized from the screen width passed to
 * the public constructor. The first entry is drawn as a camera cell when it has no original path.
 * All other entries become SelectPhotoItem views that show the image, reflect its checked flag and
 * forward select and check events to the listeners given at construction. The public constructor
 * chains to the private one, computes the cell size and then stores the listeners and item mode
 * that getView passes into new cells.
 */
package com.quasafen.fengyongge.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.quasafen.fengyongge.imagepicker.R;
import com.quasafen.fengyongge.imagepicker.model.PhotoModel;
import com.quasafen.fengyongge.imagepicker.view.SelectPhotoItem;

import java.util.ArrayList;

public class PhotoAdapter extends BaseListAdapter<PhotoModel> {
    /**
     * Fixed at three; setColumnWidth divides the available width by it.
     */
    private int columnCount = 3;
    private int columnWidth;

    private AbsListView.LayoutParams itemLayoutParams;

    private SelectPhotoItem.OnItemSelectListener onItemSelectListener;
    private SelectPhotoItem.OnItemCheckListener onItemCheckListener;

    private int itemMode;
    private View.OnClickListener clickListener;

    private PhotoAdapter(Context context, ArrayList<PhotoModel> items) {
        super(context, items);
    }

    public void setColumnWidth(int screenWidth) {
        int horizontalSpacing = context.getResources().getDimensionPixelSize(R.dimen.sticky_item_horizontalSpacing);
        // Example: screenWidth 1080 with a 12px spacing gives (1080 - 12 * 2) / 3 = 352, so each
        // cell is 352px square; integer division drops any remainder.
        columnWidth = (screenWidth - horizontalSpacing * (columnCount - 1)) / columnCount;
        itemLayoutParams = new AbsListView.LayoutParams(columnWidth, columnWidth);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectPhotoItem itemView;
        // A leading entry without a photo path is shown as the camera cell.
        if (position == 0 && items.get(position).getOriginalPath() == null) {
            // The check expects the camera layout's root to be a RelativeLayout; any other
            // recycled view, such as a photo cell, is dropped and the camera layout is inflated
            // again.
            if (convertView == null || !(convertView instanceof RelativeLayout)) {
                convertView = LayoutInflater.from(context).inflate(R.layout.view_camera, null);
                convertView.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, columnWidth));
            }
            // The listener is reassigned on every call, including for a recycled camera cell.
            convertView.setOnClickListener(clickListener);
        } else {
            // Only a recycled SelectPhotoItem is reused; otherwise a new cell is built with the
            // stored select listener and item mode.
            if (convertView != null && convertView instanceof SelectPhotoItem) {
                itemView = (SelectPhotoItem) convertView;
            } else {
                itemView = new SelectPhotoItem(context, onItemSelectListener, itemMode);
                itemView.setLayoutParams(itemLayoutParams);
                convertView = itemView;
            }
            itemView.setImageDrawable(items.get(position));
            itemView.setSelected(items.get(position).isChecked());
            // The position is set again on each bind because recycled cells move between
            // positions.
            itemView.setOnItemCheckListener(onItemCheckListener, position);
        }
        return convertView;
    }

    public PhotoAdapter(Context context, ArrayList<PhotoModel> items,
                        int screenWidth, SelectPhotoItem.OnItemSelectListener onItemSelectListener,
                        SelectPhotoItem.OnItemCheckListener onItemCheckListener, View.OnClickListener clickListener, int itemMode) {
        // setColumnWidth reads resources through context, which the chained constructor sets, so
        // it must come after this call.
        this(context, items);
        setColumnWidth(screenWidth);
        this.onItemSelectListener = onItemSelectListener;
        this.onItemCheckListener = onItemCheckListener;
        this.itemMode = itemMode;
        this.clickListener = clickListener;
    }
}
