/*
 * Shows a list of outlets in a RecyclerView, each row giving name, address, code, distance, a
 * visit-status icon and a call button. Callers fill the list through setOutlets, which shows it as
 * given, or through sortByLocation, which first computes each outlet's distance from a location
 * and then orders the list nearest first. Both replace the adapter's list reference and redraw
 * every row. Row taps and long taps go to the OnItemClickListener passed to the constructor. The
 * call button passes the outlet's mobile number to CallManager.
 */
package com.ralleria.wheel.order.adapter;

import android.content.Context;
import android.location.Location;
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
import java.util.Collections;
import java.util.List;

public class OutletAdapter extends RecyclerView.Adapter<OutletAdapter.Holder> {

    private OnItemClickListener listener;
    private List<Outlet> outlets = new ArrayList<>();
    private final Context context;
    private final int colorProductive;
    private final int colorNonProductive;
    private final int colorNonVisited;

    public OutletAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        colorProductive = context.getResources().getColor(R.color.productive);
        colorNonProductive = context.getResources().getColor(R.color.nonProductive);
        colorNonVisited = context.getResources().getColor(R.color.nonVisited);
        this.listener = listener;
    }

    /**
     * A null list is ignored, and the previous list stays on screen.
     */
    public void sortByLocation(List<Outlet> outLets, Location location) {

        if (outLets == null) {
            return;
        }
        // The caller's own list is kept and sorted in place, so the caller also sees the new
        // order.
        this.outlets = outLets;
        // Without a location the distances are not recomputed, and the sort uses whatever distance
        // each outlet already holds.
        if (location != null) {
            for (Outlet outlet : outLets) {
                outlet.calculateDistance(location.getLatitude(), location.getLongitude());
            }
        }
        // Sorts by distance in ascending order: outlets at 120 and 45 end up as 45 then 120.
        Collections.sort(outlets, (outlet1, outlet2) -> {
            Double dis1 = outlet1.getDistance();
            Double dis2 = outlet2.getDistance();
            return dis1.compareTo(dis2);
        });

        notifyDataSetChanged();
    }

    public void setOutlets(List<Outlet> outlets) {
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
        holder.binding.tvAddress.setText(outlet.getOutletAddress());
        holder.binding.tvCode.setText(outlet.getCode());

        Log.e("adaptercch", "outlet.getCode(): " + outlet.getCode());

        double meters = outlet.getDistance();
        String sMeter = Utils.getDigitFigure(meters, 0) + " M";
        Log.e("adaptercch", "distance: " + sMeter);

        // A distance that formats to exactly "0 M" is not shown; INVISIBLE rather than GONE keeps
        // the space the text would take.
        if (!sMeter.equals("0 M")) {
            holder.binding.tvDistance.setText(sMeter);
            holder.binding.tvDistance.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDistance.setVisibility(View.INVISIBLE);
        }

        // Only the statuses "Productive" and "Non_Productive" show an icon; any other status
        // removes it from the layout.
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
                break;
        }

        // Listeners are set on every bind because holders are recycled, so each lambda captures
        // the outlet now in that row.
        holder.binding.ivCall.setOnClickListener(view -> {
            CallManager.show(context, outlet.getMobile());
        });
        holder.itemView.setOnClickListener(v -> listener.onClick(outlet, false));
        // Returning true consumes the long press, so the plain click listener does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onClick(outlet, true);
            return true;
        });

    }


    @Override
    public int getItemCount() {
        return outlets.size();
    }

    public interface OnItemClickListener {
        // isSign is false for a click and true for a long click
        void onClick(Outlet outlet, boolean isSign);
    }


    /**
     * Keeps the generated binding so each row's views are looked up once, when the holder is
     * created.
     */
    static class Holder extends RecyclerView.ViewHolder {

        RowOutletBinding binding;

        public Holder(RowOutletBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
