/*
 * Array adapter that draws one row per SKU from the price_sku_search layout and reuses recycled
 * rows when the list offers them. Each row shows a 1-based serial number, the price list name, the
 * SKU identity and carton size, carton prices and tax percentages. The SKU object is stored as the
 * tag of the row's txtSL view, so a click handler can get it back from the row.
 */
package com.ralleria.wheel.priceListAll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SKU;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class PriceSKUAdapter extends ArrayAdapter<SKU> {

    public PriceSKUAdapter(Context context, List<SKU> priceSkuList) {
        // Layout resource 0 is passed because getView inflates its own row layout, so
        // ArrayAdapter's default view creation is never used.
        super(context, 0, priceSkuList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SKU skuDetails = getItem(position);
        // Views are recycled. Every field is set again below, so a reused row never keeps another
        // SKU's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.price_sku_search, parent, false);
        }
        LinearLayout llBG = (LinearLayout) convertView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtSku = (TextView) convertView.findViewById(R.id.txtSku);
        TextView txtSkuGst = (TextView) convertView.findViewById(R.id.txtVat);
        TextView txtSkuVat = (TextView) convertView.findViewById(R.id.txtSkuExcise);
        TextView txtNetAmount = (TextView) convertView.findViewById(R.id.txtNetAmount);
        TextView txtSkuPrice = (TextView) convertView.findViewById(R.id.txtSkuPrice);
        TextView txtSkuGrvPrice = (TextView) convertView.findViewById(R.id.txtSkuGrvPrice);
        TextView txtPriceListName = (TextView) convertView.findViewById(R.id.txtPriceList);


        // Positions start at 0, so the first row shows "1".
        txtSL.setText("" + (position + 1));
        txtPriceListName.setText(skuDetails.getPriceName());
        // A SKU named "Cola" with code "C12" and carton size 24 shows as "Cola(C12)/24".
        txtSku.setText(skuDetails.getSkuName() + "(" + skuDetails.getSkuCode() + ")/" + skuDetails.getCtnSize());
        txtSkuPrice.setText("Price:" + skuDetails.getCtnPrice() + "/ctn");
        txtSkuGrvPrice.setText("GRV:" + skuDetails.getGrvPrice() + "/ctn");
        txtSkuGst.setText("Vat:" + skuDetails.getVat() + "%");
        // The Excise label shows getGst() passed through Maths.round with 2. The Vat label above
        // shows getVat() as it is.
        txtSkuVat.setText("Excise:" + Maths.round(skuDetails.getGst(), 2) + "%");
        txtNetAmount.setText("Net:" + Maths.formatPrice(Double.valueOf(skuDetails.getNetAmount())) + "/ctn");

        // The tag replaces any tag left from the SKU previously drawn in a recycled row.
        txtSL.setTag(skuDetails);
        return convertView;
    }
}
