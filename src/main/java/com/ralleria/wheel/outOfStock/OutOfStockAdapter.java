/*
 * Renders each SKU as a numbered row with its name and code, sub-category and price-name text. The
 * comparison fragment fills that price name from the depot name in its server reply.
 */
package com.ralleria.wheel.outOfStock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;

import java.util.List;

public class OutOfStockAdapter  extends ArrayAdapter<SKU> {

    public OutOfStockAdapter(Context context, List<SKU> skus) {
        super(context, 0, skus);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        SKU sku = getItem(position);
        // Reuses a recycled row when given one and inflates the layout only otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.out_of_stock_search, parent, false);
        }
        MaterialCardView llbg = convertView.findViewById(R.id.llbg);
        TextView productSl = (TextView) convertView.findViewById(R.id.txtSL);
        TextView productName = (TextView) convertView.findViewById(R.id.txtSku);
        TextView subCategory = (TextView) convertView.findViewById(R.id.txtsubCategorySku);
        TextView priceName = (TextView) convertView.findViewById(R.id.txtPriceList);
        // The serial number is one-based: position 0 shows "1".
        productSl.setText(position + 1 + "");

        priceName.setText(sku.getPriceName());
        productName.setText(sku.getSkuName() + "(" + sku.getSkuCode() + ")");
        subCategory.setText(sku.getSubCategoryName());
        // The SKU is stored as the tag of the serial view, so a row view can be mapped back to its
        // item.
        productSl.setTag(sku);
        return convertView;
    }
}
