/*
 * Shows a list of SrInfoResponseItem rows in a RecyclerView, with one SrListOfManagerUnderBinding
 * per row showing name, code and mobile. The caller builds it with a click listener and then
 * pushes data through setItems, which replaces the list and redraws every row. Tapping the call
 * icon passes the row's mobile to CallManager.show. Tapping the row itself reports the item to the
 * listener.
 */
package com.ralleria.wheel.orderManagersModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.SrListOfManagerUnderBinding;
import com.ralleria.wheel.orderManagersModule.model.SrInfoResponseItem;

import java.util.ArrayList;
import java.util.List;

public class SrListOfManagerUnderAdapter extends RecyclerView.Adapter<SrListOfManagerUnderAdapter.Holder> {

    private Context context;
    private User user;
    private List<SrInfoResponseItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SrListOfManagerUnderAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.user = new User(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setItems(List<SrInfoResponseItem> items) {
        // Keeps the caller's list object itself rather than a copy. The list must not be null,
        // because getItemCount calls size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's context, which the call-icon
        // handler later passes to CallManager.show.
        context = parent.getContext();
        SrListOfManagerUnderBinding binding = SrListOfManagerUnderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SrInfoResponseItem item = items.get(position);

        // Concatenating with an empty string turns a null field into the text "null" instead of
        // throwing.
        holder.binding.tvName.setText("" + item.getSrName());
        holder.binding.tvCode.setText("" + item.getSrCode());
        holder.binding.tvMobile.setText("" + item.getSrMobile());

        holder.binding.ivCall.setOnClickListener(v -> {
            CallManager.show(context, item.getSrMobile());
        });

        holder.itemView.setOnClickListener(v -> {
            // Looks the item up again at click time by the position bound here, so the listener
            // gets whatever sits at that index when the row is tapped.
            onItemClickListener.onClick(items.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        SrListOfManagerUnderBinding binding;

        public Holder(SrListOfManagerUnderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(SrInfoResponseItem item);
    }

}
