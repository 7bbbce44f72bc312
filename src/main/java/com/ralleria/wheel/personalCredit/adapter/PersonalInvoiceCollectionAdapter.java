/*
 * Shows invoices in a RecyclerView where tapping a row toggles that invoice's selected flag, tints
 * its card green while selected and white otherwise, and then tells the caller which position was
 * tapped. The selection lives on the items themselves, so getSelectedList and getSelectionSize
 * rescan the whole list on every call rather than keeping a count.
 */
package com.ralleria.wheel.personalCredit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.InvoiceCollectionListBinding;
import com.ralleria.wheel.personalCredit.model.InvoiceResponse;

import java.util.ArrayList;
import java.util.List;

public class PersonalInvoiceCollectionAdapter extends RecyclerView.Adapter<PersonalInvoiceCollectionAdapter.Holder> {
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private Context context;
    /**
     * Starts empty, so no rows show until setItems is called; setItems keeps the caller's list
     * object itself.
     */
    private List<InvoiceResponse.InvoiceResponseItem> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public PersonalInvoiceCollectionAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<InvoiceResponse.InvoiceResponseItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public InvoiceResponse.InvoiceResponseItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached here because onBindViewHolder needs it to resolve the card colours; RecyclerView
        // creates a holder before it binds one, so it is set by then.
        context = parent.getContext();
        return new Holder(InvoiceCollectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InvoiceResponse.InvoiceResponseItem invoiceResponseItem = items.get(position);
        holder.binding.tvInvoiceCode.setText(invoiceResponseItem.getOrdmOrnm());

        Log.e("SELECTED", "onBindViewHolder: "+invoiceResponseItem.isSelected());
        // The colour is set in both branches because holders are recycled: without the else, a
        // card left green by a selected item would stay green for an unselected one.
        if (invoiceResponseItem.isSelected()){
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.fmsGrassGreen));
        }else {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
        holder.binding.txtInvoiceAmount.setVisibility(View.VISIBLE);
        holder.binding.tvInvoice.setVisibility(View.VISIBLE);
        holder.binding.tvPreCredit.setVisibility(View.VISIBLE);
        holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3E9E26"));
        holder.binding.txtInvoiceAmount.setText(Utils.getPriceFormat(invoiceResponseItem.getSaprAmnt()));
        holder.binding.txtCollectionAmount.setText(Utils.getPriceFormat(invoiceResponseItem.getCollAmount()));
        holder.binding.txtCreditAmount.setText(Utils.getPriceFormat(invoiceResponseItem.getSaprAmnt()));

        holder.onBind(invoiceResponseItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        InvoiceCollectionListBinding binding;

        public Holder(InvoiceCollectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(InvoiceResponse.InvoiceResponseItem invoiceResponseItem) {
            itemView.setOnClickListener(v -> {

                // The item is looked up by the holder's current adapter position on each tap.
                if (items.get(getBindingAdapterPosition()).isSelected()) {
                    items.get(getBindingAdapterPosition()).setSelected(false);
                } else {
                    items.get(getBindingAdapterPosition()).setSelected(true);
                }

                // Read before the full refresh below, while the holder still reports the tapped
                // row.
                int position = getBindingAdapterPosition();
                // Redraws every row so the tapped card picks up its new colour through
                // onBindViewHolder.
                notifyDataSetChanged();
                listener.onClick(v, position);
            });
        }
    }

    public int getSelectionSize() {
        return getSelectedList().size();
    }

    public List<InvoiceResponse.InvoiceResponseItem> getSelectedList() {
        // Builds a new list in item order on each call, holding the same item objects, so changing
        // their flags later also changes the adapter's state; with nothing selected it returns an
        // empty list.
        List<InvoiceResponse.InvoiceResponseItem> selectedItems = new ArrayList<>();
        for (InvoiceResponse.InvoiceResponseItem item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        Log.e("selectedItems", "getSelectedList: "+ new Gson().toJson(selectedItems) );
        return selectedItems;
    }
}
