/*
 * Shows the products of an order as list rows and lets the user pick products and set their
 * quantity in cartons and pieces. Taps on a row, its plus and minus icons or its quantity text
 * create or rewrite the item's Order and pass it to OrderUaeViewModel through addItem, updateOrder
 * or removeItem. Each quantity is split into cartons of itemFactor pieces plus leftover pieces,
 * then priced with the product's default discount percent. A product that has a promo and no
 * default discount opens the promotion screen instead of being ordered. Once the view model
 * reports the order confirmed, edits are ignored.
 */
package com.ralleria.wheel.orderUAE.adapter;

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
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowOrderItemUaeBinding;
import com.ralleria.wheel.order.ProductInterface;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductsUaeAdapter extends RecyclerView.Adapter<ProductsUaeAdapter.Holder> {

    private final Context context;
    private final int colorPromo;
    private final int colorFOC;
    private final int colorNormal;
    private int lastCheckedPosition = -1;
    /**
     * setItems keeps the caller's list rather than a copy, and replaceItem writes into that same
     * list.
     */
    private List<OrderProduct> items = new ArrayList<>();
    private OrderUaeViewModel vm;
    ProductInterface productInterface;

    public ProductsUaeAdapter(Context context, OrderUaeViewModel vm, ProductInterface productInterface) {
        this.context = context;
        this.vm = vm;
        colorPromo = context.getResources().getColor(R.color.nonProductive);
        colorFOC = context.getResources().getColor(R.color.productive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);
        this.productInterface = productInterface;
    }


    /**
     * Redraws every row, because the new list may differ in length and order from the old one.
     */
    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int pos) {
        OrderProduct item = items.get(pos);

        holder.binding.textItemName.setText(item.getProduct().getName());
        holder.binding.textItemId.setText(item.getProduct().getSkuCode());
        // Shown as cartons/pieces, for example "2/3", or "0/0" while the product has no order.
        holder.binding.tvQuantity.setText(getQuantity(item));
        holder.binding.tvItemFactor.setText("" + item.getProduct().getItemFactor());
        holder.binding.tvRatePcs.setText(Utils.getPriceFormat(item.getProduct().getPrice()));
        // Carton rate is the piece price times itemFactor, for example 2.5 × 12 = 30.
        holder.binding.tvRateCtn.setText(Utils.getPriceFormat(item.getProduct().getPrice() * item.getProduct().getItemFactor()));

        // With an image name the picture is loaded remotely, with the bundled product drawable as
        // placeholder; without one that drawable is shown directly, cropped to a circle in both
        // cases.
        if (!item.getProduct().getImgShort().isEmpty()) {
            Glide.with(context).load("https://images.example/" + item.getProduct().getImgShort())
                    .placeholder(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        } else {
            Glide.with(context).load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        }


        // ivCheckFoc first follows the picked state; the promo, FOC and plain branches below then
        // override it.
        holder.binding.ivCheck.setVisibility(item.isPicked() ? View.VISIBLE : View.GONE);
        holder.binding.ivCheckFoc.setVisibility(item.isPicked() ? View.VISIBLE : View.INVISIBLE);

        // The discount label stays blank when the default percent is zero or less.
        holder.binding.tvDefaultDiscount.setText(item.getProduct().getDefaultDiscountPercent() > 0 ? item.getProduct().getDefaultDiscountPercent() + "%" : "");

        // A promo takes precedence over FOC, so a product with both shows only "Special Promo" and
        // no FOC check icon.
        if (item.getProduct().getPromoId() > 0) {
            holder.binding.tvFocInfo.setText("Special Promo");
            holder.binding.tvFocInfo.setVisibility(View.VISIBLE);
            holder.binding.ivCheckFoc.setVisibility(View.GONE);
        } else if (item.getProduct().isFoc()) {
            // Builds text such as "24-2,12-5%" followed by the free item's name on a second line,
            // from max buy and free quantity, then min buy and discount percent.
            String free = item.getFocInfo().getMaxBuyQtn() + "-" + item.getFocInfo().getFreeItemQtn() + "," + item.getFocInfo().getMinBuyQtn() + "-" + item.getFocInfo().getDiscountPercent() + "%" + "\n" + item.getFocInfo().getFreeItemName();
            holder.binding.tvFocInfo.setText(free);
            holder.binding.tvFocInfo.setVisibility(View.VISIBLE);
            // A confirmed FOC hides the check but keeps its space; an unconfirmed one shows it
            // only when an order exists, otherwise the picked-based visibility stays.
            if (item.isFocConfirm()) {
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            } else if (!item.isFocConfirm() && item.getOrder() != null) {
                holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);
            }
        } else {
            // Clears the FOC text as well as hiding it, so a recycled row keeps no text from an
            // earlier product.
            holder.binding.tvFocInfo.setText("");
            holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            holder.binding.tvFocInfo.setVisibility(View.INVISIBLE);
        }

        // Listeners are set again on every bind, so a recycled row always acts on the item it now
        // shows.
        holder.onBind(item);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowOrderItemUaeBinding binding = RowOrderItemUaeBinding.inflate(
                LayoutInflater.from(context), parent, false);

        return new Holder(binding);

    }

    /**
     * Creates the first Order for an unordered product at its smallest allowed quantity, registers
     * it with the view model and marks the item picked.
     */
    void insertOrder(OrderProduct item, int pos) {
        Order o = new Order();

        // Refuses the add when the first quantity (the larger of itemFactor and minOrderQty) is
        // above the country maximum, leaving the item without an order.
        if (Math.max(item.getProduct().getItemFactor(), item.getProduct().getMinOrderQty()) > User.getInstance().appCountry.getOrderMaxQty()) {
            Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
            return;
        }

        int qty = item.getProduct().getItemFactor();

        // One full carton when it meets the minimum, for example factor 12 and minimum 6 gives 1
        // carton, 0 pieces, quantity 12.
        if (item.getProduct().getItemFactor() >= item.getProduct().getMinOrderQty()) {
            int totalQty = qty;
            o.setPcs(0);
            o.setCtn(1);
            o.setQuantity(totalQty);

        } else {
            // Otherwise the minimum is split into cartons and pieces, for example minimum 10 and
            // factor 4 gives 2 cartons and 2 pieces; factor 0 gives 0 cartons and 10 pieces.
            int totalQty = item.getProduct().getMinOrderQty();
            int ctnQty = item.getProduct().getItemFactor() > 0 ? totalQty / item.getProduct().getItemFactor() : 0;
            int pcsQty = item.getProduct().getItemFactor() > 0 ? totalQty % item.getProduct().getItemFactor() : totalQty;

            o.setPcs(pcsQty);
            o.setCtn(ctnQty);
            o.setQuantity(totalQty);
        }


        o.setTotalPrice(o.getQuantity() * item.getProduct().getPrice());
        // Default discount is a percent of the total, for example total 30 at 10 percent gives 3.
        double disc = o.getTotalPrice() * item.getProduct().getDefaultDiscountPercent() / 100;
        o.setProductId(item.getProduct().getId());
        o.setDefaultDisc(disc);
        item.setOrder(o);
        item.setPicked(true);
        // The id returned by the view model is stored on the order; removeItem later uses it when
        // the row is deselected.
        int orderId = vm.addItem(item);
        item.getOrder().setId(orderId);
        notifyItemChanged(pos);
        Utils.log("orderID: " + orderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    private void editQuantityNew(OrderProduct orderProduct, int pos) {

        Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.dialog_quantity_fractor);

        dialog.show();

        // Without cancel on back or outside tap, the dialog closes only through its two buttons.
        dialog.setCancelable(false);

        EditText edtCtn = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcs = dialog.findViewById(R.id.edtPcsQty);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        edtCtn.setText("" + orderProduct.getOrder().getCtn());
        edtPcs.setText("" + orderProduct.getOrder().getPcs());

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(v -> {

            int ctnQty = Utils.parseInt(Utils.getText(edtCtn));

            int pcsQty = Utils.parseInt(Utils.getText(edtPcs));

            // Total pieces from the fields, for example 2 cartons of 12 plus 3 pieces gives 27.
            int qty = ctnQty * orderProduct.getProduct().getItemFactor() + pcsQty;
            int minQty = orderProduct.getProduct().getMinOrderQty();
            // A zero minimum is treated as 1 so the modulo below never divides by zero.
            if (minQty == 0) {
                minQty = 1;
            }
            // The remainder tells how many pieces are missing, for example 27 with minimum 6
            // leaves 3, so the toast asks for 3 more.
            int mode = qty % minQty;
            if (qty == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (mode != 0) {
                Utils.showToast(context, "Please Add " + (minQty - mode) + " pcs more");
            } else if (qty > User.getInstance().appCountry.getOrderMaxQty()) {
                Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
            } else {
                // Only this valid path closes the dialog; after any toast it stays open for
                // correction.
                itemFactor(qty, orderProduct, pos);
                dialog.dismiss();
                notifyDataSetChanged();
                vm.updateOrder(orderProduct);
            }

            saveListInSp();

        });


    }

    /**
     * Rewrites an existing order to a new total quantity: splits it into cartons and pieces,
     * reprices it and pushes the change to the view model. Nothing happens when the product or
     * order is null or itemFactor is zero or less.
     */
    public void itemFactor(int qty, OrderProduct orderProduct, int position) {
        if (orderProduct.getProduct() != null && orderProduct.getProduct().getItemFactor() > 0 && orderProduct.getOrder() != null) {

            // For example quantity 27 with factor 12 gives 2 cartons and 3 pieces.
            int ctnQty = qty / orderProduct.getProduct().getItemFactor();

            int pcsQty = qty % orderProduct.getProduct().getItemFactor();


            orderProduct.getOrder().setCtn(ctnQty);

            orderProduct.getOrder().setPcs(pcsQty);

            orderProduct.getOrder().setQuantity(qty);

            orderProduct.getOrder().setTotalPrice(qty * orderProduct.getProduct().getPrice());

            double disc = orderProduct.getTotalPrice() * orderProduct.getProduct().getDefaultDiscountPercent() / 100;

            orderProduct.getOrder().setDefaultDisc(disc);

            // A quantity change drops any promo discount and the FOC confirmation, so FOC must be
            // confirmed again for the new amount.
            orderProduct.getOrder().setPromoDisc(0);

            orderProduct.setFocConfirm(false);

            vm.updateOrder(orderProduct);

            notifyItemChanged(position);


            saveListInSp();
        }
    }

    /**
     * Formats the order as cartons/pieces for the quantity text.
     */
    String getQuantity(OrderProduct item) {
        if (item.getOrder() != null) {
            return item.getOrder().getCtn() + "/" + item.getOrder().getPcs();
        } else {
            return "0/0";
        }


    }

    private void saveListInSp() {

        Log.e("state_save","saveListInSp: " +items.size());
    }

    /**
     * Replaces one entry in place and redraws only that row.
     */
    public void replaceItem(OrderProduct orderProduct, int position) {
        this.items.set(position, orderProduct);
        notifyItemChanged(position);

    }

    /**
     * Row holder that keeps the row's binding and wires its click handlers to the bound item.
     */
    class Holder extends RecyclerView.ViewHolder {

        public RowOrderItemUaeBinding binding;

        public Holder(@NonNull RowOrderItemUaeBinding rowOrderItemBinding) {
            super(rowOrderItemBinding.getRoot());
            binding = rowOrderItemBinding;
        }

        public void onBind(OrderProduct item) {

            // The position is read at bind time and used by every handler below.
            int pos = getAbsoluteAdapterPosition();

            binding.imgAdd.setOnClickListener(v -> {
                // A promo product without default discount cannot be stepped here; the tap opens
                // the promotion screen with its promo id.
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0) {
                    Bundle bundle = new Bundle();
                    int promoId = item.getProduct().getPromoId();
                    bundle.putInt("promoId", promoId);
                    Navigation.findNavController(itemView)
                            .navigate(R.id.navToPromotion, bundle);
                    return;
                }

                // Once the order is confirmed, quantity changes are ignored.
                if (vm.isConfirmed().getValue()) {
                    return;
                }
                // The first plus tap creates the order; later taps add minOrderQty pieces each.
                if (item.getOrder() == null) {
                    insertOrder(item, pos);
                } else {
                    User user = User.getInstance();
                    int minOrderQty = item.getProduct().getMinOrderQty();

                    if (minOrderQty == 0) {
                        minOrderQty = 1; // Default to 1 if minOrderQty is 0
                    }

                    // For example quantity 12 with minimum 6 becomes 18, which is refused if above
                    // the country maximum.
                    int newQuantity = item.getOrder().getQuantity() + minOrderQty;
                    if (newQuantity > user.appCountry.getOrderMaxQty()) {
                        Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
                    } else {
                        itemFactor(newQuantity, item, pos);
                    }
                }
            });
            // Lowers the quantity by minOrderQty but never to zero or below, for example 12 with
            // minimum 6 becomes 6 and then stays 6; removal happens only through the row tap.
            binding.imgMinus.setOnClickListener(v -> {
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0) {
                    Bundle bundle = new Bundle();
                    int promoId = item.getProduct().getPromoId();
                    bundle.putInt("promoId", promoId);
                    Navigation.findNavController(itemView)
                            .navigate(R.id.navToPromotion, bundle);
                    return;
                }
                if (vm.isConfirmed().getValue()) {
                    return;
                }
                if (item.getOrder() != null) {
                    if (item.getOrder().getQuantity() > 1) {
                        int minOrderQty = item.getProduct().getMinOrderQty();
                        if (minOrderQty == 0) {
                            minOrderQty = 1; // Default to 1 if minOrderQty is 0
                        }
                        int newQuantity = item.getOrder().getQuantity() - minOrderQty;
                        if (newQuantity > 0) {
                            itemFactor(newQuantity, item, pos);
                        }
                    }
                }
            });
            // Tapping the row toggles selection: an unpicked product is added, a picked one is
            // removed from the view model and loses its order.
            binding.getRoot().setOnClickListener(v -> {
                if (Boolean.TRUE.equals(vm.isConfirmed().getValue())) {
                    return;
                }
                if (!item.isPicked()) {
                    // A product with both a promo and a default discount asks which to use:
                    // Discount orders it here, Promo opens the promotion screen.
                    if (Objects.requireNonNull(item.getProduct()).getPromoId() > 0 && (item.getProduct().getDefaultDiscountPercent() > 0)) {
                        DialogManager.build(context)
                                .setContent("Which one do you want to take?")
                                .setPositiveTitle("Discount")
                                .setNegativeTitle("Promo")
                                .show(which -> {
                                    if (which == DialogManager.POSITIVE) {
                                        if (item.getOrder() == null) {
                                            insertOrder(item, pos);
                                        } else {
                                            // When an order already exists, this path adds a
                                            // single piece instead of minOrderQty.
                                            int n = item.getOrder().getQuantity() + 1;
                                            if (n > User.getInstance().appCountry.getOrderMaxQty()) {
                                                Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
                                            } else {
                                                itemFactor(n, item, pos);
                                            }
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        int promoId = item.getProduct().getPromoId();
                                        bundle.putInt("promoId", promoId);
                                        Navigation.findNavController(itemView)
                                                .navigate(R.id.navToPromotion, bundle);
                                    }
                                });
                    } else if (item.getProduct().getPromoId() > 0 && (item.getProduct().getDefaultDiscountPercent() == 0)) {
                        // Promo-only products are never ordered from this list; they open the
                        // promotion screen.
                        Bundle bundle = new Bundle();
                        int promoId = item.getProduct().getPromoId();
                        bundle.putInt("promoId", promoId);
                        Navigation.findNavController(itemView)
                                .navigate(R.id.navToPromotion, bundle);
                    } else {
                        // Plain products are added at their first allowed quantity.
                        insertOrder(item, pos);
                    }
                } else {

                    // The order id is read before the order is cleared, so the view model can
                    // remove the matching entry.
                    item.setPicked(false);
                    vm.removeItem(item.getOrder().getId());
                    item.setOrder(null);
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }

                saveListInSp();

            });
            binding.ItemIcon.setOnClickListener(v -> {
                Gson gson = new Gson();
                Bundle bundle = new Bundle();
                bundle.putString("data", gson.toJson(item));
            });
            // Tapping the quantity first creates an order if none exists, then opens the quantity
            // dialog on that order.
            binding.tvQuantity.setOnClickListener(v -> {
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0) {
                    Bundle bundle = new Bundle();
                    int promoId = item.getProduct().getPromoId();
                    bundle.putInt("promoId", promoId);

                    Navigation.findNavController(itemView)
                            .navigate(R.id.navToPromotion, bundle);
                    return;
                }
                if (vm.isConfirmed().getValue()) {
                    return;
                }
                if (item.getOrder() == null) {
                    insertOrder(item, pos);
                }
                // insertOrder refuses a product whose first add is over the country maximum.
                if (item.getOrder() != null) {
                    editQuantityNew(item, pos);
                }

            });
            // Confirms FOC only when the view model finds the item eligible; the flag is set
            // before its dialog opens and all rows are redrawn so the check icon hides.
            binding.ivCheckFoc.setOnClickListener(v -> {

                if (vm.isConfirmed().getValue()) {
                    return;
                }
                if (vm.isFocEligible(item)) {
                    item.setFocConfirm(true);

                    vm.dialogAskForFOC(item, context);

                    notifyDataSetChanged();
                } else {
                    Utils.showToast(context, "Not applicable for that amount");
                }

            });
        }
    }
}
