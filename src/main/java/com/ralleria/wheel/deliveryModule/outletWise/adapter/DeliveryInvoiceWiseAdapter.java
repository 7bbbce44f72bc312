/*
 * Shows the delivery lines of one outlet invoice. The user can change quantities with plus, minus
 * or a typed value, remove rows by swipe with undo, and apply FOC offers. An offer is either taken
 * as a zero-price free row linked to its paid row by a shared tag id, taken as a flat discount, or
 * declined. A plus or minus change wipes every promotional discount and removes all free rows, so
 * offers have to be applied again. Changes are reported to the OnItemClickListener so the host can
 * react; removal, undo and plus or minus pass a null view.
 */
package com.ralleria.wheel.deliveryModule.outletWise.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.SwipSkuListItemBinding;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryInvoiceWiseItem;

import java.util.ArrayList;
import java.util.List;

public class DeliveryInvoiceWiseAdapter extends RecyclerView.Adapter<DeliveryInvoiceWiseAdapter.Holder> {
    private final OnItemClickListener listener;
    /**
     * Rows taken out by the latest swipe, with their positions, kept for restoreItem. The list is
     * cleared on the next removal and after an undo.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();
    /**
     * Counter behind getUID. It only grows, so ids issued by one adapter do not repeat.
     */
    private int orderUId = 0;
    private List<DeliveryInvoiceWiseItem> items = new ArrayList<>();
    /**
     * Resolved once, on the first view creation; a freeColor of 0 marks them as not yet loaded.
     */
    private int freeColor, focColor, normalColor, colorPromo;
    private Context context;
    User user;

    public DeliveryInvoiceWiseAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<DeliveryInvoiceWiseItem> items) {
        // Keeps the caller's list object itself, so removals and added free rows change that list
        // too.
        this.items = items;
        notifyDataSetChanged();
    }

    public void onItemRemoved(int position) {
        // Only the latest removal can be undone, since earlier saved rows are dropped here.
        deletedItems.clear();
        DeliveryInvoiceWiseItem currentItem = items.get(position);
        deletedItems.add(new DeletedItem(position, items.get(position)));
        items.remove(position);
        notifyItemRemoved(position);
        String itemCode = currentItem.getItemCode();

        // also remove the other rows that share the removed item's code
        if (currentItem.getUnitPrice() > 0 && !itemCode.equals("") && !itemCode.equals("0"))
            for (int i = 0; i < items.size(); i++)
                if (items.get(i).getItemCode().equals(itemCode)) {
                    deletedItems.add(new DeletedItem(position, items.get(i)));
                    items.remove(i);
                    notifyItemRemoved(i);
                    // Steps back one index so the row that slid into index i is checked too.
                    i--;
                }
        listener.onClick(null, position);
    }

    public void restoreItem() {
        for (DeletedItem deletedItem : deletedItems) {
            // Rows are put back in saved order at their recorded positions.
            items.add(deletedItem.pos, deletedItem.item);
            notifyItemInserted(deletedItem.pos);
        }
        deletedItems.clear();
        listener.onClick(null, 0);
    }

    public DeliveryInvoiceWiseItem getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(this.context, R.color.foc);
            normalColor = ContextCompat.getColor(this.context, R.color.normal);
            colorPromo = this.context.getResources().getColor(R.color.productive);
        }
        user = new User(context);
        SwipSkuListItemBinding binding = SwipSkuListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DeliveryInvoiceWiseItem currentItem = items.get(position);
        holder.binding.tvCodeName.setText(currentItem.getItemCode() + "-" + currentItem.getItemName());
        holder.binding.tvRate.setText(currentItem.getUnitPrice() + "");
        // The shown amount is the delivery amount less the promotional discount; for example, 250
        // with a 30 discount shows 220.
        holder.binding.tvAmount.setText(Utils.getPriceFormat(currentItem.getDeliveryAmount() - currentItem.getPromotionalDiscount()));
        holder.binding.tvPds.setText(Utils.getPriceFormat(currentItem.getPromotionalDiscount()));
        holder.binding.tvQuantity.setText(currentItem.getDeliveryQty() + "");

        // if free image then show
        Log.e("foc_check", "item: " + new Gson().toJson(currentItem));
        // The free badge needs both an FOC line and a zero order amount. A null isFOC counts as
        // false.
        if (Boolean.TRUE.equals(currentItem.isFOC())) {
            holder.binding.ivFree.setVisibility(View.GONE);
            if (currentItem.getOrderAmount() == 0) {
                holder.binding.ivFree.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.ivFree.setVisibility(View.GONE);
        }
        // The FOC offer dialog needs the line's offer, so only a line with one shows its icon.
        holder.binding.ivCheckFoc.setVisibility(currentItem.getFocInfo() != null ? View.VISIBLE : View.GONE);

        holder.onBind(currentItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Sets only the quantity. Unlike plus and minus, it does not recompute the delivery amount or
     * clear discounts, and the listener receives the tapped view.
     */
    private void editQuantity(DeliveryInvoiceWiseItem currentItem, int position) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity);
        dialog.show();
        dialog.setCancelable(false);

        final EditText edtQuantity = dialog.findViewById(R.id.edtQuantity);
        final Button btnOk = dialog.findViewById(R.id.btnOk);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);

        edtQuantity.setText(currentItem.getDeliveryQty() + "");

        btnCancel.setOnClickListener(view -> dialog.dismiss());

        btnOk.setOnClickListener(view -> {
            // Empty or non-numeric input is ignored; the dialog stays open.
            Integer quantity;
            try {
                quantity = Integer.parseInt(edtQuantity.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            currentItem.setDeliveryQty(quantity);
            dialog.dismiss();
            listener.onClick(view, position);
            notifyItemChanged(position);
        });
    }


    /**
     * Runs on every plus or minus. It zeroes each row's promotional discount and drops each free
     * row, stepping back one index after a removal so no row is skipped.
     */
    private void onFreeItemAndDiscountRemove() {
        for (int i = 0; i < items.size(); i++) {
            DeliveryInvoiceWiseItem di = items.get(i);
            di.setPromotionalDiscount(0.0);
            if (Boolean.TRUE.equals(di.isFreeItem())) {
                items.remove(i);
                notifyItemRemoved(i);
                i--;
            }

        }
    }

    /**
     * Requires a non-null getFocInfo and a non-zero maxBuyQtn, because the integer division and
     * modulo below throw ArithmeticException on zero.
     */
    public void dialogAskForFOC(@NonNull DeliveryInvoiceWiseItem currentItem, Context context) {

        Log.e("dialogAskForFOC", "dialogAskForFOC: " + new Gson().toJson(currentItem));

        int qty = currentItem.getDeliveryQty();

        final int maxBuyQtn = currentItem.getFocInfo().getMaxBuyQtn();
        final int minBuyQtn = currentItem.getFocInfo().getMinBuyQtn();
        final int freeItemQtn = currentItem.getFocInfo().getFreeItemQtn();
        final double itemRate = currentItem.getUnitPrice();
        final double focRate = currentItem.getFocInfo().getFreeItemPrice();
        // Example: qty 25, maxBuyQtn 10, minBuyQtn 5, freeItemQtn 2, rate 12. Two full blocks give
        // 4 free, 5 remain, the part-block free count is 5*2/10 = 1.0 and freeRate is 12*10/12 =
        // 10. The discount is therefore 10 plus any existing discount, the free rows are worth 40,
        // and the total comes to 50.
        final int tobeDelivered = qty / maxBuyQtn;
        final int free = tobeDelivered * freeItemQtn;
        final int remaining = qty % maxBuyQtn;
        final double remainingForFree = (remaining * freeItemQtn / (double) maxBuyQtn);

        // The unit price spread over the paid plus free pieces of one block, which is the value
        // given to one free piece.
        final double freeRate = (itemRate * maxBuyQtn) / (float) (maxBuyQtn + freeItemQtn);

        Utils.log("MOD: " + freeRate + ":" + focRate + ":" + remainingForFree);

        // A remainder below minBuyQtn earns no part-block discount. The row's existing promotional
        // discount is always added on top.
        final double discountAmount = ((remaining >= minBuyQtn) ? (remainingForFree * freeRate) : 0) + currentItem.getPromotionalDiscount();

        Log.e("DISCOUNT_ERROR", "dialogAskForFOC: " + discountAmount);

        final double freeItemAmount = free * freeRate;
        final double totalDiscount = discountAmount + freeItemAmount;

        DialogManager.build(context)
                .setTitle(currentItem.getItemName())
                .setContent("Free item : " + free + " pcs and discount : " + Utils.getPriceFormat(discountAmount) + "\nOr\nTotal discount :" + Utils.getPriceFormat(totalDiscount))
                .setPositiveTitle("Free")
                .setNeutralTitle("Flat Rate")
                .setNegativeTitle("No")
                .setCancelable(false)
                .show(which -> {
                    // POSITIVE keeps the part-block discount and adds a zero-price free row. NEGATIVE
                    // drops all discount. NEUTRAL takes the whole value as a discount with no free
                    // row.
                    switch (which) {
                        case DialogManager.POSITIVE:
                            currentItem.setPromotionalDiscount(discountAmount);
                            currentItem.setFocConfirm(true);
                            // The item id becomes the tag on both rows, linking the free row
                            // to the paid one.
                            int uid;
                            // A row already in the list keeps its item id, or gets a fresh one
                            // when it has none; a row not yet listed is appended through addItem.
                            if (items.contains(currentItem)) {
                                uid = currentItem.getItemId() != 0 ? currentItem.getItemId() : getUID();
                                currentItem.setItemId(uid);
                                notifyDataSetChanged();
                            } else {
                                uid = addItem(currentItem);
                            }
                            currentItem.setTagId(uid);
                            // No free row is added when free is 0, for example when qty is below
                            // maxBuyQtn.
                            if (free > 0) {
                                DeliveryInvoiceWiseItem item = new DeliveryInvoiceWiseItem();
                                item.setDeliveryQty(free);
                                item.setUnitPrice(0.0);
                                item.setTagId(uid);
                                // The free row carries the offer's free item id and the paid row's
                                // code, so swiping the paid row removes it as well.
                                item.setItemId(currentItem.getFocInfo().getFreeItemId());
                                item.setItemCode(currentItem.getItemCode());
                                item.setFreeItem(true);
                                addItem(item);
                            }
                            break;
                        case DialogManager.NEGATIVE:
                            currentItem.setFocConfirm(true);
                            currentItem.setPromotionalDiscount(0.0);
                            break;

                        case DialogManager.NEUTRAL:
                            currentItem.setPromotionalDiscount(totalDiscount);
                            currentItem.setFocConfirm(true);
                            break;
                    }
                });
    }


    /**
     * Appends the row, giving it a fresh id when its item id is 0, and returns the id it ends up
     * with.
     */
    public int addItem(DeliveryInvoiceWiseItem item) {
        int tagId = item.getItemId();
        if (tagId == 0)
            tagId = getUID();
        item.setItemId(tagId);
        items.add(item);
        notifyDataSetChanged();
        return tagId;
    }

    public int getUID() {
        orderUId++;
        // Ids run 101, 201, 301 and so on, one per call.
        return orderUId * 100 + 1;
    }

    public interface OnItemClickListener {
        void onClick(View view, int pos);
    }

    /**
     * All gesture callbacks decline the event; row input comes from the click listeners set in
     * onBind.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        SwipSkuListItemBinding binding;
        GestureDetector mGesture;

        public Holder(SwipSkuListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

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

        /**
         * Listeners are set again on every bind and close over the bound row, so they act on the
         * row now shown.
         */
        public void onBind(DeliveryInvoiceWiseItem currentItem) {

            binding.imgAdd.setOnClickListener(view -> {
                // Zero-price rows, such as free rows, cannot be changed with plus or minus.
                if (currentItem.getUnitPrice() <= 0)
                    return;

                currentItem.setDeliveryQty(currentItem.getDeliveryQty() + 1);
                // Amount is unit price times quantity; the discount is taken off when shown.
                currentItem.setDeliveryAmount(currentItem.getUnitPrice() * currentItem.getDeliveryQty());


                // A paid FOC row must confirm its offer again after any change, while other rows
                // count as confirmed.
                if (Boolean.TRUE.equals(currentItem.isFOC()) && !Boolean.TRUE.equals(currentItem.isFreeItem()))
                    currentItem.setFocConfirm(false);
                else
                    currentItem.setFocConfirm(true);

                onFreeItemAndDiscountRemove();
                notifyItemChanged(getBindingAdapterPosition());
                listener.onClick(null, getBindingAdapterPosition());
            });

            binding.imgMinus.setOnClickListener(view -> {
                // The quantity never goes below 0 through minus.
                if ((currentItem.getUnitPrice() <= 0) || (currentItem.getDeliveryQty() <= 0))
                    return;


                currentItem.setDeliveryQty(currentItem.getDeliveryQty() - 1);
                currentItem.setDeliveryAmount(currentItem.getUnitPrice() * currentItem.getDeliveryQty());

                if (Boolean.TRUE.equals(currentItem.isFOC()) && !Boolean.TRUE.equals(currentItem.isFreeItem()))
                    currentItem.setFocConfirm(false);
                else
                    currentItem.setFocConfirm(true);

                onFreeItemAndDiscountRemove();
                notifyItemChanged(getBindingAdapterPosition());
                listener.onClick(null, getBindingAdapterPosition());
            });

            // on click: check for foc/ edit delete
            itemView.setOnClickListener(view -> {
                // Zero-price rows are refused. Paid rows reach the listener only when they are FOC
                // lines.
                if (currentItem.getUnitPrice() == 0) {
                    Utils.showToast(context, "You can not edit/delete this free item");
                } else {
                    if (Boolean.TRUE.equals(currentItem.isFOC()))
                        listener.onClick(view, getBindingAdapterPosition());
                }
            });

            // on click popup to edit quantity
            binding.tvQuantity.setOnClickListener(view -> editQuantity(currentItem, getBindingAdapterPosition()));

            binding.ivCheckFoc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is marked confirmed as soon as the dialog opens, and every choice
                    // keeps it confirmed.
                    currentItem.setFocConfirm(true);

                    dialogAskForFOC(currentItem, context);

                    notifyDataSetChanged();

                }
            });
        }
    }

    /**
     * A removed row together with the index it was saved under for undo.
     */
    static class DeletedItem {
        public int pos;
        public DeliveryInvoiceWiseItem item;

        public DeletedItem(int pos, DeliveryInvoiceWiseItem item) {
            this.pos = pos;
            this.item = item;
        }
    }
}
