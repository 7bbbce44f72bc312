/*
 * Supplies a spinner with Department items, showing each by its name in one custom single-text
 * layout for both the closed spinner and its open drop-down list.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Department;

import java.util.List;

public class DepertmentSpinnerAdapter extends ArrayAdapter<Department> {


        public DepertmentSpinnerAdapter(Context context, List<Department> empList) {
            // The layout id passed up is 0 because getView and getDropDownView inflate their own
            // row, so ArrayAdapter's default view creation is never needed.
            super(context, 0, empList);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Department department = getItem(position);
            // A recycled row already holds the sptextView child, so inflation happens only when
            // the spinner offers no view to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
            }
            final TextView itemNameView = convertView.findViewById(R.id.sptextView);
            itemNameView.setText(department.getName());
            // The Department itself rides on the view's tag so a selection handler can read the
            // whole object back from the view.
            itemNameView.setTag(department);

            return convertView;
        }

        /**
         * Drop-down rows get the same layout and binding as the closed spinner view.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            Department department = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
            }
            final TextView itemNameView = convertView.findViewById(R.id.sptextView);
            itemNameView.setText(department.getName());
            itemNameView.setTag(department);
            return convertView;
        }
    }
