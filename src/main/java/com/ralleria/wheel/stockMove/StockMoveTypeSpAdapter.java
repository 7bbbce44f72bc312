package com.ralleria.wheel.stockMove;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Obj;

import java.util.List;

/**
 * Spinner adapter for Obj items. Each row's sptextView carries its Obj as a tag, which
 * StockMoveRequestFragment reads on selection.
 */
public class StockMoveTypeSpAdapter extends ArrayAdapter<Obj> {
    public StockMoveTypeSpAdapter(Context context, List<Obj> items) {
        super(context, 0, items);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Obj item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflates only when no recycled view is given. attachToRoot is false because the
            // spinner adds the row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        // Lookup view for data population
        TextView text = (TextView) convertView.findViewById(R.id.sptextView);
        text.setText(item.getName());
        text.setTag(item);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Obj item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Dropdown rows use the same layout and tag, so the selection lookup works the same
            // way from either view.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.sptextView);
        text.setText(item.getName());
        text.setTag(item);
        return convertView;
    }
}
