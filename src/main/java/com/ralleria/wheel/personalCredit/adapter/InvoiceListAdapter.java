/*
 * Feeds a RecyclerView with site collection records, showing each one's site name, formatted due
 * amount and order code in an inflated row binding. The caller supplies the list through setItems
 * and a listener that receives the record behind a tapped row. getTotalDue sums the dues of
 * whatever list is current.
 */
package com.ralleria.wheel.personalCredit.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.DeliveryForeignInvoiceListBinding;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.Holder> {
    public interface OnItemClickListener {
        void onClick(SiteWiseCollectionDetailsData data);
    }

    private Context context;
    /**
     * Starts empty, so getItemCount and getTotalDue return 0 until setItems is first called.
     */
    private List<SiteWiseCollectionDetailsData> items = new ArrayList<>();
    private final OnItemClickListener listener;
    User user;

    public InvoiceListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SiteWiseCollectionDetailsData> items) {
        // Keeps the caller's list object itself, so later changes to it are seen here, but rows
        // only redraw after a notify call.
        this.items = items;
        notifyDataSetChanged();
    }


    public SiteWiseCollectionDetailsData getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        user = new User(context);
        return new Holder(DeliveryForeignInvoiceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SiteWiseCollectionDetailsData invoiceResponseItem = items.get(position);
        holder.binding.tvName.setText(invoiceResponseItem.getSiteName());
        holder.binding.tvTotalInvoiceAmount.setText(Utils.getPriceFormat(invoiceResponseItem.getDueAmount()));
        holder.binding.tvInvoice.setText(invoiceResponseItem.getOrderCode());
        // Binding runs again each time a row is recycled, so the click target is reset to the
        // record now shown.
        holder.onBind(invoiceResponseItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        GestureDetector mGesture;
        DeliveryForeignInvoiceListBinding binding;

        public Holder(DeliveryForeignInvoiceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(SiteWiseCollectionDetailsData invoiceResponseItem) {
            itemView.setOnClickListener(v -> {
                listener.onClick(invoiceResponseItem);
            });
        }
    }

    /**
     * Adds getDueAmount over every item in list order, e.g. dues of 120.5 and 79.5 give 200.0; an
     * empty list gives 0.
     */
    public double getTotalDue() {
        double totalDueAmount = 0;
        for (SiteWiseCollectionDetailsData data : items) {
            totalDueAmount += data.getDueAmount();
        }
        return totalDueAmount;
    }
}
