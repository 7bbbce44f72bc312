/*
 * Turns each MustSell in the wrapped list into a row showing its id, name, start date and end
 * date, inflating a new msp_list_item view on every getView call. The row keeps its MustSell as
 * the tag of the id TextView, and MspListFragment's click listener reads it back from there to
 * open the details screen.
 */
package com.ralleria.wheel.msp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MustSell;

import java.util.List;

public class MspListAdapter extends ArrayAdapter<MustSell> {

    LayoutInflater inflater;

    public MspListAdapter(Context context, List<MustSell> genericObjects) {
        // Passes 0 as the layout resource because getView inflates its own layout.
        super(context, 0, genericObjects);

        //initialize the LayoutInflater object
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.msp_list_item, null);
        MustSell mustSell = getItem(position);

        TextView txtMspId = (TextView) view.findViewById(R.id.txtMspId);
        TextView txtMspName = (TextView) view.findViewById(R.id.txtMspName);

        TextView txtStartDate = (TextView) view.findViewById(R.id.txtStartDate);
        TextView txtEndDate = (TextView) view.findViewById(R.id.txtEndDate);

        // Appending an empty string turns the int id into text, and a null field shows as the word
        // null.
        txtMspId.setText(mustSell.getMustSellId() + "");
        txtMspName.setText(mustSell.getMustSellName() + "");

        txtStartDate.setText(mustSell.getStartDate() + "");
        txtEndDate.setText(mustSell.getEndDate() + "");
        //attach the item to the tag so a click on the row can read it back
        txtMspId.setTag(mustSell);


        return view;
    }
}
