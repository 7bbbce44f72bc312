/*
 * Binds a list of LeaderProfile entries into RecyclerView rows that show the name, staff id with
 * zone, position and a circular profile picture loaded with Glide. setItems replaces the whole
 * list and redraws every row. The click listener is given at construction, and getItem maps a
 * position back to its profile.
 */
package com.ralleria.wheel.leaderBoard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.databinding.LeaderProfileListItemBinding;
import com.ralleria.wheel.leaderBoard.model.LeaderProfile;

import java.util.ArrayList;
import java.util.List;

public class LeaderProfileItemAdapter extends RecyclerView.Adapter<LeaderProfileItemAdapter.Holder> {
    private List<LeaderProfile> items = new ArrayList<>();
    private Context context;

    /**
     * The colours are resolved from resources in onCreateViewHolder, because that is the first
     * point where a Context is available. They are read once, while freeColor is still 0.
     */
    private int freeColor, focColor, normalColor;
    private final OnItemClickListener listener;

    public LeaderProfileItemAdapter(OnItemClickListener listener) {

        this.listener = listener;
    }

    public void setItems(List<LeaderProfile> items) {
        // The caller's list itself is kept, not copied, and every row is redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    public LeaderProfile getItem(int item) {
        return items.get(item);
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is stored for Glide in onBindViewHolder, which therefore relies on at least
        // one view having been created first.
        context = parent.getContext();
        if (freeColor == 0) {
            freeColor = ContextCompat.getColor(context, R.color.free);
            focColor = ContextCompat.getColor(context, R.color.foc);
            normalColor = ContextCompat.getColor(context, R.color.normal);


        }
        com.ralleria.wheel.databinding.LeaderProfileListItemBinding binding = LeaderProfileListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LeaderProfile item = items.get(position);
        holder.binding.tvProfileName.setText(item.getName());
        // Staff id and zone are joined with " /", so 1024 and North become "1024 /North". The
        // numeric position is shown as text.
        holder.binding.tvStaffId.setText(item.getStaffId()+" /"+item.getZone());
        holder.binding.ivStatus.setText(""+item.getPosition());
        // A non-empty image name is appended to the media base address and loaded with the default
        // profile drawable as a placeholder. A null or empty name loads that drawable directly, so
        // a recycled row never keeps the previous person's picture.
        if(item.getImage() !=null && !item.getImage().isEmpty()) {
                    Glide.with(context)
                    .load("https://media.example/"+item.getImage())
                    .placeholder(R.drawable.profile)
                    .circleCrop()
                    .into(holder.binding.ivProfileImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.profile)
                    .circleCrop()
                    .into(holder.binding.ivProfileImage);
        }

        holder.onBind(item);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The handler receives the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);

    }

    public class Holder extends RecyclerView.ViewHolder  {

        LeaderProfileListItemBinding binding;

        public Holder(LeaderProfileListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void onBind(LeaderProfile item) {

        }

    }
}
