/*
 * Binds MapPointer records to list rows, each showing a one-based serial number, the user name and
 * the site name, with a light green background marking verified records. The row's id view carries
 * its MapPointer as a tag, so a click handler can get the record back from the clicked view.
 */
package com.ralleria.wheel.myMaps;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointer;

import java.util.List;

public class MapUserListAdapter extends ArrayAdapter<MapPointer> {

    LayoutInflater inflater;

    public MapUserListAdapter(Context context, List<MapPointer> mapPointers) {
        super(context, 0, mapPointers);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = inflater.inflate(R.layout.user_map_list_item, null);
        MapPointer mapPointer = getItem(position);

        LinearLayout llbg = (LinearLayout) listItemView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) listItemView.findViewById(R.id.txtSL);
        TextView txtId = (TextView) listItemView.findViewById(R.id.txtId);
        TextView txtName = (TextView) listItemView.findViewById(R.id.txtName);

        // Only an is-verified value of exactly 1 counts as verified; any other value, such as 0 or
        // 2, gets a white background.
        if (mapPointer.getIsVerified() == 1) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else {
            llbg.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        txtSL.setText(((position + 1) + ""));
        // Appending "" turns the user name into a String, so a null name would show as "null".
        txtId.setText(mapPointer.getUserName() + "");
        txtName.setText(mapPointer.getSiteName());
        txtId.setTag(mapPointer);

        return listItemView;
    }
}
