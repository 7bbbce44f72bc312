/*
 * Shows the products picked for a GRV order as rows, each pairing an order line with its product,
 * and lets the user change quantities, open promotions, or remove rows with an undo. The owning
 * screen supplies the list through setItems and hears every change through OnItemClickListener
 * with an Action. The adapter edits the shared GrvOrder objects in place and leaves saving to that
 * listener. onItemRemoved records what it takes out in deletedItems, and restoreItem puts exactly
 * that set back. While isEditable is false the plus, minus, quantity and FOC taps do nothing, but
 * promotion rows still open.
 */
package com.ralleria.wheel.grvModule.adapter;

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
import com.ralleria.wheel.common.db.dao.GrvOrderDao;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.databinding.RowSelectedItemBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GrvSelectedItemsAdapter extends RecyclerView.Adapter<GrvSelectedItemsAdapter.Holder> {

    /**
     * Holds only the rows taken out by the most recent onItemRemoved; each entry keeps the index
     * the row had at the moment it was removed.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();
    private List<GrvOrderProduct> items = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * Row status colours, resolved once from resources in onCreateViewHolder; zero means they are
     * not loaded yet.
     */
    private int freeColor, focColor, normalColor;
    /**
     * Assigned from the parent in onCreateViewHolder, not in the constructor, so dialogs and
     * toasts rely on at least one row having been created.
     */
    private Context context;

    private GrvOrderDao db;
    private boolean isEditable;


    /**
     * The context argument is used only to open the DAO; editing starts enabled.
     */
    public GrvSelectedItemsAdapter(Context context, OnItemClickListener listener) {
        this.listener = listener;
        db = new GrvOrderDao(context);
        isEditable = true;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Keeps the caller's list object itself, so removals, restores and quantity changes below act
     * on the caller's list and its GrvOrder objects.
     */
    public void setItems(List<GrvOrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Clears the previous undo set first, so undo covers only this call. Example: rows [A id 5
     * priced, B tagged 5, C]; removing position 0 leaves [B, C], the backward loop finds B at
     * index 0 and removes it, and deletedItems ends as (0,A),(0,B). The listener gets delete with
     * the original position and the first removed product.
     */
    public void onItemRemoved(int pos) {
        deletedItems.clear();
        GrvOrderProduct product = items.get(pos);
        deletedItems.add(new DeletedItem(pos, product));
        items.remove(pos);
        notifyItemRemoved(pos);
        double price = product.getGrvOrder().getTotalPrice();
        int tagId = product.getGrvOrder().getId();
        // A row with a zero total or an id not above 0 takes nothing else with it.
        if (price > 0 && tagId > 0) { // also remove the items tagged to this one
            // Runs from the end so removing a row does not shift the indices still to be checked.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getGrvOrder().getTagId() == tagId) {
                    // Tagged rows are recorded with their own index, so restoreItem puts them
                    // back where they were.
                    deletedItems.add(new DeletedItem(i, items.get(i)));
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
        listener.onClick(Action.delete, pos, product);
    }

    static class DeletedItem {
        public int pos;
        public GrvOrderProduct item;

        public DeletedItem(int pos, GrvOrderProduct item) {
            this.pos = pos;
            this.item = item;
        }
    }

    /**
     * Reinserts rows in the reverse of the order they were recorded. Math.min clamps the index
     * when the list is now shorter than the stored position. The listener then gets update with
     * position 0 and a null product.
     */
    public void restoreItem() {
        // For the example in onItemRemoved, (0,B) goes back first giving [B, C], then (0,A) at
        // index 0 gives [A, B, C].
        for (int k = deletedItems.size() - 1; k >= 0; k--) {
            DeletedItem item = deletedItems.get(k);
            int index = Math.min(item.pos, items.size());
            items.add(index, item.item);
            notifyItemInserted(index);
        }
        deletedItems.clear();
        listener.onClick(Action.update, 0, null);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Colours are looked up on the first holder only; later holders reuse them.
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }
        RowSelectedItemBinding binding = RowSelectedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        GrvOrderProduct product = items.get(position);
        holder.binding.tvCodeName.setText(product.getProduct().getSkuCode() + " - " + product.getProduct().getName());
        holder.binding.tvAmount.setText(getNetAmount(product));
        holder.binding.tvRate.setText(Utils.getPriceFormat(product.getProduct().getPrice()));
        // The discount column shows promo, special and default discount added together.
        holder.binding.tvPds.setText(Utils.getPriceFormat((product.getGrvOrder().getPromoDisc() + product.getGrvOrder().getSpecialDisc()+product.getGrvOrder().getDefaultDisc())));

        // Reset on every bind because a recycled holder may still carry another row's state;
        // nothing in this adapter makes them visible.
        holder.binding.ivCheckFoc.setVisibility(View.GONE);
        holder.binding.tvFocInfo.setVisibility(View.GONE);

        // A zero total marks a free row, and that colour wins over the FOC flag.
        if (product.getGrvOrder().getTotalPrice() == 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else {
            if (product.getProduct().isFoc()) {
                holder.binding.ivStatus.setBackgroundColor(focColor);
            } else {
                holder.binding.ivStatus.setBackgroundColor(normalColor);
            }
        }

        holder.binding.tvQuantity.setText(product.getGrvOrder().getQuantity() + "");
        holder.onBind(product);
    }


    /**
     * Edits the quantity through a dialog that only OK or Cancel can close. Only 1 to 999 is
     * applied, and the total becomes quantity times unit price, e.g. 12 at 2.5 gives 30.0. OK
     * always closes the dialog and sends update with the row position, including when a toast
     * rejected the entry.
     */
    private void editQuantity(GrvOrderProduct item, final int i) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity);
        dialog.show();
        dialog.setCancelable(false);
        EditText edt = dialog.findViewById(R.id.edtQuantity);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        edt.setText("" + item.getGrvOrder().getQuantity());
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnOk.setOnClickListener(view -> {
            if (edt.getText().toString().trim().isEmpty()) {
                Utils.showToast(context, "Enter Number Qty");
            } else {
                Integer qty = Integer.parseInt(edt.getText().toString());
                if (qty > 999) {
                    Utils.showToast(context, "Can not add more than 999 Qty !");
                } else if (qty == 0) {
                    Utils.showToast(context, "Please Enter Valid Input !");
                } else {
                    item.getGrvOrder().setQuantity(qty);
                    item.getGrvOrder().setTotalPrice(qty * item.getProduct().getPrice());
                }
            }
            dialog.dismiss();
            listener.onClick(Action.update, i, item);
        });
    }

    /**
     * Recomputes unit price times quantity instead of reading the stored total, except that a zero
     * total shows 0.0. Price 2.5 and quantity 4 show 10.0, but a free row with the same numbers
     * shows 0.0.
     */
    private String getNetAmount(GrvOrderProduct product) {
        double price = product.getProduct().getPrice() * product.getGrvOrder().getQuantity();
        if (product.getGrvOrder().getTotalPrice() == 0) {
            price = 0.0;
        }
        return Utils.getPriceFormat(price);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RowSelectedItemBinding binding;
        GestureDetector mGesture;

        public Holder(@NonNull RowSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);

        }

        /**
         * Listeners are set again on every bind and capture this row's product, so taps act on the
         * object currently shown.
         */
        public void onBind(GrvOrderProduct product) {

            // Only priced rows grow: quantity 2 at price 3.0 becomes 3 with total 9.0. The
            // listener gets position 0, not the row's position.
            binding.imgAdd.setOnClickListener(view -> {
                if (isEditable) {
                    if (product.getGrvOrder().getTotalPrice() > 0) {
                        int qty = product.getGrvOrder().getQuantity() + 1;
                        product.getGrvOrder().setQuantity(qty);
                        product.getGrvOrder().setTotalPrice(qty * product.getProduct().getPrice());
                        notifyItemChanged(getAdapterPosition());
                        listener.onClick(Action.update, 0, product);
                    }
                }
            });

            // Minus goes through isReducible, which never lets the quantity fall below 1.
            binding.imgMinus.setOnClickListener(view -> {
                if (isEditable) {
                    if (isReducible(product)) {
                        int qty = product.getGrvOrder().getQuantity() - 1;
                        product.getGrvOrder().setQuantity(qty);
                        product.getGrvOrder().setTotalPrice(qty * product.getProduct().getPrice());
                        notifyItemChanged(getAdapterPosition());
                        listener.onClick(Action.update, 0, product);
                    }
                }
            });

            // While editable, a free row refuses the tap. Otherwise a promotion row opens the
            // promotion screen with its promoId and tag whether or not editing is on. An FOC row,
            // when editable, hands its position to the listener.
            itemView.setOnClickListener(view -> {
                if (isEditable && product.getGrvOrder().getTotalPrice() == 0) {
                    Utils.showToast(context, "You can not edit/delete this free item");
                } else {
                    if (product.getProduct().getPromoId() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("promoId", product.getProduct().getPromoId());
                        bundle.putInt("tag", product.getGrvOrder().getTagId());
                        Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                    } else if (isEditable && product.getProduct().isFoc()) {
                        listener.onClick(Action.itemView, getAdapterPosition(), product);
                    }
                }
            });

            // Tapping the quantity opens the edit dialog, for priced rows only.
            binding.tvQuantity.setOnClickListener(view -> {
                if (isEditable) {
                    if (product.getGrvOrder().getTotalPrice() > 0) {
                        editQuantity(product, getAdapterPosition());
                    }
                }
            });

        }

        /**
         * Blocks reduction with a toast when any row is a free row tagged to this product's order
         * id. It also blocks when any row in the whole list has a promo discount, not only this
         * one. Otherwise the row must be priced with quantity above 1, so quantity 1 returns false
         * without a toast.
         */
        boolean isReducible(GrvOrderProduct product) {
            for (GrvOrderProduct orderProduct : items) {
                if ((orderProduct.getGrvOrder().getTagId() == product.getGrvOrder().getId() && orderProduct.getGrvOrder().getTotalPrice() == 0.0) || (orderProduct.getGrvOrder().getPromoDisc() > 0)) {
                    Utils.showToast(context, "You can not reduce quantity for this item.");
                    return false;
                }
            }
            return product.getGrvOrder().getTotalPrice() > 0 && product.getGrvOrder().getQuantity() > 1;
        }

        /**
         * Gesture callbacks; only onFling reports its event as consumed.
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
            return true;
        }
    }

    /**
     * delete comes from onItemRemoved, itemView from FOC taps, and update from quantity changes
     * and restoreItem.
     */
    public enum Action {
        delete, itemView, update
    }

    /**
     * i is the row position for delete, itemView and the quantity dialog. Plus, minus and
     * restoreItem send 0, and restoreItem passes a null product.
     */
    public interface OnItemClickListener {
        void onClick(Action action, int i, GrvOrderProduct orderProduct);
    }
}
