package com.ralleria.wheel.order.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowSelectedItemBinding;
import com.ralleria.wheel.order.model.OrderProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the selected order lines of the BD order. Edits change the shared OrderProduct objects in
 * place and are reported through the listener; nothing can be edited once the order is confirmed
 * (setIsEditable(false)). A line whose total price is 0 is a free item.
 */
public class SelectedItemsAdapter extends RecyclerView.Adapter<SelectedItemsAdapter.Holder> {

    public enum Action {delete, foc, update}

    public interface OnItemClickListener {
        void onClick(Action action, int pos, OrderProduct item);
    }

    static class DeletedItem {
        public int pos;
        public OrderProduct item;

        public DeletedItem(int pos, OrderProduct item) {
            this.pos = pos;
            this.item = item;
        }
    }

    private final List<DeletedItem> deletedItems = new ArrayList<>();
    private List<OrderProduct> items = new ArrayList<>();
    private final OnItemClickListener listener;
    private int freeColor, focColor, normalColor;
    private Context context;
    private boolean isEditable;

    public SelectedItemsAdapter(OnItemClickListener listener) {
        this.listener = listener;
        isEditable = true;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
        notifyDataSetChanged();
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * The list is kept by reference, so removals here change the view model's list too.
     */
    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Removes the row at pos and, for a paid row, the free rows tagged to it. Only the latest
     * removal can be undone.
     */
    public void onItemRemoved(int pos) {
        deletedItems.clear();
        OrderProduct item = items.get(pos);
        deletedItems.add(new DeletedItem(pos, item));
        items.remove(pos);
        notifyItemRemoved(pos);
        Order order = item.getOrder();
        if (order != null && order.getTotalPrice() > 0 && order.getId() > 0) {
            for (int i = items.size() - 1; i >= 0; i--) {
                Order o = items.get(i).getOrder();
                if (o != null && o.getTagId() == order.getId()) {
                    deletedItems.add(new DeletedItem(i >= pos ? i + 1 : i, items.get(i)));
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
        listener.onClick(Action.delete, pos, item);
    }

    public void restoreItem() {
        Collections.sort(deletedItems, (a, b) -> Integer.compare(a.pos, b.pos));
        for (DeletedItem item : deletedItems) {
            items.add(Math.min(item.pos, items.size()), item.item);
        }
        notifyDataSetChanged();
        deletedItems.clear();
        // Position 0 and a null item ask for a whole-list refresh.
        listener.onClick(Action.update, 0, null);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }
        RowSelectedItemBinding binding = RowSelectedItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderProduct item = items.get(position);
        Order order = item.getOrder();
        holder.binding.tvCodeName.setText(item.getProduct().getSkuCode() + " - " + item.getProduct().getName());
        holder.binding.tvRate.setText(Utils.getPriceFormat(item.getProduct().getPrice()));
        holder.binding.tvAmount.setText(Utils.getPriceFormat(item.getTotalPrice()));
        holder.binding.tvPds.setText(Utils.getPriceFormat(order != null ? order.getDefaultDisc() + order.getSpecialDisc() + order.getPromoDisc() : 0));
        holder.binding.tvQuantity.setText(order != null ? "" + order.getQuantity() : "0");

        if (order != null && order.getTotalPrice() == 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else if (item.getProduct().isFoc()) {
            holder.binding.ivStatus.setBackgroundColor(focColor);
        } else {
            holder.binding.ivStatus.setBackgroundColor(normalColor);
        }

        // An unconfirmed FOC offer shows the check mark that opens the FOC dialog.
        if (item.getFocInfo() != null && order != null && order.getTotalPrice() > 0) {
            String info = item.getFocInfo().getMaxBuyQtn() + "-" + item.getFocInfo().getFreeItemQtn() + ","
                    + item.getFocInfo().getMinBuyQtn() + "-" + item.getFocInfo().getDiscountPercent() + "%\n" + item.getFocInfo().getFreeItemName();
            holder.binding.tvFocInfo.setText(info);
            holder.binding.tvFocInfo.setVisibility(View.VISIBLE);
            holder.binding.ivCheckFoc.setVisibility(item.isFocConfirm() ? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.binding.tvFocInfo.setText(item.getProduct().getPromoId() > 0 ? "Special Promo" : "");
            holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
        }
        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Same rule as the products list: ctn * factor + pcs, at least 1 and at most the country's
     * order limit.
     */
    private void editQuantity(OrderProduct item, int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity_fractor);
        dialog.show();
        dialog.setCancelable(false);
        EditText edtCtn = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcs = dialog.findViewById(R.id.edtPcsQty);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        edtCtn.setText("" + item.getOrder().getCtn());
        edtPcs.setText("" + item.getOrder().getPcs());
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            int qty = Utils.parseInt(Utils.getText(edtCtn)) * item.getProduct().getItemFactor() + Utils.parseInt(Utils.getText(edtPcs));
            int maxQty = User.getInstance().appCountry.getOrderMaxQty();
            if (qty == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (qty > maxQty) {
                Utils.showToast(context, "Can not add more than " + maxQty + " Qty !");
            } else {
                itemFactor(qty, item);
                dialog.dismiss();
                listener.onClick(Action.update, pos, item);
            }
        });
    }

    /**
     * Recomputes cartons, pieces and total from a piece count; the promo discount and the FOC
     * confirmation are reset, so a FOC offer must be confirmed again.
     */
    public void itemFactor(int totalQty, OrderProduct item) {
        if (item.getProduct() != null && item.getProduct().getItemFactor() > 0 && item.getOrder() != null) {
            item.getOrder().setCtn(totalQty / item.getProduct().getItemFactor());
            item.getOrder().setPcs(totalQty % item.getProduct().getItemFactor());
            item.getOrder().setQuantity(totalQty);
            item.getOrder().setTotalPrice(totalQty * item.getProduct().getPrice());
            item.getOrder().setPromoDisc(0);
            item.setFocConfirm(false);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowSelectedItemBinding binding;

        public Holder(@NonNull RowSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(OrderProduct item) {
            binding.imgAdd.setOnClickListener(v -> {
                if (isEditable && isPaid(item)) {
                    int qty = item.getOrder().getQuantity() + 1;
                    int maxQty = User.getInstance().appCountry.getOrderMaxQty();
                    if (qty > maxQty) {
                        Utils.showToast(context, "Can not add more than " + maxQty + " Qty !");
                    } else {
                        itemFactor(qty, item);
                        listener.onClick(Action.update, getAdapterPosition(), item);
                    }
                }
            });

            binding.imgMinus.setOnClickListener(v -> {
                if (isEditable && isReducible(item)) {
                    itemFactor(item.getOrder().getQuantity() - 1, item);
                    listener.onClick(Action.update, getAdapterPosition(), item);
                }
            });

            binding.tvQuantity.setOnClickListener(v -> {
                if (isEditable && isPaid(item)) editQuantity(item, getAdapterPosition());
            });

            binding.ivCheckFoc.setOnClickListener(v -> {
                if (isEditable) listener.onClick(Action.foc, getAdapterPosition(), item);
            });

            itemView.setOnClickListener(v -> {
                if (!isEditable) return;
                if (!isPaid(item)) {
                    Utils.showToast(context, "You can not edit/delete this free item");
                } else if (item.getProduct().getPromoId() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", item.getProduct().getPromoId());
                    bundle.putInt("tag", item.getOrder().getTagId());
                    Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                }
            });
        }

        boolean isPaid(OrderProduct item) {
            return item.getOrder() != null && item.getOrder().getTotalPrice() > 0;
        }

        // A line with free items tagged to it can not be reduced; quantity stays at least 1.
        boolean isReducible(OrderProduct main) {
            if (!isPaid(main)) return false;
            for (OrderProduct p : items) {
                if (p.getOrder() != null && p.getOrder().getTagId() == main.getOrder().getId() && p.getOrder().getTotalPrice() == 0) {
                    Utils.showToast(context, "You can not reduce quantity for this item.");
                    return false;
                }
            }
            return main.getOrder().getQuantity() > 1;
        }
    }
}
