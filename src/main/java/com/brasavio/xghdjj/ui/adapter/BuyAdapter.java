/*
 * Lists VIP products and tracks one choice in two fields: selectedProduct for the caller to read
 * and selectedPosition for the highlight. A row tap sets both and then calls the listener. setData
 * and setSelectedProduct leave the highlight alone, while setSelectedPosition redraws every row.
 */
package com.brasavio.xghdjj.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavio.net.common.vo.ProductVO;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP products in a row: name and price; the selected one is highlighted. A tap selects the
 * product and tells the listener.
 */
public class BuyAdapter extends RecyclerView.Adapter<BuyAdapter.ViewHolder> {
    private final Context context;
    private final List<ProductVO> data = new ArrayList<>();
    private OnItemClickListener listener;
    private ProductVO selectedProduct;
    /**
     * -1 highlights no row. The index is kept across setData, so afterwards it points at whatever
     * product is now in that row.
     */
    private int selectedPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(ProductVO product);
    }

    public BuyAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<ProductVO> list) {
        // The list must not be null; it is copied, not kept.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public ProductVO getSelectedProduct() {
        return selectedProduct;
    }

    /**
     * Changes only the product returned by getSelectedProduct, not which row is drawn as selected.
     */
    public void setSelectedProduct(ProductVO selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductVO product = data.get(position);
        holder.tvName.setText(product.getName());
        // Trailing zeros are dropped without scientific notation, e.g. 30.00 shows ¥30 and 19.90
        // shows ¥19.9; a null price shows nothing.
        holder.tvPrice.setText(product.getPrice() == null ? "" : "¥" + product.getPrice().stripTrailingZeros().toPlainString());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            selectedProduct = product;
            // The holder's current position is read at tap time, since the position captured at
            // bind can be stale after rows move.
            setSelectedPosition(holder.getAdapterPosition());
            if (listener != null) {
                listener.onItemClick(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
