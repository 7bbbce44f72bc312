/*
 * Binds a list of SalesSummary records into RowSrSalesBinding rows of a RecyclerView. Each row tap
 * is reported to the listener given at construction, along with that row's summary.
 */
package com.ralleria.wheel.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.businessObject.SalesSummary;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.RowSrSalesBinding;

import java.util.List;

public class SrSalesSummaryListAdapter extends RecyclerView.Adapter<SrSalesSummaryListAdapter.Holder> {
    SrSalesSummaryListAdapter.OnItemClickListener onItemClickListener;
    /**
     * The caller's list is held by reference and read on each count and bind, so the caller has to
     * notify this adapter after changing it.
     */
    List<SalesSummary> list;

    public interface OnItemClickListener {
        void onClick(SalesSummary item);
    }

    public SrSalesSummaryListAdapter(List<SalesSummary> list, SrSalesSummaryListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.list = list;
    }

    @NonNull
    @Override
    public SrSalesSummaryListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for correct layout params but not attached;
        // RecyclerView attaches it itself.
        RowSrSalesBinding binding = RowSrSalesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SrSalesSummaryListAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SrSalesSummaryListAdapter.Holder holder, int position) {
        SalesSummary salesSummary = list.get(position);
        holder.binding.txtDate.setText(salesSummary.getDate());
        holder.binding.txtAmount.setText(Utils.getPriceFormat(salesSummary.getInvoiceAmount()));
        holder.binding.txtManagerMemo.setText("" + salesSummary.getManager_memo_qty());
        holder.binding.txtSrMemo.setText("" + salesSummary.getSr_memo_qty());
        holder.binding.txtIVistetOutlet.setText("" + salesSummary.getVisit_out());
        // The getlpc value is shown with two decimals through Maths.formatTwoDecimal.
        holder.binding.txtLPC.setText("" + Maths.formatTwoDecimal(salesSummary.getlpc()));
        holder.binding.txtDate.setTag(salesSummary);

        // The listener is set anew on every bind, so a recycled holder always reports the summary
        // it currently shows.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onClick(salesSummary));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row binding so each bind reaches its views without findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        RowSrSalesBinding binding;

        public Holder(@NonNull RowSrSalesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
