/*
 * First screen of the route-permission flow. It shares RoutePermissionViewModel with the hosting
 * activity, asks it to load employees, and shows them through RoutePermissionEmployeeListAdapter
 * whenever the observed list changes. A tap on a row, handled by the adapter, leads on to the
 * route list. The back menu item closes the whole activity.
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

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.FragmentRoutePermissionEmpListBinding;
import com.ralleria.wheel.routePermission.adapter.RoutePermissionEmployeeListAdapter;
import com.ralleria.wheel.routePermission.viewModel.RoutePermissionViewModel;

import java.util.ArrayList;

public class EmployeeListFragment extends Fragment {
    /**
     * Static and reset to an empty list on every init; nothing else in this class reads it.
     */
    public static ArrayList<Employee> employeeList;
    private FragmentRoutePermissionEmpListBinding binding;
    private RoutePermissionEmployeeListAdapter employeeListAdapter;

    private Context context;

    User user;
    private RoutePermissionViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRoutePermissionEmpListBinding.inflate(getLayoutInflater());

        init();
        return binding.getRoot();
    }

    private void init() {
        context = getContext();
        // Without a context, neither the view model nor the adapter is set up, and the bare
        // inflated view is returned.
        if (context == null) return;


        getActivity().setTitle("Employee List");

        user = new User(context);

        employeeList = new ArrayList<>();

        // Scoped to the activity, so RouteListFragment and RouteSitePermissionFragment get this
        // same instance and see the selected employee and route.
        viewModel = new ViewModelProvider(getActivity()).get(RoutePermissionViewModel.class);

        viewModel.init(context);

        viewModel.getEmpListData();


        employeeListAdapter = new RoutePermissionEmployeeListAdapter(context, viewModel);

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(employeeListAdapter);

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // fresh one is added when init runs again.
        viewModel.getEmployeeObserved().observe(getViewLifecycleOwner(), employees -> {
            employeeListAdapter.setItems(employees);
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.back:
                getActivity().finish();
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
