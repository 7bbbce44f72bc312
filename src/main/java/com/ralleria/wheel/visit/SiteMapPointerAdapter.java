/*
 * Renders each MapPointer as a row showing its 1-based position, site id and site name. Verified
 * entries get a light green background and others get white. The pointer is stored as the tag of
 * the id text, which is where SearchOutletFragment's row click handler reads it back.
 */
package com.ralleria.wheel.visit;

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

public class SiteMapPointerAdapter extends ArrayAdapter<MapPointer> {
    LayoutInflater inflater;
    public SiteMapPointerAdapter(Context context, List<MapPointer> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is ignored. With a null
        // parent, the root's layout parameters from the XML are not applied.
        View myView = inflater.inflate(R.layout.site_map_pointer_item  ,null);
        final MapPointer mapPointer = getItem(position);
        LinearLayout llbg = (LinearLayout) myView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) myView.findViewById(R.id.txtSL);
        TextView txtId = (TextView) myView.findViewById(R.id.txtId);
        TextView txtName = (TextView) myView.findViewById(R.id.txtName);

        if(mapPointer.getIsVerified()==1){
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }else {
            llbg.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Position 0 is shown as "1".
        txtSL.setText(""+(position+1));
        txtId.setText(""+mapPointer.getSiteId());
        txtName.setText(mapPointer.getSiteName());

        txtId.setTag(mapPointer);

        return myView;
    }
}
