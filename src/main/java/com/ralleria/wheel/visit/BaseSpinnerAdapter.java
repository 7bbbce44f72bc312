package com.ralleria.wheel.visit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Base;

import java.util.List;

/**
 * Spinner adapter that shows each Base by its name, using the same row layout for the closed
 * spinner and its drop-down list.
 */
public class BaseSpinnerAdapter extends ArrayAdapter<Base> {
    public BaseSpinnerAdapter(@NonNull Context context, @NonNull List<Base> objects) {
        // Resource id 0 is passed because both view methods inflate their own layout; the
        // superclass never builds a row itself.
        super(context, 0, objects);

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Get the item for the current position
        Base item = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // The parent is passed with attachToRoot false so the row gets the spinner's layout
            // params without being added to it twice.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        // Find the TextView in the convertView
        TextView itemName = (TextView) convertView.findViewById(R.id.sptextView);

        // Set the text for the TextView
        itemName.setText(item.getName());
        // The tag carries the Base itself, so code holding only the row view can reach the item.
        itemName.setTag(item);

        return convertView;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Get the item for the current position
        Base item = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        // Find the TextView in the convertView
        TextView itemName = (TextView) convertView.findViewById(R.id.sptextView);

        // Set the text for the TextView
        itemName.setText(item.getName());
        itemName.setTag(item);

        return convertView;
    }

}
