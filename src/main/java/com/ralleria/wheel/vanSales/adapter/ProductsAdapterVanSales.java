/*
 * Binds a list of order products to van-sales rows, showing name, SKU, stock split into cartons
 * and pieces, per-piece and per-carton rates, image, and promo or FOC details, and turns taps on a
 * row into cart changes through the view model. Plus, minus, row-tap and quantity-dialog input end
 * either in insertOrder, which creates a product's first Order, or in itemFactor, which rewrites
 * cartons, pieces, quantity, price and discount from a total piece count. Products with a promo id
 * and no default discount are sent to the promotion screen instead. While the view model reports
 * the order as confirmed, no listener changes the cart. Row state lives on each OrderProduct (its
 * Order and its picked and FOC-confirmed flags), so every bind re-reads it.
 */
package com.ralleria.wheel.vanSales.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapterVanSales extends RecyclerView.Adapter<ProductsAdapterVanSales.Holder> {
    /**
     * Replaced as a whole by setItems; the adapter reads and mutates the caller's OrderProduct
     * objects directly.
     */
    private List<OrderProduct> items;
    private final Context context;
    private final int colorFOC;
    private final int colorPromo;
    private final int colorNormal;
    /**
     * Supplies the whole cart (getOrdersLD), the confirmed flag and FOC eligibility, and receives
     * each add, update and remove.
     */
    private OrderVanSalesViewModel vm;

    public ProductsAdapterVanSales(Context context, OrderVanSalesViewModel vm) {
        items = new ArrayList<>();
        this.context = context;
        this.vm = vm;
        colorPromo = context.getResources().getColor(R.color.productive);
        colorFOC = context.getResources().getColor(R.color.nonProductive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);

    }


    /**
     * Keeps the given list reference and redraws every row, so edits made to that list later show
     * only after the next notify.
     */
    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderProduct item = items.get(position);
        holder.binding.textItemName.setText(item.getProduct().getName());
        holder.binding.textItemId.setText(item.getProduct().getSkuCode());
        // Shows cartons/pieces, or "0/0" when the product has no order yet.
        holder.binding.tvQuantity.setText(getQuantity(item));
        holder.binding.tvItemFactor.setText("Factor: " + item.getProduct().getItemFactor());
        // Splits stock pieces by the item factor; for example, stock 25 with factor 12 gives 2
        // cartons and 1 piece, shown as "Stock: 2-1".
        int ctn = (item.getProduct().getStockQty() / item.getProduct().getItemFactor());
        int qty = (item.getProduct().getStockQty() % item.getProduct().getItemFactor());
        holder.binding.tvItemInStock.setText("Stock: " + ctn + "-" + qty);
        holder.binding.tvRatePcs.setText(Utils.getPriceFormat(item.getProduct().getPrice()));
        holder.binding.tvRateCtn.setText(Utils.getPriceFormat(item.getProduct().getPrice() * item.getProduct().getItemFactor()));
        if (!item.getProduct().getImgShort().isEmpty()) {
            Glide.with(context)
                    .load("https://images.example/" + item.getProduct().getImgShort())
                    .placeholder(R.drawable.attendance)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        } else {
            Glide.with(context)
                    .load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        }
        // The FOC checkbox defaults here to match the picked state; the promo, FOC and plain
        // branches below may override it.
        holder.binding.ivCheck.setVisibility(item.isPicked() ? View.VISIBLE : View.GONE);
        holder.binding.ivCheckFoc.setVisibility(item.isPicked() ? View.VISIBLE : View.INVISIBLE);
        // A zero or negative default discount shows an empty label rather than "0%".
        holder.binding.tvDefaultDiscount.setText(item.getProduct().getDefaultDiscountPercent() > 0 ? item.getProduct().getDefaultDiscountPercent() + "%" : "");
        // A promo id wins over FOC: the row shows the promo label and hides the FOC checkbox.
        if (item.getProduct().getPromoId() > 0) {
            holder.binding.tvFocInfo.setText("Special Promo");
            holder.binding.ivCheckFoc.setVisibility(View.GONE);
        } else if (item.getProduct().isFoc()) {
            // Builds two tiers from the FOC info; for example, max buy 10, free 1, min buy 5 and
            // discount 3 give "10-1,5-3%" followed by the free item's name on a new line.
            String freeItem = (item.getFocInfo().getMaxBuyQtn() + "-" + item.getFocInfo().getFreeItemQtn()) + (",") + (item.getFocInfo().getMinBuyQtn() + "-" + item.getFocInfo().getDiscountPercent()) + "%\n" + item.getFocInfo().getFreeItemName();

            holder.binding.tvFocInfo.setText(freeItem);
            // Once FOC is confirmed the checkbox is hidden but keeps its space; an unconfirmed one
            // shows only when an order exists, otherwise the default set above stays.
            if (item.isFocConfirm()) {
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            } else if (!item.isFocConfirm() && item.getOrder() != null) {
                holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.tvFocInfo.setText("");
            holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on every bind, so they always refer to the item currently shown
        // in this row.
        holder.onBind(item);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowOrderItemUaeBinding binding = RowOrderItemUaeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    /**
     * Creates the first Order for a product, stores it on the item, hands the item to the view
     * model and keeps the id it returns.
     */
    void insertOrder(OrderProduct item, int position){
        Order order = new Order();
        // The whole cart counts, not just the category or search shown in this list.
        int totalQty = 0;
        // Sums quantities over every ordered product in the view model's list; a null list counts
        // as zero.
        if (vm.getOrdersLD().getValue() != null) {
            for (OrderProduct p : vm.getOrdersLD().getValue()) {
                if (p.getOrder() != null) totalQty += p.getOrder().getQuantity();
            }
        }
        // The check uses the cart total before this addition, so the add is refused only when that
        // total already exceeds the country's maximum.
        if (totalQty > User.getInstance().appCountry.getOrderMaxQty()){
            Utils.showToast(context, "Can not add total order qty more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
        }else {
            int ctn = 1 / item.getProduct().getItemFactor();
            int pcs = 1 % item.getProduct().getItemFactor();
            int factor = item.getProduct().getItemFactor();

            // Zero stock stops with a message. Stock below one carton orders all remaining pieces;
            // for example, factor 12 and stock 5 give 0 cartons, 5 pieces, quantity 5. Otherwise
            // exactly one carton of factor pieces is ordered.
            if (item.getProduct().getStockQty() == 0) {
                Utils.showToast(context, "No stock available!!");
                return;
            } else if (factor > item.getProduct().getStockQty()) {
                order.setPcs(item.getProduct().getStockQty());
                order.setCtn(0);
                order.setQuantity(item.getProduct().getStockQty());
                Utils.showToast(context, "Have " + item.getProduct().getStockQty() + " Qty(Pcs) in stock only for this product!");
            } else {
                order.setPcs(0);
                order.setCtn(1);
                order.setQuantity(factor);
        }

            // Price is quantity times unit price, and the default discount is a percentage of it;
            // for example, 12 pieces at 2.5 give 30, and 10% gives a discount of 3.0.
            order.setTotalPrice(order.getQuantity() * item.getProduct().getPrice());
            double disc = order.getTotalPrice() * item.getProduct().getDefaultDiscountPercent() / 100;
            order.setProductId(item.getProduct().getId());
            order.setDefaultDisc(disc);
            // The order must be attached before addItem, since the view model receives the item
            // with its order; the returned id is kept for the later removeItem call.
            item.setOrder(order);
            item.setPicked(true);
            int orderId = vm.addItem(item);
            item.getOrder().setId(orderId);
            notifyItemChanged(position);
            Utils.log("orderID: " + orderId);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens a non-cancelable dialog for cartons and pieces, pre-filled from the current order or
     * with zeros.
     */
    private void editQuantity(OrderProduct item, int position){
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_quantity_fractor);
            dialog.show();
            dialog.setCancelable(false);
            EditText edtQtn = dialog.findViewById(R.id.edtCtnQty);
            EditText edtPcs = dialog.findViewById(R.id.edtPcsQty);
            Button btn_ok = dialog.findViewById(R.id.btnOk);
            Button btn_cancel = dialog.findViewById(R.id.btnCancel);

            if (item.getOrder() == null) {
                edtQtn.setText("0");
                edtPcs.setText("0");
            } else {
                edtQtn.setText("" + item.getOrder().getCtn());
                edtPcs.setText("" + item.getOrder().getPcs());
            }

            btn_cancel.setOnClickListener(v -> dialog.dismiss());

            btn_ok.setOnClickListener(v -> {
                // Total pieces equal cartons times factor plus pieces; for example, 2 cartons and
                // 3 pieces at factor 12 give 27.
                int ctn = Utils.parseInt(Utils.getText(edtQtn));
                int pcs = Utils.parseInt(Utils.getText(edtPcs));
                int quantity = (ctn * item.getProduct().getItemFactor());
                quantity += pcs;
                // A zero total or more than the stock is rejected with a message and the dialog
                // stays open for correction.
                if (quantity == 0) {
                    Utils.showToast(context, "Please Enter Valid Input !");
                }
                else if (quantity > item.getProduct().getStockQty()) {
                    Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
                }

                else {
                    // itemFactor already saves the item and refreshes its row; after it, the
                    // dialog closes, the whole list is redrawn and the item is sent to the view
                    // model again.
                    itemFactor(quantity, item, position);
                    dialog.dismiss();
                    notifyDataSetChanged();
                    vm.updateOrder(item);
                }
            });
        }
        /**
         * Recomputes the existing order from a total piece count, saves it through the view model
         * and redraws the row.
         */
        public void itemFactor(int quantity, OrderProduct item, int position) {

            // Without a product, a positive item factor or an existing order, nothing changes;
            // callers must create the order first with insertOrder.
            if (item.getProduct() == null || item.getProduct().getItemFactor() <= 0 || item.getOrder() == null) {
                return;
            }

            // For example, 27 pieces at factor 12 become 2 cartons and 3 pieces.
            int ctn = quantity / item.getProduct().getItemFactor();
            int pcs = quantity % item.getProduct().getItemFactor();
            item.getOrder().setCtn(ctn);
            item.getOrder().setPcs(pcs);
            item.getOrder().setQuantity(quantity);
            item.getOrder().setTotalPrice(quantity * item.getProduct().getPrice());

            // The default discount is taken as a percentage of the item's total price.
            double disc = ((item.getTotalPrice() * item.getProduct().getDefaultDiscountPercent()) / 100);
            item.getOrder().setDefaultDisc(disc);
            // Any quantity change clears the promo discount and the FOC confirmation, so FOC has
            // to be confirmed again afterwards.
            item.getOrder().setPromoDisc(0);
            item.setFocConfirm(false);
            vm.updateOrder(item);
            notifyItemChanged(position);
        }

    /**
     * Formats the order as cartons/pieces, for example "2/3".
     */
    String getQuantity(OrderProduct item) {
        if (item.getOrder() != null)
            return item.getOrder().getCtn() + "/" + item.getOrder().getPcs();
        else
            return "0/0";
    }


    /**
     * Holds the row binding; listeners are attached per item in onBind.
     */
    class Holder extends RecyclerView.ViewHolder {
        public RowOrderItemUaeBinding binding;

        public Holder(RowOrderItemUaeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void onBind(final OrderProduct item) {
            // The position is read once at bind time, and every click listener below uses that
            // value.
            int position = getAbsoluteAdapterPosition();

            //Plus button
            binding.imgAdd.setOnClickListener(v -> {
                // A promo product without a default discount goes to the promotion screen with its
                // promo id, even when the order is confirmed.
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", item.getProduct().getPromoId());
                    Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                } else if (vm.isConfirmed().getValue()) {

                } else {
                    if (item.getOrder() == null) {
                        insertOrder(item, position);
                    }else{
                        // Adds one piece, capped at the stock; the first tap on a product without
                        // an order creates one carton instead.
                        int newQty =  item.getOrder().getQuantity() + 1;
                        if (newQty > item.getProduct().getStockQty()) {
                            Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
                        } else {
                            itemFactor(newQty, item, position);
                        }
                    }

                }
            });


            //minus button
            binding.imgMinus.setOnClickListener(v -> {
                if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("promoId", item.getProduct().getPromoId());
                    Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                } else if (vm.isConfirmed().getValue()) {

                } else {
                    if (item.getOrder() != null) {
                        // Minus never drops below one piece; removing the product takes a tap on
                        // the row itself.
                        if (item.getOrder().getQuantity() > 1) {
                            int newQty = item.getOrder().getQuantity() - 1;
                            itemFactor(newQty, item, position);
                        }
                    }
                }
            });


            //pick and remove card event for new order
            binding.getRoot().setOnClickListener(v -> {
                if (vm.isConfirmed().getValue()) {

                } else {
                    // Tapping the row toggles it: an unpicked product is added, and a picked one
                    // is removed from the cart.
                    if (!item.isPicked()) {
                        // With both a promo and a default discount, the user chooses: Discount
                        // adds or increments the order, Promo opens the promotion screen.
                        if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() > 0) {
                            DialogManager.build(context)
                                    .setContent("Which one do you want to take?")
                                    .setPositiveTitle("Discount")
                                    .setNegativeTitle("Promo")
                                    .show(choice -> {
                                        if (choice == DialogManager.POSITIVE) {
                                            if (item.getOrder() == null) {
                                                insertOrder(item, position);
                                            }else{
                                                int newQty = item.getOrder().getQuantity() + 1;
                                                if (newQty > item.getProduct().getStockQty()) {
                                                    Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
                                                } else {
                                                    itemFactor(newQty, item, position);
                                                }
                                            }
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("promoId", item.getProduct().getPromoId());
                                            Navigation.findNavController(itemView).navigate(R.id.navToPromotion, bundle);
                                        }
                                    });
                        } else if (item.getProduct().getPromoId() > 0 && item.getProduct().getDefaultDiscountPercent() == 0) {
                            Bundle b = new Bundle();
                            b.putInt("promoId", item.getProduct().getPromoId());
                            Navigation.findNavController(itemView).navigate(R.id.navToPromotion, b);
                        }else {
                            insertOrder(item, position);
                        }
                    } else {
                        // Removal needs the order's id and tag id before the order is cleared; the
                        // full redraw then resets the row's quantity and checks.
                        item.setPicked(false);
                        vm.removeItem(item.getOrder().getId(), item.getOrder().getTagId());
                        item.setOrder(null);
                        notifyDataSetChanged();
                    }
                }
            });


            binding.ItemIcon.setOnClickListener(v->{
                Gson gson = new Gson();
                Bundle b = new Bundle();
                b.putString("data",gson.toJson(item));
            });

            binding.tvQuantity.setOnClickListener(v->{
                if (vm.isConfirmed().getValue()) {

                } else {
                    // A product without an order first gets a default order from insertOrder; the
                    // dialog opens only when there is stock.
                    if (item.getOrder() == null){
                        insertOrder(item, position);
                    }
                        if (item.getProduct().getStockQty() == 0) {
                            Utils.showToast(context, "Can not add more than " + item.getProduct().getStockQty() + " Qty !");
                        } else {
                            editQuantity(item, position);
                        }
                }
            });




            //checkBox event for FOC
            binding.ivCheckFoc.setOnClickListener(v -> {
                if (vm.isConfirmed().getValue()) {

                } else {
                    // Only an eligible item is marked FOC-confirmed before the view model's FOC
                    // dialog opens; others get a message.
                    if (vm.isFocEligible(item)) {
                        item.setFocConfirm(true);
                        vm.dialogAskForFOC(item, context);
                        notifyDataSetChanged();
                    } else
                        Utils.showToast(context, "Not applicable for that amount");
                }
            });
        }
    }


}
