/*
 * Shows order products one per row and lets the user build a request by picking products and
 * setting carton and piece quantities. onBindViewHolder fills a row from an OrderProduct, then
 * Holder.onBind attaches the row's click handlers. Those handlers change the shared OrderProduct
 * objects (adding, changing or clearing their Order) and then ask the adapter to redraw.
 * insertOrder starts a one-carton order, itemFactor splits a total piece count into cartons and
 * pieces, and editQuantityNew feeds its dialog input through itemFactor.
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

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.databinding.RowOrderItemUaeBinding;
import com.ralleria.wheel.order.model.OrderProduct;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RequestProductsAdapter extends RecyclerView.Adapter<RequestProductsAdapter.Holder> {
    private List<OrderProduct> items = new ArrayList<>();
    private final Context context;

    private final int colorPromo;
    private final int colorFOC;
    private final int colorNormal;

    public RequestProductsAdapter(Context context) {
        this.context = context;
        colorPromo = context.getResources().getColor(R.color.productive);
        colorFOC = context.getResources().getColor(R.color.nonProductive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);
    }

    /**
     * The list is kept by reference, so changes the click handlers make to its OrderProduct
     * objects are also seen by whoever passed the list in.
     */
    public void setItems(List<OrderProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {

        OrderProduct op = items.get(position);

        holder.binding.textItemName.setText(op.getProduct().getName());

        holder.binding.textItemId.setText(op.getProduct().getSkuCode());

        // Shown as cartons/pieces through getQuantity, or "0/0" before an order exists.
        holder.binding.tvQuantity.setText(getQuantity(op));
        holder.binding.tvItemFactor.setText("Item factor "+op.getProduct().getItemFactor());
        holder.binding.tvRatePcs.setText(Utils.getPriceFormat((op.getProduct().getPrice())));
        // The carton rate is the piece price times the item factor, e.g. price 2.5 with factor 12
        // shows 30.
        holder.binding.tvRateCtn.setText(Utils.getPriceFormat((op.getProduct().getPrice()*op.getProduct().getItemFactor())));

        // A product with a short image name loads a remote image with a placeholder; an empty name
        // falls back to the bundled product drawable.
        if (!op.getProduct().getImgShort().isEmpty()) {
            Glide.with(context)
                    .load("https://product-images.example/" + op.getProduct().getImgShort())
                    .placeholder(R.drawable.attendance)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        } else {
            Glide.with(context)
                    .load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        }

        holder.binding.ivCheck.setVisibility(op.isPicked() ? View.VISIBLE : View.GONE);

        // This is only a default from the picked flag; the promo and FOC branches below may
        // replace it.
        holder.binding.ivCheckFoc.setVisibility(op.isPicked() ? View.VISIBLE : View.INVISIBLE);

        holder.binding.tvDefaultDiscount.setText(op.getProduct().getDefaultDiscountPercent()>0?op.getProduct().getDefaultDiscountPercent()+"%":"");
        // A promo product shows a fixed label and always hides the FOC check, whatever its FOC
        // data.
        if(op.getProduct().getPromoId()>0){
            holder.binding.tvFocInfo.setText("Special Promo");
            holder.binding.ivCheckFoc.setVisibility(View.GONE);

        }else {
            if (op.getFocInfo() != null) {
                // With max 10, free 1, min 5 and discount 3 this reads "10-1,5-3%", then the free
                // item name on the next line.
                String focInfo = op.getFocInfo().getMaxBuyQtn() + "-" + op.getFocInfo().getFreeItemQtn() + "," +
                        op.getFocInfo().getMinBuyQtn() + "-" + op.getFocInfo().getDiscountPercent() + "%\n" +
                        op.getFocInfo().getFreeItemName();
                holder.binding.tvFocInfo.setText(focInfo);
                // When FOC is unconfirmed and there is no order, neither branch runs and the check
                // keeps the visibility set above from the picked flag.
                if (op.isFocConfirm()) {
                    holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
                } else if (!op.isFocConfirm() && op.getOrder() != null) {
                    holder.binding.ivCheckFoc.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.tvFocInfo.setText("");
                holder.binding.ivCheckFoc.setVisibility(View.INVISIBLE);
            }
        }
        // Listeners are attached again on every bind because rows are recycled and must act on the
        // product now shown.
        holder.onBind(op);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowOrderItemUaeBinding binding = RowOrderItemUaeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }


    /**
     * Replaces any existing order with exactly one carton: quantity equals the item factor, with 1
     * carton and 0 pieces. For factor 12 and price 2.5 this gives quantity 12 and total 30. It
     * then marks the product picked and redraws only that row.
     */
    void insertOrder(OrderProduct op, int position) {
        Order order = new Order();

        int quantity = op.getProduct().getItemFactor();
        int pcsQty = 0;
        int ctnQty = 1;
        order.setPcs(pcsQty);
        order.setCtn(ctnQty);

        order.setQuantity(quantity);
        order.setTotalPrice(order.getQuantity() * op.getProduct().getPrice());
        order.setProductId(op.getProduct().getId());

        op.setProduct(op.getProduct());
        op.setOrder(order);
        op.setPicked(true);

        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        public RowOrderItemUaeBinding binding;

        public Holder(RowOrderItemUaeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(final OrderProduct op) {

            // The position is taken at bind time, and the handlers below use this value when they
            // redraw the row.
            final int position = getAdapterPosition();


            // The first tap creates a one-carton order; later taps add one piece. With factor 12,
            // quantity 12 becomes 13 and shows as 1/1.
            binding.imgAdd.setOnClickListener(view -> {

                if (op.getOrder() == null) {
                    insertOrder(op, position);
                } else {
                    int quantity = op.getOrder().getQuantity() + 1;
                    itemFactor(quantity, op);

                    notifyItemChanged(position);
                }
            });

            binding.imgMinus.setOnClickListener(view -> {

                // Minus stops at quantity 1 and never removes the order; only a row tap clears it.
                // Each step resets the promo discount and the FOC confirmation.
                if (op.getOrder() != null && op.getOrder().getQuantity() > 1) {
                    int quantity = op.getOrder().getQuantity() - 1;

                    op.getOrder().setQuantity(quantity);
                    op.getOrder().setTotalPrice(op.getProduct().getPrice() * quantity);
                    itemFactor(quantity, op);

                    op.setFocConfirm(false);
                    op.getOrder().setPromoDisc(0.0);

                    RequestProductsAdapter.this.notifyDataSetChanged();
                }
            });


            // A tap on a picked row drops its order. On an unpicked promo product it opens the
            // promotion screen with the promoId instead of ordering. Any other product gets a
            // one-carton order.
            binding.getRoot().setOnClickListener(v -> {

                if (op.isPicked()) {
                    op.setPicked(false);
                    op.setOrder(null);
                    RequestProductsAdapter.this.notifyDataSetChanged();
                } else {
                    if (op.getProduct().getPromoId()>0) {
                        Bundle b = new Bundle();
                        b.putInt("promoId", op.getProduct().getPromoId());
                        Navigation.findNavController(itemView).navigate(R.id.navToPromotion, b);
                    } else {
                        insertOrder(op, position);
                    }
                }

            });

            binding.ItemIcon.setOnClickListener(v -> {
                Gson gson = new Gson();
                Bundle b = new Bundle();
                b.putString("data", gson.toJson(op));

            });

            // An order is created first because editQuantityNew reads the order's carton and piece
            // values, so a new order opens the dialog at 1 and 0.
            binding.tvQuantity.setOnClickListener(v -> {
                if (op.getOrder() == null) {
                    insertOrder(op, position);
                }
                editQuantityNew(op, position);
            });
        }
    }

    /**
     * Sets the total quantity from a single field without splitting it into cartons and pieces; op
     * must already have an order.
     */
    private void editQuantity(OrderProduct op, int position) {
        Timber.e("HERE I AM");
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity);
        dialog.show();
        dialog.setCancelable(false);
        EditText edtQuantity = dialog.findViewById(R.id.edtQuantity);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        edtQuantity.setText(op.getOrder().getQuantity() + "");

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(v -> {
            int quantity = Utils.parseInt(edtQuantity.getText().toString());
            op.getOrder().setQuantity(quantity);
            op.getOrder().setTotalPrice(quantity * op.getProduct().getPrice());
            op.setFocConfirm(false);

            dialog.dismiss();
            RequestProductsAdapter.this.notifyDataSetChanged();
        });
    }
    /**
     * Opens a dialog that cannot be cancelled by tapping outside it. It edits cartons and pieces
     * separately and requires op to have an order.
     */
    private void editQuantityNew(OrderProduct op, int position) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_quantity_fractor);
        dialog.show();
        dialog.setCancelable(false);
        EditText edtCtnQty = dialog.findViewById(R.id.edtCtnQty);
        EditText edtPcsQty = dialog.findViewById(R.id.edtPcsQty);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        edtCtnQty.setText(op.getOrder().getCtn() + "");
        edtPcsQty.setText(op.getOrder().getPcs()+"");

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnOk.setOnClickListener(v -> {

            int ctnQty = Utils.parseInt(Utils.getText(edtCtnQty));
            int pcsQty = Utils.parseInt(Utils.getText(edtPcsQty));

            // The total is counted in pieces, e.g. 2 cartons at factor 12 plus 5 pieces gives 29,
            // which itemFactor stores as 2/5. Extra pieces are folded into cartons, so 0 cartons
            // and 15 pieces become 1/3.
            int quantity = (ctnQty*op.getProduct().getItemFactor())+pcsQty;

            // A zero total, or one above the country's order maximum, only shows a toast and
            // leaves the dialog open for correction.
            if(quantity==0){
                Utils.showToast(context,"Please Enter Valid Input !");
            }else if(quantity>User.getInstance().appCountry.getOrderMaxQty()){
                Utils.showToast(context, "Can not add more than "+User.getInstance().appCountry.getOrderMaxQty()+" Qty !");
            }else {

                itemFactor(quantity,op);

                dialog.dismiss();
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Does nothing when there is no product, when the factor is not positive (which also avoids
     * dividing by zero), or when there is no order. Otherwise it rewrites cartons, pieces,
     * quantity and total from the piece count, and clears the promo discount and FOC confirmation
     * because the quantity changed.
     */
    public void itemFactor(int quantity,OrderProduct op){
        if(op.getProduct()!=null && op.getProduct().getItemFactor()>0 && op.getOrder()!=null) {
            int ctn = quantity / op.getProduct().getItemFactor();
            int pcs = quantity % op.getProduct().getItemFactor();
            op.getOrder().setCtn(ctn);
            op.getOrder().setPcs(pcs);
            op.getOrder().setQuantity(quantity);
            op.getOrder().setTotalPrice(quantity * op.getProduct().getPrice());
            op.getOrder().setPromoDisc(0.0);
            op.setFocConfirm(false);
        }
    }
    /**
     * Returns cartons/pieces from the order, e.g. "2/5", or "0/0" when the product has no order.
     */
    String getQuantity(OrderProduct op){
        return op.getOrder()!=null ? op.getOrder().getCtn()+"/"+op.getOrder().getPcs() : "0/0";
    }

}
