/*
 * Binds DistributorType items to a spinner-style view, inflating custom_spinner_list_item for both
 * the selected view and the drop-down rows and labelling each row with the item's stringGen(0)
 * text.
 */
package com.ralleria.wheel.myOutlet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.DistributorType;

import java.util.List;

public class DistributionTypeAdapter extends ArrayAdapter<DistributorType> {
    LayoutInflater inflater;
    public DistributionTypeAdapter(Context context, List<DistributorType> distributorTypes) {
        super(context, 0, distributorTypes);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributorType data = getItem(position);

        // Inflates only when no recycled row is offered; a reused row is rebound below, so every
        // field set here must be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        // Passes 0 to stringGen, unlike DistributionTypeListAdapter, which passes a per-type
        // count.
        countTextView.setText(data.stringGen(0));
        // The tag lets a listener get the DistributorType back from the TextView without looking
        // it up by position.
        countTextView.setTag(data);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DistributorType data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        countTextView.setText(data.stringGen(0));
        countTextView.setTag(data);

        return convertView;
    }
}
