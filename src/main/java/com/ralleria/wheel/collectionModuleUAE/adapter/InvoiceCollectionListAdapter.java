/*
 * Shows a list of site collection entries in a RecyclerView, one row per entry. The caller
 * supplies an OnItemClickListener at construction and later fills the rows with setItems. Each
 * bind fills the row from its entry and attaches a click handler that reports the row's current
 * position back to that listener. Entries of type 2 get a reduced row with only a pay amount,
 * while all others show invoice, collection and credit amounts.
 */
package com.ralleria.wheel.collectionModuleUAE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.InvoiceCollectionListBinding;

import java.util.ArrayList;
import java.util.List;

public class InvoiceCollectionListAdapter extends RecyclerView.Adapter<InvoiceCollectionListAdapter.Holder> {

    private final OnItemClickListener listener;
    private Context context;
    private List<SiteWiseCollectionDetailsData> items = new ArrayList<>();

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list
     * appear only after another notify call; every row is redrawn.
     */
    public void setItems(List<SiteWiseCollectionDetailsData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public InvoiceCollectionListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SiteWiseCollectionDetailsData getItem(int position) {
        return items.get(position);
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a fresh row binding without attaching it, because RecyclerView adds the row to
        // the parent itself; the parent's context is also kept in the context field.
        context = parent.getContext();
        InvoiceCollectionListBinding binding = InvoiceCollectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        SiteWiseCollectionDetailsData data = items.get(position);
        holder.binding.tvInvoiceCode.setText(data.getOrderCode());
        // Both branches set every visibility and label they touch, because a recycled holder may
        // still carry the layout from the other branch for its previous row.
        if (data.getType() == 2) {
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#fc855a"));
            holder.binding.txtInvoiceAmount.setVisibility(View.GONE);
            holder.binding.tvInvoice.setVisibility(View.GONE);
            holder.binding.tvPreCredit.setVisibility(View.GONE);
            holder.binding.txtCreditAmount.setVisibility(View.GONE);
            holder.binding.tvCollection.setText("Pay");
            holder.binding.txtCollectionAmount.setText(Utils.getPriceFormat(data.getDueAmount()));

        } else {
            holder.binding.txtInvoiceAmount.setVisibility(View.VISIBLE);
            holder.binding.tvInvoice.setVisibility(View.VISIBLE);
            holder.binding.tvPreCredit.setVisibility(View.VISIBLE);
            holder.binding.txtCreditAmount.setVisibility(View.VISIBLE);
            // Restores the label the layout held when the holder was built, undoing the "Pay" text
            // a type 2 row may have left on this recycled view.
            holder.binding.tvCollection.setText(holder.collectionLabel);
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3E9E26"));
            holder.binding.txtInvoiceAmount.setText(Utils.getPriceFormat(data.getDueAmount()));
            holder.binding.txtCollectionAmount.setText(Utils.getPriceFormat(data.getCollAmount()));
            holder.binding.txtCreditAmount.setText(Utils.getPriceFormat(data.getCredAmount()));

        }
        holder.onBind(data);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        InvoiceCollectionListBinding binding;
        /**
         * Captured once in the constructor, before any bind changes tvCollection, so it holds the
         * layout's original text.
         */
        private final CharSequence collectionLabel;

        public Holder(InvoiceCollectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.collectionLabel = binding.tvCollection.getText();

        }

        public void onBind(SiteWiseCollectionDetailsData data) {
            // The listener is reattached on every bind. A negative position means the holder is no
            // longer tied to an adapter row, so the click is dropped instead of passing an invalid
            // index.
            itemView.setOnClickListener(v -> {
                if (getBindingAdapterPosition() >= 0)
                    listener.onClick(v, getBindingAdapterPosition());
            });
        }
    }
}
