/*
 * Binds the products of an order to list rows showing code and name, quantity, rate, image, picked
 * marks and FOC slab text. Taps on a row, its plus and minus buttons, its quantity and its FOC
 * check change that product's Order and report the change to OrderUaeViewModel through addItem,
 * updateOrder or removeItem, then rebind the row. New orders are built only in insertOrder,
 * starting at quantity 1. A promotion product whose promotion category is "foc" opens
 * UAEGetFOCSlabActivity instead of being picked. Quantity and FOC edits are ignored once the view
 * model reports the order as confirmed, and every quantity change resets the promo discount and
 * FOC confirmation.
 */
package com.ralleria.wheel.orderUAE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.Global;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowOrderItemBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.UAEGetFOCSlabActivity;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderItemUAEAdapter extends RecyclerView.Adapter<OrderItemUAEAdapter.Holder> {

    private final Context context;
    private List<OrderProduct> items = new ArrayList<>();
    private final OrderDao db;
    private final int roundNumber;
    private final int colorPromo;
    private final int colorFOC;
    private final int colorNormal;
    private OrderUaeViewModel vm;
    private User user;



    public OrderItemUAEAdapter(Context context, OrderUaeViewModel vm) {
        this.context = context;
        this.vm = vm;
        db = new OrderDao(context);
        // The country's rounding digit sets how many decimals formatCurrency prints.
        roundNumber = new User(context).appCountry.getRoundDigit();
        colorPromo = context.getResources().getColor(R.color.productive);
        colorFOC = context.getResources().getColor(R.color.nonProductive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);
        user=new User(context);
    }

    public void setItems(List<OrderProduct> items) {
        // The caller's list is kept by reference, not copied, so later changes to it show on the
        // next rebind.
        this.items = items;
        notifyDataSetChanged();
    }

    private String formatCurrency(double amount) {
        // Builds a pattern such as symbol + "%.2f" when roundNumber is 2, so 12.5 prints as the
        // symbol followed by 12.50, using the default locale's decimal separator.
        return String.format(Locale.getDefault(), Global.CURRENCY_SYM_UAE + "%." + roundNumber + "f", amount);
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowOrderItemBinding binding = RowOrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        OrderProduct orderProduct = items.get(position);

        holder.binding.textItemName.setText(orderProduct.getProduct().getSkuCode() + "-" + orderProduct.getProduct().getName());
        holder.binding.tvQuantity.setText(getQuantity(orderProduct));
        holder.binding.tvRate.setText(Utils.getPriceFormat(orderProduct.getProduct().getPrice()));
        // The FOC text view is hidden on every bind. Its text is still set below.
        holder.binding.tvFocInfo.setVisibility(View.GONE);
        orderProduct.getProduct().getImgShort();
        // getImgShort must not be null. An empty value falls back to the bundled product drawable
        // instead of a network load.
        if (!orderProduct.getProduct().getImgShort().isEmpty()) {
            Glide.with(context).load("https://images.example/" + orderProduct.getProduct().getImgShort())
                    .placeholder(R.drawable.attendance)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        } else {

            Glide.with(context).load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        }

        // Both marks follow the picked flag. The FOC mark uses INVISIBLE so it keeps its layout
        // space, and the branch below may override it.
        holder.binding.ivCheck.setVisibility(orderProduct.isPicked() ? View.VISIBLE : View.GONE);
        holder.binding.ivCheckFoc.setVisibility(orderProduct.isPicked() ? View.VISIBLE : View.INVISIBLE);
        holder.binding.tvDefaultDiscount.setText(orderProduct.getProduct().getDefaultDiscountPercent() > 0 ? orderProduct.getProduct().getDefaultDiscountPercent() + "%" : "");
        // For promotion products, the FOC mark keeps the visibility just set and no FOC text is
        // written.
        if (orderProduct.getProduct().getPromoId() > 0) {
        } else {


            if (orderProduct.getProduct().isFoc()) {
                // Slab text reads maxBuy-free,minBuy-discount% with the free item's name on a
                // second line.
                String info = orderProduct.getFocInfo().getMaxBuyQtn() + "-" + orderProduct.getFocInfo().getFreeItemQtn() + ","
                        + orderProduct.getFocInfo().getMinBuyQtn() + "-" + orderProduct.getFocInfo().getDiscountPercent() + "%"
                        + "\n" + orderProduct.getFocInfo().getFreeItemName();
                holder.binding.tvFocInfo.setText(info);
                // A confirmed FOC hides the mark. An unconfirmed FOC with an order shows it, and
                // without an order the picked-based visibility stays.
                if (orderProduct.isFocConfirm()) {
                    holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
                } else if (!orderProduct.isFocConfirm() && orderProduct.getOrder() != null) {
                    holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.tvFocInfo.setText("");
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            }
        }
        // Listeners are attached again on every bind, so they always act on this row's current
        // product.
        holder.onBind(orderProduct);
    }


    void insertOrder(OrderProduct orderProduct, int position) {
        int id = db.getUId();
        // The default discount is an amount, not a percent. For example, 5% of a price of 20.0
        // gives 0.05 × 20.0 = 1.0.
        double defaultDiscount = (orderProduct.getProduct().getDefaultDiscountPercent() * 0.01) * orderProduct.getProduct().getPrice();
        Order order = new Order();
        order.setQuantity(1);
        order.setTotalPrice(order.getQuantity() * orderProduct.getProduct().getPrice());
        order.setProductId(orderProduct.getProduct().getId());
        order.setDefaultDisc(defaultDiscount);
        // The same DAO-issued number serves as both tag id and order id. removeItem later uses
        // this id.
        order.setTagId(id);
        order.setId(id);
        // The unique id is the employee id and the current milliseconds joined with no separator.
        order.setUId(user.getEmpId()+""+ System.currentTimeMillis());
        // The view model receives the product before its order and picked flag are set on the
        // lines below.
        vm.addItem(orderProduct);
        orderProduct.setOrder(order);
        orderProduct.setPicked(true);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        public RowOrderItemBinding binding;

        public Holder(@NonNull RowOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(OrderProduct orderProduct) {

            // The position is captured at bind time. Every listener below uses it for
            // notifyItemChanged.
            int position = getAdapterPosition();
            binding.imgAdd.setOnClickListener(view -> {
                // The first plus creates the order at quantity 1. Later taps add one, recompute
                // the total as quantity × price, and clear the promo discount and FOC
                // confirmation.
                if (orderProduct.getOrder() == null) {
                    insertOrder(orderProduct, position);
                } else {

                    int prevQuantity = orderProduct.getOrder().getQuantity();
                    int updatedQuantity = prevQuantity + 1;
                    orderProduct.getOrder().setQuantity(updatedQuantity);
                    orderProduct.getOrder().setTotalPrice(updatedQuantity * orderProduct.getProduct().getPrice());
                    orderProduct.getOrder().setPromoDisc(0);
                    orderProduct.setFocConfirm(false);
                    vm.updateOrder(orderProduct);
                    notifyItemChanged(position);
                }
            });

            binding.imgMinus.setOnClickListener(view -> {

                // Minus never goes below 1. An item is removed only by tapping the row while it is
                // picked.
                if (orderProduct.getOrder() != null && orderProduct.getOrder().getQuantity() > 1) {
                    int prevQuantity = orderProduct.getOrder().getQuantity();
                    int updatedQuantity = prevQuantity - 1;
                    orderProduct.getOrder().setQuantity(updatedQuantity);
                    orderProduct.getOrder().setTotalPrice(updatedQuantity * orderProduct.getProduct().getPrice());
                    orderProduct.getOrder().setPromoDisc(0);
                    orderProduct.setFocConfirm(false);
                    vm.updateOrder(orderProduct);
                    notifyItemChanged(position);
                }


            });
            // A row tap toggles the picked state. Picking a non-promotion product inserts its
            // order, and unpicking removes its order from the view model and detaches it.
            itemView.setOnClickListener(view -> {

                if (!orderProduct.isPicked()) {
                    if (orderProduct.getProduct().getPromoId() > 0) {
                        String qualifierCategory = db.getPromotion(orderProduct.getProduct()
                                .getPromoId()).getQualifierCategory();
                        // Only the "foc" qualifier category does anything. Other categories leave
                        // the row unpicked, and a null category makes the switch throw.
                        switch (qualifierCategory) {
                            case "foc":
                                Intent intent = new Intent(context, UAEGetFOCSlabActivity.class);
                                intent.putExtra("code", orderProduct.getProduct().getSkuCode());
                                intent.putExtra("name", orderProduct.getProduct().getName());
                                intent.putExtra("Item_Promotion_Id", "" + orderProduct.getProduct().getPromoId());
                                intent.putExtra("price", "" + orderProduct.getProduct().getPrice());
                                intent.putExtra("category", orderProduct.getProduct().getCategory());
                                // GST and VAT are always sent as "0.0". All extras are passed as
                                // strings.
                                intent.putExtra("Gst", "0.0");
                                intent.putExtra("Vat", "0.0");
                                intent.putExtra("item_factor", "" + orderProduct.getProduct().getItemFactor());
                                context.startActivity(intent);
                                break;
                        }
                    } else {
                        orderProduct.setPicked(true);
                        insertOrder(orderProduct, position);
                    }
                } else {
                    orderProduct.setPicked(false);
                    notifyItemChanged(position);
                    vm.removeItem(orderProduct.getOrder().getId());
                    orderProduct.setOrder(null);
                }
            });
            binding.ItemIcon.setOnClickListener(view -> {
            });
            binding.tvQuantity.setOnClickListener(view -> {
                // Once the order is confirmed, quantity edits are ignored.
                if (vm.isConfirmed().getValue()) {
                    return;
                }
                // An unpicked product first gets an order at quantity 1, so the dialog has a
                // quantity to edit. Cancelling the dialog keeps that order.
                if (orderProduct.getOrder() == null)
                    insertOrder(orderProduct, position);
                editQuantity(orderProduct, position);
            });

            binding.ivCheckFoc.setOnClickListener(view -> {
                if (vm.isConfirmed().getValue()) {
                    return;
                }
                // When eligible, the FOC is marked confirmed before the view model's dialog opens,
                // and every row is rebound because the change may affect others.
                if (vm.isFocEligible(orderProduct)) {
                    orderProduct.setFocConfirm(true);
                    vm.dialogAskForFOC(orderProduct, context);
                    notifyDataSetChanged();
                } else
                    Utils.showToast(context, "Not applicable for that amount");
            });
        }
    }


    private void editQuantity(OrderProduct orderProduct, int position) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity);
        dialog.show();
        // The dialog cannot be cancelled, so only OK or Cancel closes it.
        dialog.setCancelable(false);
        EditText edt_quantity = dialog.findViewById(R.id.edtQuantity);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        edt_quantity.setText(orderProduct.getOrder().getQuantity() + "");
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        btnOk.setOnClickListener(view -> {
            String QuantityItem = edt_quantity.getText().toString();
            int quantity;
            try {
                quantity = Integer.parseInt(QuantityItem);
            } catch (NumberFormatException e) {
                // Text that is not a number, including values beyond the int range, leaves the
                // dialog open and the order unchanged.
                return;
            }
            if (quantity < 1) {
                return;
            }
            // For example, entering 3 for a price of 2.5 sets the total to 7.5. A quantity below 1
            // is refused above.
            orderProduct.getOrder().setQuantity(quantity);
            orderProduct.getOrder().setTotalPrice(quantity * orderProduct.getProduct().getPrice());
            orderProduct.getOrder().setPromoDisc(0);
            orderProduct.setFocConfirm(false);
            dialog.dismiss();
            notifyItemChanged(position);
            vm.updateOrder(orderProduct);

        });
    }


    /**
     * Returns "0" while the product has no order.
     */
    String getQuantity(OrderProduct orderProduct) {
        if (orderProduct.getOrder() != null)
            return orderProduct.getOrder().getQuantity() + "";
        else
            return "0";
    }
}
