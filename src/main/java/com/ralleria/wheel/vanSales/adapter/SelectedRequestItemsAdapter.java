package com.ralleria.wheel.vanSales.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.RowSelectedItemBinding;
import com.ralleria.wheel.order.model.OrderProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items picked for a van load request. Removing a row unpicks its product, so the
 * view model's selected orders, the total and the submitted request all drop it.
 */
public class SelectedRequestItemsAdapter extends RecyclerView.Adapter<SelectedRequestItemsAdapter.Holder> {
    public enum Action {delete, update}

    public interface OnItemClickListener {
        void onClick(Action action, int pos, OrderProduct item);
    }

    private List<OrderProduct> items = new ArrayList<>();
    private final OnItemClickListener listener;
    private int deletedPos = -1;
    private OrderProduct deletedItem;

    public SelectedRequestItemsAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<OrderProduct> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void onItemRemoved(int pos) {
        if (pos < 0 || pos >= items.size()) return;
        deletedPos = pos;
        deletedItem = items.remove(pos);
        deletedItem.setPicked(false);
        notifyItemRemoved(pos);
        listener.onClick(Action.delete, pos, deletedItem);
    }

    public void restoreItem() {
        if (deletedItem == null) return;
        deletedItem.setPicked(true);
        items.add(Math.min(deletedPos, items.size()), deletedItem);
        notifyDataSetChanged();
        deletedItem = null;
        listener.onClick(Action.update, 0, null);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowSelectedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderProduct op = items.get(position);
        holder.binding.tvCodeName.setText(op.getProduct().getSkuCode() + " - " + op.getProduct().getName());
        holder.binding.tvRate.setText(Utils.getPriceFormat(op.getProduct().getPrice()));
        holder.binding.tvQuantity.setText(op.getOrder().getCtn() + "/" + op.getOrder().getPcs());
        holder.binding.tvAmount.setText(Utils.getPriceFormat(op.getTotalPrice()));
        holder.binding.ivCheckFoc.setVisibility(View.GONE);
        holder.binding.tvFocInfo.setVisibility(View.GONE);
        holder.onBind(op);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Plus and minus change the quantity by one piece, splitting it into cartons and pieces by the
     * item factor as the request list does. Minus stops at one piece.
     */
    private void setQuantity(OrderProduct op, int quantity) {
        int factor = Math.max(op.getProduct().getItemFactor(), 1);
        op.getOrder().setCtn(quantity / factor);
        op.getOrder().setPcs(quantity % factor);
        op.getOrder().setQuantity(quantity);
        op.getOrder().setTotalPrice(quantity * op.getProduct().getPrice());
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowSelectedItemBinding binding;

        public Holder(@NonNull RowSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(OrderProduct op) {
            binding.imgAdd.setOnClickListener(view -> {
                setQuantity(op, op.getOrder().getQuantity() + 1);
                notifyItemChanged(getAdapterPosition());
                listener.onClick(Action.update, getAdapterPosition(), op);
            });
            binding.imgMinus.setOnClickListener(view -> {
                if (op.getOrder().getQuantity() > 1) {
                    setQuantity(op, op.getOrder().getQuantity() - 1);
                    notifyItemChanged(getAdapterPosition());
                    listener.onClick(Action.update, getAdapterPosition(), op);
                }
            });
        }
    }
}
