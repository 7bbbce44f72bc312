/*
 * Shows the GRV items chosen for an order and lets the user change or remove them. Quantity edits
 * come from the plus and minus buttons or a carton/piece dialog and pass through validationCheck
 * and itemFactor, which write cartons, pieces, quantity and total price onto the shared order
 * objects before the owner is told through OnItemClickListener. Removal, driven by the swipe
 * callback, also takes out rows tagged to the removed order and keeps them for restoreItem. A
 * total price of zero marks a free item, which gets its own colour and cannot be changed with the
 * quantity controls.
 */
package com.ralleria.wheel.grvModuleUAE.adapter;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.RowSelectedItemUaeBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;

import java.util.ArrayList;
import java.util.List;

public class GrvUaeSelectedItemsAdapter extends RecyclerView.Adapter<GrvUaeSelectedItemsAdapter.Holder> {

    private final OnItemClickListener listener;
    private List<GrvOrderProduct> items = new ArrayList<>();
    /**
     * Holds only the rows of the latest removal, each with its position at that moment; it is
     * cleared when a new removal starts and after a restore.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();

    /**
     * These are resolved lazily on the first onCreateViewHolder; a freeColor of zero means they
     * are not loaded yet.
     */
    private int freeColor, focColor, normalColor;
    /**
     * Taken from the parent in onCreateViewHolder; the quantity dialog and toasts use it, so they
     * rely on a row having been created first.
     */
    private Context context;
    /**
     * Set to true in the constructor; it gates swiping through the touch callback as well as the
     * quantity controls in Holder.
     */
    private boolean isEditable;

    public GrvUaeSelectedItemsAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        isEditable = true;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setItems(List<GrvOrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Example: with rows [A (id 7), B (tag 7), C], removing A at 0 records A with 0 and leaves [B,
     * C], then finds B at 0, records it with 0 and leaves [C]. The cascade needs a paid item with
     * a positive id, and both the removed row and every remaining row must have a GRV order. The
     * listener receives only the main item and its original position.
     */
    public void onItemRemoved(int position) {
        deletedItems.clear();

        GrvOrderProduct deleted = items.get(position);
        deletedItems.add(new DeletedItem(position, deleted));
        items.remove(position);
        // notify item removed
        notifyItemRemoved(position);

        double totalPrice = deleted.getGrvOrder().getTotalPrice();
        int orderId = deleted.getGrvOrder().getId();
        if (totalPrice > 0 && orderId > 0) {
            // delete all items tagged to the removed order
            for (int i = items.size() - 1; i >= 0; i--) {
                GrvOrderProduct order = items.get(i);
                if (order.getGrvOrder().getTagId() == orderId) {
                    deletedItems.add(new DeletedItem(i, items.get(i)));
                    items.remove(i);
                    // notify item removed
                    notifyItemRemoved(i);
                }
            }
        }
        listener.onClick(Action.delete, position, deleted);
    }

    public void restoreItem() {
        // Reinserts in the reverse of recording order, so tagged rows go back before the main
        // item. In the example above, B returns at 0 giving [B, C], then A at 0 giving [A, B, C].
        // Math.min clamps a position that now lies past the end of the list.
        for (int k = deletedItems.size() - 1; k >= 0; k--) {
            DeletedItem deletedItem = deletedItems.get(k);
            int index = Math.min(deletedItem.pos, items.size());
            items.add(index, deletedItem.item);
            // notify item added by position
            notifyItemInserted(index);
        }
        deletedItems.clear();
        // Reports position 0 and a null product, so the listener must accept a null product for
        // update.
        listener.onClick(Action.update, 0, null);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }
        RowSelectedItemUaeBinding binding;
        binding = RowSelectedItemUaeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GrvUaeSelectedItemsAdapter.Holder(binding);
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GrvOrderProduct order = this.items.get(position);
        String codeName = order.getProduct().getSkuCode() + " - " + order.getProduct().getName();
        holder.binding.tvCodeName.setText(codeName);

        // getNetAmount also writes price times quantity into the order's total, and it runs before
        // the status colour check below, so the colour follows the recomputed total; for example,
        // a price of 2.5 and a quantity of 4 store 10.0.
        holder.binding.tvAmount.setText(getNetAmount(order));

        holder.binding.tvRateCtn.setVisibility(View.GONE);
        holder.binding.tvRatePcs.setText(Utils.getPriceFormatNoUCode(order.getProduct().getGrvPrice()));
        holder.binding.tvPds.setText(getPds(order));

        String textLabel = "Factor " + order.getProduct().getItemFactor();
        holder.binding.tvItemFac.setText(textLabel);
        textLabel = "Exp " + order.getGrvOrder().getExpDate();
        holder.binding.tvExpDate.setText(textLabel);

        holder.binding.ivCheckFoc.setVisibility(View.GONE);
        holder.binding.tvFocInfo.setVisibility(View.GONE);

        // The checks are ordered so that a free row keeps the free colour even when its product is
        // FOC.
        if (order.getGrvOrder().getTotalPrice() == 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else if (order.getProduct().isFoc()) {
            holder.binding.ivStatus.setBackgroundColor(focColor);
        } else {
            holder.binding.ivStatus.setBackgroundColor(normalColor);
        }

        holder.binding.tvQuantity.setText(getQuantity(order));
        holder.onBind(order);
    }

    String getQuantity(GrvOrderProduct order) {

        if (order.getGrvOrder() != null) {
            int piece = order.getGrvOrder().getPcs();
            int carton = order.getGrvOrder().getCtn();
            return carton + "/" + piece;
        }
        return "0";
    }

    /**
     * Sums the three discounts only when all of them are positive; promo 1, special 2 and default
     * 0 give 0.
     */
    String getPds(GrvOrderProduct order) {
        if (order.getGrvOrder().getPromoDisc() > 0 && order.getGrvOrder().getSpecialDisc() > 0 && order.getGrvOrder().getDefaultDisc() > 0) {
            return Utils.getPriceFormat(order.getGrvOrder().getPromoDisc() + order.getGrvOrder().getSpecialDisc() + order.getGrvOrder().getDefaultDisc());
        }
        return "0";
    }

    private void editQuantity(GrvOrderProduct order, int rrRow) {
        Dialog mdialog;
        mdialog = new Dialog(context);
        mdialog.setContentView(R.layout.dialog_quantity_fractor);
        mdialog.show();
        mdialog.setCancelable(false);
        EditText edtCtnQty = mdialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = mdialog.findViewById(R.id.edtPcsQty);
        Button btnConfirm = mdialog.findViewById(R.id.btnOk);
        Button btnCancel = mdialog.findViewById(R.id.btnCancel);
        edtCtnQty.setText("" + order.getGrvOrder().getCtn());
        edtPcsQty.setText("" + order.getGrvOrder().getPcs());

        btnCancel.setOnClickListener(view -> mdialog.dismiss());

        btnConfirm.setOnClickListener(view -> {
            int carton = Utils.getText(edtCtnQty).isEmpty() ? 0 : Integer.parseInt(Utils.getText(edtCtnQty));
            int pieces = Utils.getText(edtPcsQty).isEmpty() ? 0 : Integer.parseInt(Utils.getText(edtPcsQty));
            // Converts to total pieces: with an item factor of 12, 2 cartons and 3 pieces give 27.
            pieces = carton * order.getProduct().getItemFactor() + pieces;
            if (pieces == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (pieces > 999) {
                Utils.showToast(context, "Can not add more than 999 Qty !");
            } else {
                validationCheck(pieces, order);
            }
            // The dialog closes and the listener is told in every case; when the input is
            // rejected, the order is left unchanged.
            mdialog.dismiss();
            listener.onClick(Action.update, rrRow, order);
        });
    }


    /**
     * Stores the product of GRV price and quantity as the order's total on each call, which is why
     * binding a row changes the model.
     */
    private String getNetAmount(GrvOrderProduct order) {

        double netAmount = 0;
        netAmount = (order.getProduct().getGrvPrice() * order.getGrvOrder().getQuantity());

        order.getGrvOrder().setTotalPrice(netAmount);
        return Utils.getPriceFormat(order.getGrvOrder().getTotalPrice() == 0 ? 0 : netAmount);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RowSelectedItemUaeBinding binding;
        GestureDetector mGesture;

        public Holder(RowSelectedItemUaeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        /**
         * The listeners capture the order bound now, and getAdapterPosition is read at click time
         * so the reported position follows later inserts and removals.
         */
        public void onBind(GrvOrderProduct order) {
            binding.imgAdd.setOnClickListener(view -> {

                if (!isEditable || order.getGrvOrder().getTotalPrice() <= 0) {
                    return;
                }

                int quantity = order.getGrvOrder().getQuantity() + 1;
                validationCheck(quantity, order);
                // Rebinding the row recomputes and shows the new amount through getNetAmount; the
                // listener is then given position 0 rather than this row's position.
                notifyItemChanged(getAdapterPosition());
                listener.onClick(Action.update, 0, order);
            });

            binding.imgMinus.setOnClickListener(view -> {
                if (!isEditable || !isReducible(order)) {
                    return;
                }

                int quantity = order.getGrvOrder().getQuantity() - 1;
                validationCheck(quantity, order);
                notifyItemChanged(getAdapterPosition());
                listener.onClick(Action.update, 0, order);
            });

            binding.tvQuantity.setOnClickListener(view -> {
                if (isEditable && order.getGrvOrder().getTotalPrice() > 0) {
                    editQuantity(order, getAdapterPosition());
                }
            });
            // The free-item check requires edit mode, so in a read-only adapter a free promo row
            // falls through to the promo branch, which only builds a bundle and shows a toast.
            itemView.setOnClickListener(view -> {
                if (isEditable && order.getGrvOrder().getTotalPrice() == 0) {
                    Utils.showToast(context, "You can not edit/delete this free item");
                } else if (order.getProduct().getPromoId() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", order.getProduct().getPromoId());
                    bundle.putInt("tag", order.getGrvOrder().getTagId());
                    Utils.showToast(context, "Go To Promotion Fragment");
                } else if (isEditable && order.getProduct().isFoc()) {
                    listener.onClick(Action.itemView, getAdapterPosition(), order);
                }
            });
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
            return true;
        }

        /**
         * Returns false with one toast as soon as any row in the list is a free item tagged to
         * this order, or any row at all has a promo discount. Otherwise only a paid item with a
         * quantity above 1 can shrink, so minus never takes the quantity below 1.
         */
        boolean isReducible(GrvOrderProduct order) {
            for (GrvOrderProduct o : items) {
                if (o.getGrvOrder().getTagId() == order.getGrvOrder().getId() && o.getGrvOrder().getTotalPrice() == 0) {
                    Utils.showToast(context, "You can not reduce quantity for this item.");
                    return false;
                } else if (o.getGrvOrder().getPromoDisc() > 0) {
                    Utils.showToast(context, "You can not reduce quantity for this item.");
                    return false;
                }
            }
            return order.getGrvOrder().getTotalPrice() > 0 && order.getGrvOrder().getQuantity() > 1;
        }
    }

    /**
     * Caps the new piece count by the history order quantity only when that quantity is non-zero
     * and the GRV order is a VAT reference. With a cap of 10, a value of 11 is refused with a
     * toast and leaves the order unchanged, while 9 is applied; every other case goes straight to
     * itemFactor.
     */
    public void validationCheck(Integer value, GrvOrderProduct order) {
        if (order.getItemOrderHistory().getOrderQty() != 0) {
            if ((value > order.getItemOrderHistory().getOrderQty()) && order.getGrvOrder().isVatReference()) {
                Utils.showToast(context, "You Can`t More than " + order.getItemOrderHistory().getOrderQty() + " Pcs");
            } else if (order.getGrvOrder().isVatReference() == false) {
                itemFactor(value, order);
            } else if (order.getGrvOrder().isVatReference() == true) {
                itemFactor(value, order);
            }
        } else {
            itemFactor(value, order);
        }
    }

    /**
     * With an item factor of 12, a value of 27 gives 2 cartons and 3 pieces, and 5 gives 0 cartons
     * and 5 pieces. Quantity becomes the full piece count and the total becomes that count times
     * the GRV price. A positive factor is required, since a factor of zero reaches the integer
     * division.
     */
    public void itemFactor(Integer value, GrvOrderProduct order) {

        if (value >= order.getProduct().getItemFactor()) {
            Integer carton = value / order.getProduct().getItemFactor();
            order.getGrvOrder().setCtn(carton);
            Integer pcs = value % order.getProduct().getItemFactor();
            order.getGrvOrder().setPcs(pcs);
        } else {
            order.getGrvOrder().setCtn(0);
            order.getGrvOrder().setPcs(value);
        }

        order.getGrvOrder().setQuantity(value);

        order.getGrvOrder().setTotalPrice(value * order.getProduct().getGrvPrice());
    }

    /**
     * delete comes from onItemRemoved, update from quantity changes and restoreItem, and itemView
     * from taps on FOC rows.
     */
    public enum Action {
        delete, itemView, update
    }

    public interface OnItemClickListener {
        void onClick(Action action, int adapterPosition, GrvOrderProduct product);
    }

    /**
     * pos is the index at removal time, in the list as it stood then, so tagged rows hold indices
     * taken after the main item was already gone.
     */
    static class DeletedItem {
        public int pos;
        public GrvOrderProduct item;

        public DeletedItem(int pos, GrvOrderProduct item) {
            this.pos = pos;
            this.item = item;
        }
    }
}
