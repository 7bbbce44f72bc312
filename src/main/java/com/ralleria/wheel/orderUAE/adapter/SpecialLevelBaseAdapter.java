/*
 * Lists the order lines whose product is flagged for special discount and lets the user set that
 * discount per line. setItems copies the flagged lines into the adapter's own list, and binding
 * fills each row with quantity, rate, net amount, current special discount and a colour strip. A
 * tap on a row opens a dialog, unless the shared OrderUaeViewModel reports the order as confirmed.
 * In the dialog the user enters either a percentage or a fixed amount; a valid value is written
 * into the line's order, the line is marked as picked and only that row is redrawn.
 */
package com.ralleria.wheel.orderUAE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.RowSelectedItemSpecialUaeBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialLevelBaseAdapter extends RecyclerView.Adapter<SpecialLevelBaseAdapter.Holder> {
    /**
     * Filtered copy owned by the adapter; setItems empties and refills it, so the caller's list is
     * never held.
     */
    private List<OrderProduct> items = new ArrayList<>();
    private final Context context;
    private OrderUaeViewModel vm;
    /**
     * The three strip colours are resolved once in the constructor, so binding a row needs no
     * resource lookups.
     */
    private int normalColor;
    private int focColor;
    private int freeColor;

    public SpecialLevelBaseAdapter(Context context, OrderUaeViewModel vm) {
        this.context = context;
        this.vm = vm;
        this.freeColor = ContextCompat.getColor(context, R.color.free);
        this.focColor = ContextCompat.getColor(context, R.color.nonProductive);
        this.normalColor = ContextCompat.getColor(context, R.color.cardNormal);
    }

    /**
     * Keeps only lines whose product reports isSpecialDis() == 1; for example, five lines with two
     * flagged give two rows. Changes to the passed list show only after the next setItems call.
     */
    public void setItems(List<OrderProduct> items) {
        this.items.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getProduct().isSpecialDis() == 1) {
                this.items.add(items.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowSelectedItemSpecialUaeBinding binding = RowSelectedItemSpecialUaeBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        OrderProduct orderProduct = items.get(i);
        holder.binding.tvItemName.setText(orderProduct.getProduct().getName());
        holder.binding.tvItemCode.setText(orderProduct.getProduct().getSkuCode());
        // Shows cartons and pieces as "ctn/pcs".
        holder.binding.tvQuantity.setText(getQuantity(orderProduct));
        holder.binding.tvRate.setText(Utils.getPriceFormat(orderProduct.getProduct().getPrice()));
        holder.binding.tvAmount.setText(getNetAmount(orderProduct));
        holder.binding.tvItemFac.setText("Item Factor " + orderProduct.getProduct().getItemFactor());
        holder.binding.tvPds.setText(Utils.getPriceFormat(orderProduct.getOrder().getSpecialDisc()));
        holder.binding.ivCheck.setVisibility(orderProduct.isSpecialPicked() ?View.VISIBLE: View.GONE);


        // The zero-total check comes first, so a FOC product whose order total is 0 gets the free
        // colour, not the FOC colour.
        if (orderProduct.getOrder().getTotalPrice() == 0.00) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else if (orderProduct.getProduct().isFoc()) {
            holder.binding.ivStatus.setBackgroundColor(focColor);
        } else {
            holder.binding.ivStatus.setBackgroundColor(normalColor);
        }

        // Attaches the click handler for this row's OrderProduct.
        holder.onBind(orderProduct);

    }



    /**
     * Amount shown is price × ordered quantity, not the order's total price. It is forced to 0
     * when the total price is 0; for example, price 2.5 and quantity 4 show 10 formatted, or 0 on
     * a free line.
     */
    private String getNetAmount(OrderProduct orderProduct) {
        double grossAmount = orderProduct.getProduct().getPrice() * orderProduct.getOrder().getQuantity();
        return Utils.getPriceFormat(orderProduct.getOrder().getTotalPrice() == 0 ? 0 : grossAmount);
    }

    private void specialDiscount(OrderProduct orderProduct, int adapterPosition) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_special_discount);
        dialog.show();
        // Not cancelable, so only the OK and Cancel buttons close the dialog.
        dialog.setCancelable(false);

        EditText edtAmount = dialog.findViewById(R.id.edtAmount);
        EditText edtDiscount = dialog.findViewById(R.id.edtDiscount);
        // Any focus change on one field clears the other, which normally leaves only one of the
        // two filled when OK is pressed.
        edtAmount.setOnFocusChangeListener((v, hasFocus) -> edtDiscount.setText(""));
        edtDiscount.setOnFocusChangeListener((v, hasFocus) -> edtAmount.setText(""));
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(view -> {

            // Order amount after default and promo discounts
            double grossAmount = orderProduct.getOrder().getTotalPrice() - (orderProduct.getOrder().getDefaultDisc() + orderProduct.getOrder().getPromoDisc());

            if (!(Utils.getText(edtDiscount).isEmpty()) && Utils.getText(edtDiscount).length() > 0) {

                // The percentage applies to the base left after the other discounts; 10 % of 85
                // gives 8.5.
                double discPrice = Utils.parseDouble(Utils.getText(edtDiscount)) * grossAmount / 100;


                // A percentage of 100 or more makes the discount reach the base, so it is refused
                // and the dialog stays open for another entry.
                if (grossAmount <= discPrice) {
                    Utils.showToast(context, "Special discount % should not be greater than or equal to order amount.");
                } else {
                    orderProduct.getOrder().setSpecialDisc(discPrice);
                    orderProduct.setSpecialPicked(true);

                    Utils.log("Total Discount % :: " + discPrice);

                    // Redraws only this row so the new discount and check mark appear.
                    notifyItemChanged(adapterPosition);
                    dialog.dismiss();
                }

            }

            // Checked after the percentage branch and on its own, so when both fields hold text a
            // valid amount is the value left stored.
            if (!(Utils.getText(edtAmount).isEmpty())) {

                double discPrice = Utils.parseDouble(Utils.getText(edtAmount));

                Utils.log("AM: " + grossAmount + ":" + discPrice);

                // With a base of 85, entering 85 is refused and 84.99 is accepted.
                if (discPrice >= grossAmount) {
                    Utils.showToast(context, "Special discount amount should not be greater than or equal to order amount.");
                } else {
                    orderProduct.getOrder().setSpecialDisc(discPrice);
                    orderProduct.setSpecialPicked(true);

                    Utils.log("Total Discount amount :: " + discPrice);

                    notifyItemChanged(adapterPosition);
                    dialog.dismiss();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns "0" when the line has no order; 3 cartons and 5 pieces give "3/5".
     */
    String getQuantity(OrderProduct orderProduct) {
        if (orderProduct.getOrder() != null) {
            return orderProduct.getOrder().getCtn() + "/" + orderProduct.getOrder().getPcs();
        }
        return "0";
    }

    class Holder extends RecyclerView.ViewHolder {
        public RowSelectedItemSpecialUaeBinding binding;

        public Holder(RowSelectedItemSpecialUaeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(OrderProduct orderProduct) {
            getAdapterPosition();
            // The position is read when the row is clicked, not when it is bound, so the dialog
            // updates the row's current slot.
            binding.getRoot().setOnClickListener(v -> {

                // Once the view model reports the order as confirmed, taps do nothing and the
                // discount can no longer change.
                if(vm.isConfirmed().getValue()){
                    return;
                }
                specialDiscount(orderProduct, getAdapterPosition());
            });
        }

    }
}
