/*
 * Lists reward offers by their master name. A row tap opens a read-only bottom sheet showing that
 * name, with its confirmation button hidden. Context and User are written into adapter fields when
 * holders are created, and the tap handler reads the context from there. The latest sheet is kept
 * in one shared field.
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
import com.ralleria.wheel.databinding.RewardOffterListItemBinding;
import com.ralleria.wheel.reward.model.RewardOffer;

import java.util.ArrayList;
import java.util.List;

public class RewardItemOfferListAdapter extends RecyclerView.Adapter<RewardItemOfferListAdapter.Holder> {
    private final OnItemClickListener listener;

    /**
     * Starts empty so getItemCount is 0 until setItems; passing null to setItems makes
     * getItemCount throw NullPointerException.
     */
    private List<RewardOffer> items = new ArrayList<>();
    private Context context;

    User user;
    String roundDigit;

    private BottomSheetDialog bottomSheetDialog;

    public RewardItemOfferListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list itself and redraws all rows.
     */
    public void setItems(List<RewardOffer> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public RewardOffer getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten for each new holder; every holder's tap handler uses the latest value.
        context = parent.getContext();
        user = new User(context);
        // For example, a rounding digit of 3 yields "%.3f".
        roundDigit = "%." + user.appCountry.getRoundDigit() + "f";
        RewardOffterListItemBinding binding = RewardOffterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RewardOffer item = items.get(position);
        // Only the master name is bound directly; all other behavior comes from onBind.
        holder.binding.tvRewardName.setText(item.getKpiMasterName());

        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class Holder extends RecyclerView.ViewHolder implements GestureDetector.OnGestureListener {
        RewardOffterListItemBinding binding;
        GestureDetector mGesture;

        public Holder(RewardOffterListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            mGesture = new GestureDetector(binding.getRoot().getContext(), this);
        }

        /**
         * Rebinding a recycled holder replaces its click listener, so the sheet always shows the
         * currently bound offer.
         */
        public void onBind(RewardOffer item) {
            itemView.setOnClickListener(view -> {

                bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
                // Inflated with no parent because the dialog becomes its container in
                // setContentView.
                View sheetView = LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.bottomsheetlayout, null);

                TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
                TextView tvPromotionalText = sheetView.findViewById(R.id.tvRewordPromotionalText);

                tvTitle.setText("রিওয়ার্ড অফার এর বিস্তারিত");
                tvPromotionalText.setText(item.getKpiMasterName());

                // Hidden because offers are shown for reading only; INVISIBLE keeps the layout's
                // space.
                sheetView.findViewById(R.id.btnConfirmation).setVisibility(View.INVISIBLE);

                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();

                // Close dismisses the sheet. Each row tap creates a new dialog.
                sheetView.findViewById(R.id.ivClose).setOnClickListener(v -> bottomSheetDialog.dismiss());

            });
        }

        /**
         * All gesture callbacks return false or do nothing, leaving every event unconsumed.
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
     * Callback carrying the tapped view and its position, stored in listener.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
