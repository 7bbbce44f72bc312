/*
 * Shows outlets in a RecyclerView, binding each row's name, address, code, distance and a status
 * colour. The list is replaced as a whole by setOutlets or sortByLocation. sortByLocation first
 * recomputes each outlet's distance from a location, then orders rows nearest first. Row taps,
 * long taps and the call icon go to the OnItemClickListener and CallManager, and a flag tells the
 * listener which gesture happened.
 */
package com.ralleria.wheel.assetModule.adapter;

import android.content.Context;
import android.location.Location;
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
import java.util.Collections;
import java.util.List;

public class OutletListAdapter extends RecyclerView.Adapter<OutletListAdapter.Holder> {
    private List<Outlet> outlets = new ArrayList<>();
    private final Context context;
    /**
     * Status colours are looked up once here, so binding a row doesn't read resources again.
     */
    private final int colorProductive;
    private final int colorNonProductive;
    private final int colorNonVisited;
    private final OnItemClickListener listener;

    public OutletListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.colorProductive = context.getResources().getColor(R.color.productive);
        this.colorNonProductive = context.getResources().getColor(R.color.nonProductive);
        this.colorNonVisited = context.getResources().getColor(R.color.nonVisited);
        this.listener = listener;
    }

    /**
     * The given list becomes the backing list and is sorted in place, so the caller sees the new
     * order. A null list leaves the current rows untouched. With a null location, distances aren't
     * recomputed and the sort uses whatever distances the outlets already hold.
     */
    public void sortByLocation(List<Outlet> outlets, Location location) {
        if (outlets == null) return;
        this.outlets = outlets;
        if (location != null) {
            for (Outlet outlet : outlets) {
                outlet.calculateDistance(location.getLatitude(), location.getLongitude());
            }
        }
        // Ascending by distance: outlets at 850, 120 and 400 end up ordered 120, 400, 850.
        Collections.sort(this.outlets, (o1, o2) -> Double.valueOf(o1.getDistance()).compareTo(o2.getDistance()));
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
    public void onBindViewHolder(@NonNull Holder holder, int index) {
        Outlet outlet = outlets.get(index);
        holder.binding.tvName.setText(outlet.getName());
        holder.binding.tvAddress.setText(outlet.getOutletAddress());
        holder.binding.tvCode.setText(outlet.getCode());
        holder.binding.tvDistance.setText(Utils.getDigitFigure(outlet.getDistance(), 0) + " M");
        // Only the exact strings "Productive" and "Non_Productive" get their own colours. Any
        // other status falls to the not-visited colour.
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
        holder.binding.ivCall.setOnClickListener(view -> CallManager.show(context, outlet.getMobile()));
        // Listeners are reattached on every bind, so a recycled row always reports the outlet it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onClick(outlet, false));
        // Returning true consumes the long press, so a plain click isn't delivered after it.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onClick(outlet, true);
            return true;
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

    public interface OnItemClickListener {
        void onClick(Outlet outlet, boolean isLongClick);
    }
}
