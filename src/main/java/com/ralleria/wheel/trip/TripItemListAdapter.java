/*
 * Builds one row per TripItem showing serial number, product code, product name and the confirmed
 * quantity as cartons-pieces. Rows where the issued pieces differ from the confirmed quantity are
 * highlighted.
 */
package com.ralleria.wheel.trip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.TripItem;

import java.util.List;

public class TripItemListAdapter extends ArrayAdapter<TripItem>{

    LayoutInflater inflater;

    public TripItemListAdapter(Context context, List<TripItem> trips) {
        super(context, 0, trips);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is never reused.
        View listItem = inflater.inflate(R.layout.trip_item_list_item,null);

        TripItem tripItem = getItem(position);

        LinearLayout llbg = (LinearLayout)listItem.findViewById(R.id.llbg);
        TextView txtSL = (TextView)listItem.findViewById(R.id.txtSL);
        TextView txtItemId = (TextView)listItem.findViewById(R.id.txtItemId);
        TextView txtItemName = (TextView)listItem.findViewById(R.id.txtItemName);
        TextView txtCtn = (TextView)listItem.findViewById(R.id.txtCtn);

        txtSL.setText(""+(position+1));

        // Issued 24 with confirmed 20 is highlighted light green; issued 24 with confirmed 24
        // stays white.
        if (tripItem.getIssuedPcs()!=tripItem.getConfirmQty()) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }
        else {
            llbg.setBackgroundColor(Color.WHITE);
        }

        txtItemId.setText(""+tripItem.getProductCode());
        txtItemName.setText(tripItem.getProductName());
        // Cartons and pieces are joined with a hyphen, so 3 cartons and 5 pieces show as "3-5".
        txtCtn.setText(tripItem.confirmCtn()+"-"+tripItem.confirmPcs());

        // TripItemActivity's click handler reads the TripItem back from this tag.
        txtItemId.setTag(tripItem);

        return listItem;
    }
}
