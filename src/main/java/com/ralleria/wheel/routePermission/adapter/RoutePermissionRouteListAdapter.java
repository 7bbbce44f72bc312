/*
 * Lists routes with their code, name and day. Tapping a row records the route id as the selected
 * route in the shared view model and navigates to the route-site permission screen. setItems
 * replaces the list as a whole and redraws every row.
 */
package com.ralleria.wheel.routePermission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.databinding.RoutePermissionRouteListItemBinding;
import com.ralleria.wheel.routePermission.viewModel.RoutePermissionViewModel;

import java.util.ArrayList;
import java.util.List;

public class RoutePermissionRouteListAdapter extends RecyclerView.Adapter<RoutePermissionRouteListAdapter.Holder> {

    private final Context context;
    private RoutePermissionViewModel vm;
    /**
     * Static, so the list is shared by all instances, and each new adapter empties it in its
     * constructor.
     */
    private static List<Route> items;

    public RoutePermissionRouteListAdapter(Context context, RoutePermissionViewModel vm) {
        this.context = context;
        this.vm = vm;
        items = new ArrayList<>();
    }

    public void setItems(List<Route> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RoutePermissionRouteListItemBinding binding = RoutePermissionRouteListItemBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // RecyclerView takes position from 0 to getItemCount()-1, and getItemCount reads the same
        // list, so get stays in range while the list is swapped only through setItems.
        Route route = items.get(position);
        holder.binding.tvRouteCode.setText(route.getRouteCode());
        holder.binding.tvRouteName.setText(route.getRouteName());
        holder.binding.tvDayName.setText(route.getDayName());
        holder.onBind(route);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RoutePermissionRouteListItemBinding binding;

        public Holder(RoutePermissionRouteListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(Route route) {
            binding.getRoot().setOnClickListener(v -> {
                // The route id is kept as a string. RouteSitePermissionFragment later reads it
                // back with getSelectedRoute, together with the selected employee.
                vm.setSelectedRoute("" + route.getRouteId());
                Navigation.findNavController(v).navigate(R.id.routeSitePermissionFragment);
            });
        }
    }
}
