/*
 * Drives an editable delivery list of OrderList lines. Each row shows the delivered cartons and
 * pieces, rate, amount and temporary discount, plus a status color for free, promotion or normal
 * lines. Holder.onBind wires the plus and minus buttons and a quantity tap that opens a
 * carton/piece dialog. These edits keep the delivery quantity at or below the invoice quantity,
 * recompute cartons and pieces through itemFactor, adjust the temporary discount, and report to
 * the listener as foc, discount or update. onItemRemoved removes a line and any other paid lines
 * with the same code, recording them in deletedItems so that restoreItem can put them back.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ListItemDeliveredBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList;

import java.util.ArrayList;
import java.util.List;

public class DeliveredItemListAdapterForOthers extends RecyclerView.Adapter<DeliveredItemListAdapterForOthers.Holder> {
    private Context context;
    private List<Integer> promoIds = new ArrayList<>();
    /**
     * Holds only the most recent removal batch. It is cleared at the start of each onItemRemoved
     * call and after restoreItem.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();
    private List<OrderList> items = new ArrayList<>();
    private final OnItemClickListener listener;
    private int freeColor, focColor, normalColor;
    User user;

    public DeliveredItemListAdapterForOthers(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<OrderList> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public List<OrderList> getItems() {
        return items;
    }

    /**
     * index must be a valid position. The line at that index is removed first and is recorded with
     * its original index.
     */
    public void onItemRemoved(int index) {
        deletedItems.clear();

        OrderList item = items.get(index);
        Log.e("deletedItems", "onItemRemoved: "+ new Gson().toJson(item));
        deletedItems.add(new DeletedItem(index, items.get(index)));
        items.remove(index);
        notifyItemRemoved(index);
        String code = item.getItemCode();

        // also remove the other paid lines that share the removed item's code
        if(item.getItemRate() > 0 && !code.equals("") && !code.equals("0")) {
            // The recorded indices refer to the list after the earlier removals. After a removal,
            // i-- makes the next pass check the line that moved into the freed slot.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getItemCode().equals(code)) {
                    // Free lines that share the code are kept.
                    if(!isFreeItem(items.get(i))) {
                        deletedItems.add(new DeletedItem(i, items.get(i)));
                        items.remove(i);
                        notifyItemRemoved(i);
                        i--;
                    }
                }
            }
        }
        // The listener receives the first removed line and its original index, as foc for a
        // promotion line and otherwise as update.
        if(item.getPromId() > 0)
            listener.onClick(Action.foc, index, item);
        else
            listener.onClick(Action.update, index, item);
    }

    /**
     * Reinserts the lines in the order they were recorded, at their recorded indices, reporting
     * each one as foc. A final update call follows with position 0 and a null item, so listeners
     * must accept a null item for update.
     */
    public void restoreItem() {
        for (DeletedItem deleteItems : deletedItems) {
            items.add(deleteItems.pos, deleteItems.item);
            notifyItemInserted(deleteItems.pos);
            listener.onClick(Action.foc, deleteItems.pos, deleteItems.item);
        }
        deletedItems.clear();
        listener.onClick(Action.update, 0, null);
    }

    public OrderList getItem(int position) {
        return items.get(position);
    }

    public enum Action {
        delete, itemView, update, foc, discount
    }

    public interface OnItemClickListener {
        void onClick(Action action, int pos, OrderList item);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        user = new User(context);
        if(freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }
        ListItemDeliveredBinding  binding = ListItemDeliveredBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The split here comes from the delivery quantity, not the invoice quantity. For example,
        // 14 delivered with factor 6 shows "2/2".
        OrderList item = items.get(position);

        if (item != null) {
            if (item.getItemFactor() > 0) {
                int ctn = item.getDeliveryQty() / item.getItemFactor();
                int pcs = item.getDeliveryQty() % item.getItemFactor();
                item.setCtn(ctn);
                item.setPcs(pcs);
            }
        }

        holder.binding.tvCodeName.setText(item.getItemCode() +"/"+ item.getItemName());
        holder.binding.tvRate.setText(Utils.getPriceFormat(item.getItemRate()));
        holder.binding.tvQuantity.setText(getQuantity(item));
        // The amount is the rate times the delivered quantity, before formatting. For example,
        // rate 3 with 4 delivered gives 12.
        holder.binding.tvAmount.setText(Utils.getPriceFormat(item.getItemRate() * item.getDeliveryQty()));
        holder.binding.tvPds.setText(Utils.getPriceFormat(item.getTemporaryDiscount()));

        // Free lines (rate 0 with a promotion id) are checked first. A promotion line with a
        // non-zero total order amount gets the foc color. Every other line, including a promotion
        // line whose total order amount is 0, gets the normal color.
        if (isFreeItem(item)) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else if (item.getTotalOrderAmount() != 0 && item.getPromId() != 0) {
            holder.binding.ivStatus.setBackgroundColor(focColor);
        } else {
            holder.binding.ivStatus.setBackgroundColor(normalColor);
        }

        holder.onBind(item);
    }

    private String getQuantity(OrderList item) {
        return item != null ? item.getCtn() + "/" + item.getPcs() : "0/0";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        ListItemDeliveredBinding binding;
        GestureDetector mGesture;

        public Holder(ListItemDeliveredBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        /**
         * Runs on every bind, so the click handlers always act on the line currently bound to this
         * row.
         */
        public void onBind(OrderList item) {
            binding.imgAdd.setOnClickListener(view -> {
                // Any line with rate 0 is refused here, whether or not it has a promotion id.
                if (item.getItemRate() != 0) {
                    // Increments only while the line is below its invoice quantity. Reaching that
                    // quantity exactly restores the full discount as the temporary discount.
                    if (item.getInvoiceQty() > item.getDeliveryQty()) {
                        item.setDeliveryQty(item.getDeliveryQty() + 1);
                        itemFactor(item.getDeliveryQty(), item);
                        if (item.getInvoiceQty() == item.getDeliveryQty()) {
                            item.setTemporaryDiscount(item.getDiscount());
                        }
                        // Order of checks: promotion first, then a positive discount, then a plain
                        // update. Each is reported with position 0, and only the update branch
                        // also refreshes this row directly.
                        if (item.getPromId() > 0) {
                            listener.onClick(Action.foc, 0, item);
                        }else if (item.getDiscount() > 0) {
                            listener.onClick(Action.discount, 0, item);
                        }
                        else {
                            notifyItemChanged(getBindingAdapterPosition());
                            listener.onClick(Action.update, 0, item);
                        }
                    } else {
                        Utils.showToast(context, "Delivery quantity must be less than order quantity!!");
                    }
                } else {
                    Utils.showToast(context, "You can not edit/delete this free item!!");
                }
            });

            binding.imgMinus.setOnClickListener(view -> {
                // A paid line without a promotion drops its temporary discount unless it is fully
                // delivered. A paid promotion line keeps its discount and is reported as foc. A
                // rate-0 line only gets a toast.
                if (item.getItemRate() != 0 && item.getPromId() == 0) {
                    decrementItemQty(item);
                    if (item.getInvoiceQty() != item.getDeliveryQty()) {
                        item.setTemporaryDiscount(0.00);
                    }
                    notifyItemChanged(getBindingAdapterPosition());
                    listener.onClick(Action.update, 0, item);
                } else if(item.getItemRate() != 0 && item.getPromId() != 0){
                    Log.e("PROMO11", "getPromId: " + item.getPromId() );
                    decrementItemQty(item);
                    listener.onClick(Action.foc, 0, item);
                } else {
                    Utils.showToast(context, "You can not edit/delete this free item!!");
                }
            });

            // The dialog receives the holder's adapter position at the moment of the tap.
            binding.tvQuantity.setOnClickListener(view -> editQuantity(item, getAdapterPosition()));
        }

        /**
         * Stops at 1: a line with 1 or fewer shows a toast and keeps its quantity. The callers
         * still notify the listener afterwards.
         */
        private void decrementItemQty(OrderList item) {
            Log.e("PROMO11", "getDeliveryQty: " + item.getDeliveryQty() );
            if (item.getDeliveryQty() > 1) {
                item.setDeliveryQty(item.getDeliveryQty() - 1);
                itemFactor(item.getDeliveryQty(), item);
            } else {
                Utils.showToast(context, "Quantity must be getter than 1");
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    }

    /**
     * Same carton and piece split as in binding, but applied to a given quantity, which is then
     * stored. For example, 13 with factor 4 gives 3 and 1. It does nothing for a null line or a
     * factor of 0 or less, and in that case it redraws nothing.
     */
    public void itemFactor(int deliveryQty, OrderList item){
        int ctn, pcs;
        if (item != null) {
            if (item.getItemFactor() > 0) {
                ctn = deliveryQty / item.getItemFactor();
                pcs = deliveryQty % item.getItemFactor();
                item.setCtn(ctn);
                item.setPcs(pcs);
                item.setDeliveryQty(deliveryQty);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Non-cancelable dialog, filled with the current cartons and pieces. Cancel closes it
     * unchanged, and OK closes it only for a non-zero total that does not exceed the invoice
     * quantity.
     */
    private void editQuantity(OrderList item, int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity_fractor);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCancelable(false);

        EditText edtCtn = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcs = dialog.findViewById(R.id.edtPcsQty);
        Button btOk = dialog.findViewById(R.id.btnOk);
        Button btCancel = dialog.findViewById(R.id.btnCancel);

        edtCtn.setText(item.getCtn() + "");
        edtPcs.setText(item.getPcs() + "");

        btCancel.setOnClickListener(view -> dialog.dismiss());

        btOk.setOnClickListener(view -> {
            int ctnQty, inputCtnQty, pcsQty, oldQuantity;
            ctnQty = item.getItemFactor();
            inputCtnQty = Utils.parseInt(Utils.getText(edtCtn));
            pcsQty = Utils.parseInt(Utils.getText(edtPcs));
            // For example, factor 6, 3 cartons and 2 pieces give a total of 20. With factor 0, the
            // cartons add nothing and only the pieces count.
            oldQuantity = (pcsQty + (ctnQty * inputCtnQty));

            if ((pcsQty + (ctnQty * inputCtnQty)) != 0) {
                if (oldQuantity <= item.getInvoiceQty()) {
                    dialog.dismiss();
                    if (item.getPromId() > 0) {
                        itemFactor(oldQuantity, item);
                        listener.onClick(Action.foc, 0, item);
                    } else {
                        itemFactor(oldQuantity, item);
                        // The temporary discount is set to the full discount only when the new
                        // total equals the invoice quantity. Otherwise it is set to 0.
                        if (item.getInvoiceQty() != (ctnQty * inputCtnQty) + pcsQty) {
                            item.setTemporaryDiscount(0.00);
                        } else {
                            item.setTemporaryDiscount(item.getDiscount());
                        }
                        notifyItemChanged(pos);
                        listener.onClick(Action.update, pos, item);
                    }
                } else {
                    Utils.showToast(context, "Delivery quantity must be less than order quantity!!");
                }
            } else {
                Utils.showToast(context, "Please Enter Valid Input !");
            }
        });
    }

    /**
     * Appends the id of each line with a positive promotion id to the field list. That list is
     * never cleared here, so each call adds the ids again, and an id appears once for every line
     * carrying it.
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
     * A line counts as free when its rate is 0 and its promotion id is non-zero.
     */
    private boolean isFreeItem(OrderList item) {
        return item.getItemRate() == 0 && item.getPromId() != 0;
    }

    /**
     * Drops free lines whose delivery quantity is 0. After each removal, i-- keeps the scan on the
     * line that shifted into that slot.
     */
    public void onFreeItemRemoveIfQtyIsZero() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDeliveryQty() == 0 && isFreeItem(items.get(i))) {
                items.remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    /**
     * Pairs a removed line with the index recorded for it in onItemRemoved, which restoreItem uses
     * when reinserting.
     */
    static class DeletedItem {
        public int pos;
        public OrderList item;

        public DeletedItem(int pos, OrderList item) {
            this.pos = pos;
            this.item = item;
        }
    }

}
