/*
 * Feeds order cancel reasons to a spinner. The closed view and the drop-down rows use the same
 * layout and show each reason's name. Each reason object is stored as the tag of its TextView, so
 * a selection handler can read the reason back from the view.
 */
package com.ralleria.wheel.creditBlock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrderCancelReason;

import java.util.List;

public class OrderCancelReasonSpinnerAdapter extends ArrayAdapter<OrderCancelReason> {
    public OrderCancelReasonSpinnerAdapter(Context context, List<OrderCancelReason> data) {
        super(context, 0, data);
        }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderCancelReason paymentMethod = getItem(position);
        // Inflates only when no recycled view is passed in. Passing false leaves attaching the
        // view to the spinner.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
            }
        TextView spItem = convertView.findViewById(R.id.sptextView);
        spItem.setText(paymentMethod.getName());
        // The tag lets a caller holding only the view get back the selected reason object.
        spItem.setTag(paymentMethod);
        return convertView;
        }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Repeats getView line for line, so any change to how a reason is shown must be made in
        // both methods.
        OrderCancelReason paymentMethod = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
            }
        TextView spItem = convertView.findViewById(R.id.sptextView);
        spItem.setText(paymentMethod.getName());
        spItem.setTag(paymentMethod);
        return convertView;
    }
}
