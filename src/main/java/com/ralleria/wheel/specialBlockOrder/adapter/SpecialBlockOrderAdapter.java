/*
 * Lists block orders in a RecyclerView, one row per BlockOrder.Data, showing the date, the sales
 * rep id and name, the site id and name, the order id and the formatted order amount. setItems
 * swaps in the caller's list and redraws all rows. Each bind then wires a click on the row root
 * that passes the itemView action, the row's current position and the order to the listener given
 * at construction.
 */
package com.ralleria.wheel.specialBlockOrder.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.BlockSalesOrderItemBinding;
import com.ralleria.wheel.specialBlockOrder.model.BlockOrder;

import java.util.ArrayList;
import java.util.List;

public class SpecialBlockOrderAdapter extends RecyclerView.Adapter<SpecialBlockOrderAdapter.Holder> {
    /**
     * Empty until setItems runs, so the list shows no rows at first; setItems keeps the caller's
     * list reference rather than a copy.
     */
    private List<BlockOrder.Data> items = new ArrayList<>();
    private final SpecialBlockOrderAdapter.OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(SpecialBlockOrderAdapter.Action action, int position, BlockOrder.Data model);
    }

    public SpecialBlockOrderAdapter(SpecialBlockOrderAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BlockOrder.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public BlockOrder.Data getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public SpecialBlockOrderAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlockSalesOrderItemBinding binding = BlockSalesOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SpecialBlockOrderAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialBlockOrderAdapter.Holder holder, int position) {
        BlockOrder.Data model = items.get(position);
        // Appending an empty string turns the value into text whatever its type, so setText always
        // receives a CharSequence and never an int that it would treat as a resource id; the order
        // id below is handled the same way.
        holder.binding.tvDate.setText(model.getDate() + "");
        holder.binding.tvSrInfo.setText(model.getSrId() + "-" + model.getSrName());
        holder.binding.tvOutletInfo.setText(model.getSiteId() + "-" + model.getSiteName());
        holder.binding.tvOrderId.setText(model.getOrderId() + "");
        holder.binding.tvOrderAmount.setText(Utils.getPriceFormat(model.getOrderAmount()));
        holder.onBind(model);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public enum Action {
        itemView
    }

    public class Holder extends RecyclerView.ViewHolder {
        BlockSalesOrderItemBinding binding;

        public Holder(BlockSalesOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(BlockOrder.Data model) {
            // The listener is replaced on each bind so a recycled holder reports its current
            // order. getAbsoluteAdapterPosition is read when the click happens, not when the row
            // is bound.
            binding.getRoot().setOnClickListener(v -> {
                listener.onClick(SpecialBlockOrderAdapter.Action.itemView, getAbsoluteAdapterPosition(), model);
            });
        }
    }
}
