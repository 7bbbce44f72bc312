/*
 * Shows StatusChangeReason names in a spinner, using custom_spinner_list_item for both the closed
 * view and the drop-down rows, and tags each text view with its reason.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.StatusChangeReason;

import java.util.List;

public class StatusChangeReasonSpinnerAdapter extends ArrayAdapter<StatusChangeReason> {

    public StatusChangeReasonSpinnerAdapter(Context context, List<StatusChangeReason> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StatusChangeReason statusChangeReason = getItem(position);

        // A recycled view is reused, and a new one is inflated only when none is given; passing
        // parent with false gives it the parent's layout params without attaching it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView sptextView = convertView.findViewById(R.id.sptextView);
        sptextView.setText(statusChangeReason.getName());
        // The tag lets a selection handler get the StatusChangeReason back from the view.
        sptextView.setTag(statusChangeReason);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Drop-down rows are built the same way as getView, so both show the same name and carry
        // the same tag.
        StatusChangeReason statusChangeReason = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView sptextView = convertView.findViewById(R.id.sptextView);
        sptextView.setText(statusChangeReason.getName());
        sptextView.setTag(statusChangeReason);

        return convertView;
    }
}
