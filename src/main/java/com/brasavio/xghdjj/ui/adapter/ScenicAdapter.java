/*
 * Shows scenic spots with their title and a VIP label, and reports a tapped spot to the listener.
 * setData replaces the rows and addData appends to them, so a paged caller can set the first page
 * and add later ones.
 */
package com.brasavio.xghdjj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavio.net.common.vo.ScenicSpotVO;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of scenic spots: the title, and a VIP mark on VIP spots.
 */
public class ScenicAdapter extends RecyclerView.Adapter<ScenicAdapter.ViewHolder> {
    private final Context context;
    private final List<ScenicSpotVO> data = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ScenicSpotVO spot);
    }

    public ScenicAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the list, so a caller may keep filling its own list and set it again.
     */
    public void setData(List<ScenicSpotVO> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, e.g. 20 rows plus a page of 20 gives 40; both calls redraw
     * every row.
     */
    public void addData(List<ScenicSpotVO> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scenic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScenicSpotVO spot = data.get(position);
        holder.tvTitle.setText(spot.getTitle());
        // Both branches set the visibility, so a recycled row that held a VIP spot loses the
        // label.
        holder.tvVip.setVisibility(spot.isVip() ? View.VISIBLE : View.GONE);
        // The listener is read at tap time, so one set after binding still gets the tap; with no
        // listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(spot);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the two labels once per row view rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvVip;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvVip = itemView.findViewById(R.id.tvVip);
        }
    }
}
