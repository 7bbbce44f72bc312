/*
 * Shows products in a RecyclerView with name, SKU code, stock split into cartons and pieces,
 * formatted price and item factor. The host passes a listener at construction and replaces the
 * list through setItems. A row tap calls the listener with the tapped view and the row's adapter
 * position, and the host can read the product back through getItem.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.RowProductBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList;
import com.ralleria.wheel.order.model.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {
    private List<Product> items = new ArrayList<>();
    private final OnItemClickListener listener;
    private Context context;
    User user;
    public ProductsAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Keeps the passed list by reference and redraws all rows; the list must not be null.
     */
    public void setItems(List<Product> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public Product getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = (parent.getContext());
        user = new User(context);
        RowProductBinding binding = RowProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Product product = items.get(position);

        holder.binding.textItemName.setText(product.getName());
        holder.binding.textItemId.setText(product.getSkuCode());
        holder.binding.tvQuantity.setText(getQty(product));
        holder.binding.tvRate.setText(Utils.getPriceFormat(product.getPrice()));
        holder.binding.tvFocInfo.setText(product.getItemFactor()+"");
        // Holder.onBind ignores its argument, so passing null here only wires the click listener.
        holder.onBind(null);

    }
    /**
     * Splits stock pieces into full cartons and leftover pieces, using the item factor as pieces
     * per carton; e.g. stock 25 with factor 12 gives "2 ctn 1 pcs". With integer values, a factor
     * of 0 throws ArithmeticException.
     */
    private String getQty(Product product){
        return (product.getStockQty()/product.getItemFactor()) +" ctn "+(product.getStockQty()%product.getItemFactor()) +" pcs";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * All gesture callbacks return false or do nothing, so the detector built in the constructor
     * consumes no events.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RowProductBinding binding;

        GestureDetector mGesture;

        public Holder(RowProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }


        public void onBind(DmTripWiseSROutletInfoList item) {

            itemView.setOnClickListener(v -> {
                // Ignores taps while the row has no adapter position (-1), and reads the position
                // at tap time, so moved rows report where they are now.
                if(getAdapterPosition()>=0)
                    listener.onClick(v, getAdapterPosition());
            });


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
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float xx, float distanceX) {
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

    public interface OnItemClickListener {
        void onClick(View view, int i);
    }
}
