/*
 * Displays the lines of one block order. Each line shows the product, the unit rate, the confirmed
 * special discount as an amount and as a percent of the line total, the quantity in cartons and
 * pieces, and the line amount, with a status stripe colored when a discount is present. Tapping a
 * row opens a dialog where the discount can be kept or lowered, either as an amount or as a
 * percent. An accepted value is written into the line, the row is redrawn and the listener gets an
 * update action. getTotalDiscount sums the confirmed discounts of the current lines.
 */
package com.ralleria.wheel.specialBlockOrder.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.BlockSalesOrderLineItemBinding;
import com.ralleria.wheel.specialBlockOrder.model.BlockOrderDetails;

import java.util.ArrayList;
import java.util.List;

public class SpecialBlockOrderLineAdapter extends RecyclerView.Adapter<SpecialBlockOrderLineAdapter.Holder> {
    private List<BlockOrderDetails.Data> items = new ArrayList<>();
    private final SpecialBlockOrderLineAdapter.OnItemClickListener listener;
    /**
     * Both stay zero until the first onCreateViewHolder resolves them from resources, and zero is
     * what marks them as not yet loaded.
     */
    private int specialColor, normalColor;
    /**
     * Taken from the parent in onCreateViewHolder; editDiscount uses it to build its dialog and
     * toasts, so it is only set once a holder has been created.
     */
    private Context context;

    public interface OnItemClickListener {
        void onClick(SpecialBlockOrderLineAdapter.Action action, int position, BlockOrderDetails.Data line);
    }

    public SpecialBlockOrderLineAdapter(SpecialBlockOrderLineAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<BlockOrderDetails.Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public BlockOrderDetails.Data getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public SpecialBlockOrderLineAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Resource lookups happen only on the first holder creation; later calls see a non-zero
        // specialColor and skip them.
        if (specialColor == 0) {
            specialColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }

        BlockSalesOrderLineItemBinding binding = BlockSalesOrderLineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SpecialBlockOrderLineAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialBlockOrderLineAdapter.Holder holder, int position) {
        BlockOrderDetails.Data order = items.get(position);

        holder.binding.tvCodeName.setText(order.getProductId() + "-" + order.getProductName());
        holder.binding.tvRate.setText("Rate: " + Utils.getPriceFormat(order.getUnitPrice()));

        // Discount as a percent of the line total, for example 50 on a total of 1000 gives 50 *
        // 100 / 1000 = 5.0, which is shown after the formatted amount.
        double percentage = order.getConfirmDiscount() * 100.0 / order.getTotalAmount();
        holder.binding.tvPds.setText("SPD: " + Utils.getPriceFormat(order.getConfirmDiscount()) + "/" + Utils.getPriceFormatWithoutSymbol(percentage) + "%");
        // Integer division and remainder split pieces into cartons, for example 27 pieces with a
        // carton size of 12 gives 2 cartons and 3 pieces, shown as "Qty: 2-3".
        int orderCtn = order.getOrderQty() / order.getCtnSize();
        int orderPcs = order.getOrderQty() % order.getCtnSize();
        holder.binding.tvQuantity.setText("Qty: " + orderCtn + "-" + orderPcs);
        holder.binding.tvAmount.setText("Amount: " + Utils.getPriceFormat(order.getTotalAmount()));

        // Any positive discount gets the special color and zero gets the normal one. Both branches
        // set a color because recycled holders would otherwise keep the previous row's stripe.
        if (order.getConfirmDiscount() > 0.0) {
            holder.binding.ivStatus.setBackgroundColor(specialColor);
        } else {
            holder.binding.ivStatus.setBackgroundColor(normalColor);
        }

        holder.onBind(order);
    }

    /**
     * Opens a non-cancellable dialog for one line. OK tries the amount field first and then the
     * percent field, and each accepts a value only when it does not exceed the line's current
     * confirmed discount.
     */
    private void editDiscount(BlockOrderDetails.Data order, int position) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_special_block_order);

        dialog.show();
        dialog.setCancelable(false);

        final EditText edtDiscount = dialog.findViewById(R.id.edtDiscount);
        final EditText edtAmount = dialog.findViewById(R.id.edtAmount);

        final Button btnOk = dialog.findViewById(R.id.btnOk);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Computed once when the dialog opens, from the discount before any edit, and used to
        // prefill the percent field.
        double percentage = order.getConfirmDiscount() * 100.0 / order.getTotalAmount();

        // The focus flag is ignored, so focusing either field fills it with the current value and
        // empties the other one.
        edtAmount.setOnFocusChangeListener((view, b) -> {
            edtAmount.setText(Utils.getPriceFormatWithoutSymbol(order.getConfirmDiscount()));
            edtDiscount.setText("");
        });

        edtDiscount.setOnFocusChangeListener((view, b) -> {
            edtDiscount.setText(Utils.getPriceFormatWithoutSymbol(percentage));
            edtAmount.setText("");
        });

        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        btnOk.setOnClickListener(view -> {
            // Parsed before the emptiness check; the check below decides whether this value is
            // used.
            double enterDiscountAmount = Utils.parseDouble(Utils.getText(edtAmount));

            double oldDiscountAmount = order.getConfirmDiscount();

            if (!Utils.getText(edtAmount).isEmpty() ) {

                // With a current discount of 50, entering 30 sets it to 30, redraws the row,
                // notifies the listener and closes the dialog, while entering 60 shows a toast and
                // leaves the dialog open.
                if (enterDiscountAmount > oldDiscountAmount) {
                    Utils.showToast(context, "Can not add more than " + order.getConfirmDiscount()+" !");
                } else {
                    order.setConfirmDiscount(enterDiscountAmount);
                    notifyItemChanged(position);
                    listener.onClick(Action.update, 0, order);
                    dialog.dismiss();
                }

            }

            // The percent is turned into an amount of the line total, for example 3 on a total of
            // 1000 gives 30, which is compared with the current discount. If both fields hold
            // text, this runs after the amount path and compares against the discount as it now
            // stands.
            if (!Utils.getText(edtDiscount).isEmpty() && Utils.getText(edtDiscount).length() > 0) {
               double enterPercent = Utils.parseDouble(Utils.getText(edtDiscount));
               double currentDiscountAmount = order.getConfirmDiscount();
               double newDiscountAmount = order.getTotalAmount()*(enterPercent/100.00);

                if (newDiscountAmount > currentDiscountAmount) {
                    Utils.showToast(context, "Can not add more than " + Utils.getPriceFormatWithoutSymbol(currentDiscountAmount * 100.0 / order.getTotalAmount())+"% !");
                } else{
                    order.setConfirmDiscount(newDiscountAmount);
                    notifyItemChanged(position);
                    listener.onClick(Action.update, 0, order);
                    dialog.dismiss();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds up the confirmed discounts across all lines, giving 0.0 for an empty list. Edits show
     * up here because editDiscount changes the line objects in the list directly.
     */
    public double getTotalDiscount() {
        double totalDiscount = 0.0;
        for (BlockOrderDetails.Data order : items) totalDiscount += order.getConfirmDiscount();
        return totalDiscount;
    }

    public enum Action {
        update,
        itemView
    }

    public class Holder extends RecyclerView.ViewHolder {
        BlockSalesOrderLineItemBinding binding;

        public Holder(BlockSalesOrderLineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(BlockOrderDetails.Data order) {
            binding.getRoot().setOnClickListener(v -> {
                // The position is taken at click time and passed to editDiscount so that
                // notifyItemChanged redraws the row that was tapped.
                editDiscount(order, getBindingAdapterPosition());
            });
        }
    }
}
