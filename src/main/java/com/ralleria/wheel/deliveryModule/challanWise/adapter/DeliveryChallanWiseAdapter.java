/*
 * Shows challan items as rows whose delivery quantity the user changes with plus and minus buttons
 * or by typing a value into a dialog. Each change writes straight into the ChallanItemInfo held in
 * the list and recomputes its total price as delivery quantity times rate. It then calls the
 * host's listener and redraws that row, so the host can recompute totals from the updated objects.
 * The context used for toasts and the dialog is captured when rows are created, which happens
 * before any row can be tapped.
 */
package com.ralleria.wheel.deliveryModule.challanWise.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.SwipSkuListItemBinding;
import com.ralleria.wheel.deliveryModule.challanWise.model.ChallanItemInfo;
import com.ralleria.wheel.order.model.OrderProduct;

import java.util.ArrayList;
import java.util.List;

public class DeliveryChallanWiseAdapter extends RecyclerView.Adapter<DeliveryChallanWiseAdapter.Holder> {
    /**
     * Starts empty so the list shows nothing before setItems; setItems keeps the caller's list
     * object, so quantity edits made here are seen by anyone else holding it.
     */
    private List<ChallanItemInfo> items = new ArrayList<>();

    private int freeColor;
    private int focColor;
    private int normalColor;
    private Context context;
    User user;

    private final OnItemClickListener listener;

    public DeliveryChallanWiseAdapter(OnItemClickListener listener) {
        this.listener = listener;

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<ChallanItemInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ChallanItemInfo getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Zero marks the cached colours as not yet loaded, so the three lookups run on the first
        // holder creation only.
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.foc);
            normalColor = ContextCompat.getColor(context, R.color.normal);
        }

        user = new User(context);

        SwipSkuListItemBinding binding = SwipSkuListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChallanItemInfo orderProduct = items.get(position);
        holder.binding.tvCodeName.setText(orderProduct.getItemCode() + "-" + orderProduct.getProductItemName());
        holder.binding.tvRate.setText("Rate: " + orderProduct.getProductRate());
        holder.binding.tvAmount.setText("Total Amount: " + Utils.getPriceFormat(orderProduct.getTotalOrderItemPrice()));
        holder.binding.tvPds.setText("Promotional Dis: " + orderProduct.getMemoCount());
        // Both values are compared exactly: a row with rate 0 and total 0 shows the free icon,
        // while a row with rate 12.5 whose delivery was cut to 0 also has total 0 but keeps the
        // icon hidden.
        if (orderProduct.getProductRate() == 0.00 && orderProduct.getTotalOrderItemPrice() == 0.00) {
            holder.binding.ivFree.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivFree.setVisibility(View.GONE);
        }
        holder.binding.tvQuantity.setText("" + orderProduct.getTotalDeliveryItemQuantity());

        // Handlers are reattached on every bind and capture the item just bound, so a recycled
        // holder never acts on the row it showed before.
        holder.onBind(orderProduct);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Registers itself with a GestureDetector, but every gesture callback below returns false or
     * is empty, so no gesture is claimed.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        SwipSkuListItemBinding binding;
        GestureDetector mGesture;

        public Holder(SwipSkuListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        public void onBind(ChallanItemInfo orderInfo) {

            binding.imgAdd.setOnClickListener(v -> {
                // Adding is allowed only while delivery is below the ordered quantity: with 5
                // ordered and 4 set, the tap makes 5 and the price 5 × rate; a further tap only
                // shows the toast.
                if (orderInfo.getTotalOrderItemQuantity() > orderInfo.getTotalDeliveryItemQuantity()) {
                    orderInfo.setTotalDeliveryItemQuantity(orderInfo.getTotalDeliveryItemQuantity() + 1);
                    orderInfo.setTotalOrderItemPrice(orderInfo.getTotalDeliveryItemQuantity() * orderInfo.getProductRate());
                    // The listener runs before the redraw so the host recomputes its totals from
                    // the already updated item.
                    listener.onClick(v, getAdapterPosition());
                    notifyItemChanged(getAdapterPosition());
                } else {
                    Utils.showToast(context, "Delivery quantity must be less than order quantity!!");
                }
            });

            binding.imgMinus.setOnClickListener(v -> {
                if (orderInfo.getTotalDeliveryItemQuantity() > 0) {
                    orderInfo.setTotalDeliveryItemQuantity(orderInfo.getTotalDeliveryItemQuantity() - 1);
                    orderInfo.setTotalOrderItemPrice(orderInfo.getTotalDeliveryItemQuantity() * orderInfo.getProductRate());
                    listener.onClick(v, getAdapterPosition());
                    notifyItemChanged(getAdapterPosition());
                } else {
                    Utils.showToast(context, "Quantity must be getter than 0");
                }
            });

            itemView.setOnClickListener(v1 -> {
            });

            binding.tvQuantity.setOnClickListener(v -> {
                editQuantity(orderInfo, getAdapterPosition());
            });
        }

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(@NonNull MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {

        }

        @Override
        public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    /**
     * Opens a dialog pre-filled with the current delivery quantity and applies the typed value on
     * OK with the same write, listener and redraw steps as the plus and minus buttons. The
     * position is the one captured when the dialog opened.
     */
    private void editQuantity(ChallanItemInfo orderInfo, int position) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity);
        dialog.show();
        // Back presses and outside taps no longer close it, so only Cancel or an accepted OK
        // dismisses it.
        dialog.setCancelable(false);
        EditText edtQuantity = dialog.findViewById(R.id.edtQuantity);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        edtQuantity.setText(orderInfo.getTotalDeliveryItemQuantity() + "");

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(view -> {
            // Empty or non-numeric text is refused with a message; the dialog stays open.
            int quantity;
            try {
                quantity = Integer.parseInt(edtQuantity.getText().toString());
            } catch (NumberFormatException e) {
                Utils.showToast(context, "Please enter a valid quantity");
                return;
            }
            // The ordered quantity itself is allowed: with 10 ordered, 10 is applied and 11 is
            // refused with the dialog left open.
            if (quantity <= orderInfo.getTotalOrderItemQuantity()) {
                orderInfo.setTotalDeliveryItemQuantity(quantity);
                orderInfo.setTotalOrderItemPrice(orderInfo.getTotalDeliveryItemQuantity() * orderInfo.getProductRate());
                dialog.dismiss();
                listener.onClick(view, position);
                notifyItemChanged(position);
            } else {
                Utils.showToast(context, "Delivery quantity must be less than order quantity!!");
            }
        });
    }

    /**
     * Splits a quantity into cartons and loose pieces by the product's item factor and resets the
     * order's price fields: with factor 12, quantity 30 gives 2 ctn, 6 pcs and a total of 30 ×
     * price, with promo discount 0 and FOC confirmation cleared. Nothing changes when product or
     * order is null or the factor is not positive, which also keeps the division from dividing by
     * zero.
     */
    public void itemFactor(int quantity, OrderProduct orderProduct, int position) {
        if ( orderProduct.getProduct() != null
                && orderProduct.getProduct().getItemFactor() > 0
                && orderProduct.getOrder() != null
        ) {
            int ctnAmount = quantity / orderProduct.getProduct().getItemFactor();
            int focAmount = quantity % orderProduct.getProduct().getItemFactor();
            orderProduct.getOrder().setCtn(ctnAmount);
            orderProduct.getOrder().setPcs(focAmount);
            orderProduct.getOrder().setQuantity(quantity);
            orderProduct.getOrder().setTotalPrice(quantity * orderProduct.getProduct().getPrice());
            orderProduct.getOrder().setPromoDisc(0.00d);
            orderProduct.setFocConfirm(false);
        }
    }
}
