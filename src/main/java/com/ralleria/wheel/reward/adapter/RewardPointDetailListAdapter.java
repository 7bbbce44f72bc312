/*
 * Lists reward point history entries and colors each row by whether it records earned or used
 * points. A row tap opens a read-only bottom sheet. The context and User are written into adapter
 * fields when a holder is created and read by every tap handler. The latest sheet is kept in one
 * shared field, reassigned on each tap.
 */
package com.ralleria.wheel.reward.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.RewardPointDetailsListItemBinding;
import com.ralleria.wheel.reward.object.RewardPoints;

import java.util.ArrayList;
import java.util.List;

public class RewardPointDetailListAdapter extends RecyclerView.Adapter<RewardPointDetailListAdapter.Holder> {
    private final OnItemClickListener listener;

    /**
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<RewardPoints> items = new ArrayList<>();
    private Context context;

    User user;
    String roundDigit;

    private BottomSheetDialog bottomSheetDialog;

    public RewardPointDetailListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the caller's list as given and redraws every row; a null list makes getItemCount throw.
     */
    public void setItems(List<RewardPoints> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public RewardPoints getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reassigned for each new holder from the same parent; later taps use the latest value.
        context = parent.getContext();
        user = new User(context);
        // For example, a rounding digit of 1 gives "%.1f".
        roundDigit = "%." + user.appCountry.getRoundDigit() + "f";
        RewardPointDetailsListItemBinding binding = RewardPointDetailsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RewardPoints item = items.get(position);
        // Only point type 1 is treated as earned; any other value, such as 0 or 2, takes the used
        // branch with a red marker and the use-point amount and name.
        if(item.getPointType()!=1){
            holder.binding.tvIdentify.setBackgroundResource(R.color.red);
            holder.binding.tvPoints.setText(item.getUsePoint() + " পয়েন্টস");
            holder.binding.tvTitleName.setText(item.getUsePointName());
        }else {
            // Earned rows show a green marker with the earn-point amount and name; the label text
            // is the number followed by fixed Bengali text.
            holder.binding.tvIdentify.setBackgroundResource(R.color.green);
            holder.binding.tvPoints.setText(item.getEarnPoint() + " পয়েন্টস");
            holder.binding.tvTitleName.setText(item.getEarnPointName());
        }


        // The date-time string is shown exactly as the entry holds it.
        holder.binding.tvDateTime.setText(item.getDateTime());

        // Installs the tap handler after the fields are set; the lambda captures this item so a
        // recycled holder shows its current entry.
        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RewardPointDetailsListItemBinding binding;
        GestureDetector mGesture;

        public Holder(RewardPointDetailsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        public void onBind(RewardPoints item) {
            itemView.setOnClickListener(view -> {

                bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
                // Inflated without a parent because the dialog hosts it through setContentView.
                View sheetView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.bottomsheetlayout, null);

                TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
                TextView tvPromotionalText = sheetView.findViewById(R.id.tvRewordPromotionalText);

                tvTitle.setText("রিওয়ার্ড অফার এর বিস্তারিত");
                tvPromotionalText.setText(item.getEarnPointName());

                // INVISIBLE keeps the layout's space while offering no action on history entries.
                sheetView.findViewById(R.id.btnConfirmation).setVisibility(View.INVISIBLE);

                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();

                // Close dismisses the sheet. Each tap builds a new one.
                sheetView.findViewById(R.id.ivClose).setOnClickListener(v -> bottomSheetDialog.dismiss());

            });
        }

        /**
         * All gesture callbacks return false or do nothing, so no event is consumed.
         */
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }
    }

    /**
     * Callback receiving the tapped view and its position; an instance is stored in listener.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
