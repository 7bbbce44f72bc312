/*
 * Adapts SalesGroup items to a spinner, labelling each by its name with the same custom row for
 * the collapsed spinner and every drop-down entry.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesGroup;

import java.util.List;

public class SalesGroupSpinnerAdapter extends ArrayAdapter<SalesGroup> {


    public SalesGroupSpinnerAdapter(Context context, List<SalesGroup> regionList) {
        // Passing 0 as the layout works since both view methods inflate custom_spinner_list_item
        // themselves.
        super(context, 0, regionList);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        SalesGroup region = getItem(position);
        // Inflation happens only when no recycled view is offered; a reused view keeps its
        // sptextView child and is just rebound.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        final TextView sptextView = convertView.findViewById(R.id.sptextView);
        sptextView.setText(region.getName());
        // The SalesGroup goes on the tag so listeners can recover the selected object from the
        // view.
        sptextView.setTag(region);

        return convertView;
    }

    /**
     * Same binding as getView, applied to each row of the open drop-down list.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SalesGroup region = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        final TextView sptextView = convertView.findViewById(R.id.sptextView);
        sptextView.setText(region.getName());
        sptextView.setTag(region);

        return convertView;
    }
}
