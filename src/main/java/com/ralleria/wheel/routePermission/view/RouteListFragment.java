/*
 * Second screen of the flow. It takes the activity-scoped RoutePermissionViewModel, asks it for
 * the employee route plan, and lists the routes with a count of them. Tapping a route, handled in
 * the adapter, records that route and opens the site permission screen.
 */
package com.ralleria.wheel.routePermission.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.databinding.FragmentRoutePermissionListBinding;
import com.ralleria.wheel.routePermission.adapter.RoutePermissionRouteListAdapter;
import com.ralleria.wheel.routePermission.viewModel.RoutePermissionViewModel;

public class RouteListFragment extends Fragment {

    private Context context;
    private FragmentRoutePermissionListBinding binding;
    private RoutePermissionViewModel viewModel;
    private RoutePermissionRouteListAdapter routeListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRoutePermissionListBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    private void init() {
        context = getContext();
        if (context == null) return;

        getActivity().setTitle("Route List");

        viewModel = new ViewModelProvider(getActivity()).get(RoutePermissionViewModel.class);
        viewModel.init(context);

        // The load runs every time the view is created, including on return from the site screen
        // after an update, so the list is fetched again.
        viewModel.getEmployeeRoutePlan();

        routeListAdapter = new RoutePermissionRouteListAdapter(context, viewModel);

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(routeListAdapter);

        viewModel.getRouteObserved().observe(getViewLifecycleOwner(), routes -> {
            routeListAdapter.setItems(routes);
            // The count comes from the emitted list, so it matches exactly what the adapter shows.
            binding.tvCount.setText("Total Item : " + routes.size());
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            // Only the home item is handled here: it finishes the activity and returns true. Every
            // other item falls through to the default handling.
            case android.R.id.home:
                getActivity().finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
