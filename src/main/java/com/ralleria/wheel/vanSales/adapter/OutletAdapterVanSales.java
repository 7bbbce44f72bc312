/*
 * Shows outlets with name, payment type, address, code, distance in metres and a status colour,
 * plus a call button and a row tap forwarded to the listener passed to the constructor. setOutlets
 * replaces the list and redraws all rows, while onBindViewHolder sets each row's text, colour and
 * both click listeners from the outlet at that position.
 */
package com.ralleria.wheel.vanSales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.CallManager;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.RowOutletBinding;
import com.ralleria.wheel.orderUAE.model.Outlet;

import java.util.ArrayList;
import java.util.List;

public class OutletAdapterVanSales extends RecyclerView.Adapter<OutletAdapterVanSales.Holder> {

    private List<Outlet> outlets = new ArrayList<>();
    private final Context context;
    private final int colorProductive;
    private final int colorNonProductive;
    private final int colorNonVisited;
    /**
     * Called on every row tap, so it must not be null.
     */
    private OnOutletClickListener onOutletClickListener;

    public OutletAdapterVanSales(Context context, OnOutletClickListener onOutletClickListener) {
        this.context = context;
        this.colorProductive = context.getResources().getColor(R.color.green);
        this.colorNonProductive = context.getResources().getColor(R.color.nonProductive);
        this.colorNonVisited = context.getResources().getColor(R.color.nonVisited);
        this.onOutletClickListener = onOutletClickListener;
    }


    public void setOutlets(List<Outlet> outlets) {
        // The caller's list is kept by reference rather than copied.
        this.outlets = outlets;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowOutletBinding binding = RowOutletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Outlet outlet = outlets.get(position);
        holder.binding.tvName.setText(outlet.getName());
        // Payment type 1 means cash; any other value, including 0, is shown as credit.
        String pay = outlet.getPaymentType() == 1 ? "Cash Party" : "Credit Party";
        holder.binding.tvParty.setText(pay);
        holder.binding.tvAddress.setText(outlet.getOutletAddress());
        holder.binding.tvCode.setText(outlet.getCode());
        // Distance is formatted with zero decimal digits and suffixed with " M", e.g. a distance
        // of 250 shows as "250 M" if the formatter prints the plain number.
        holder.binding.tvDistance.setText(Utils.getDigitFigure(outlet.getDistance(), 0) + " M");

        // Status is matched exactly and case-sensitively, so any other text such as "productive"
        // gets the non-visited colour.
        switch (outlet.getStatus()) {
            case "Productive":
                holder.binding.ivStatus.setBackgroundColor(colorProductive);
                break;
            case "Non_Productive":
                holder.binding.ivStatus.setBackgroundColor(colorNonProductive);
                break;
            default:
                holder.binding.ivStatus.setBackgroundColor(colorNonVisited);
        }
        // Both listeners are set again on each bind, replacing those from the outlet this recycled
        // row showed before.
        holder.binding.ivCall.setOnClickListener(v -> {
            CallManager.show(context, outlet.getMobile());
        });
        holder.itemView.setOnClickListener(v -> {
            onOutletClickListener.onClick(outlet);
        });
    }

    @Override
    public int getItemCount() {
        return outlets.size();
    }


    static class Holder extends RecyclerView.ViewHolder {
        RowOutletBinding binding;

        public Holder(RowOutletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static int[] commonElements(int[] a1, int[] a2, int[] a3) {
        int[] res = {};
        for (int i = 0; i < a1.length; i++) {
            for (int j = 0; j < a2.length; j++) {
                for (int k = 0; k < a3.length; k++) {
                    if (a1[i] == a2[j] && a2[j] == a3[k]) {
                        res[i] = a3[k];
                    }
                }
            }
        }
        return res;
    }

    /**
     * Implemented by the hosting screen to act on the outlet the user tapped.
     */
    public interface OnOutletClickListener {
        void onClick(Outlet outlet);
    }
}
