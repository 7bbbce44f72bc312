/*
 * Adapts a list of SalesGroup objects to a spinner, showing each group's name in
 * custom_spinner_list_item both in the closed spinner and in its drop-down. Each row's text view
 * is tagged with its SalesGroup, so code holding the view can read the selected object back.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesGroup;

import java.util.List;

public class SalesGroupSpinnerAdapter extends ArrayAdapter<SalesGroup> {
    public SalesGroupSpinnerAdapter(@NonNull Context context, @NonNull List<SalesGroup> objects) {
        // Resource id 0 is passed because getView and getDropDownView both inflate their own
        // layout.
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        SalesGroup salesGroup = getItem(position);
        View view = convertView;

        // A recycled row is reused as is; only its text and tag are reset.
        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);

        TextView textView = (TextView) view.findViewById(R.id.sptextView);
        textView.setText(salesGroup.getName());
        textView.setTag(salesGroup);

        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Same steps as getView, so drop-down rows look like the selected item.
        SalesGroup salesGroup = getItem(position);

        View view = convertView;

        if(view == null)
            view = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);

        TextView textView = (TextView) view.findViewById(R.id.sptextView);
        textView.setText(salesGroup.getName());
        textView.setTag(salesGroup);

        return view;
    }
}
