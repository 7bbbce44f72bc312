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
import com.ralleria.wheel.businessObject.Zone;

import java.util.List;

/**
 * Spinner adapter that shows each Zone by its name, with the Zone as the row text's tag, like the
 * region and base spinners beside it.
 */
public class ZoneSpinnerAdapter extends ArrayAdapter<Zone> {

    public ZoneSpinnerAdapter(@NonNull Context context, @NonNull List<Zone> objects) {
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        Zone item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView itemName = convertView.findViewById(R.id.sptextView);
        itemName.setText(item.getName());
        itemName.setTag(item);
        return convertView;
    }
}
