/*
 * Lists the sales representatives of a trip with name and staff id, and shows a call button only
 * for those with a mobile number. A row tap passes only the view and adapter position to the host,
 * which can get the row back through getItem.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.DeliveryForeignSrListBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList;

import java.util.ArrayList;
import java.util.List;

public class SrListAdapter extends RecyclerView.Adapter<SrListAdapter.Holder> {
    private List<DmTripWiseSROutletInfoList> items = new ArrayList<>();
    private Context context;
    User user;
    private final OnItemClickListener listener;

    public SrListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The given list is kept as is, not copied, and every row is redrawn.
     */
    public void setItems(List<DmTripWiseSROutletInfoList> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public DmTripWiseSROutletInfoList getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        user = new User(context);
        DeliveryForeignSrListBinding binding = DeliveryForeignSrListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DmTripWiseSROutletInfoList item = items.get(position);
        holder.binding.tvName.setText(item.getEmpName());
        holder.binding.tvCode.setText(item.getStaffId());
        // Address and distance are cleared on every bind, so recycled views never show text from
        // an earlier row.
        holder.binding.tvAddress.setText("");
        holder.binding.tvDistance.setText("");

        // An empty mobile hides the call icon. A listener set on an earlier bind stays attached
        // but cannot be reached while the icon is hidden.
        if (item.getEmpMobile().isEmpty()) {
            holder.binding.ivCall.setVisibility(View.GONE);
        } else {
            holder.binding.ivCall.setVisibility(View.VISIBLE);
            holder.binding.ivCall.setOnClickListener(view -> {
                CallManager.show(context, item.getEmpMobile());
            });
        }

        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        DeliveryForeignSrListBinding binding;
        GestureDetector mGesture;

        public Holder(DeliveryForeignSrListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        public void onBind(DmTripWiseSROutletInfoList item) {
            // A negative position means the holder is not bound to an adapter row, for example
            // while it is being removed, so such taps are ignored.
            itemView.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0) {
                    listener.onClick(view, getAdapterPosition());
                }
            });
        }

        /**
         * All gesture callbacks return false or do nothing, so the detector consumes no touch
         * events.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }

    /**
     * Only the position is passed; the host looks the row up through getItem.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
