/*
 * Shows Obj items by their getName text in custom_spinner_list_item rows, with the same binding
 * for the selected view and the drop-down list.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Obj;

import java.util.List;

public class ObjAdapter extends ArrayAdapter<Obj> {
    public ObjAdapter(Context context, List<Obj> objs) {
        super(context, 0, objs);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Obj data = getItem(position);

        // A recycled row is reused as is and rebound, so only new rows are inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        countTextView.setText(data.getName());
        // Tagging the label with its Obj lets click or selection code read the item from the view.
        countTextView.setTag(data);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Obj data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        // Mirrors getView so both views stay in step.
        countTextView.setText(data.getName());
        countTextView.setTag(data);

        return convertView;
    }
}
