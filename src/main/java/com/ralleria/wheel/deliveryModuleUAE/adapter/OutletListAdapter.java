/*
 * Lists a trip's outlets in a RecyclerView, showing name, code, distance in metres and a Cash or
 * Credit label, and colours the status bar and card by delivery status. The host supplies a
 * listener and replaces the list through setItems. getItems and getItem return data from the same
 * list the rows are drawn from. Taps on a row or on its map icon call the listener with the bound
 * outlet and the tapped view, so the host tells the two apart by the view.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.DeliveryForeignSiteListBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList;

import java.util.ArrayList;
import java.util.List;

public class OutletListAdapter extends RecyclerView.Adapter<OutletListAdapter.Holder> {
    private List<DmTripWiseSROutletInfoList> items = new ArrayList<>();
    private final OnItemClickListener listener;
    private Context context;
    User user;
    public OutletListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Holds the caller's list directly and redraws all rows; later changes to that list show only
     * after another notify call.
     */
    public void setItems(List<DmTripWiseSROutletInfoList> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public DmTripWiseSROutletInfoList getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<DmTripWiseSROutletInfoList> getItems() {
        return items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = (parent.getContext());
        user = User.getInstance();
        DeliveryForeignSiteListBinding binding = DeliveryForeignSiteListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DmTripWiseSROutletInfoList item = items.get(position);

        holder.binding.tvName.setText(item.getSiteName());
        holder.binding.tvCode.setText(item.getSiteCode());
        // The distance goes through Utils.getDigitFigure with 0 as its second argument and gets a
        // metres suffix.
        holder.binding.tvDistance.setText("" + Utils.getDigitFigure(item.getDistance(),0)+" M");
        // Party type 1 reads Cash; every other value, including 0, reads Credit.
        holder.binding.tvTotal.setText(item.getPartyType()==1 ? "Cash" : "Credit");

        // Statuses 0 and 11 pick the normal and delivered colours. Status 38 is tested separately
        // below and sets the cancel colour on both the bar and the card.
        if(item.getDeliveryStatus()== 0){
            holder.binding.ivStatus.setBackgroundColor(ContextCompat.getColor(holder.binding.ivStatus.getContext(), R.color.color_site_normal));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.ivStatus.getContext(), R.color.color_site_normal));
        }else if (item.getDeliveryStatus() == 11){
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3E9E26"));
            holder.binding.ivStatus.setBackgroundColor(ContextCompat.getColor(holder.binding.ivStatus.getContext(), R.color.color_site_delivered));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.ivStatus.getContext(), R.color.green));
        }
        if(item.getDeliveryStatus()== 38){
            holder.binding.ivStatus.setBackgroundColor(ContextCompat.getColor(holder.binding.ivStatus.getContext(), R.color.color_site_cancel));
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.ivStatus.getContext(), R.color.color_site_cancel));
        }

        holder.onBind(item);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implements the gesture callbacks, each returning false or doing nothing, so a detector built
     * on this holder consumes no events.
     */
    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        DeliveryForeignSiteListBinding binding;

        GestureDetector mGesture;

        public Holder(DeliveryForeignSiteListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }


    /**
     * The item is captured when the row is bound, so the listener gets this row's outlet object
     * rather than a position.
     */
    public void onBind(final DmTripWiseSROutletInfoList item) {

        itemView.setOnClickListener(v -> {
            // Skips taps while the row has no binding adapter position (the value is -1), as
            // happens during removal.
            if(getBindingAdapterPosition()>=0)
                listener.onClick(item, v);
        });
        binding.imgMap.setOnClickListener(view -> listener.onClick(item, view));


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
        void onClick(DmTripWiseSROutletInfoList item, View view);

    }
}
