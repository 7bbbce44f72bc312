/*
 * Feeds Employee items to a spinner, showing each employee's name in one shared custom row layout
 * for both the selected view and the drop-down entries.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;

import java.util.List;

public class EmployeeSpinnerAdapter extends ArrayAdapter<Employee> {


    public EmployeeSpinnerAdapter(Context context, List<Employee> empList) {
        // Resource 0 is passed because rows come only from the custom layout inflated in the two
        // view methods.
        super(context, 0, empList);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Employee employee = getItem(position);
        // A view handed back for reuse is filled in again rather than inflated anew.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        final TextView itemNameView = convertView.findViewById(R.id.sptextView);
        itemNameView.setText(employee.getEmpName());
        // Tagging the view with the Employee lets selection code read the full object back from
        // it.
        itemNameView.setTag(employee);
        return convertView;
    }

    /**
     * Drop-down entries use the same layout and binding as the closed spinner.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Employee employee = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        final TextView itemNameView = convertView.findViewById(R.id.sptextView);
        itemNameView.setText(employee.getEmpName());
        itemNameView.setTag(employee);
        return convertView;
    }
}
