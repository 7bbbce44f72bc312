package com.ralleria.wheel.vanSales.adapter;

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
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Van sibling of orderUAE.adapter.SpecialLevelBaseAdapter (same rows and dialog, van view model).
 * Lists only products flagged for special discount; tapping a row sets the order's special
 * discount as a percent or an amount, unless the order is already confirmed.
 */
public class SpecialLevelBaseAdapter extends RecyclerView.Adapter<SpecialLevelBaseAdapter.Holder> {
    private final List<OrderProduct> items = new ArrayList<>();
    private final Context context;
    private final OrderVanSalesViewModel vm;
    private final int normalColor, focColor, freeColor;

    public SpecialLevelBaseAdapter(Context context, OrderVanSalesViewModel vm) {
        this.context = context;
        this.vm = vm;
        this.freeColor = ContextCompat.getColor(context, R.color.free);
        this.focColor = ContextCompat.getColor(context, R.color.nonProductive);
        this.normalColor = ContextCompat.getColor(context, R.color.cardNormal);
    }

    public void setItems(List<OrderProduct> items) {
        if (items != null) {
            for (OrderProduct item : items) {
                if (item.getProduct().isSpecialDis() == 1) this.items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(RowSelectedItemSpecialUaeBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int i) {
        OrderProduct op = items.get(i);
        holder.binding.tvItemName.setText(op.getProduct().getName());
        holder.binding.tvItemCode.setText(op.getProduct().getSkuCode());
        holder.binding.tvQuantity.setText(op.getOrder().getCtn() + "/" + op.getOrder().getPcs());
        holder.binding.tvRate.setText(Utils.getPriceFormat(op.getProduct().getPrice()));
        double net = op.getOrder().getTotalPrice() == 0 ? 0 : op.getProduct().getPrice() * op.getOrder().getQuantity();
        holder.binding.tvAmount.setText(Utils.getPriceFormat(net));
        holder.binding.tvItemFac.setText("Item Factor " + op.getProduct().getItemFactor());
        holder.binding.tvPds.setText(Utils.getPriceFormat(op.getOrder().getSpecialDisc()));
        holder.binding.ivCheck.setVisibility(op.isSpecialPicked() ? View.VISIBLE : View.GONE);
        if (op.getOrder().getTotalPrice() == 0.00) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        } else if (op.getProduct().isFoc()) {
            holder.binding.ivStatus.setBackgroundColor(focColor);
        } else {
            holder.binding.ivStatus.setBackgroundColor(normalColor);
        }
        holder.binding.getRoot().setOnClickListener(v -> {
            if (Boolean.TRUE.equals(vm.isConfirmed().getValue())) return;
            specialDiscount(op, holder.getAdapterPosition());
        });
    }

    private void specialDiscount(OrderProduct op, int position) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_special_discount);
        dialog.show();
        dialog.setCancelable(false);
        EditText edtAmount = dialog.findViewById(R.id.edtAmount);
        EditText edtDiscount = dialog.findViewById(R.id.edtDiscount);
        edtAmount.setOnFocusChangeListener((v, hasFocus) -> edtDiscount.setText(""));
        edtDiscount.setOnFocusChangeListener((v, hasFocus) -> edtAmount.setText(""));
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(view -> {
            // Order amount after default and promo discounts
            double gross = op.getOrder().getTotalPrice() - (op.getOrder().getDefaultDisc() + op.getOrder().getPromoDisc());
            String percent = Utils.getText(edtDiscount);
            String amount = Utils.getText(edtAmount);
            if (!percent.isEmpty()) {
                double disc = Utils.parseDouble(percent) * gross / 100;
                if (gross <= disc) {
                    Utils.showToast(context, "Special discount % should not be greater than or equal to order amount.");
                } else {
                    setSpecial(op, disc, position, dialog);
                }
            }
            if (!amount.isEmpty()) {
                double disc = Utils.parseDouble(amount);
                if (disc >= gross) {
                    Utils.showToast(context, "Special discount amount should not be greater than or equal to order amount.");
                } else {
                    setSpecial(op, disc, position, dialog);
                }
            }
        });
    }

    private void setSpecial(OrderProduct op, double disc, int position, Dialog dialog) {
        op.getOrder().setSpecialDisc(disc);
        op.setSpecialPicked(true);
        notifyItemChanged(position);
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RowSelectedItemSpecialUaeBinding binding;

        Holder(RowSelectedItemSpecialUaeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
