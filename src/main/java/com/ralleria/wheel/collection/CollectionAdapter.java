package com.ralleria.wheel.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;

import java.util.List;

/**
 * List adapter for collection records. Each row shows serial number, collection type id, date,
 * amount, payment type name, outlet name and status.
 */
public class CollectionAdapter extends ArrayAdapter<Collection> {
    public CollectionAdapter(Context context, List<Collection> salesRepresentatives) {
        super(context,  0, salesRepresentatives);

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Collection salesRepresentative = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.collection_list_item, parent, false);
        }
        // Lookup view for data population
        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtId = (TextView) convertView.findViewById(R.id.txtId);
        TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
        TextView txtAmount = (TextView) convertView.findViewById(R.id.txtAmount);
        TextView txtPaymentType = (TextView) convertView.findViewById(R.id.txtPaymentType);
        TextView txtName = (TextView) convertView.findViewById(R.id.txtName);
        TextView txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);

        // Populate the data into the template view using the data object
        txtSL.setText((position + 1) + "");
        // Each record needs a non-null collection type and payment type object, or drawing the row
        // throws.
        txtId.setText(salesRepresentative.getCollectionType().getId() + "");
        txtDate.setText(salesRepresentative.getDate() + "");
        txtAmount.setText(salesRepresentative.getAmount() + "");
        txtPaymentType.setText(salesRepresentative.getPaymentTypeObj().getName() + "");
        txtName.setText(salesRepresentative.getOutletName());
        txtStatus.setText(salesRepresentative.getStatusName());
        // The whole Collection is kept on the id view so click handlers can get the record back
        // from the row.
        txtId.setTag(salesRepresentative);
        // Return the completed view to render on screen
        return convertView;
    }

}
