/*
 * Shows a list of SalesMan rows in a RecyclerView. setData swaps in a list and redraws every row.
 * onCreateViewHolder inflates a row binding and caches the status colours. onBindViewHolder fills
 * the row text, picks a colour from the productive value and wires two taps. A row tap goes to the
 * listener given at construction, and the call icon hands the mobile number to CallManager with
 * the Context kept from the first parent.
 */
package com.ralleria.wheel.dashboard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.databinding.RowDashboardSalesManBinding;

import java.util.ArrayList;
import java.util.List;

public class SrListRecyclerAdapter extends RecyclerView.Adapter<SrListRecyclerAdapter.Holder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called; after that it
     * is whatever list the caller passed.
     */
    List<SalesMan> salesManList = new ArrayList<>();
    private Context context;
    private int colorProductive, colorNonProductive, colorNonVisited;

    private OnItemClickListener itemClickListener;

    public SrListRecyclerAdapter(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Keeps the caller's list by reference and redraws every row. Later edits to that list appear
     * only after another notify call, and a null list would make getItemCount throw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<SalesMan> salesManList) {
        this.salesManList = salesManList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SrListRecyclerAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Status colours are resolved once, on the first view holder
        if (context == null) {
            context = parent.getContext();
            colorProductive = context.getResources().getColor(R.color.productive);
            colorNonProductive = context.getResources().getColor(R.color.nonProductive);
            colorNonVisited = context.getResources().getColor(R.color.nonVisited);
        }

        RowDashboardSalesManBinding binding = RowDashboardSalesManBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SrListRecyclerAdapter.Holder holder, int position) {
        SalesMan salesMan = salesManList.get(position);
        // Builds the title as the name followed by the role in parentheses; a null role is
        // concatenated as the text "null".
        holder.binding.tvName.setText(salesMan.getName() + " (" + salesMan.getRoleName() + ")");
        holder.binding.tvMDelivery.setText("M.D. " + Maths.format(salesMan.getMonthlyDelivery()));
        holder.binding.tvMOrder.setText("M.O. " + Maths.format(salesMan.getMonthlyOrder()));
        holder.binding.tvTarget.setText("T.A. " + Maths.format(salesMan.getTarget()));
        holder.binding.tvTOrder.setText("T.O. " + Maths.format(salesMan.getTotalOrder()));

        // Set again on every bind because holders are reused; the lambda captures this row's
        // SalesMan, so a recycled holder never reports an earlier row.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(salesMan));

        // The sign of productive picks the colour: 2 gives the productive colour, 0 the
        // non-productive one, and any negative value such as -1 the non-visited one. The same
        // colour goes on both the status view and the card.
        if (salesMan.getProductive() > 0) {
            holder.binding.ivStatus.setBackgroundColor(colorProductive);
            holder.binding.cardView.setCardBackgroundColor(colorProductive);
        } else if (salesMan.getProductive() == 0) {
            holder.binding.ivStatus.setBackgroundColor(colorNonProductive);
            holder.binding.cardView.setCardBackgroundColor(colorNonProductive);
        } else {
            holder.binding.ivStatus.setBackgroundColor(colorNonVisited);
            holder.binding.cardView.setCardBackgroundColor(colorNonVisited);
        }

        // Uses the Context saved in onCreateViewHolder, which comes from the first parent this
        // adapter saw.
        holder.binding.ivCall.setOnClickListener(v -> CallManager.show(context, salesMan.getMobile()));

    }

    @Override
    public int getItemCount() {
        return salesManList.size();
    }

    public interface OnItemClickListener {
        void onClick(SalesMan salesMan);
    }


    static class Holder extends RecyclerView.ViewHolder {
        RowDashboardSalesManBinding binding;

        public Holder(RowDashboardSalesManBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
