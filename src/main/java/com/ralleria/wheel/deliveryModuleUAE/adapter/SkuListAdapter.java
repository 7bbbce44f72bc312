/*
 * Shows the order lines of the selected invoice as editable rows: each row has code and name,
 * rate, quantity split into cartons and pieces, amount and temporary discount, plus good/bad
 * return quantities when the invoice type is 2. Plus, minus and dialog edits change the shared
 * OrderList objects in place, redraw the row and report the change to the host through
 * OnItemClickListener. Removing a row also takes out the other non-free rows with the same item
 * code and records them all in deletedItems, so restoreItem can put them back.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.SwipSkuListItemBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList;
import com.ralleria.wheel.deliveryModuleUAE.viewModel.TripVM;

import java.util.ArrayList;
import java.util.List;

public class SkuListAdapter extends RecyclerView.Adapter<SkuListAdapter.Holder> {
    private List<OrderList> items;
    private Context context;
    private int freeColor, focColor, normalColor;
    private final TripVM tripVm;
    User user;
    private final OnItemClickListener listener;
    /**
     * Holds only the rows from the most recent removal, because onItemRemoved empties it first;
     * restoreItem can therefore undo just the last removal.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();
    private List<Integer> promoIds = new ArrayList<>();

    public SkuListAdapter(TripVM tripVm, OnItemClickListener listener) {
        this.tripVm = tripVm;
        items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The adapter keeps the caller's list itself rather than a copy, so removals and quantity
     * edits made here are visible to whoever passed the list in.
     */
    public void setItems(List<OrderList> items) {
        this.items.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    public List<OrderList> getItems() {
        return items;
    }

    /**
     * Rows with a rate of 0 are refused and all rows are redrawn. Otherwise the row is removed,
     * then later rows with the same non-empty, non-"0" code that are not free rows are removed
     * too. The host then gets foc for a promotion row or update otherwise, with the original
     * position.
     */
    public void onItemRemoved(int position) {
        Log.e("deletedItems", "onItemRemoved: " + items);
        Log.e("deletedItems", "onItemRemoved: " + new Gson().toJson(items));
        // Clearing here keeps restoreItem from re-inserting rows from an earlier removal.
        deletedItems.clear();
        OrderList item = items.get(position);

        if (item.getItemRate() == 0) {
            Utils.showToast(context, "You can not remove free item");
            notifyDataSetChanged();
        } else {
            Log.e("deletedItems", "onItemRemoved: " + item.getDiscount());
            deletedItems.add(new DeletedItem(position, items.get(position)));
            items.remove(position);
            notifyItemRemoved(position);

            String code = item.getItemCode();

            // Also remove the other non-free rows of the same item code
            if (item.getItemRate() > 0 && !code.equals("") && !code.equals("0")) {
                for (int x = 0; x < items.size(); x++) {
                    boolean isSame = items.get(x).getItemCode().equals(code);
                    if (isSame && !isFreeItem(items.get(x))) {
                        if (x < items.size()) {
                            // The recorded index is the row's index after the earlier removals,
                            // which is the index restoreItem inserts it back at.
                            deletedItems.add(new DeletedItem(x, items.get(x)));
                        }
                        items.remove(x);
                        notifyItemRemoved(x);
                        // After a removal the next row has moved into index x, so stepping back
                        // makes the loop check it.
                        x--;
                    }
                }
            }
            if (item.getPromId() > 0) {
                listener.onClick(Action.foc, position, item);
            } else {
                listener.onClick(Action.update, position, item);
            }
        }


    }

    /**
     * Rows go back in the order they were recorded, and the host gets foc for each one. It then
     * gets a final update with position 0 and a null item, so the listener must accept a null
     * item.
     */
    public void restoreItem() {
        for (DeletedItem deletedItem : deletedItems) {
            items.add(deletedItem.pos, deletedItem.item);
            notifyItemInserted(deletedItem.pos);
            listener.onClick(Action.foc, deletedItem.pos, deletedItem.item);
        }
        deletedItems.clear();
        listener.onClick(Action.update, 0, null);
    }

    public OrderList getItem(int position) {
        return items.get(position);
    }

    /**
     * Context and User come from the parent on every call, so click handlers use whichever context
     * created the latest holder.
     */
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        user = new User(context);
        // freeColor stays 0 until the first holder is created, so the three colours are resolved
        // only once.
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }

        SwipSkuListItemBinding binding = SwipSkuListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OrderList item = items.get(position);
        holder.binding.tvCodeName.setText(item.getItemCode() + "/" + item.getItemName());
        holder.binding.tvRate.setText(Utils.getPriceFormat(item.getItemRate()));

        holder.binding.tvQuantity.setText(getQuantity(item));
        // Amount is rate times delivered quantity; for example, rate 2.5 and quantity 4 show the
        // formatted value of 10.0.
        holder.binding.tvAmount.setText(Utils.getPriceFormat(item.getItemRate() * item.getDeliveryQty()));
        holder.binding.tvPds.setText(Utils.getPriceFormat(item.getTemporaryDiscount()));

        // When no invoice is selected, visibility is left unchanged, so a recycled view keeps
        // whatever state it last had.
        if (tripVm.selectedInvoice != null) {

            if (tripVm.selectedInvoice.getType() == 2) {
                holder.binding.holderChooseBadOrGood.setVisibility(View.VISIBLE);
            } else {
                holder.binding.holderChooseBadOrGood.setVisibility(View.GONE);
            }
        }

        holder.binding.tvGrvBadQuantity.setText(getGrvBadQuantity(item));
        holder.binding.tvGrvGoodQuantity.setText(getGrvGoodQuantity(item));

        // These handlers read the position again at click time.
        holder.binding.holderGrvGoodQty.setOnClickListener(v -> {
            editGrvGoodQuantity(item, holder.getBindingAdapterPosition());
        });
        holder.binding.holderGrvBadQty.setOnClickListener(v -> {
            editGrvBadQuantity(item, holder.getBindingAdapterPosition());
        });

        // The free badge shows only for rows that isFreeItem accepts; both other branches hide it.
        if (isFreeItem(item)) {
            holder.binding.ivFree.setVisibility(View.VISIBLE);
        } else {
            if (item.getTotalOrderAmount() != 0 && item.getPromId() != 0) {
                holder.binding.ivFree.setVisibility(View.GONE);
            } else {
                holder.binding.ivFree.setVisibility(View.GONE);
            }
        }
        holder.onBind(item);
    }

    /**
     * Uses the carton and piece values stored on the item, which itemFactor keeps in step with the
     * delivered quantity.
     */
    private String getQuantity(OrderList item) {
        if (item != null) {
            return item.getCtn() + "/" + item.getPcs();
        } else {
            return "0/0";
        }
    }

    /**
     * Splits the good return quantity by the item factor; for example, 25 pieces with factor 12
     * give "2/1". A factor of 0 makes the integer division throw ArithmeticException.
     */
    private String getGrvGoodQuantity(OrderList item) {
        if (item != null) {
            return (item.getDelvGoodGrvQty() / item.getItemFactor()) + "/" + (item.getDelvGoodGrvQty() % item.getItemFactor());
        } else {
            return "0/0";
        }
    }

    private String getGrvBadQuantity(OrderList item) {
        if (item != null) {
            return (item.getDelvBadGrvQty() / item.getItemFactor()) + "/" + (item.getDelvBadGrvQty() % item.getItemFactor());
        } else {
            return "0/0";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Stores qty as the delivered quantity along with its carton/piece split; for example, 27 with
     * factor 12 gives 2 cartons and 3 pieces. A null item or a factor of 0 or less leaves
     * everything unchanged. Every row is redrawn.
     */
    public void itemFactor(int qty, OrderList item) {
        if (item != null && item.getItemFactor() > 0) {
            int ctn = qty / item.getItemFactor();
            int pcs = qty % item.getItemFactor();
            item.setCtn(ctn);
            item.setPcs(pcs);
            item.setDeliveryQty(qty);
            notifyDataSetChanged();
        }
    }

    /**
     * The dialog is prefilled with the current cartons and pieces. It closes only when the input
     * is accepted, so after a warning toast the user can correct the values.
     */
    private void editQuantity(OrderList item, int position) {

        Dialog pcsDialog = new Dialog(context);
        pcsDialog.setContentView(R.layout.dialog_quantity_fractor);
        pcsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pcsDialog.show();
        pcsDialog.setCancelable(false);

        EditText edtCtnQty = (EditText) pcsDialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = (EditText) pcsDialog.findViewById(R.id.edtPcsQty);
        Button btnOk = (Button) pcsDialog.findViewById(R.id.btnOk);
        Button btnCancel = (Button) pcsDialog.findViewById(R.id.btnCancel);

        edtCtnQty.setText(item.getCtn() + "");
        edtPcsQty.setText(item.getPcs() + "");

        btnCancel.setOnClickListener(view -> pcsDialog.dismiss());

        btnOk.setOnClickListener(view -> {

            int ctn = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcs = Utils.parseInt(Utils.getText(edtPcsQty));

            // Cartons are turned back into pieces; for example, 2 cartons, 5 pieces and factor 12
            // give 29.
            int newQty = (ctn * item.getItemFactor()) + pcs;
            if (newQty == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else {
                // The quantity may equal the invoice quantity but not exceed it.
                if (newQty <= item.getInvoiceQty()) {

                    pcsDialog.dismiss();
                    if (item.getPromId() > 0) {

                        itemFactor(newQty, item);
                        listener.onClick(Action.foc, 0, item);
                    } else {
                        itemFactor(newQty, item);

                        // The row discount is kept only when the full invoice quantity is
                        // delivered; any partial quantity zeroes it.
                        if (item.getInvoiceQty() != newQty) {
                            item.setTemporaryDiscount(0.0);
                        } else {
                            item.setTemporaryDiscount(item.getDiscount());
                        }
                        notifyItemChanged(position);
                        listener.onClick(Action.update, position, item);
                    }
                    // For return invoices the good/bad split is reset from the item's GRV type
                    // after every accepted change.
                    if (tripVm.selectedInvoice.getType() == 2) {
                        updateGoodBadGrv(item);
                    }
                } else {
                    Utils.showToast(context, "Delivery quantity must be less than order quantity!!");
                }
            }
        });
    }

    /**
     * Sets the good part of the delivered quantity, and the bad part becomes the rest, so the two
     * always add up to the delivered quantity. For example, delivered 30, factor 12, input 1
     * carton 6 pieces gives good 18 and bad 12. The dialog closes whether or not the input was
     * accepted.
     */
    private void editGrvGoodQuantity(OrderList item, int position) {

        Dialog pcsDialog = new Dialog(context);
        pcsDialog.setContentView(R.layout.dialog_quantity_fractor);
        pcsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pcsDialog.show();
        pcsDialog.setCancelable(false);

        EditText edtCtnQty = (EditText) pcsDialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = (EditText) pcsDialog.findViewById(R.id.edtPcsQty);
        Button btnOk = (Button) pcsDialog.findViewById(R.id.btnOk);
        Button btnCancel = (Button) pcsDialog.findViewById(R.id.btnCancel);

        int ctn = item.getDelvGoodGrvQty() / item.getItemFactor();
        int pcs = item.getDelvGoodGrvQty() % item.getItemFactor();
        edtCtnQty.setText(ctn + "");
        edtPcsQty.setText(pcs + "");

        btnCancel.setOnClickListener(view -> pcsDialog.dismiss());

        btnOk.setOnClickListener(view -> {

            int ctnEntered = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcsEntered = Utils.parseInt(Utils.getText(edtPcsQty));

            int qtyEntered = (ctnEntered * item.getItemFactor()) + pcsEntered;

            if (qtyEntered < 0) {
                Utils.showToast(context, "Please provide valid input");
            } else {
                if (qtyEntered <= item.getDeliveryQty()) {
                    item.setDelvGoodGrvQty(qtyEntered);
                    item.setDelvBadGrvQty(item.getDeliveryQty() - qtyEntered);
                    notifyItemChanged(position);
                } else {
                    Utils.showToast(context, "Qty can't be more than pcs: " + item.getDeliveryQty());
                }
            }
            pcsDialog.dismiss();
        });
    }

    /**
     * Mirror of editGrvGoodQuantity: the entered value becomes the bad quantity and good takes the
     * remainder of the delivered quantity.
     */
    private void editGrvBadQuantity(OrderList item, int position) {

        Dialog pcsDialog = new Dialog(context);
        pcsDialog.setContentView(R.layout.dialog_quantity_fractor);
        pcsDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pcsDialog.show();
        pcsDialog.setCancelable(false);

        EditText edtCtnQty = (EditText) pcsDialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = (EditText) pcsDialog.findViewById(R.id.edtPcsQty);
        Button btnOk = (Button) pcsDialog.findViewById(R.id.btnOk);
        Button btnCancel = (Button) pcsDialog.findViewById(R.id.btnCancel);

        int ctn = item.getDelvBadGrvQty() / item.getItemFactor();
        int pcs = item.getDelvBadGrvQty() % item.getItemFactor();
        edtCtnQty.setText(ctn + "");
        edtPcsQty.setText(pcs + "");

        btnCancel.setOnClickListener(view -> pcsDialog.dismiss());

        btnOk.setOnClickListener(view -> {

            int ctnEntered = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcsEntered = Utils.parseInt(Utils.getText(edtPcsQty));

            int deliveryEnteredQty = (ctnEntered * item.getItemFactor()) + pcsEntered;

            if (deliveryEnteredQty < 0) {
                Utils.showToast(context, "Please provide valid input");
            }  else {
                if (deliveryEnteredQty <= item.getDeliveryQty()) {
                    item.setDelvBadGrvQty(deliveryEnteredQty);
                    item.setDelvGoodGrvQty(item.getDeliveryQty() - deliveryEnteredQty);
                    notifyItemChanged(position);
                } else {
                    Utils.showToast(context, "Qty can't be more than pcs: " + item.getDeliveryQty());
                }
            }
            pcsDialog.dismiss();
        });
    }

    /**
     * GRV type 2 puts the whole delivered quantity into good; any other type puts it all into bad.
     */
    private static void updateGoodBadGrv(OrderList item) {
        if (item.getGrvType() == 2) {
            item.setDelvGoodGrvQty(item.getDeliveryQty());
            item.setDelvBadGrvQty(0);
        } else {
            item.setDelvGoodGrvQty(0);
            item.setDelvBadGrvQty(item.getDeliveryQty());
        }
    }

    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        SwipSkuListItemBinding binding;
        GestureDetector mGesture;

        public Holder(SwipSkuListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        /**
         * Each handler captures the item bound here, so rebinding the holder replaces them with
         * handlers for the new item.
         */
        public void onBind(OrderList item) {

            // Designation 14 is the van seller, who may not edit items
            binding.imgAdd.setOnClickListener(view -> {
                if (user.getDesignationId() != 14) {
                    if (item.getItemRate() != 0) {

                        // Adding is allowed only while the delivered quantity is below the invoice
                        // quantity, so it can reach the invoice quantity but never go beyond it.
                        if (item.getInvoiceQty() > item.getDeliveryQty()) {

                            item.setDeliveryQty(item.getDeliveryQty() + 1);

                            itemFactor(item.getDeliveryQty(), item);

                            if (item.getInvoiceQty() != item.getDeliveryQty()) {
                                item.setTemporaryDiscount(0.0);
                            } else {
                                item.setTemporaryDiscount(item.getDiscount());
                            }
                            // Promotion rows report foc. Discounted rows report discount without
                            // redrawing here. All other rows redraw and report update.
                            if (item.getPromId() > 0) {
                                listener.onClick(Action.foc, 0, item);
                            } else {
                                if (item.getDiscount() > 0) {
                                    listener.onClick(Action.discount, 0, item);
                                } else {
                                    notifyItemChanged(getBindingAdapterPosition());
                                    listener.onClick(Action.update, 0, item);
                                }
                            }

                        } else {
                            Utils.showToast(context, "Delivery quantity must be less than order quantity!!");
                        }
                    } else {
                        Utils.showToast(context, "You can not edit/delete this free item!!");
                    }
                } else {
                    Utils.showToast(context, "Van Seller can not edit/delete any item!!");
                }

                // This runs after every tap on the button, including refused ones, whenever the
                // selected invoice is a return.
                if (tripVm.selectedInvoice.getType() == 2) {
                    updateGoodBadGrv(item);
                }


            });

            binding.imgMinus.setOnClickListener(view -> {
                Log.e("PROMO11", "getPromId: " + item.getPromId());
                // Reads the row again at click time by current position, while the GRV reset below
                // uses the item captured at bind.
                OrderList currentItem = items.get(getBindingAdapterPosition());
                if (user.getDesignationId() != 14) {
                    // Rows with a rate of 0 are refused. Promotion rows report foc without a local
                    // redraw, and other rows redraw and report update.
                    if (currentItem.getItemRate() != 0 && currentItem.getPromId() == 0) {
                        decrementItemQty(currentItem);
                        notifyItemChanged(getBindingAdapterPosition());
                        listener.onClick(Action.update, 0, currentItem);
                    } else if (currentItem.getItemRate() != 0 && currentItem.getPromId() != 0) {
                        Log.e("PROMO11", "getPromId: " + currentItem.getPromId());
                        decrementItemQty(currentItem);
                        Log.e("PROMO11", "getDeliveryQty2: " + currentItem.getDeliveryQty());
                        listener.onClick(Action.foc, 0, currentItem);
                    } else {
                        Utils.showToast(context, "You can not edit/delete this free item!!");
                    }
                } else {
                    Utils.showToast(context, "Van Seller can not edit/delete any item!!");
                }
                if (tripVm.selectedInvoice.getType() == 2) {
                    updateGoodBadGrv(item);
                }

            });
            binding.tvQuantity.setOnClickListener(view -> {
                if (user.getDesignationId() != 14) {
                    editQuantity(item, getBindingAdapterPosition());
                } else {
                    Utils.showToast(context, "Van Seller can not edit/delete any item!!");
                }
            });

            // Free rows show a warning, but the host is still told about the tap.
            itemView.setOnClickListener(view -> {
                if (user.getDesignationId() != 14) {
                    if (item.getItemRate() == 0) {
                        Utils.showToast(context, "You can not edit/delete this free item");
                    }
                    listener.onClick(Action.itemView, getBindingAdapterPosition(), item);
                } else {
                    Utils.showToast(context, "Van Seller can not edit/delete any item!!");
                }

            });
        }

        /**
         * Lowers the quantity only while it is above 1, so the minus button never takes a row
         * below 1. For example, 13 with factor 12 becomes 12, which is 1 carton and 0 pieces. The
         * discount rule is the same as in editQuantity.
         */
        private void decrementItemQty(OrderList orderItem) {
            Log.e("PROMO11", "getDeliveryQty: " + orderItem.getDeliveryQty());
            if (orderItem.getDeliveryQty() > 1) {

                orderItem.setDeliveryQty(orderItem.getDeliveryQty() - 1);

                itemFactor(orderItem.getDeliveryQty(), orderItem);

                if (orderItem.getInvoiceQty() != orderItem.getDeliveryQty()) {
                    orderItem.setTemporaryDiscount(0.0);
                } else {
                    orderItem.setTemporaryDiscount(orderItem.getDiscount());
                }

            } else {
                Utils.showToast(context, "Quantity must be getter than 1");
            }
        }

        /**
         * Every gesture callback returns false or does nothing, so the detector consumes no touch
         * events.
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
     * Passed to the host with each change; in the shown code foc goes with promotion rows,
     * discount with discounted rows on add, update with other quantity or row changes, and
     * itemView with a plain row tap.
     */
    public enum Action {
        delete, itemView, update, foc, discount
    }

    /**
     * The position is 0 for some actions whatever the row, and item is null for the final update
     * after restoreItem.
     */
    public interface OnItemClickListener {
        void onClick(Action id, int position, OrderList item);
    }

    /**
     * A removed row and the index it was removed from, used by restoreItem.
     */
    static class DeletedItem {

        public int pos;
        public OrderList item;

        public DeletedItem(int pos, OrderList item) {
            this.pos = pos;
            this.item = item;
        }
    }

    /**
     * Adds the promotion id of every row that has one to promoIds and returns that same list;
     * several rows with one id give repeated entries.
     */
    public List<Integer> getPromoIds() {
        for (int i = 0; i < items.size(); i++) {
            OrderList item = items.get(i);

            if (item.getPromId() > 0) {
                promoIds.add(item.getPromId());
            }
        }
        return promoIds;
    }

    /**
     * A rate of 0 alone does not make a row free here; it also needs a promotion id. Rate-0 rows
     * without one are still blocked from edits by the rate checks.
     */
    private boolean isFreeItem(OrderList item) {
        return item.getItemRate() == 0 && item.getPromId() != 0;
    }


    /**
     * Removes free rows whose delivered quantity has reached 0, notifying the list one removal at
     * a time.
     */
    public void onFreeItemRemoveIfQtyIsZero() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDeliveryQty() == 0 && isFreeItem(items.get(i))) {
                items.remove(i);
                notifyItemRemoved(i);
                // The next item has shifted into this index
                i--;
            }
        }
    }

}
