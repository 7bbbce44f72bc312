/*
 * Shows DistributorType items in the same custom spinner row as DistributionTypeAdapter, but
 * labels each one with stringGen applied to the count that the supplied MapPointerList returns for
 * the item's code. The list is held by reference and queried on every bind, so each label reflects
 * the list's contents at the moment the row is drawn.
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
import com.ralleria.wheel.businessObject.MapPointerList;

import java.util.List;

public class DistributionTypeListAdapter extends ArrayAdapter<DistributorType> {
    LayoutInflater inflater;
    /**
     * Shared with the caller; counts are read from it at bind time, not cached.
     */
    MapPointerList mapPointerList;

    public DistributionTypeListAdapter(Context context, List<DistributorType> distributorTypes, MapPointerList mapPointerList) {
        super(context, 0, distributorTypes);
        this.mapPointerList = mapPointerList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DistributorType data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        // Recomputed for each bind, so after the list changes the caller must trigger a redraw,
        // such as notifyDataSetChanged, for the labels to follow.
        int cnt = mapPointerList.countByTypeName(data.getCode());

        countTextView.setText(data.stringGen(cnt));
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

        // Same count lookup as getView, so the drop-down rows and the closed view show matching
        // labels.
        int cnt = mapPointerList.countByTypeName(data.getCode());

        countTextView.setText(data.stringGen(cnt));
        countTextView.setTag(data);

        return convertView;
    }
}
