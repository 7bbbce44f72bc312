/*
 * Shows search results as RecyclerView rows, each with a code, a name, an address, a type name and
 * a call icon, and reports clicks through OnItemClickListener. A tap on the row and a tap on the
 * icon both call the same onClick with the row and the id of the tapped view, so the listener
 * tells the two apart by that id.
 */
package com.ralleria.wheel.search;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.businessObject.SearchRow;
import com.ralleria.wheel.databinding.RowOutletBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder>{

    List<SearchRow> list = new ArrayList<>();
    OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onClick(SearchRow row, int id);
    }

    public SearchAdapter(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the given list object itself rather than a copy, and has every row redrawn.
     */
    public void setList(List<SearchRow> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowOutletBinding binding = RowOutletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchRow myOrderRow = list.get(position);
        holder.binding.tvCode.setText(myOrderRow.getTrnCode());
        holder.binding.tvAddress.setText(myOrderRow.getAddress());
        holder.binding.tvName.setText(myOrderRow.getTrnName());
        // The type name is shown in the view named tvDistance.
        holder.binding.tvDistance.setText(myOrderRow.getTypeName());
        Log.e("SEARCH2", "role_id: " + myOrderRow.getTypeId());

        // The call icon is shown only when the row has a mobile number.
        if (myOrderRow.getMobile().isEmpty()) {
            holder.binding.ivCall.setVisibility(View.GONE);
        } else {
            holder.binding.ivCall.setVisibility(View.VISIBLE);
        }
        // position is fixed when the row is bound, and setList causes the rows to be bound again,
        // which keeps it matched to the current list.
        holder.binding.ivCall.setOnClickListener(v -> clickListener.onClick(list.get(position), v.getId()));

        holder.itemView.setOnClickListener(v -> clickListener.onClick(list.get(position), v.getId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        RowOutletBinding binding;

        public Holder(@NonNull RowOutletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
