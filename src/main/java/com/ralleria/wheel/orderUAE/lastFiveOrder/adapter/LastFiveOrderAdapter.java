/*
 * Shows a site's recent orders, one row per record, with date, site name, status, SR info, order
 * id and amount. setItems stores the given list and redraws the whole list. Tapping a row passes
 * that row's record to the OnItemClickListener given at construction.
 */
package com.ralleria.wheel.orderUAE.lastFiveOrder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.databinding.RowOutletWiseSalesOrderLastFiveBinding;
import com.ralleria.wheel.orderUAE.lastFiveOrder.model.LastFiveOrderResponse;

import java.util.ArrayList;
import java.util.List;

public class LastFiveOrderAdapter extends RecyclerView.Adapter<LastFiveOrderAdapter.ViewHolder> {
    private List<LastFiveOrderResponse.ReceiveData> items = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder; it stays null until the first row is created.
     */
    private Context context;

    private final OnItemClickListener listener;



    public LastFiveOrderAdapter(OnItemClickListener listener) {


        this.listener = listener;
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear on the next
     * redraw. The list must be non-null, because getItemCount calls size() on it.
     */
    public void setItems(List<LastFiveOrderResponse.ReceiveData> items){
        this.items=items;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(RowOutletWiseSalesOrderLastFiveBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LastFiveOrderResponse.ReceiveData item =  items.get(position);



        holder.binding.txtDate.setText(item.getDate());
        holder.binding.txtSiteName.setText(item.getSiteName());
        holder.binding.txtStatus.setText(item.getStatus());
        // The empty-string concatenation turns the value into its text form before setText.
        holder.binding.txtSrName.setText(""+item.getSrInfo());
        holder.binding.txtAmount.setText(""+item.getORDERAMT());
        holder.binding.txtOrderId.setText(item.getOrdmOrnm());
        // The invoice amount field is filled from the same ORDERAMT value as the order amount.
        holder.binding.txtInvAmount.setText(""+item.getORDERAMT());
        // The order type view is always hidden in this list.
        holder.binding.txtOrderType.setVisibility(View.GONE);



        holder.onBind(item);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowOutletWiseSalesOrderLastFiveBinding binding;

        public ViewHolder( RowOutletWiseSalesOrderLastFiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener is re-attached on each bind, so a recycled holder reports the record it was
         * last bound to.
         */
        public void onBind(LastFiveOrderResponse.ReceiveData item) {
            binding.getRoot().setOnClickListener(v -> {
                listener.onClick(item);
            });
        }



    }

    /**
     * Receives the tapped record.
     */
    public interface OnItemClickListener {
        void onClick(LastFiveOrderResponse.ReceiveData item);
    }
}
