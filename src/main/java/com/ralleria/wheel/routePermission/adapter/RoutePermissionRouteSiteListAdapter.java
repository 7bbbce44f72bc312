/*
 * Shows the sites of a route. Each row gives name, id, owner and address, a status strip coloured
 * by verification, and two checkboxes for the visited and verified flags. Clicking a checkbox
 * flips that flag on the Site object itself and reports it to the listener as an update, so the
 * caller decides what to keep. delete and itemView are declared, but only update is ever sent from
 * here.
 */
package com.ralleria.wheel.routePermission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.databinding.RouteSitePermissionItemBinding;

import java.util.ArrayList;
import java.util.List;

public class RoutePermissionRouteSiteListAdapter extends RecyclerView.Adapter<RoutePermissionRouteSiteListAdapter.Holder> {

    private Context context;
    private final OnItemClickListener listener;
    /**
     * Colour ints are resolved once in the constructor from the given context and reused for every
     * row's status strip.
     */
    private final int verify, unVerify;
    private SiteList siteList;
    /**
     * Static and shared across instances; the constructor resets it to an empty list.
     */
    public static List<Site> items;
    private RouteSitePermissionItemBinding binding;

    public enum Action {delete, itemView, update}

    public interface OnItemClickListener {
        void onClick(Action action, int i, Site site);
    }

    public RoutePermissionRouteSiteListAdapter(Context context, OnItemClickListener listener) {
        this.items = new ArrayList<>();
        this.context = context;
        this.siteList = new SiteList();
        this.listener = listener;
        this.verify = context.getResources().getColor(R.color.colorPrimary);
        this.unVerify = context.getResources().getColor(R.color.nonProductive);
    }

    public void setItems(List<Site> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's context, so the inflater uses the
        // RecyclerView's own context.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = RouteSitePermissionItemBinding.inflate(inflater, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Site item = items.get(position);

        // Verified sites get the primary colour and all others get the nonProductive colour.
        holder.binding.ivStatus.setBackgroundColor(item.isVerified() ? verify : unVerify);
        holder.binding.tvSiteName.setText("" + item.getSiteName());
        holder.binding.tvSiteId.setText("" + item.getSiteId());
        holder.binding.tvSiteOwner.setText(item.getOwnerName());
        holder.binding.tvSiteAddress.setText(item.getAddress());
        // Checkbox states are set before onBind attaches its listeners. setChecked does not fire
        // an OnClickListener, so binding a row never toggles anything.
        holder.binding.cbIsPermission.setChecked(item.isVisited());
        holder.binding.cbIsUnverified.setChecked(item.isVerified());
        holder.onBind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        public RouteSitePermissionItemBinding binding;

        public Holder(RouteSitePermissionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(Site site) {
            // The checkbox has already toggled itself when this runs. The handler flips the
            // matching flag so the model and the view agree. For example, visited false becomes
            // true just as the box becomes checked.
            binding.cbIsPermission.setOnClickListener(v -> {
                if (site.isVisited()) {
                    site.setVisited(false);
                } else {
                    site.setVisited(true);
                }

                // The position is always passed as 0; the caller identifies the row by the site
                // object itself.
                listener.onClick(Action.update, 0, site);
            });
            binding.cbIsUnverified.setOnClickListener(v -> {
                if (site.isVerified()) {
                    site.setVerified(false);
                } else {
                    site.setVerified(true);
                }

                listener.onClick(Action.update, 0, site);
            });
        }
    }
}
