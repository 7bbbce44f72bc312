/*
 * Renders each Collection as one row of a cheque list by filling a recycled or newly inflated row
 * view with the collection's fields and a serial number. The row background depends on how close
 * the cheque date is to today. The Collection itself is stored as the tag of the serial text view,
 * so a click handler can recover it from the row view alone.
 */
package com.ralleria.wheel.chequeTracking;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.common.utility.SSCalendar;

import java.util.List;

public class ChequeListAdapter extends ArrayAdapter<Collection> {

    public ChequeListAdapter(Context context, List<Collection> array) {
        // Passes 0 as the layout resource because getView always inflates cheque_list_item itself
        // instead of using ArrayAdapter's default row.
        super(context, 0, array);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Collection collection = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflating with attachToRoot false lets the parent supply layout params while the
            // ListView attaches the returned row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.cheque_list_item, parent, false);
        }
        // Lookup view for data population
        LinearLayout llbg = (LinearLayout) convertView.findViewById(R.id.llbg);
        // txtSL shows the one-based serial, so position 0 shows 1, and it also carries the row's
        // Collection as its tag.
        TextView txtSerial = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtCollectionId = (TextView) convertView.findViewById(R.id.txtCollectionId);
        TextView txtCollectionCode = (TextView) convertView.findViewById(R.id.txtCollectionCode);
        TextView txtBankName = (TextView) convertView.findViewById(R.id.txtBankName);
        TextView txtCarryingTime = (TextView) convertView.findViewById(R.id.txtCarryingTime);
        TextView txtChequeNo = (TextView) convertView.findViewById(R.id.txtChequeNo);
        TextView txtChequeDate = (TextView) convertView.findViewById(R.id.txtChequeDate);
        TextView txtChequeAmount = (TextView) convertView.findViewById(R.id.txtChequeAmount);
        TextView txtCarryingBy = (TextView) convertView.findViewById(R.id.txtCarryingBy);


        // Populate the data into the template view using the data object
        txtSerial.setText("" + (position + 1));

        // Background Code
        if (SSCalendar.dayDifference(collection.getChequeDate(), SSCalendar.getCurrentDate()) <= 1) {
            // Rows whose cheque date is at most one day from the current date, as
            // SSCalendar.dayDifference reports it, get the first color; every larger difference
            // gets the second.
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        } else {
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        }

        // Concatenating with an empty string turns the value into text and shows a null value as
        // the word null instead of failing.
        txtCollectionId.setText("" + collection.getCollectionId());
        txtCollectionCode.setText("" + collection.getCollectionCode());
        txtBankName.setText("" + collection.getBankName());
        txtCarryingTime.setText(collection.getCarryingDateTime() + " Day");
        txtChequeNo.setText(collection.getChequeNo());
        txtChequeDate.setText(collection.getChequeDate());
        txtChequeAmount.setText("" + collection.getAmount());
        txtCarryingBy.setText("" + collection.getCarryingEmpName());

        // Click handlers read this tag back from txtSL to get the clicked Collection, so it must
        // be set on every bind, recycled rows included.
        txtSerial.setTag(collection);
        // Return the completed view to render on screen
        return convertView;
    }
}
