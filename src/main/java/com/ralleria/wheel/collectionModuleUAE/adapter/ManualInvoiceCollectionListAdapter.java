/*
 * Shows site collection entries in a selectable RecyclerView list and computes totals over the
 * entries marked selected. Callers load rows with setItems or replace them with a single entry
 * through setItem. Each row shows SR, outlet, order, invoice and per-channel collection amounts,
 * and a click hands the listener the position and the entry bound to that row. Selection lives on
 * the entries themselves through isSelected, so the total and selection methods read the same list
 * the rows are drawn from. After a flag changes, the rows must be rebound or notified before the
 * tick icon shows the new state.
 */
package com.ralleria.wheel.collectionModuleUAE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.InvoiceCollectionListBinding;

import java.util.ArrayList;
import java.util.List;

public class ManualInvoiceCollectionListAdapter extends RecyclerView.Adapter<ManualInvoiceCollectionListAdapter.Holder> {

    private final OnItemClickListener listener;
    private Context context;
    private List<SiteWiseCollectionDetailsData> items = new ArrayList<>();

    public void setItems(List<SiteWiseCollectionDetailsData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Discards the current list and shows exactly one entry, held in a new mutable list rather
     * than in any caller-owned list.
     */
    public void setItem(SiteWiseCollectionDetailsData siteWiseCollectionDetailsData) {
        this.items = new ArrayList<>();
        this.items.add(siteWiseCollectionDetailsData);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, SiteWiseCollectionDetailsData data);
    }

    public ManualInvoiceCollectionListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SiteWiseCollectionDetailsData getItem(int position) {
        return items.get(position);
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        InvoiceCollectionListBinding binding = InvoiceCollectionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        SiteWiseCollectionDetailsData data = items.get(position);
        holder.binding.tvSr.setText(data.getSrCode() + " - " + data.getSrName());
        holder.binding.tvOutletName.setText(data.getSiteCode() + " - " + data.getSiteName());
        holder.binding.tvOrderNo.setText(data.getOrderCode());
        holder.binding.tvInvoiceCode.setText(data.getIbsInvoice());
        holder.binding.tvDeliveryDate.setText(data.getDeliveryDate());
        holder.binding.tvTotalInvoiceAmount.setText(data.getActualInvoiceAmount());
        holder.binding.tvCashColl.setText("Cash: " + Utils.getPriceFormatWithoutSymbol(data.getCashAmount()));
        holder.binding.tvChequeColl.setText("Cheque: " + Utils.getPriceFormatWithoutSymbol(data.getChequeAmount()));
        holder.binding.tvOnlineColl.setText("Online: " + Utils.getPriceFormatWithoutSymbol(data.getOnlineAmount()));
        holder.binding.tvGrvColl.setText("GRV: " + Utils.getPriceFormatWithoutSymbol(data.getGrvAdjustAmount()));
        Log.e("SELECTED", "onBindViewHolder: " + data.isSelected());

        // INVISIBLE rather than GONE keeps the tick's space reserved, so selected and unselected
        // rows stay aligned.
        if (data.isSelected())
            holder.binding.ivDeliveryStatus.setVisibility(View.VISIBLE);
        else
            holder.binding.ivDeliveryStatus.setVisibility(View.INVISIBLE);

        // Type 2 and type 19 entries get the same reduced row, showing only the due amount under a
        // pay label and differing only in the tag text. Every other type shows due, collection and
        // credit amounts.
        if (data.getType() == 2) {
            holder.binding.tvInvoice.setVisibility(View.GONE);
            holder.binding.txtInvoiceAmount.setVisibility(View.GONE);
            holder.binding.tvPreCredit.setVisibility(View.GONE);
            holder.binding.txtCreditAmount.setVisibility(View.GONE);
            holder.binding.tvCollection.setText("Pay: ");
            holder.binding.txtCollectionAmount.setText(Utils.getPriceFormat(data.getDueAmount()));
            holder.binding.tvOrderType.setText("Damage");
            holder.binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(holder.binding.tvOrderType.getContext(), R.color.color_grv));
        } else if (data.getType() == 19) {
            holder.binding.tvInvoice.setVisibility(View.GONE);
            holder.binding.txtInvoiceAmount.setVisibility(View.GONE);
            holder.binding.tvPreCredit.setVisibility(View.GONE);
            holder.binding.txtCreditAmount.setVisibility(View.GONE);
            holder.binding.tvCollection.setText("Pay: ");
            holder.binding.txtCollectionAmount.setText(Utils.getPriceFormat(data.getDueAmount()));
            holder.binding.tvOrderType.setText("EXCESS");
            holder.binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(holder.binding.tvOrderType.getContext(), R.color.color_grv));
        } else {
            holder.binding.tvInvoice.setVisibility(View.VISIBLE);
            holder.binding.txtInvoiceAmount.setVisibility(View.VISIBLE);
            holder.binding.tvPreCredit.setVisibility(View.VISIBLE);
            holder.binding.txtCreditAmount.setVisibility(View.VISIBLE);
            holder.binding.tvCollection.setText("Coll: ");
            holder.binding.txtInvoiceAmount.setText(Utils.getPriceFormat(data.getDueAmount()));
            holder.binding.txtCollectionAmount.setText(Utils.getPriceFormat(data.getCollAmount()));
            Log.e("testqq", "getCollAmount: " + data.getCollAmount());
            holder.binding.txtCreditAmount.setText(Utils.getPriceFormat(data.getCredAmount()));
            Log.e("testr12", "getCashAmount: " + data.getCashAmount());
            Log.e("testr12", "getChequeAmount: " + data.getChequeAmount());
            holder.binding.tvOrderType.setText("Order");
            holder.binding.tvOrderType.setBackgroundColor(ContextCompat.getColor(holder.binding.tvOrderType.getContext(), R.color.color_order));
        }

        // This chain runs after the type block and can overwrite the tag text set there. A credit
        // request with a positive approval reads "Cred Appr", and one with zero approved reads
        // "Cred Req". The type and creditStatus checks decide only when neither credit branch
        // matches. For example, a type 2 entry with reqAmount 50 and approvedAmount 0 shows "Cred
        // Req", not "Damage". Rows matching no branch hide the status strip.
        if (data.getReqAmount() > 0 && data.getApprovedAmount() > 0) {
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#3636E4"));
            holder.binding.tvOrderType.setText("Cred Appr");
        } else if (data.getReqAmount() > 0 && data.getApprovedAmount() == 0) {
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#FFEB3B"));
            holder.binding.tvOrderType.setText("Cred Req");
        } else if (data.getType() == 2) {
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#fc855a"));
        } else if (data.getType() == 19) {
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#000000"));
        } else if (data.getCreditStatus() == 1) {
            holder.binding.ivStatus.setVisibility(View.VISIBLE);
            holder.binding.ivStatus.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.binding.tvOrderType.setText("OTC");
        } else {
            holder.binding.ivStatus.setVisibility(View.GONE);
        }
        holder.onBind(data);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Builds the whole selected list, and logs it as JSON, just to count it, so each call walks
     * the full list.
     */
    public int getSelectionSize() {
        return getSelectedList().size();
    }

    /**
     * Returns a new list on each call, holding the selected entries in display order. When nothing
     * is selected the result is an empty list, not null.
     */
    public List<SiteWiseCollectionDetailsData> getSelectedList() {
        List<SiteWiseCollectionDetailsData> selectedItems = new ArrayList<>();
        for (SiteWiseCollectionDetailsData item : items) {
            if (item.isSelected())
                selectedItems.add(item);
        }
        Log.e("selectedItems", "getSelectedList: " + new Gson().toJson(selectedItems));
        return selectedItems;
    }

    /**
     * Returns the live backing list, so selection flags changed through it are the ones the totals
     * and binds read.
     */
    public List<SiteWiseCollectionDetailsData> getList() {
        return items;
    }

    /**
     * Type 2 and type 19 entries reduce the total while others add to it. For example, selected
     * orders due 100 and 40 plus a selected type 2 entry due 30 give 110. The sum is formatted
     * with the price formatter and parsed back to a double, so the result follows that formatter's
     * output.
     */
    public double getTotalDueAmountOfSelectedList() {
        double dueAmount = 0d;
        for (SiteWiseCollectionDetailsData item : items) {
            if (item.isSelected()) {
                if (item.getType() == 2 || item.getType() == 19) {
                    dueAmount -= item.getDueAmount();
                } else {
                    dueAmount += item.getDueAmount();
                }
            }
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(dueAmount));
    }

    /**
     * Sums only the due amounts of selected type 2 and type 19 entries, as a positive figure; with
     * the example above it returns 30. It uses the same format-and-parse step as the due total.
     */
    public double getTotalGrvAmountOfSelectedList() {
        double grvAmount = 0d;
        for (SiteWiseCollectionDetailsData item : items) {
            if (item.isSelected()) {
                if (item.getType() == 2 || item.getType() == 19) {
                    grvAmount += item.getDueAmount();
                }
            }
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(grvAmount));
    }

    /**
     * Adds approvedAmount for each selected entry. Only type 2 is skipped here, so type 19 entries
     * do count toward this total.
     */
    public double getTotalApprAmountOfSelectedList() {
        double dueAmount = 0d;
        for (SiteWiseCollectionDetailsData item : items) {
            if (item.isSelected() && item.getType() != 2) {
                dueAmount += item.getApprovedAmount();
            }
        }
        return Double.parseDouble(Utils.getPriceFormatWithoutSymbol(dueAmount));
    }

    public class Holder extends RecyclerView.ViewHolder {
        InvoiceCollectionListBinding binding;

        public Holder(InvoiceCollectionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(SiteWiseCollectionDetailsData data) {
            // The lambda captures the entry from this bind, so the listener receives that object
            // even if the row's position later shifts. The position passed is whatever
            // getBindingAdapterPosition returns at click time.
            itemView.setOnClickListener(v -> listener.onClick(v, getBindingAdapterPosition(), data));
        }
    }
}
