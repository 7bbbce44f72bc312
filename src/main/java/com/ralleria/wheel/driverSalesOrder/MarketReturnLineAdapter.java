/*
 * Adapts a list of market return lines to rows that show each product's price, delivered quantity
 * as cartons-pieces, amounts, discount, excise and VAT. A row whose delivered quantity differs
 * from the ordered quantity is highlighted. Each row's product id view carries its line as a tag,
 * which the delivery screen reads when the row is tapped.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MarketReturnLine;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class MarketReturnLineAdapter extends ArrayAdapter<MarketReturnLine>{

    LayoutInflater inflater;


    public MarketReturnLineAdapter(Context mContext, List<MarketReturnLine> marketReturnLineList){
        // Resource id 0 is passed because getView inflates its own layout and never uses the
        // default one.
        super (mContext, 0,marketReturnLineList);
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row reuses views
        // or state from another position.
        convertView = inflater.inflate(R.layout.trip_return_order_line_item, null);
        MarketReturnLine marketReturnLine = getItem(position);

        LinearLayout llbg = (LinearLayout)convertView.findViewById(R.id.llbg);
        TextView txtSL = (TextView)convertView.findViewById(R.id.txtSL);
        TextView txtProductId = (TextView)convertView.findViewById(R.id.txtProductId);
        TextView txtProductName = (TextView)convertView.findViewById(R.id.txtProductName);
        TextView txtUnitPrice = (TextView)convertView.findViewById(R.id.txtUnitPrice);
        TextView txtQty = (TextView)convertView.findViewById(R.id.txtQty);
        TextView txtAmount = (TextView)convertView.findViewById(R.id.txtAmount);
        TextView txtDisAmount = (TextView)convertView.findViewById(R.id.txtDisAmount);
        TextView txtExciseDutyAmount = (TextView)convertView.findViewById(R.id.txtExciseDutyAmount);
        TextView txtInclExciseDutyAmount = (TextView)convertView.findViewById(R.id.txtInclExciseDutyAmount);
        TextView txtVat = (TextView)convertView.findViewById(R.id.txtVat);
        TextView txtVatAmount = (TextView)convertView.findViewById(R.id.txtVatAmount);
        TextView txtInclVatAmount = (TextView)convertView.findViewById(R.id.txtInclVatAmount);

        // The serial number is 1-based: position 0 shows "1".
        txtSL.setText((position+1)+"");
        // The green highlight marks lines whose delivered quantity differs from the ordered one.
        // With 48 ordered and 48 delivered the row is white; with 48 ordered and 30 delivered it
        // is green.
        if(marketReturnLine.getQtyOrdered()!=marketReturnLine.getQtyDelivered())
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        else
            llbg.setBackgroundColor(Color.WHITE);
        txtProductId.setText(marketReturnLine.getProductId()+"");
        txtProductName.setText(marketReturnLine.getProductName());
        txtUnitPrice.setText(Maths.formatPrice(marketReturnLine.getCtnPrice()));
        txtQty.setText(marketReturnLine.ctn()+"-"+marketReturnLine.pcs());
        txtAmount.setText(Maths.formatPrice(marketReturnLine.getTotalAmountDelivered()));
        txtDisAmount.setText(Maths.formatPrice(marketReturnLine.deliveryDiscountAmount()));
        // The excise and VAT figures are rounded to two decimals here, while the incl-VAT amount
        // uses the line's own rounded total.
        txtExciseDutyAmount.setText(Maths.round(marketReturnLine.exciseDuty(),2)+"");
        txtInclExciseDutyAmount.setText(Maths.round(marketReturnLine.totalAmountWithExcise(),2)+"");
        txtVat.setText(Maths.round(marketReturnLine.getVat(),2)+"");
        txtVatAmount.setText(Maths.round(marketReturnLine.vatAmount(),2)+"");
        txtInclVatAmount.setText(marketReturnLine.totalAmountWithRoundFraction()+"");
        // The delivery screen's item click reads this tag to find which line to edit.
        txtProductId.setTag(marketReturnLine);
        return convertView;
    }
}
