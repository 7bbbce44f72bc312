/*
 * Shows the products of an order in a RecyclerView and turns taps on each row into changes to that
 * row's Order, which it passes to OrderViewModel. Picking a product creates an Order of one piece
 * and registers it through vm.addItem. The plus and minus buttons and the carton/piece dialog
 * change the quantity through itemFactor and then vm.updateOrder, and tapping a picked row unpicks
 * it through vm.removeItem. Every edit handler returns early while vm.isConfirmed() holds true, so
 * a confirmed order cannot be changed from here. After each change, notifyDataSetChanged redraws
 * the whole list, and onBindViewHolder rebuilds each row's marks and listeners from the current
 * product state.
 */
package com.ralleria.wheel.order.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowOrderItemBinding;
import com.ralleria.wheel.order.ProductInterface;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.viewModel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

    private final Context context;
    private final int colorPromo;
    private final int colorFOC;
    private final int colorNormal;

    private List<OrderProduct> items = new ArrayList<>();
    private OrderViewModel vm;
    ProductInterface productInterface;


    public ProductsAdapter(Context context, OrderViewModel vm, ProductInterface productInterface) {
        this.context = context;
        this.vm = vm;
        colorPromo = context.getResources().getColor(R.color.productive);
        colorFOC = context.getResources().getColor(R.color.nonProductive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);
        this.productInterface = productInterface;
    }

    /**
     * The list reference is kept as given, and all rows redraw.
     */
    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowOrderItemBinding binding = RowOrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ProductsAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsAdapter.Holder holder, int i) {
        final OrderProduct orderProduct = items.get(i);
        holder.binding.textItemName.setText(orderProduct.getProduct().getSkuCode() + "-" + orderProduct.getProduct().getName());
        holder.binding.tvQuantity.setText(getQuantity(orderProduct));
        holder.binding.tvRate.setText(Utils.getPriceFormat(orderProduct.getProduct().getPrice()));


        // Products with a short image name load from the remote image folder with a placeholder
        // shown meanwhile. An empty name falls back to the bundled product drawable. Both are
        // cropped to circles.
        if (!orderProduct.getProduct().getImgShort().isEmpty()) {
            Glide.with(context).load("https://product-images.example/" + orderProduct.getProduct().getImgShort()).placeholder(R.drawable.attendance).circleCrop().into(holder.binding.ItemIcon);
        } else {
            Glide.with(context).load(R.drawable.product).circleCrop().into(holder.binding.ItemIcon);
        }
        // These two visibilities are only defaults: the FOC block and the special-promo check
        // further down can override them, so the order of these steps decides what is shown.
        holder.binding.ivCheck.setVisibility(orderProduct.isPicked() ? View.VISIBLE : View.GONE);

        holder.binding.ivCheckFoc.setVisibility(orderProduct.isPicked() ? View.VISIBLE : View.INVISIBLE);



        // A discount of zero or less leaves the text empty; a discount of 5 shows "5%".
        holder.binding.tvDefaultDiscount.setText(orderProduct.getProduct().getDefaultDiscountPercent() > 0 ? orderProduct.getProduct().getDefaultDiscountPercent() + "%" : "");
        Timber.tag("promotion__").e(orderProduct.getProduct().getName() + ": " + orderProduct.getProduct().getPromoId());
        // A positive promo ID marks a special promotion; tapping such a product while it is
        // unpicked opens the promotion screen instead of picking it.
        if (orderProduct.getProduct().getPromoId() > 0) {
            holder.binding.tvSpecialPromo.setText("Special Promo");
            holder.binding.tvSpecialPromo.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvSpecialPromo.setVisibility(View.GONE);
        }

        if (orderProduct.getFocInfo() != null) {
            // The text gives the maximum buy and free quantities, then the minimum buy and the
            // discount, then the free item on a second line. For example, max 12, free 1, min 6
            // and discount 3 give "12-1,6-3%" followed by the item name.
            String focInfoText = orderProduct.getFocInfo().getMaxBuyQtn() + "-" + orderProduct.getFocInfo().getFreeItemQtn() + "," + orderProduct.getFocInfo().getMinBuyQtn() + "-" + orderProduct.getFocInfo().getDiscountPercent() + "%" + "\n" + orderProduct.getFocInfo().getFreeItemName();
            holder.binding.tvFocInfo.setText(focInfoText);
            holder.binding.tvFocInfo.setTextColor(colorPromo);

            // A confirmed FOC hides its mark. An unconfirmed one is shown once an order exists;
            // without an order, the visibility set by the picked check above stays.
            if (orderProduct.isFocConfirm()) {
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            } else {
                if (!orderProduct.isFocConfirm() && orderProduct.getOrder() != null)
                    holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.tvFocInfo.setText("");
            holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
        }
        holder.onBind(orderProduct);
        // This is set after holder.onBind, so it replaces the icon listener that onBind installs
        // and is the one that stays; it passes the item at the bind-time position to
        // productInterface.
        holder.binding.ItemIcon.setOnClickListener(v -> {
            productInterface.onProductImageClick(items.get(i));
        });

        // hide the pick and FOC marks when the order quantity does not exceed the special promo quantity
        if (orderProduct.getOrder() != null) {
            Timber.tag("SPECIAL_PICK").e(orderProduct.getProduct().getName() + " isSpecialPromo: " + orderProduct.getOrder().isSpecialPromo() + " specialQty: " + orderProduct.getOrder().getSpecialPromoQty() + " qty: " + orderProduct.getOrder().getQuantity() + " isSpecialPick: " + orderProduct.isSpecialPicked());
            // For example, with a special promo quantity of 5, an order of 5 hides both marks,
            // while an order of 6 leaves them as set above.
            if (orderProduct.getOrder().getQuantity() <= orderProduct.getOrder().getSpecialPromoQty()) {
                holder.binding.ivCheck.setVisibility(View.GONE);
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is an inner class so its listeners can reach the adapter's vm, context and
     * notifyDataSetChanged.
     */
    class Holder extends RecyclerView.ViewHolder {

        public RowOrderItemBinding binding;

        @SuppressLint("SetTextI18n")
        public Holder(RowOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(OrderProduct item) {

            // The position is read once, at bind time, and handed to insertOrder and the quantity
            // dialog.
            int position = getBindingAdapterPosition();

            binding.imgAdd.setOnClickListener(v -> {

                if (Boolean.TRUE.equals(vm.isConfirmed().getValue()))
                    return;

                // With no order yet, plus starts one at quantity 1. Otherwise it adds one piece,
                // refusing when the result would pass the country maximum: with a maximum of 100,
                // an order at 100 stays at 100 and a toast appears.
                if (item.getOrder() == null) {
                    insertOrder(item, position);
                } else {
                    int newQuantity = item.getOrder().getQuantity() + 1;
                    if (newQuantity > User.getInstance().appCountry.getOrderMaxQty()) {
                        Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
                    } else {

                        // itemFactor runs before updateOrder, so the view model receives the new
                        // carton, piece, quantity and total values.
                        itemFactor(newQuantity, item);
                        vm.updateOrder(item, true);
                        notifyDataSetChanged();
                    }
                }
            });

            binding.imgMinus.setOnClickListener(v -> {

                if (Boolean.TRUE.equals(vm.isConfirmed().getValue()))
                    return;

                if (item.getOrder() != null) {
                    // Minus stops at 1, so it never empties or removes an order; unpicking is done
                    // by tapping the row.
                    if (item.getOrder().getQuantity() > 1) {
                        int newQuantity = item.getOrder().getQuantity() - 1;
                        itemFactor(newQuantity, item);
                        vm.updateOrder(item, true);
                        notifyDataSetChanged();
                    }
                }
            });

            binding.getRoot().setOnClickListener(v -> {

                if (Boolean.TRUE.equals(vm.isConfirmed().getValue()))
                    return;

                if (!item.isPicked()) {
                    if (item.getProduct().getPromoId() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("promoId", item.getProduct().getPromoId());
                        Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                    } else {

                        Log.e("CHECKING", "onBind: root click");
                        insertOrder(item, position);
                    }
                } else {
                    // vm.removeItem is called while the item still carries its order, and only
                    // then is the order cleared.
                    item.setPicked(false);
                    vm.removeItem(item, true);
                    item.setOrder(null);
                    notifyDataSetChanged();
                }
            });

            binding.ItemIcon.setOnClickListener(v -> {
                Gson gson = new Gson();
                Bundle bundle = new Bundle();
                bundle.putString("data", gson.toJson(item));


            });

            binding.tvQuantity.setOnClickListener(v -> {

                if (Boolean.TRUE.equals(vm.isConfirmed().getValue()))
                    return;

                // The dialog reads cartons and pieces from the order, so an order is created first
                // when none exists.
                if (item.getOrder() == null) {
                    insertOrder(item, position);
                }
                editQuantityNew(item, position);
            });

            binding.ivCheckFoc.setOnClickListener(v -> {

                if (Boolean.TRUE.equals(vm.isConfirmed().getValue()))
                    return;

                // Confirming marks the FOC before the dialog opens. Any later quantity change
                // through itemFactor clears this mark, so the FOC has to be confirmed again.
                if (vm.isFocEligible(item)) {
                    item.setFocConfirm(true);
                    Log.e("DISCOUNT_ERROR", "onBind: " + item.getProduct().getFocPromoId());
                    vm.dialogAskForFOC(item, context);
                    notifyDataSetChanged();
                } else {
                    Utils.showToast(context, "Not applicable for that amount");
                }
            });
        }
    }

    /**
     * Picks a product with a new order of one piece, priced at one unit's price, and adds it to
     * the view model. The ID returned by vm.addItem is then written onto the order.
     */
    void insertOrder(OrderProduct item, int position) {
        Order order = new Order();
        if (order.getQuantity() > User.getInstance().appCountry.getOrderMaxQty()) {
            Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
        } else {
            order.setQuantity(1);
            order.setPcs(1);
            order.setTotalPrice(order.getQuantity() * item.getProduct().getPrice());
            order.setProductId(item.getProduct().getId());
            item.setProduct(item.getProduct());
            item.setOrder(order);
            item.setPicked(true);

            int orderID = vm.addItem(item);

            item.getOrder().setId(orderID);
            notifyDataSetChanged();
            Utils.log("orderID: "+orderID);
        }
    }


    /**
     * Opens a non-cancellable dialog prefilled with the order's cartons and pieces, so the order
     * must not be null. Only Cancel, or OK with an accepted total, closes it.
     */
    private void editQuantityNew(OrderProduct orderProduct, int adapterPosition) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity_fractor);
        dialog.show();
        dialog.setCancelable(false);
        EditText edtCtnQty = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = dialog.findViewById(R.id.edtPcsQty);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        edtCtnQty.setText("" + orderProduct.getOrder().getCtn());
        edtPcsQty.setText("" + orderProduct.getOrder().getPcs());
        btnCancel.setOnClickListener(v -> {

            dialog.dismiss();
        });
        btnOk.setOnClickListener(v -> {
            int ctn = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcs = Utils.parseInt(Utils.getText(edtPcsQty));
            // Cartons are converted with the product's item factor: factor 12, 2 cartons and 5
            // pieces give 29. A total of zero, or one above the country maximum, is refused with a
            // toast, and the dialog stays open.
            int newQuantity = ctn * orderProduct.getProduct().getItemFactor() + pcs;
            if (newQuantity == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (newQuantity > User.getInstance().appCountry.getOrderMaxQty()) {
                Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
            } else {
                // If the item factor is 0 or less, itemFactor leaves the order unchanged, but
                // updateOrder still receives the item.
                itemFactor(newQuantity, orderProduct);
                dialog.dismiss();
                notifyDataSetChanged();
                vm.updateOrder(orderProduct, true);
            }
        });
    }

    /**
     * Splits a quantity into whole cartons and leftover pieces and recomputes the total: 29 with
     * factor 12 gives 2 cartons, 5 pieces and a total of 29 times the unit price. It also resets
     * the promo discount to 0 and clears the FOC confirmation. Nothing changes when the product or
     * order is null or the factor is not positive, which also avoids dividing by zero.
     */
    public void itemFactor(int newQuantity, OrderProduct orderProduct) {
        if (orderProduct.getProduct() != null) {
            if (orderProduct.getProduct().getItemFactor() > 0) {
                if (orderProduct.getOrder() != null) {
                    int ctn = newQuantity / orderProduct.getProduct().getItemFactor();
                    int pcs = newQuantity % orderProduct.getProduct().getItemFactor();
                    orderProduct.getOrder().setCtn(ctn);
                    orderProduct.getOrder().setPcs(pcs);
                    orderProduct.getOrder().setQuantity(newQuantity);
                    orderProduct.getOrder().setTotalPrice(newQuantity * orderProduct.getProduct().getPrice());
                    orderProduct.getOrder().setPromoDisc(0);
                    orderProduct.setFocConfirm(false);
                }
            }
        }
    }


    /**
     * Returns "0" when there is no order. For a special promo order it returns "0" when the
     * OrderProduct's own total price is 0, and the order quantity otherwise. Any other order shows
     * its quantity.
     */
    String getQuantity(OrderProduct orderProduct) {
        String qty;
        if (orderProduct.getOrder() != null) {
            if (orderProduct.getOrder().isSpecialPromo()) {
                int quantity = orderProduct.getOrder().getQuantity();
                if (orderProduct.getTotalPrice() == 0) {
                    qty = "0";
                } else {
                    qty = "" + quantity;
                }
            } else {
                qty = "" + orderProduct.getOrder().getQuantity();
            }

        } else {
            qty = "0";
        }
        return qty;

    }


}
