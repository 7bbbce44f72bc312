/*
 * Binds delivered order lines from a DeliveredItemsResponse into rows built from the
 * ListItemDeliveredBinding layout. setItems swaps in a list and redraws every row.
 * onBindViewHolder splits each line's quantity into cartons and pieces by the line's factor,
 * writes them back onto the line, and then fills in the code and name, per-piece rate, amount and
 * total discount. onCreateViewHolder takes the Context and User from the parent, so the quantity
 * dialog and its toasts need at least one row to have been created first. A dialog edit goes
 * through itemFactor and is then reported to the listener with an Action.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ListItemDeliveredBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse;
import com.ralleria.wheel.deliveryModuleUAE.model.OrderList;

import java.util.ArrayList;
import java.util.List;

public class DeliveredItemListAdapter extends RecyclerView.Adapter<DeliveredItemListAdapter.Holder> {
    private Context context;
    private List<Integer> promoIds = new ArrayList<>();
    /**
     * Starts as an empty list, so getItemCount is 0 until setItems is called.
     */
    private List<DeliveredItemsResponse.OrderLine> items = new ArrayList<>();
    private final OnItemClickListener listener;
    /**
     * These stay 0 until the first holder is created, and then they are loaded once from color
     * resources.
     */
    private int freeColor, focColor, normalColor;
    User user;

    public DeliveredItemListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds all rows. The list must not be null,
     * because getItemCount calls size() on it.
     */
    public void setItems(List<DeliveredItemsResponse.OrderLine> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public List<DeliveredItemsResponse.OrderLine> getItems() {
        return items;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size minus 1, as List.get does.
     */
    public DeliveredItemsResponse.OrderLine getItem(int position) {
        return items.get(position);
    }

    /**
     * Tells the listener which kind of change happened. The dialog path in this adapter sends only
     * foc and update.
     */
    public enum Action {
        delete, itemView, update, foc, discount
    }

    /**
     * Callbacks carry an OrderList, the type edited by the dialog, not the OrderLine type shown in
     * the rows.
     */
    public interface OnItemClickListener {
        void onClick(Action action, int pos, OrderList item);
    }



    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on every holder creation, and then used by the dialog and the toasts.
        context = parent.getContext();
        user = new User(context);
        // freeColor of 0 marks the colors as not loaded yet, so the three lookups run only once
        // per adapter.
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
        DeliveredItemsResponse.OrderLine item = items.get(position);

        if (item != null) {
            // A qty of 27 with factor 12 stores ctn 2 and pcs 3, which shows as "2/3". With a
            // factor of 0 or less, the ctn and pcs values already stored on the line are kept as
            // they are.
            if (item.getFactor() > 0) {
                int ctn = item.getQty() / item.getFactor();
                int pcs = item.getQty() % item.getFactor();
                item.setCtn(ctn);
                item.setPcs(pcs);
            }
        }

        holder.binding.tvCodeName.setText(item.getProductId() +"/"+ item.getProductName());
        // The shown rate is the line rate divided by its factor, and the amount is that value
        // times the quantity. For example, rate 24, factor 12 and qty 27 show 2 and 54.
        // A factor of 0 or less is treated as 1.
        int factor = item.getFactor() > 0 ? item.getFactor() : 1;
        holder.binding.tvRate.setText(Utils.getPriceFormat(item.getRate() / factor));
        holder.binding.tvQuantity.setText(getQuantity(item));
        holder.binding.tvAmount.setText(Utils.getPriceFormat((item.getRate() / factor) * item.getQty()));
        // Shows the line's total discount as given, without dividing it by the factor.
        holder.binding.tvPds.setText(Utils.getPriceFormat(item.getTotalDiscount()));

        // Holder.onBind attaches nothing here, so these rows only display data.
        holder.onBind(item);
    }

    /**
     * Formats the quantity as "ctn/pcs" from the values stored during binding, and gives "0/0" for
     * a null line.
     */
    private String getQuantity(DeliveredItemsResponse.OrderLine item) {
        return item != null ? item.getCtn() + "/" + item.getPcs() : "0/0";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps the row binding and a GestureDetector that uses the holder as its listener.
     * Each gesture callback returns false, so none of them consumes an event.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        ListItemDeliveredBinding binding;
        GestureDetector mGesture;

        public Holder(ListItemDeliveredBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        public void onBind(DeliveredItemsResponse.OrderLine item) {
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
     * Only with a positive factor: splits deliveryQty into cartons and pieces, stores the
     * quantity, and redraws the whole list. For example, 25 with factor 12 gives 2 and 1. A null
     * line or a factor of 0 or less changes nothing, and the quantity is not stored either.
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
     * The dialog opens filled with the line's current cartons and pieces. Because it is not
     * cancelable, only Cancel or a valid OK closes it.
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
            // oldQuantity holds the newly entered total. For example, factor 12 with 2 cartons and
            // 5 pieces gives 29.
            oldQuantity = (pcsQty + (ctnQty * inputCtnQty));

            if ((pcsQty + (ctnQty * inputCtnQty)) != 0) {
                // A total equal to the invoice quantity is accepted. Anything above it keeps the
                // dialog open and shows a toast.
                if (oldQuantity <= item.getInvoiceQty()) {
                    dialog.dismiss();
                    // Promotion lines are reported as foc with position 0, and their temporary
                    // discount is left unchanged.
                    if (item.getPromId() > 0) {
                        itemFactor(oldQuantity, item);
                        listener.onClick(Action.foc, 0, item);
                    } else {
                        itemFactor(oldQuantity, item);
                        // Only a full delivery gets the line's discount as its temporary discount.
                        // Any smaller total resets it to 0.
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
     * Holds a line together with the list index it had.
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
