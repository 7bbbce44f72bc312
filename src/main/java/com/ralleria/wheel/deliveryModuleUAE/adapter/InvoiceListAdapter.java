/*
 * Shows site-wise orders as RecyclerView rows, each with site name, item count, payable amount and
 * order id, plus a colour and label chosen from the order's type and status. The host passes a
 * listener at construction and replaces the whole list through setItems. Each bound row reports
 * taps and long presses with the row's adapter position and a long-click flag. The host can then
 * read that row's data back through getItem.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.DeliveryForeignInvoiceListBinding;
import com.ralleria.wheel.deliveryModuleUAE.model.DmSiteWiseOrderDetailList;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.Holder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call.
     */
    private List<DmSiteWiseOrderDetailList> items = new ArrayList<>();
    private final OnItemClickListener listener;
    private Context context;
    User user;
    public InvoiceListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Keeps the given list itself rather than a copy and redraws every row; the list must not be
     * null, since getItemCount calls size on it.
     */
    public void setItems(List<DmSiteWiseOrderDetailList> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public DmSiteWiseOrderDetailList getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = (parent.getContext());
        user = new User(context);
        DeliveryForeignInvoiceListBinding binding = DeliveryForeignInvoiceListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DmSiteWiseOrderDetailList item = items.get(position);

        holder.binding.tvName.setText(item.getSiteName());
        holder.binding.tvTotalItem.setText("Total Item: "+item.getOrderLists().size());
        holder.binding.tvTotalInvoiceAmount.setText(Utils.getPriceFormat(item.getTotalPayableAmount()));
        holder.binding.tvInvoice.setText(item.getOrderId());

        // Any type other than 1 is shown as a return, so type 2 and any other value share the red
        // bar and the Return label.
        if(item.getType()!=1)
        {
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#ED1B24"));
            holder.binding.tvOrderType.setText("Return");
            holder.binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(holder.binding.tvOrderType.getContext(), R.color.color_grv));

        }else{
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3E9E26"));
            holder.binding.tvOrderType.setText("Order");
            holder.binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(holder.binding.tvOrderType.getContext(), R.color.color_order));

        }
        // The check mark needs both type and status to match: type 1 with status "D", or type 2
        // with status "11"; status must not be null. Otherwise the background is reset to 0, so a
        // recycled row does not keep an earlier row's check mark.
        if((item.getType()==1 && item.getStatus().equals("D")) ||(( item.getType()==2 && item.getStatus().equals("11")))) {
            holder.binding.ivDeliveryStatus.setBackgroundResource(R.drawable.ic_check_box_clicked);
        }else {
            holder.binding.ivDeliveryStatus.setBackgroundResource(0);

        }


        holder.onBind(item);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        DeliveryForeignInvoiceListBinding binding;

        GestureDetector mGesture;

        public Holder(DeliveryForeignInvoiceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void onBind(DmSiteWiseOrderDetailList item) {
            // Listeners are set again on every bind and read the position at tap time, so a row
            // that has moved reports its current place.
            itemView.setOnClickListener(v -> listener.onClick(v, getAdapterPosition(), false));
            // Returning true consumes the long press, so no plain click fires after it.
            itemView.setOnLongClickListener(view -> {
                listener.onClick(view, getAdapterPosition(), true);
                return true;
            });

        }

    }

    public interface OnItemClickListener {
        void onClick(View view, int position, boolean isLongClick);

    }
}
