/*
 * Binds a list of Price objects to rows of the price_list_item layout, one row per entry, showing
 * a running serial number, the price id and the price name.
 */
package com.ralleria.wheel.priceList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Price;

import java.util.List;

public class PriceListAdapter extends ArrayAdapter<Price> {
    public PriceListAdapter(Context context, List<Price> prices) {
        super(context, 0, prices);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Price price = getItem(position);
        // A recycled row is reused as is, and every field below is rewritten so nothing from its
        // previous Price stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.price_list_item, parent, false);
        }

        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtPriceListId = (TextView) convertView.findViewById(R.id.txtPriceListId);
        TextView txtPriceListName = (TextView) convertView.findViewById(R.id.txtPriceListName);

        // Serial numbers start at one: position 0 shows "1" and position 4 shows "5".
        txtSL.setText((position+1)+"");
        txtPriceListId.setText(price.getPriceId());
        txtPriceListName.setText(price.getPriceName());

        // The row's Price is attached to the serial-number view, so code holding the row can read
        // it back with getTag.
        txtSL.setTag(price);

        return convertView;
    }
}
