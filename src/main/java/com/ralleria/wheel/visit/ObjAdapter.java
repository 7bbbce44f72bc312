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
import com.ralleria.wheel.businessObject.Obj;

import java.util.List;

/**
 * Spinner adapter that shows each Obj by its name, using the same row layout for the closed
 * spinner and its drop-down list.
 */
public class ObjAdapter extends ArrayAdapter<Obj> {
    LayoutInflater inflater;

    public ObjAdapter(Context context, List<Obj> rowItems)
    {
        // Resource id 0 is passed because both view methods inflate their own layout; the
        // superclass never builds a row itself.
        super(context,0,rowItems);
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Get the item for the current position
        Obj item = getItem(position);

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
        // The tag carries the Obj itself, so code holding only the row view can reach the item.
        itemName.setTag(item);

        return convertView;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Obj item = getItem(position);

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
