/*
 * Shows CollectionType items in a spinner, using the same single-TextView row for both the closed
 * spinner and its drop-down list. Each row shows getName() and carries the CollectionType itself
 * as the TextView's tag.
 */
package com.ralleria.wheel.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.CollectionType;

import java.util.List;

public class CollectionTypeSpinnerAdapter extends ArrayAdapter<CollectionType> {
    public CollectionTypeSpinnerAdapter(Context context, List<CollectionType> messages) {
        // Resource 0 is passed because getView and getDropDownView inflate
        // custom_spinner_list_item themselves.
        super(context, 0, messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectionType collectionType = getItem(position);
        // A recycled row is reused as is; only its text and tag are rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(collectionType.getName());
        // The tag lets a caller holding the TextView get back the full CollectionType, not just
        // its name.
        sptextView.setTag(collectionType);
        return convertView;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        CollectionType collectionType = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(collectionType.getName());
        sptextView.setTag(collectionType);
        return convertView;
    }
}
