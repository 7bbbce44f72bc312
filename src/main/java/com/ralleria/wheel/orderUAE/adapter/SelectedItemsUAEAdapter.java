/*
 * Shows the lines of an order being built as a RecyclerView list, and lets the user change
 * quantities, remove a line and undo that removal. Taps on a row, its plus and minus icons or its
 * quantity text do one of three things. Promo lines with no default discount open the promotion
 * screen. The icons step the quantity by the product's minimum order quantity. The quantity text
 * opens a carton/piece dialog. Each quantity change goes through itemFactor, which rewrites the
 * line's cartons, pieces, quantity, price and discounts, and is then reported to
 * OnItemClickListener as an update. onItemRemoved records what it takes out in deletedItems so
 * that restoreItem can put it back, and isActive gates removal, restore and every row action.
 */
package com.ralleria.wheel.orderUAE.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowSelectedItemUaeBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class SelectedItemsUAEAdapter extends RecyclerView.Adapter<SelectedItemsUAEAdapter.Holder> {
    /**
     * Taken from the parent view in onCreateViewHolder, not from the constructor, so toasts and
     * dialogs only have a context once a row has been created.
     */
    private Context context;
    private final OnItemClickListener listener;
    /**
     * setItems stores the given list itself, so removals and inserts made here also change the
     * caller's list.
     */
    private List<OrderProduct> items = new ArrayList<>();
    /**
     * Holds the lines taken out by the latest onItemRemoved, each with the position to reinsert it
     * at; it is cleared at the start of every removal and after every restore, so only the last
     * removal can be undone.
     */
    private final List<DeletedItem> deletedItems = new ArrayList<>();
    /**
     * The three row status colours are read from resources the first time a row is created.
     */
    private int normalColor;
    private int freeColor;
    private int focColor;
    /**
     * When false, removal, restore, isReducible and every row click handler do nothing.
     */
    private boolean isActive;

    /**
     * Told about each decrement through updateOrder; increments and dialog edits only reach the
     * listener.
     */
    private OrderUaeViewModel orderVm;


    /**
     * Event kinds sent to the listener: delete when a paid line is removed, update after any
     * quantity or list change, and itemView when a FOC line's row is tapped.
     */
    public enum Action {delete, itemView, update}

    /**
     * The context argument is not stored; the adapter starts active.
     */
    public SelectedItemsUAEAdapter(Context context, OnItemClickListener listener, OrderUaeViewModel orderVm) {
        this.listener = listener;
        this.orderVm = orderVm;
        this.isActive = true;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Removes the line at pos first, then, if it was paid, every free line tied to it by tag.
     * Example: items [A tag 5 paid, B tag 5, C tag 0], pos 0 removes A, then the loop keeps C and
     * removes B, leaving deletedItems = [(0, A), (0, B)].
     */
    public void onItemRemoved(int pos) {
        if (!isActive) return;
        Log.e("OrderBug", "onItemRemoved: position: " + pos);
        deletedItems.clear();
        OrderProduct deletedOrderProduct = items.get(pos);
        Log.e("OrderBug", "onItemRemoved: deletedOrderProduct: " + new Gson().toJson(deletedOrderProduct));
        deletedItems.add(new DeletedItem(pos, deletedOrderProduct));
        Log.e("OrderBug", "onItemRemoved: items before remove: " + new Gson().toJson(items));
        items.remove(pos);
        Log.e("OrderBug", "onItemRemoved: items after remove: " + new Gson().toJson(items));
        notifyItemRemoved(pos);

        // The removed line must have an order here; a null order would throw before any listener
        // is called.
        double totalPrice = deletedOrderProduct.getOrder().getTotalPrice();
        Log.e("OrderBug", "onItemRemoved: totalPrice: " + totalPrice);
        int tagId = deletedOrderProduct.getOrder().getTagId();
        Log.e("OrderBug", "onItemRemoved: tagId: " + tagId);

        // Lines with a total price of zero or less skip the cascade and the delete event, and only
        // trigger the update event.
        if (totalPrice > 0) {
            // Also remove the free items tied to the removed product
            for (int i = items.size() - 1; i >= 0; i--) {
                Order order = items.get(i).getOrder();
                Log.e("OrderBug", "onItemRemoved: Free: " + new Gson().toJson(order));
                // && binds tighter than ||, so a line goes when its tag is nonzero and equals the
                // removed line's tag, or when its tag is -1 whatever the removed tag was.
                if (order != null && (order.getTagId() != 0 && order.getTagId() == tagId || order.getTagId() == -1)) {
                    // Tied lines are recorded with the removed paid line's position, not their own
                    // index.
                    deletedItems.add(new DeletedItem(pos, items.get(i)));
                    items.remove(i);
                    notifyItemRemoved(i);
                }
            }
            listener.onClick(Action.delete, pos, deletedOrderProduct);
        }

        listener.onClick(Action.update, pos, deletedOrderProduct);

    }

    /**
     * Puts recorded lines back at their saved positions, clamped to the current size, then sorts
     * by order id to restore the list order. For the example above, both inserts go to index 0,
     * giving [B, A, C] before the sort. The listener gets update with pos 0 and a null product.
     */
    public void restoreItem() {
        if (!isActive) return;
        for (DeletedItem deletedItem : deletedItems) {
            items.add(Math.min(deletedItem.pos, items.size()), deletedItem.item);
        }
        // Ascending order id; every item must have a non-null order here.
        Collections.sort(items, (a, b) -> a.getOrder().getId() - b.getOrder().getId());
        notifyDataSetChanged();
        deletedItems.clear();

        listener.onClick(Action.update, 0, null);
    }

    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // A zero freeColor marks the colours as not yet loaded, so resources are read once and not
        // on each row.
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.nonProductive);
            normalColor = ContextCompat.getColor(context, R.color.cardNormal);
        }
        RowSelectedItemUaeBinding binding = RowSelectedItemUaeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderProduct product = items.get(position);
        holder.binding.tvCodeName.setText(product.getProduct().getSkuCode() + " - " + product.getProduct().getName());
        holder.binding.tvAmount.setText(getNetAmount(product));
        // The carton rate is the piece price times the item factor, e.g. price 2.5 with factor 12
        // shows "30.00/Ctn" (format per Utils.getPriceFormat).
        holder.binding.tvRateCtn.setText(Utils.getPriceFormat(product.getProduct().getPrice() * product.getProduct().getItemFactor()) + "/Ctn");
        holder.binding.tvRatePcs.setText(Utils.getPriceFormat(product.getProduct().getPrice()) + "/Pc");
        // VAT = (price × quantity + GST) × vatPercent / 100, e.g. price 2, quantity 10, GST 1, VAT
        // 5 → (20 + 1) × 5 / 100 = 1.05.
        holder.binding.tvVat.setText(Utils.getPriceFormat((product.getProduct().getPrice() * product.getOrder().getQuantity() + product.getOrder().getGst()) * product.getProduct().getVatPercent() / 100));
        Timber.e("GST: %s", product.getOrder().getGst());
        Timber.e("GST: %s", product.getProduct().getGstPercent());
        // Excise = price × quantity × gstPercent / 100, e.g. 2 × 10 × 10 / 100 = 2.
        holder.binding.tvExcise.setText(Utils.getPriceFormat((product.getProduct().getPrice() * product.getOrder().getQuantity() * product.getProduct().getGstPercent()) / 100));
        // Holders are recycled, so the promo text and check icon are reset before the branches
        // below decide them again.
        holder.binding.tvFocInfo.setText("");
        holder.binding.tvPds.setText(getAllDiscount(product));
        holder.binding.tvItemFac.setVisibility(View.GONE);
        holder.binding.tvExpDate.setVisibility(View.GONE);

        holder.binding.ivCheckFoc.setVisibility(View.GONE);

        // Free lines (total price 0) get the free colour, paid FOC products the FOC colour and the
        // rest the normal colour; the promo branches below may then override this with the free
        // colour.
        if (product.getOrder().getTotalPrice() == 0)
            holder.binding.ivStatus.setBackgroundColor(freeColor);
        else {
            if (product.getProduct().isFoc())
                holder.binding.ivStatus.setBackgroundColor(focColor);
            else
                holder.binding.ivStatus.setBackgroundColor(normalColor);
        }
        // Paid promo lines take the free colour and show "Special Promo" without a default
        // discount, or the default discount percentage with one.
        if (product.getProduct().getPromoId() > 0 && product.getProduct().getDefaultDiscountPercent() == 0 && product.getOrder().getTotalPrice() > 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
            holder.binding.tvFocInfo.setText("Special Promo");
            holder.binding.ivCheckFoc.setVisibility(View.GONE);
        } else if (product.getProduct().getPromoId() > 0 && product.getProduct().getDefaultDiscountPercent() > 0 && product.getOrder().getTotalPrice() > 0) {
            holder.binding.ivStatus.setBackgroundColor(freeColor);
            holder.binding.tvFocInfo.setText(product.getProduct().getDefaultDiscountPercent() + " %");
            holder.binding.ivCheckFoc.setVisibility(View.GONE);
        } else if (product.getFocInfo() != null) {
            // Builds "maxBuy-freeQty,minBuy-discount%" followed by the free item's name on a new
            // line, e.g. "10-1,5-2%".
            String text = product.getFocInfo().getMaxBuyQtn() + "-" + product.getFocInfo().getFreeItemQtn() + ","
                    + product.getFocInfo().getMinBuyQtn() + "-" + product.getFocInfo().getDiscountPercent() + "%" + "\n"
                    + product.getFocInfo().getFreeItemName();

            holder.binding.tvFocInfo.setText(text);
            // The check icon is visible only while the FOC offer is unconfirmed; itemFactor resets
            // that confirmation after every quantity change.
            if (product.isFocConfirm()) {
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            } else if (!product.isFocConfirm() && product.getOrder() != null) {
                holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.tvFocInfo.setText(product.getProduct().getDefaultDiscountPercent() > 0 ? product.getProduct().getDefaultDiscountPercent() + " %" : "");
            holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
        }

        holder.binding.tvQuantity.setText(getQuantity(product));
        // Reads the holder's current adapter position instead of the bound position, since lines
        // may have moved or been removed after binding; NO_POSITION means the row is leaving the
        // list.
        holder.binding.imgAdd.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            if (items.get(pos).getProduct().getPromoId() > 0 && items.get(pos).getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                Bundle bundle = new Bundle();
                bundle.putInt("promoId", items.get(pos).getProduct().getPromoId());
                bundle.putInt("tag", items.get(pos).getOrder().getTagId());
                Navigation.findNavController(holder.itemView).navigate(R.id.navToPromotion, bundle);
            } else if (items.get(pos).getProduct().getPromoId() > 0 && items.get(pos).getProduct().getDefaultDiscountPercent() > 0 && isActive) {
                // Adds one minimum order step, e.g. quantity 12 with minOrderQty 6 becomes 18, and
                // a result above the country's maximum is refused with a toast.
                int qty = items.get(pos).getOrder().getQuantity() + items.get(pos).getProduct().getMinOrderQty();
                if (qty > User.getInstance().appCountry.getOrderMaxQty()) {
                    Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
                } else {
                    // Recalculates the line, then redraws the row and reports update with pos 0.
                    itemFactor(qty, items.get(pos));
                    notifyItemChanged(pos);
                    listener.onClick(Action.update, 0, items.get(pos));
                }
            } else if (items.get(pos).getOrder().getTotalPrice() > 0 && isActive) {
                int qty = items.get(pos).getOrder().getQuantity() + items.get(pos).getProduct().getMinOrderQty();
                if (qty > User.getInstance().appCountry.getOrderMaxQty()) {
                    Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
                } else {
                    itemFactor(qty, items.get(pos));
                    notifyItemChanged(pos);
                    listener.onClick(Action.update, 0, items.get(pos));
                }
            }
        });
        holder.binding.imgMinus.setOnClickListener(view -> {
            // These logs read the product captured at bind time, while the decisions below use the
            // line at the current position.
            Log.e("TestPromo", "onBind1: " + product.getProduct().getPromoId());
            Log.e("TestPromo", "onBind2: " + product.getProduct().getDefaultDiscountPercent());
            Log.e("TestPromo", "onBind3: " + isActive);
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            if (items.get(pos).getProduct().getPromoId() > 0 && items.get(pos).getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                Bundle bundle = new Bundle();
                bundle.putInt("promoId", items.get(pos).getProduct().getPromoId());
                bundle.putInt("tag", items.get(pos).getOrder().getTagId());
                Navigation.findNavController(holder.itemView).navigate(R.id.navToPromotion, bundle);
            } else if (items.get(pos).getProduct().getPromoId() > 0 && items.get(pos).getProduct().getDefaultDiscountPercent() > 0 && isActive
                    && items.get(pos).getOrder().getQuantity() > items.get(pos).getProduct().getMinOrderQty()) {
                itemFactor(items.get(pos).getOrder().getQuantity() - items.get(pos).getProduct().getMinOrderQty(), items.get(pos));
                orderVm.updateOrder(items.get(pos));
                notifyItemChanged(pos);
                listener.onClick(Action.update, 0, items.get(pos));
            } else if (holder.isReducible(items.get(pos))) {
                itemFactor(items.get(pos).getOrder().getQuantity() - items.get(pos).getProduct().getMinOrderQty(), items.get(pos));
                orderVm.updateOrder(items.get(pos));
                notifyItemChanged(pos);
                listener.onClick(Action.update, 0, items.get(pos));
            }


        });

        // Free lines refuse with a toast, promo lines without a default discount open the
        // promotion screen, and FOC lines are passed to the listener as itemView; any other line
        // ignores the tap.
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            if (items.get(pos).getOrder().getTotalPrice() == 0 && isActive)
                Utils.showToast(context, "You can not edit/delete this free item");
            else if (items.get(pos).getProduct().getPromoId() > 0 && items.get(pos).getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                Bundle bundle = new Bundle();
                bundle.putInt("promoId", items.get(pos).getProduct().getPromoId());
                bundle.putInt("tag", items.get(pos).getOrder().getTagId());
                Navigation.findNavController(holder.itemView).navigate(R.id.navToPromotion, bundle);
            } else if (items.get(pos).getProduct().isFoc() && isActive) {
                Log.e("TestPromo", "onBind4: ");
                listener.onClick(Action.itemView, pos, items.get(pos));
            }
        });
        // Same guards as the row tap, but a paid line opens the carton/piece dialog instead of
        // going to the listener.
        holder.binding.tvQuantity.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            if (items.get(pos).getOrder().getTotalPrice() == 0 && isActive) {
                Utils.showToast(context, "You can not edit/delete this free item");
            } else if (items.get(pos).getProduct().getPromoId() > 0 && items.get(pos).getProduct().getDefaultDiscountPercent() == 0 && isActive) {
                Bundle bundle = new Bundle();
                bundle.putInt("promoId", items.get(pos).getProduct().getPromoId());
                bundle.putInt("tag", items.get(pos).getOrder().getTagId());
                Navigation.findNavController(holder.itemView).navigate(R.id.navToPromotion, bundle);
            } else if (items.get(pos).getOrder().getTotalPrice() > 0 && isActive) {
                editQuantityNew(items.get(pos), pos);
            }

        });


    }

    /**
     * Splits the quantity into cartons and pieces with integer division and remainder, e.g. 27
     * with factor 12 → "2/3"; a line without an order shows "0".
     */
    String getQuantity(OrderProduct product) {
        if (product.getOrder() != null) {
            String qty = "";
            int cartons = product.getOrder().getQuantity() / product.getProduct().getItemFactor();
            int pieces = product.getOrder().getQuantity() % product.getProduct().getItemFactor();
            qty = String.valueOf(cartons);
            String qty2 = String.valueOf(pieces);
            Log.e("getQuantity", "getQuantity: " + qty + "/" + qty2);
            return qty + "/" + qty2;
        } else {
            return "0";
        }
    }

    /**
     * Formats the order's default discount, or gives an empty string when it is zero or negative.
     */
    private String getDefaultDiscount(OrderProduct product) {
        if (product.getOrder().getDefaultDisc() > 0) {
            return Utils.getPriceFormat(product.getOrder().getDefaultDisc());
        } else {
            return "";
        }
    }

    private String getAllDiscount(OrderProduct product) {
        Order order = product.getOrder();
        // Sums the default, special and promo discounts, e.g. 1.5 + 0 + 0.5 = 2.00, and shows 0
        // for a line without an order.
        return Utils.getPriceFormat(order != null ? order.getDefaultDisc() + order.getSpecialDisc() + order.getPromoDisc() : 0);
    }

    /**
     * Opens a non-cancelable dialog prefilled with the line's cartons and pieces. The new quantity
     * is cartons × item factor + pieces, and zero or anything above the country's maximum is
     * refused. This dialog has no minimum-step check, and it does not redraw the row; it only
     * tells the listener.
     */
    private void editQuantity(OrderProduct product, int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity_fractor);
        dialog.show();
        dialog.setCancelable(false);

        EditText edtCtnQty = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = dialog.findViewById(R.id.edtPcsQty);

        Button ok = dialog.findViewById(R.id.btnOk);
        Button cancel = dialog.findViewById(R.id.btnCancel);

        edtCtnQty.setText("" + product.getOrder().getCtn());
        edtPcsQty.setText("" + product.getOrder().getPcs());

        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            int ctn = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcs = Utils.parseInt(Utils.getText(edtPcsQty));
            int total = (ctn * product.getProduct().getItemFactor()) + pcs;
            if (total == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (total > User.getInstance().appCountry.getOrderMaxQty()) {
                Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
            } else {

                itemFactor(total, product);
                dialog.dismiss();
                listener.onClick(Action.update, pos, product);
            }
        });
    }

    /**
     * Same dialog as editQuantity, but the total must also be a multiple of minOrderQty. Checks
     * run in order: zero, then step, then country maximum.
     */
    private void editQuantityNew(OrderProduct product, int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity_fractor);
        dialog.show();
        dialog.setCancelable(false);

        EditText edtCtnQty = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = dialog.findViewById(R.id.edtPcsQty);

        Button ok = dialog.findViewById(R.id.btnOk);
        Button cancel = dialog.findViewById(R.id.btnCancel);

        edtCtnQty.setText("" + product.getOrder().getCtn());
        edtPcsQty.setText("" + product.getOrder().getPcs());

        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            int ctn = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcs = Utils.parseInt(Utils.getText(edtPcsQty));
            int total = (ctn * product.getProduct().getItemFactor()) + pcs;
            int minOrderQty = product.getProduct().getMinOrderQty();
            // The modulo runs before any check, so minOrderQty must be nonzero.
            int remainder = total % minOrderQty;

            if (total == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
            } else if (remainder != 0) {
                // Tells how many pieces reach the next step, e.g. factor 12, step 6, 1 carton + 3
                // pieces = 15 gives remainder 3, so "Please Add 3 pcs more".
                int rest = minOrderQty - remainder;
                Utils.showToast(context, "Please Add " + rest + " pcs more");
            } else if (total > User.getInstance().appCountry.getOrderMaxQty()) {
                Utils.showToast(context, "Can not add more than " + User.getInstance().appCountry.getOrderMaxQty() + " Qty !");
            } else {

                itemFactor(total, product);
                dialog.dismiss();
                listener.onClick(Action.update, pos, product);
            }
        });
    }

    private String getNetAmount(OrderProduct orderProduct) {
        // Net amount is price × quantity, shown as 0 for free lines even when they have a
        // quantity.
        double amount = orderProduct.getProduct().getPrice() * orderProduct.getOrder().getQuantity();
        return Utils.getPriceFormat(orderProduct.getOrder().getTotalPrice() == 0 ? 0 : amount);
    }

    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the row binding and a GestureDetector that reports to this holder; every gesture
     * callback here returns false or does nothing.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RowSelectedItemUaeBinding binding;
        GestureDetector mGesture;

        public Holder(RowSelectedItemUaeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);

        }


        /**
         * A FOC product cannot be reduced while a free line whose tagId equals its product id
         * exists. Otherwise the line must be paid with quantity above minOrderQty.
         */
        boolean isReducible(OrderProduct product) {
            if (!isActive) return false;
            if (product.getProduct().isFoc()) {
                for (OrderProduct orderProduct : items) {
                    if (orderProduct.getOrder() != null && orderProduct.getOrder().getTagId() == product.getProduct().getId() && orderProduct.getOrder().getTotalPrice() == 0) {
                        return false;
                    }
                }
            }
            // A paid line can drop only while its quantity is above one step, e.g. 12 with step 6
            // is reducible, 6 is not.
            return product.getOrder().getTotalPrice() > 0 && product.getOrder().getQuantity() > product.getProduct().getMinOrderQty();
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            return false;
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
    }

    /**
     * The single callback for all Actions; after restoreItem it receives update with pos 0 and a
     * null product.
     */
    public interface OnItemClickListener {
        void onClick(Action action, int pos, OrderProduct orderProduct);
    }


    /**
     * One removed line and the index to reinsert it at; a tied free line stores its paid line's
     * index.
     */
    static class DeletedItem {
        public int pos;
        public OrderProduct item;

        public DeletedItem(int pos, OrderProduct item) {
            this.pos = pos;
            this.item = item;
        }
    }

    // Splits the total quantity into cartons and pieces and recalculates price and default discount
    public void itemFactor(int total, OrderProduct product) {
        // Does nothing unless the line has a product with a positive item factor and an order.
        // Example: total 27, factor 12, price 2 → 2 cartons, 3 pieces, total price 54.
        if (product.getProduct() != null) {
            if (product.getProduct().getItemFactor() > 0) {
                if (product.getOrder() != null) {

                    int ctn = total / product.getProduct().getItemFactor();
                    int pcs = total % product.getProduct().getItemFactor();

                    product.getOrder().setCtn(ctn);
                    product.getOrder().setPcs(pcs);
                    product.getOrder().setQuantity(total);

                    product.getOrder().setTotalPrice(total * product.getProduct().getPrice());
                    // The default discount is taken from the OrderProduct's own getTotalPrice()
                    // times the default discount percentage.
                    double discount = (product.getTotalPrice() * product.getProduct().getDefaultDiscountPercent()) / 100;
                    product.getOrder().setDefaultDisc(discount);
                    // Any promo discount is cleared, and the FOC confirmation is reset so the
                    // check icon shows again.
                    product.getOrder().setPromoDisc(0);

                    product.setFocConfirm(false);
                }
            }

        }
    }

}
