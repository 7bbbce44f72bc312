/*
 * Shows employees in list_item rows with a one-based serial number and the employee's name; the
 * serial TextView carries the Employee as its tag for click handling.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Employee;

import java.util.List;

public class EmpListAdapter extends ArrayAdapter<Employee> {
    public EmpListAdapter(Context context, List<Employee> employees) {
        super(context, 0, employees);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Employee data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }

        TextView sl = (TextView) convertView.findViewById(R.id.txtSL);
        TextView name = (TextView) convertView.findViewById(R.id.txtName);

        // Serial is position plus one, e.g. position 0 shows "1", and follows the adapter order
        // rather than any employee field.
        sl.setText((position + 1) + "");
        name.setText(data.getEmpName());
        // EmpListFragment's click listener reads the Employee from the txtSL view, so the tag must
        // stay on this view.
        sl.setTag(data);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Employee data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }

        TextView sl = (TextView) convertView.findViewById(R.id.txtSL);
        TextView name = (TextView) convertView.findViewById(R.id.txtName);

        // Same numbering and tagging as getView, so drop-down rows match.
        sl.setText((position + 1) + "");
        name.setText(data.getEmpName());
        sl.setTag(data);

        return convertView;
    }
}
