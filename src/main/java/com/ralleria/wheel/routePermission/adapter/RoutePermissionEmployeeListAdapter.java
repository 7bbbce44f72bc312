/*
 * Shows employees in a RecyclerView, each row giving the employee's name and id. Tapping a row
 * stores that id as the selected employee in the shared RoutePermissionViewModel and navigates to
 * the route list. The list starts empty and setItems replaces it as a whole, which redraws every
 * row.
 */
package com.ralleria.wheel.routePermission.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;
import com.ralleria.wheel.databinding.EmpListItemBinding;
import com.ralleria.wheel.routePermission.viewModel.RoutePermissionViewModel;

import java.util.ArrayList;
import java.util.List;

public class RoutePermissionEmployeeListAdapter extends RecyclerView.Adapter<RoutePermissionEmployeeListAdapter.Holder> {
    public static interface OnItemClickListener {
        void onClick(View view, int i);
    }

    private final Context context;
    private RoutePermissionViewModel vm;
    /**
     * Static, so every instance of this adapter shares one list. The constructor resets it to
     * empty and setItems replaces it, so the newest instance or call decides what all of them
     * show.
     */
    public static List<Employee> items;

    public RoutePermissionEmployeeListAdapter(Context context, RoutePermissionViewModel vm) {
        items = new ArrayList<>();
        this.context = context;
        this.vm = vm;
    }

    public void setItems(List<Employee> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmpListItemBinding binding = EmpListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {


        Employee employee = items.get(position);

        holder.binding.tvEmpName.setText(employee.getEmpName());
        // The id is concatenated with an empty string so that setText receives text rather than a
        // number.
        holder.binding.tvEmpCode.setText(""+employee.getEmpId());

        holder.onBind(employee);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        EmpListItemBinding binding;

        public Holder(EmpListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void onBind(Employee model) {


            // The listener is set again on each bind because holders are reused for other
            // positions. The lambda captures the employee of the row currently bound.
            binding.getRoot().setOnClickListener(v -> {
                vm.setSelectedEmp(""+model.getEmpId());
                Navigation.findNavController(v).navigate(R.id.navToRouteList);
            });

        }
    }
}
