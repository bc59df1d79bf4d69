/*
 * Shows places found by an address search, name above address, and hands a tapped place to the
 * listener fixed at construction. setData replaces the results and addData appends a further page.
 */
package com.brasavio.xghdjj.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavio.xghdjj.bean.PoiBean;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search results: name and address of each place.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final List<PoiBean> data = new ArrayList<>();
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PoiBean poiBean);
    }

    /**
     * The search screen passes itself: it is the listener of the taps.
     */
    public SearchAdapter(OnItemClickListener listener) {
        // The listener is used unchecked on every tap, so it must not be null.
        this.listener = listener;
    }

    /**
     * The list is copied, so the caller may reuse its own; a null list throws.
     */
    public void setData(List<PoiBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<PoiBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no context of its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PoiBean poiBean = data.get(position);
        holder.tvName.setText(poiBean.getName());
        holder.tvAddress.setText(poiBean.getAddress());
        // The place is captured at bind time, so each tap reports the place shown in that row.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(poiBean));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
        }
    }
}
