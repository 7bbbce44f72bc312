/*
 * Builds one row per trip item for the collection screen, showing the confirmed carton-piece
 * quantity and a collected checkbox. Checkbox clicks are passed to
 * DriverTripItemActivity.itemSelected, which records them in the activity's item list, and then
 * the list is redrawn.
 */
package com.ralleria.wheel.driverTrip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.TripItem;

import java.util.List;

public class DriverTripItemAdapter extends ArrayAdapter<TripItem> {
    LayoutInflater inflater;
    DriverTripItemActivity driverTripItemActivity;
    public DriverTripItemAdapter(Context context, List<TripItem> list, DriverTripItemActivity driverTripItem) {
        super(context, 0, list);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        driverTripItemActivity = driverTripItem;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Each row is newly inflated, so the checkbox starts unchecked and is ticked below only
        // when the item already reports itself checked.
        view = inflater.inflate(R.layout.driver_trip_item_list_item, null);
        TripItem tripItem = getItem(position);
        LinearLayout llItemlist = (LinearLayout)view.findViewById(R.id.llbg);
        TextView txtSerialNo = (TextView)view.findViewById(R.id.txtSL);
        TextView txtItemId = (TextView)view.findViewById(R.id.txtItemId);
        TextView txtItemName = (TextView)view.findViewById(R.id.txtItemName);
        TextView txtCtn = (TextView)view.findViewById(R.id.txtCtn);
        final CheckBox cbIsCollected = (CheckBox)view.findViewById(R.id.cbIsCollected);
        txtSerialNo.setText(""+(position+1));
        // Rows whose issued pieces differ from the confirmed quantity are highlighted: 10 issued
        // against 12 confirmed is highlighted, 12 against 12 stays white.
        if(tripItem.getIssuedPcs() != tripItem.getConfirmQty() )
            llItemlist.setBackgroundColor(Color.parseColor("#A5D6A7"));
        else
            llItemlist.setBackgroundColor(Color.WHITE);
        if(tripItem.isChecked())
            cbIsCollected.setChecked(true);
        cbIsCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box's state after the click decides the value sent, so ticking reports true
                // and unticking reports false.
                if(cbIsCollected.isChecked())
                    driverTripItemActivity.itemSelected(tripItem, true);
                else
                    driverTripItemActivity.itemSelected(tripItem, false);
                // Redrawing rebuilds each row from its item's isChecked, so the box shown
                // afterwards follows what the item holds.
                notifyDataSetChanged();
            }
        });
        txtItemId.setText(""+tripItem.getProductCode());
        txtItemName.setText(tripItem.getProductName());
        txtCtn.setText(tripItem.confirmCtn()+"-"+tripItem.confirmPcs());
        txtItemId.setTag(tripItem);
        return view;
    }
}
