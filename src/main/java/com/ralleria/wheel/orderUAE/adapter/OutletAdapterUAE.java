/*
 * Binds outlets to list rows. Each row shows the name, an optional delivery schedule, the address,
 * the code, the payment type, the distance in metres and an icon for the visit status. Tapping the
 * call icon hands the outlet's mobile number to CallManager, and tapping the row passes the outlet
 * to the listener given at construction. setOutlets copies the entries into the adapter's own
 * list.
 */
package com.ralleria.wheel.orderUAE.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public class OutletAdapterUAE extends RecyclerView.Adapter<OutletAdapterUAE.Holder> {

    private final Context context;
    private List<Outlet> outlets = new ArrayList<>();
    private final int colorProductive;
    private final int colorNonProductive;
    private final int colorNonVisited;
    private OnOutletClickListener onOutletClickListener;

    /**
     * Callback through which the screen learns which outlet row was tapped.
     */
    public interface OnOutletClickListener {

        void onClick(Outlet outlet);

    }


    public OutletAdapterUAE(Context context, OnOutletClickListener onOutletClickListener) {
        this.context = context;
        colorProductive = context.getResources().getColor(R.color.productive);
        colorNonProductive = context.getResources().getColor(R.color.nonProductive);
        colorNonVisited = context.getResources().getColor(R.color.nonVisited);
        this.onOutletClickListener = onOutletClickListener;
    }

    public List<Outlet> getOutlets() {
        // Returns the adapter's own list. Changes made through it are not announced to the
        // RecyclerView.
        return outlets;
    }

    public void setOutlets(List<Outlet> outlets) {
        // Entries are copied into the internal list rather than keeping the caller's list.
        this.outlets.clear();
        this.outlets.addAll(outlets);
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
        // Only null hides the schedule. An empty string still shows an empty, visible view.
        if (outlet.getDeliverySchedule() == null){
            holder.binding.tvDeliverySchedule.setVisibility(View.GONE);
        }
        else{
            // Visibility is set in both branches because recycled rows keep the previous outlet's
            // state.
            holder.binding.tvDeliverySchedule.setVisibility(View.VISIBLE);
            holder.binding.tvDeliverySchedule.setText(outlet.getDeliverySchedule());
        }
        holder.binding.tvAddress.setText(outlet.getOutletAddress());
        holder.binding.tvCode.setText(outlet.getCode());

        // Payment type 1 shows "(Cash Party)". Any other value shows "(Credit Party)".
        String type = outlet.getPaymentType()==1?"Cash Party":"Credit Party";
        holder.binding.tvParty.setText("("+type+")");


        // The distance is formatted by Utils.getDigitFigure with 0 as the digit argument, then
        // suffixed with " M".
        holder.binding.tvDistance.setText(Utils.getDigitFigure( outlet.getDistance(), 0)+" M");

        Log.e("OUTLET_STATUS", "onBindViewHolder: "+outlet.getStatus() );
        // A null status makes the String switch throw. Only the exact strings "Productive" and
        // "Non_Productive" show an icon, and any other status hides it.
        switch (outlet.getStatus()) {

            case "Productive":
                holder.binding.ivStatus2.setBackgroundResource(R.drawable.ic_check_box_clicked);
                holder.binding.ivStatus2.setVisibility(View.VISIBLE);
                break;

            case "Non_Productive":
                holder.binding.ivStatus2.setBackgroundResource(R.drawable.ic_check_visit);
                holder.binding.ivStatus2.setVisibility(View.VISIBLE);
                break;

            default:
                holder.binding.ivStatus2.setVisibility(View.GONE);


        }

        holder.binding.ivCall.setOnClickListener(view -> {
            CallManager.show(context, outlet.getMobile());
        });

        holder.itemView.setOnClickListener(view -> {

            // The listener passed to the constructor must not be null, or a row tap throws.
            onOutletClickListener.onClick(outlet);
        });
    }

    @Override
    public int getItemCount() {
        return outlets.size();
    }


    static class Holder extends RecyclerView.ViewHolder {

        RowOutletBinding binding;

        public Holder(@NonNull RowOutletBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
