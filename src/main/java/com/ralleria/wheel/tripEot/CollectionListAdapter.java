/*
 * Binds each Collection into a trip_eot_collection_item row showing a 1-based serial number, the
 * site's id and name, the formatted amount and the date. CollectionViewFragment hands in the same
 * list and computes the total itself.
 */
package com.ralleria.wheel.tripEot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class CollectionListAdapter extends ArrayAdapter<Collection> {
    LayoutInflater inflater;

    public CollectionListAdapter(Context context, List<Collection> collectionArrayList) {
        super(context, 0, collectionArrayList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.trip_eot_collection_item,null);

        Collection collection = getItem(position);

        LinearLayout llbg = view.findViewById(R.id.llbg);
        TextView txtSlNo = view.findViewById(R.id.txtSL);
        TextView txtOutletId = view.findViewById(R.id.txtOutletId);
        TextView txtOutletName = view.findViewById(R.id.txtSiteName);
        TextView txtNetAmount= view.findViewById(R.id.txtNetAmount);

        TextView txtDate = view.findViewById(R.id.txtDate);

        // The empty-string prefix turns these values into Strings, because setText with an int
        // would treat it as a resource id. Position 0 shows as 1.
        txtSlNo.setText(""+(position+1));
        txtOutletId.setText(""+collection.getSite().getSiteId());
        txtOutletName.setText(""+collection.getSite().getSiteName());
        txtNetAmount.setText(""+ Maths.formatPrice(collection.getAmount()));
        txtDate.setText(collection.getDate());

        // Attaches the whole Collection to the id view so code holding the row can get it back
        // through getTag.
        txtOutletId.setTag(collection);

        return view;
    }
}
