/*
 * Backs a RecyclerView of the products picked for a van sales order, with swipe removal and undo,
 * quantity changes and routing to promotions. The caller hands over a list through setItems, and
 * onBindViewHolder draws each row. Holder.onBind then attaches click handlers that change the
 * row's order through itemFactor and report back through the OnItemClickListener. Removal and undo
 * share deletedItems, so restoreItem only has something to restore after onItemRemoved has run.
 * The context used for dialogs and toasts is taken in onCreateViewHolder, and most actions do
 * nothing while isActive is false.
 */
package com.ralleria.wheel.vanSales.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowSelectedItemUaeBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectedItemsAdapterVanSales extends RecyclerView.Adapter<SelectedItemsAdapterVanSales.Holder> {
    /**
     * The listener receives delete only when a paid row is swiped away, and receives update after
     * every removal, restore and quantity change. itemView is sent when a FOC row is tapped.
     */
    public enum Action {delete, itemView, update}

    public interface OnItemClickListener {
        void onClick(Action action, int pos, OrderProduct item);
    }

    /**
     * Holds one removed row for undo; linked rows removed in the same swipe are stored with the
     * swiped row's position rather than their own.
     */
    static class DeletedItem {
        public int pos;
        public OrderProduct item;

        public DeletedItem(int pos, OrderProduct item) {
            this.pos = pos;
            this.item = item;
        }
    }

    /**
     * Holds only the latest removal batch: onItemRemoved clears it first, and restoreItem clears
     * it after reinserting.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();
    /**
     * Filled from the parent view in onCreateViewHolder, so editQuantity and the toasts depend on
     * at least one row having been created.
     */
    private Context context;
    /**
     * setItems keeps the caller's list by reference, so removals and restores change that same
     * list.
     */
    private List<OrderProduct> items = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * A freeColor of zero means the colours are not loaded yet; onCreateViewHolder resolves all
     * three together the first time.
     */
    private int freeColor;
    private int focColor;
    private int normalColor;
    private OrderVanSalesViewModel orderVm;
    /**
     * When false, removal, restore and every row handler do nothing, and isReducible returns
     * false.
     */
    private boolean isActive;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public SelectedItemsAdapterVanSales(Context context, OnItemClickListener listener, OrderVanSalesViewModel orderVm) {
        this.listener = listener;
        this.orderVm = orderVm;
        this.isActive = true;
    }

    /**
     * notifyDataSetChanged redraws every row, because the new list may differ in any position.
     */
    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The swiped row is removed first, so pos no longer points at it during the scan below. If the
     * row's order total is zero, nothing else is removed and only update is sent.
     */
    public void onItemRemoved(int pos) {
        if (!isActive) return;
        deletedItems.clear();
        OrderProduct item = items.get(pos);
        deletedItems.add(new DeletedItem(pos, item));
        items.remove(pos);
        notifyItemRemoved(pos);

        double totalPrice = item.getOrder().getTotalPrice();
        int tagId = item.getOrder().getTagId();
        // a paid item also takes the items linked to its tag (or tagged -1) with it
        if (totalPrice > 0) {
            // The loop runs from the end so that removing index i does not shift the indices still
            // to be visited.
            for (int i = items.size() - 1; i >= 0; i--) {
                Order order = items.get(i).getOrder();
                if (order != null) {
                    // A tag of 0 means the row is not linked, so a swiped row with tag 0 pulls in
                    // only rows tagged -1. For example, swiping a paid row with tag 5 also removes
                    // every row tagged 5 or -1.
                    if (((order.getTagId() != 0 && order.getTagId() == tagId) || order.getTagId() == -1)) {
                        deletedItems.add(new DeletedItem(pos, items.get(i)));
                        items.remove(i);
                        notifyItemRemoved(i);
                    }
                }
            }
            // delete goes out before update, and only for paid rows.
            listener.onClick(Action.delete, pos, item);
        }
        listener.onClick(Action.update, pos, item);

    }

    /**
     * Each saved row goes back at its stored position, capped at the current size. The list is
     * then sorted by order id, because the linked rows all share the swiped row's position. For
     * example, rows with ids 3, 7 and 9 saved at position 2 come back as 3, 7, 9 after the sort.
     * Listeners must accept the null item sent with update.
     */
    public void restoreItem() {
        if (!isActive) return;
        for (DeletedItem item : deletedItems) {
            items.add(Math.min(item.pos, items.size()), item.item);
        }
        // Subtracting the ids orders the rows by ascending order id; every row needs a non-null
        // order here.
        Collections.sort(items, (a, b) -> (a.getOrder().getId() - b.getOrder().getId()));
        notifyDataSetChanged();
        deletedItems.clear();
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
        RowSelectedItemUaeBinding binding = RowSelectedItemUaeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        OrderProduct item = items.get(position);
        holder.binding.tvCodeName.setText(item.getProduct().getSkuCode() + " - " + item.getProduct().getName());
        holder.binding.tvAmount.setText(getNetAmount(item));

        holder.binding.tvRateCtn.setText(Utils.getPriceFormat(item.getProduct().getPrice() * item.getProduct().getItemFactor()));
        holder.binding.tvRatePcs.setText(Utils.getPriceFormat(item.getProduct().getPrice()));

        holder.binding.tvFocInfo.setText("");
        holder.binding.tvPds.setText(getAllDiscount(item));
        holder.binding.tvItemFac.setVisibility(View.GONE);
        holder.binding.tvExpDate.setVisibility(View.GONE);
        holder.binding.ivCheckFoc.setVisibility(View.GONE);
        // A zero order total marks a free row; paid rows get the FOC colour or the normal colour
        // depending on the product.
        if (item.getOrder().getTotalPrice() == 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else {
            if (item.getProduct().isFoc())
                holder.binding.ivStatus.setBackgroundColor(focColor);
            else
                holder.binding.ivStatus.setBackgroundColor(normalColor);
        }
        // Promo rows are checked after the base colour and override it with the free colour, but
        // only when the row is paid. A promo with no default discount shows "Special Promo", and
        // one with a discount shows its percentage.
        if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0 && item.getOrder().getTotalPrice() > 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
            holder.binding.tvFocInfo.setText("Special Promo");
            holder.binding.ivCheckFoc.setVisibility(View.GONE);
        } else if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() > 0 && item.getOrder().getTotalPrice() > 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
            holder.binding.tvFocInfo.setText(item.getProduct().getDefaultDiscountPercent() + " %");
            holder.binding.ivCheckFoc.setVisibility(View.GONE);
        } else if (item.getFocInfo() != null) {

            // With max buy 10, free qty 1, min buy 5 and 2% discount, this shows "10-1,5-2%" and
            // then the free item's name on the next line.
            String info = item.getFocInfo().getMaxBuyQtn() + "-" + item.getFocInfo().getFreeItemQtn() + ","
                    + item.getFocInfo().getMinBuyQtn() + "-" + item.getFocInfo().getDiscountPercent() + "%\n" + item.getFocInfo().getFreeItemName();
            holder.binding.tvFocInfo.setText(info);

            // A confirmed FOC hides the check icon but keeps its space (INVISIBLE); an unconfirmed
            // one shows the icon.
            if (item.isFocConfirm()) {

                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            } else if (!item.isFocConfirm() && item.getOrder() != null)
                holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);

        } else {
            holder.binding.tvFocInfo.setText(item.getProduct().getDefaultDiscountPercent() > 0 ? item.getProduct().getDefaultDiscountPercent() + " %" : "");
            holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
        }
        holder.binding.tvQuantity.setText(getQuantity(item));
        holder.onBind(item);

    }

    String getQuantity(OrderProduct mod) {
        if (mod.getOrder() != null) {
            // Shows quantity split into cartons and pieces; for example, 25 with an item factor of
            // 12 gives "2/1".
            return String.valueOf(mod.getOrder().getQuantity() / mod.getProduct().getItemFactor()) + "/" + String.valueOf(mod.getOrder().getQuantity() % mod.getProduct().getItemFactor());
        }
        return "0";
    }

    private String getDefaultDiscount(OrderProduct mod) {
        if (mod.getOrder().getDefaultDisc() > 0) {
            return Utils.getPriceFormat(mod.getOrder().getDefaultDisc());
        }
        return "";
    }

    private String getAllDiscount(OrderProduct mod) {
        Order order = mod.getOrder();
        // Adds the default, special and promo discounts; a row with no order shows a formatted
        // zero.
        return Utils.getPriceFormat(order != null ? order.getDefaultDisc() + order.getSpecialDisc() + order.getPromoDisc() : 0);
    }


    /**
     * Opens a dialog filled with the current cartons and pieces, or with zeros when the row has no
     * order.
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
        if (item.getOrder() == null) {
            edtCtn.setText("0");
            edtPcs.setText("0");
        } else {
            edtCtn.setText("" + item.getOrder().getCtn());
            edtPcs.setText("" + item.getOrder().getPcs());
        }

        btnCancel.setOnClickListener(x -> dialog.dismiss());
        btnOk.setOnClickListener(x -> {
            int ctn = Utils.parseInt(Utils.getText(edtCtn));
            int pcs = Utils.parseInt(Utils.getText(edtPcs));
            // Cartons are turned into pieces: with factor 12, 2 cartons and 3 pieces give 27. A
            // total of zero, or one above the product's stock, is refused with a toast and the
            // dialog stays open.
            int totalQty = (ctn * item.getProduct().getItemFactor()) + pcs;
            if (totalQty == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (totalQty > item.getProduct().getStockQty()) {
                Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
            } else {

                // itemFactor recalculates the order before the dialog closes and update is sent.
                itemFactor(totalQty, item);
                dialog.dismiss();
                listener.onClick(Action.update, pos, item);
            }

        });
    }

    private String getNetAmount(OrderProduct mod) {
        // Multiplies unit price by the quantity in pieces and zeroes the result for free rows.
        // Discounts are not taken off here; they appear separately in tvPds.
        double amount = mod.getProduct().getPrice() * mod.getOrder().getQuantity();
        amount = mod.getOrder().getTotalPrice() == 0 ? 0 : amount;
        return Utils.getPriceFormat(amount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row binding and creates a GestureDetector with itself as the listener; every
     * gesture callback returns false or does nothing.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RowSelectedItemUaeBinding binding;
        GestureDetector mGesture;

        public Holder(RowSelectedItemUaeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        /**
         * Runs on every bind, so the handlers always hold the item currently shown in this row.
         */
        public void onBind(OrderProduct item) {

            binding.imgAdd.setOnClickListener(v -> {
                // A promo without a default discount opens the promotion screen with its promo id
                // and tag instead of changing the quantity.
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", item.getProduct().getPromoId());
                    bundle.putInt("tag", item.getOrder().getTagId());
                    Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                }
                else if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() > 0 && isActive) {
                    // A discounted promo grows by one piece up to the product's stock. The row is
                    // then redrawn, because itemFactor has changed its totals.
                    int totalQty = (item.getOrder().getQuantity()) + 1;
                    if (totalQty > item.getProduct().getStockQty()) {
                        Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
                    } else {

                        itemFactor(totalQty, item);
                        notifyItemChanged(getAbsoluteAdapterPosition());

                        listener.onClick(Action.update, 0, item);
                    }

                } else {
                    // Other rows can only grow when they are paid; taps on free rows are ignored.
                    if (item.getOrder().getTotalPrice() > 0 && isActive) {
                        int totalQty = (item.getOrder().getQuantity()) + 1;
                        if (totalQty > item.getProduct().getStockQty()) {
                            Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
                        } else {

                            itemFactor(totalQty, item);
                            notifyItemChanged(getAbsoluteAdapterPosition());

                            listener.onClick(Action.update, 0, item);
                        }
                    }
                }
            });

            binding.imgMinus.setOnClickListener(v -> {
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", item.getProduct().getPromoId());
                    bundle.putInt("tag", item.getOrder().getTagId());
                    Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                }else if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() > 0 && isActive) {
                    // Discounted promo rows never go below one piece. updateOrder on the view
                    // model is passed the changed item before the row is redrawn.
                    int totalQty = (item.getOrder().getQuantity()) - 1;
                    if (totalQty < 1) return;
                    itemFactor(totalQty, item);
                    orderVm.updateOrder(item);
                    notifyItemChanged(getAbsoluteAdapterPosition());

                    listener.onClick(Action.update, 0, item);

                } else {
                    // isReducible decides whether the row may shrink, and it already returns false
                    // while the adapter is inactive.
                    if (isReducible(item)) {
                        int totalQty = (item.getOrder().getQuantity()) - 1;
                        itemFactor(totalQty, item);
                        orderVm.updateOrder(item);
                        notifyItemChanged(getAbsoluteAdapterPosition());

                        listener.onClick(Action.update, 0, item);
                    }
                }
            });


            itemView.setOnClickListener(view -> {
                // free items (total price 0) can not be edited
                if (item.getOrder().getTotalPrice() == 0 && isActive)
                    Utils.showToast(context, "You can not edit/delete this free item");
                else if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", item.getProduct().getPromoId());
                    bundle.putInt("tag", item.getOrder().getTagId());
                    Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                }

                else
                {
                    // Only FOC products send itemView; other paid rows ignore the tap.
                    if (item.getProduct().isFoc() && isActive)
                        listener.onClick(Action.itemView, getAbsoluteAdapterPosition(), item);
                }
            });

            binding.tvQuantity.setOnClickListener(view -> {
                // Only paid rows open the quantity dialog.
                if (item.getOrder().getTotalPrice() > 0 && isActive)
                    editQuantity(item, getAbsoluteAdapterPosition());
            });

        }

        // a foc item with a free child item in the list can not be reduced
        boolean isReducible(OrderProduct main) {
            // A free child row is one whose tag equals this product's id and whose order total is
            // zero. Apart from that, the row must be paid and above one piece, so minus never
            // takes a row from 1 to 0.
            if (!isActive) return false;

            if (main.getProduct().isFoc()) {
                for (OrderProduct p : items) {
                    if (p.getOrder() != null) {
                        if (p.getOrder().getTagId() == main.getProduct().getId() && p.getOrder().getTotalPrice() == 0)
                            return false;
                    }
                }
            }
            return main.getOrder().getTotalPrice() > 0 && main.getOrder().getQuantity() > 1;
        }

        /**
         * Returning false from each callback means the detector consumes no touch events.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {

            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }


    /**
     * Skips the update when there is no product, no order, or an item factor of zero or less. For
     * example, 27 pieces at factor 12 and price 1.5 give 2 cartons, 3 pieces and a total of 40.5.
     */
    public void itemFactor(int totalQty, OrderProduct item) {
        if (item.getProduct() != null && item.getProduct().getItemFactor() > 0 && item.getOrder() != null) {
            int qty = totalQty / item.getProduct().getItemFactor();
            int pcs = totalQty % item.getProduct().getItemFactor();
            item.getOrder().setCtn(qty);
            item.getOrder().setPcs(pcs);
            item.getOrder().setQuantity(totalQty);
            item.getOrder().setTotalPrice((totalQty) * item.getProduct().getPrice());
            // The default discount is the OrderProduct's own total price times the product's
            // discount percentage divided by 100.
            double defDisc = item.getTotalPrice() * item.getProduct().getDefaultDiscountPercent() / 100;
            item.getOrder().setDefaultDisc(defDisc);
            // Clears the promo discount and the FOC confirmation, so a changed row shows the check
            // icon again until it is reconfirmed.
            item.getOrder().setPromoDisc(0);
            item.setFocConfirm(false);
        }
    }

}
