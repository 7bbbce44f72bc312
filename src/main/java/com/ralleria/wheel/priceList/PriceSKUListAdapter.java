/*
 * Binds SKU objects to rows of the price_sku_list_item layout. Each row turns the SKU's name,
 * code, carton size, carton and GRV prices, VAT, excise and net amount into labelled text. Both
 * price-list detail screens use it for their rows.
 */
package com.ralleria.wheel.priceList;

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

public class PriceSKUListAdapter extends ArrayAdapter<SKU> {
    public PriceSKUListAdapter(Context context, List<SKU> skus) {
        super(context, 0, skus);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SKU sku = getItem(position);
        // A recycled row is reused as is, and every text field is rewritten below so no value from
        // its previous SKU stays visible.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.price_sku_list_item, parent, false);
        }

        LinearLayout llbg = (LinearLayout) convertView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtSku = (TextView) convertView.findViewById(R.id.txtSku);
        TextView txtVat = (TextView) convertView.findViewById(R.id.txtVat);
        TextView txtSkuExcise = (TextView) convertView.findViewById(R.id.txtSkuExcise);
        TextView txtNetAmount = (TextView) convertView.findViewById(R.id.txtNetAmount);
        TextView txtSkuPrice = (TextView) convertView.findViewById(R.id.txtSkuPrice);
        TextView txtSkuGrvPrice = (TextView) convertView.findViewById(R.id.txtSkuGrvPrice);

        txtSL.setText((position+1)+"");
        // For example, name "Soap", code "S1" and carton size 24 give "Soap(S1)/24".
        txtSku.setText(sku.getSkuName()+"("+sku.getSkuCode()+")/"+sku.getCtnSize());
        txtSkuPrice.setText("Price:"+sku.getCtnPrice()+"/ctn");
        txtSkuGrvPrice.setText("GRV:"+sku.getGrvPrice()+"/ctn");
        txtVat.setText("Vat:"+sku.getVat()+"%");
        // The excise label shows the GST value after Maths.round with 2. The net amount goes
        // through Double.valueOf and then Maths.formatPrice.
        txtSkuExcise.setText("Excise:"+ Maths.round(sku.getGst(),2)+"%");
        txtNetAmount.setText("Net:"+Maths.formatPrice(Double.valueOf(sku.getNetAmount()))+"/ctn");

        txtSL.setTag(sku);

        return convertView;
    }
}
