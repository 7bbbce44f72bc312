/*
 * Renders Collection rows with a one-based serial, the collection id, the amount and a
 * payment-type label, and stores each Collection on its id view's tag. getView inflates a new row
 * on each call and names the type through type().
 */
package com.ralleria.wheel.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Collection;

import java.util.List;

public class CollectionListAdapter extends ArrayAdapter<Collection> {
    LayoutInflater inflater ;
    public CollectionListAdapter(Context context, List<Collection> collections) {
        super(context,  0, collections);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate a fresh row view for this position
        convertView = inflater.inflate(R.layout.collection_item, null );
        // Get the data item for this position
        Collection collection = getItem(position);
        // Lookup view for data population

        LinearLayout ll = (LinearLayout)convertView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtCollectionId = (TextView) convertView.findViewById(R.id.txtCollectionId);
        TextView txtCollectionAmount = (TextView) convertView.findViewById(R.id.txtCollectionAmount);
        TextView txtCollectionType = (TextView) convertView.findViewById(R.id.txtCollectionType);

        // Populate the data into the template view using the data object
        txtSL.setText((position + 1) + "");
        txtCollectionId.setText(collection.getCollectionId() + "");
        txtCollectionAmount.setText(collection.getAmount() + "");


        // The label comes from type(), so an unknown payment type shows as an empty field.
        txtCollectionType.setText(type(collection.getPaymentType()));

        // Tagging the id view lets a list click handler recover the Collection without indexing
        // into the list.
        txtCollectionId.setTag(collection);
        // Return the completed view to render on screen
        return convertView;
    }
    /**
     * Maps payment type codes to labels: 1 gives "Cash", 2 gives "Cheque" and 3 gives "PDC". Any
     * other value, such as 0 or 4, falls through every branch and returns the empty string set at
     * the start.
     */
    public String type(int type){
        String name = "";
        if (type==1){
            name = "Cash"  ;
        } else if (type==2){
            name = "Cheque"  ;
        }else if (type==3){
            name = "PDC"  ;
        }
        return name;
    }

}
