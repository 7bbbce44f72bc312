/*
 * Lists per-item trip stock. A row of type 1 shows both trip stock and current stock on the status
 * view's own layout background. Any other type hides the trip stock, shows received stock, and
 * paints the status view with a fixed color. Each holder saves the inflated background's constant
 * state once, so a recycled row that returns to type 1 gets a fresh copy instead of keeping the
 * fixed color. Row taps are handled but do nothing.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.DeliveryItemWiseTripListBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.DmItemWiseTripDetails;

import java.util.ArrayList;
import java.util.List;

public class DmItemWiseTripDetailsListAdapter extends RecyclerView.Adapter<DmItemWiseTripDetailsListAdapter.Holder> {
    private Context context;
    private List<DmItemWiseTripDetails> items = new ArrayList<>();
    private final OnItemClickListener listener;
    User user;

    public DmItemWiseTripDetailsListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list and redraws every row. The list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setItems(List<DmItemWiseTripDetails> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public DmItemWiseTripDetails getItem(int position) {
        return items.get(position);
    }

    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        user = new User(context);
        DeliveryItemWiseTripListBinding  binding = DeliveryItemWiseTripListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DmItemWiseTripDetails item = items.get(position);


        holder.binding.tvName.setText(item.getItemName());

        // Any type other than 1, including 0 and negative values, takes this received-stock
        // layout.
        if (item.getType() != 1){
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#F9522D"));
            holder.binding.tvTripStock.setVisibility(View.GONE);
            holder.binding.tvCurrentStock.setText("Received Stock: " +item.getAvailableQty());
        }
        else{
            // setBackgroundColor in the other branch replaces the view's background. Building a
            // new drawable from the saved state brings back the layout's look, and a null state
            // leaves the view with no background.
            holder.binding.ivStatus.setBackground(holder.statusBackground == null ? null : holder.statusBackground.newDrawable());
            holder.binding.tvTripStock.setVisibility(View.VISIBLE);
            holder.binding.tvTripStock.setText("Trip Stock: " +item.getInventoryQty());
            holder.binding.tvCurrentStock.setText("Current Stock: " +item.getAvailableQty());
        }

        holder.onBind(item);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {

        DeliveryItemWiseTripListBinding binding;
        GestureDetector mGesture;
        /**
         * Taken from the background as inflated, before any bind has recolored it. It stays null
         * when the layout gives the view no background.
         */
        Drawable.ConstantState statusBackground;

        public Holder(DeliveryItemWiseTripListBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            Drawable background = binding.ivStatus.getBackground();
            statusBackground = background == null ? null : background.getConstantState();
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        public void onBind(DmItemWiseTripDetails item) {

            // An empty listener still makes the row clickable, but a tap has no effect.
            itemView.setOnClickListener(view -> {});

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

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

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    }

}
