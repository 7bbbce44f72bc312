/*
 * Lists site-wise order summaries in a RecyclerView and passes the tapped row's details to
 * OnItemClickListener. Each row shows date, site, status, order number and amount. Order type 2 is
 * labelled Return and any other type Order. The status colour marks type 1 apart from all other
 * types.
 */
package com.ralleria.wheel.orderUAE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.databinding.RowOutletWiseSalesOrderBinding;
import com.ralleria.wheel.orderUAE.model.SiteWiseOrderDetails;

import java.util.ArrayList;
import java.util.List;

public class SiteWiseOrderAdapter extends RecyclerView.Adapter<SiteWiseOrderAdapter.ViewHolder> {
    private Context context;
    private List<SiteWiseOrderDetails> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public SiteWiseOrderAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SiteWiseOrderDetails> items) {
        // Keeps the given list itself and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RowOutletWiseSalesOrderBinding binding = RowOutletWiseSalesOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SiteWiseOrderDetails details = items.get(position);
        holder.binding.txtDate.setText(details.getOrdmDate());
        holder.binding.txtSiteName.setText(details.getSiteName());
        holder.binding.txtStatus.setText(details.getStatus());
        holder.binding.txtAmount.setText(details.getOrdmAmt() + "");
        holder.binding.txtOrderId.setText(details.getOrdmOrnm());
        // The invoice amount field shows the same order amount as the amount field.
        holder.binding.txtInvAmount.setText(details.getOrdmAmt() + "");
        holder.binding.txtOrderType.setText(details.getTypeOrder() == 2 ? "Return" : "Order");
        // The colour test is type != 1, not type == 2, so an unknown type such as 3 reads "Order"
        // but gets the same colour as a return.
        if (details.getTypeOrder() != 1) {
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#ED1B24"));
        } else {
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3E9E26"));
        }
        // The click listener is set again on every bind, so a recycled row reports the details it
        // currently shows.
        holder.onBind(details);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowOutletWiseSalesOrderBinding binding;

        public ViewHolder(RowOutletWiseSalesOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(SiteWiseOrderDetails order) {
            binding.getRoot().setOnClickListener(v -> {
                listener.onClick(order);
            });
        }
    }


    /**
     * Called with the details of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(SiteWiseOrderDetails order);
    }
}
