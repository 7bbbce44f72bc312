/*
 * Shows the users under the current one, each with their own budget and available budget, in a
 * RecyclerView that reuses the block sales order row layout. The caller passes a click listener at
 * construction and later hands in a list through setItems, which swaps in that list and redraws
 * every row. Each bind fills one row from an UnderUser and then attaches a click handler that
 * reports the itemView action, the row's current position and that user to the listener.
 */
package com.ralleria.wheel.specialBlockOrder.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.BlockSalesOrderItemBinding;
import com.ralleria.wheel.specialBlockOrder.view.withHierarchy.SpecialBudgetUserWise;

import java.util.ArrayList;
import java.util.List;

public class HierarchySpecialBlockOrderAdapter extends RecyclerView.Adapter<HierarchySpecialBlockOrderAdapter.Holder> {
    /**
     * Starts as an empty list so getItemCount returns zero before setItems is first called;
     * setItems then keeps the caller's list reference as it is.
     */
    private List<SpecialBudgetUserWise.UnderUser> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(HierarchySpecialBlockOrderAdapter.Action action, int position, SpecialBudgetUserWise.UnderUser model);
    }

    public HierarchySpecialBlockOrderAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SpecialBudgetUserWise.UnderUser> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public SpecialBudgetUserWise.UnderUser getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public HierarchySpecialBlockOrderAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BlockSalesOrderItemBinding binding = BlockSalesOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HierarchySpecialBlockOrderAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HierarchySpecialBlockOrderAdapter.Holder holder, int position) {
        SpecialBudgetUserWise.UnderUser model = items.get(position);
        // The shared row layout has date and outlet fields that don't apply to a user budget row,
        // so they are hidden, while tvOrderId and tvOrderAmount are reused for the budget and
        // available budget.
        holder.binding.tvDate.setVisibility(View.GONE);
        holder.binding.tvSrInfo.setText(model.getAempUsnm() + "-" + model.getAempName());
        holder.binding.tvOutletInfo.setVisibility(View.GONE);
        holder.binding.tvOrderId.setText("Budget: " + Utils.getPriceFormat(model.getOwnBudget()));
        holder.binding.tvOrderAmount.setText("Available: " + Utils.getPriceFormat(model.getOwnAvailableBudget()));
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

        public void onBind(SpecialBudgetUserWise.UnderUser model) {
            // The click handler is attached on every bind, so a recycled holder always reports the
            // user it now shows. The position is read at click time, so it matches the row's
            // current place in the adapter.
            binding.getRoot().setOnClickListener(v -> {
                listener.onClick(HierarchySpecialBlockOrderAdapter.Action.itemView, getAbsoluteAdapterPosition(), model);
            });
        }
    }
}
