/*
 * Binds goods-return report entries into RecyclerView rows through view binding. Each row shows
 * the entry's id, date, site, amounts, reason and status, with a coloured status marker. A tap on
 * a row hands that row's Data object to the listener passed to the constructor.
 */
package com.ralleria.wheel.report.grvReport.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ListItemGrvReportBinding;
import com.ralleria.wheel.report.grvReport.model.GrvReportResponseWithDetails;

import java.util.List;

public class GrvReportAdapter extends RecyclerView.Adapter<GrvReportAdapter.Holder> {

    OnItemClickListener onItemClickListener;
    List<GrvReportResponseWithDetails.Data> list;


    public GrvReportAdapter(List<GrvReportResponseWithDetails.Data> list, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.list = list;
    }

    @Override
    public GrvReportAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemGrvReportBinding binding = ListItemGrvReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(GrvReportAdapter.Holder holder, int position) {
        GrvReportResponseWithDetails.Data data = list.get(position);
        // Only the exact text "delivered" gives the green marker; any other status, including a
        // different letter case, gives the orange one.
        if (data.getStatus().equals("delivered"))
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3E9E26"));
        else
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#fc855a"));

        // Concatenating with "" turns a non-String value into text before setText.
        holder.binding.txtOrderId.setText("" + data.getRtanRtnm());
        holder.binding.txtDate.setText(data.getOrderDate());
        holder.binding.txtSiteName.setText(data.getSiteId() + "-" + data.getSiteName());
        holder.binding.txtAmount.setText(Utils.getPriceFormat(data.getOrderAmt()));
        holder.binding.txtDeliveryAmount.setText(Utils.getPriceFormat(data.getDeliveryAmt()));
        holder.binding.txtReason.setText(""+data.getReason());
        holder.binding.txtStatus.setText("" + data.getStatus());
        // Every row is labelled as a return, whatever the entry holds.
        holder.binding.txtOrderType.setText("Return");
        holder.binding.txtDate.setTag(data);

        // The lambda keeps the Data bound at this position, so the listener receives the entry
        // shown in the row that was tapped.
        holder.itemView.setOnClickListener(v -> {
            onItemClickListener.onClick(data);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onClick(GrvReportResponseWithDetails.Data data);
    }

    static class Holder extends RecyclerView.ViewHolder {
        ListItemGrvReportBinding binding;

        public Holder(ListItemGrvReportBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
