/*
 * Adapts a list of SalesOrderLine items to rows of outlet_product_list_item, one row per line.
 * Each row shows the SKU id, name and sub-category, the quantity as cartons and pieces, the summed
 * discounts and two formatted amounts. A status strip is coloured by whether the line has an order
 * amount, and returns are marked in red.
 */
package com.ralleria.wheel.outletReport;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class OutletProductAdapter extends ArrayAdapter<SalesOrderLine> {
    /**
     * Both colours are resolved once in the constructor, so getView does not look them up for
     * every row.
     */
    private int focusColor;
    private int normalColor;
    LayoutInflater inflater;


    public OutletProductAdapter(Context context, List<SalesOrderLine> objects) {
        // Resource id 0 is passed because getView inflates its own layout and never uses
        // ArrayAdapter's default view.
        super(context, 0, objects);
        inflater= (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.focusColor = context.getResources().getColor(R.color.productive);
        this.normalColor = context.getResources().getColor(R.color.normal);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and every field is set below, so nothing carries
        // over between positions.
        View v=inflater.inflate(R.layout.outlet_product_list_item, null);

        SalesOrderLine srProduct = getItem(position);

        final TextView txtItemId = (TextView) v.findViewById(R.id.txtItemId);
        final TextView txtItemName = (TextView) v.findViewById(R.id.txtItemName);
        final TextView txtQty = (TextView) v.findViewById(R.id.txtQty);
        final TextView txtSpDiscount = (TextView) v.findViewById(R.id.txtSpDiscount);
        final TextView txtTotalNetAmount = (TextView) v.findViewById(R.id.txtTotalNetAmount);
        final TextView txtNetAmount = (TextView) v.findViewById(R.id.txtNetAmount);
        final TextView txtOrderType = (TextView) v.findViewById(R.id.txtOrderType);
        final TextView txtSubCategory = (TextView) v.findViewById(R.id.txtSubCategory);
        final ImageView ivStatus=(ImageView) v.findViewById(R.id.ivStatus);

        // Any non-zero total, including a negative one, gets the productive colour; only exactly 0
        // gets the normal colour.
        if(srProduct.getTotalOrderAmount()!=0){
            ivStatus.setBackgroundColor(focusColor);
        }else{
            ivStatus.setBackgroundColor(normalColor);
        }

        // Order type 2 is a return
        if(srProduct.getOrderTypeId()==2){
            txtItemId.setTextColor(Color.RED);
            txtItemName.setTextColor(Color.RED);
            txtOrderType.setText("Return");
        }else{
            // Every type id other than 2 is shown as an order in black.
            txtItemId.setTextColor(Color.BLACK);
            txtItemName.setTextColor(Color.BLACK);
            txtOrderType.setText("Order");
        }

        txtItemId.setText(srProduct.getSku().getSkuId()+"");
        txtItemName.setText(srProduct.getSku().getSkuName()+"");
        // Cartons and pieces are joined by a hyphen, e.g. orderCtn 3 and orderPcs 5 give 3-5.
        txtQty.setText(srProduct.orderCtn()+"-"+srProduct.orderPcs());
        txtSubCategory.setText(srProduct.getSku().getSubCategoryName());
        // Sums the three discounts before formatting, e.g. 10 + 0 + 2.5 passes 12.5 to
        // Maths.formatPrice.
        txtSpDiscount.setText(Maths.formatPrice(srProduct.getSpOrderDiscount()+srProduct.getFocOrderDiscount()+srProduct.getDefOrderDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(srProduct.getTotalOrderAmount()));
        txtNetAmount.setText(Maths.formatPrice(srProduct.getNetAmount()));
        // The line object is stored in the name view's tag, so code holding that view can recover
        // it with getTag.
        txtItemName.setTag(srProduct);
        return v;
    }
}
