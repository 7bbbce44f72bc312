/*
 * Renders each SalesOrderLine as a row of trip_sales_order_line_item, with the same figures as the
 * memo rows, and colours the row background by the line's stock and quantity state. Stock
 * availability is checked first, then whether the confirmed and delivered quantities differ;
 * otherwise the row is white. Amounts come from the line's getters and methods and are formatted
 * with Maths.formatPrice.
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
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class SalesOrderLineAdapter extends ArrayAdapter<SalesOrderLine> {
    LayoutInflater inflater;

    /**
     * Passes 0 as the layout resource because getView inflates its own row layout.
     */
    public SalesOrderLineAdapter(Context context, List<SalesOrderLine> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so each background colour is set from scratch for
        // getItem(position).
        View view = inflater.inflate(R.layout.trip_sales_order_line_item,null);
        SalesOrderLine salesOrderLine = getItem(position);

        LinearLayout llbg = view.findViewById(R.id.llbg);
        TextView txtProductId = view.findViewById(R.id.txtProductId);
        TextView txtProductName = view.findViewById(R.id.txtProductName);
        TextView txtUnitPrice = view.findViewById(R.id.txtUnitPrice);
        TextView txtDiscount = view.findViewById(R.id.txtDiscount);
        TextView txtQty = view.findViewById(R.id.txtQty);
        TextView txtAmount = view.findViewById(R.id.txtAmount);
        TextView txtNetAmount = view.findViewById(R.id.txtNetAmount);
        TextView txtExciseDutyAmount = view.findViewById(R.id.txtExciseDutyAmount);
        TextView txtInclExciseDutyAmount = view.findViewById(R.id.txtInclExciseDutyAmount);
        TextView txtVat = view.findViewById(R.id.txtVat);
        TextView txtVatAmount = view.findViewById(R.id.txtVatAmount);
        TextView txtInclVatAmount = view.findViewById(R.id.txtInclVatAmount);

        // Missing stock takes priority: a line without stock gets this colour even if its
        // confirmed and delivered quantities also differ.
        if(!salesOrderLine.isStockAvailable()) {
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        }else if(salesOrderLine.getConfirmQty() != salesOrderLine.getDeliveryQty()){
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        }else{
            llbg.setBackgroundColor(Color.WHITE);
        }

        txtProductId.setText("" + salesOrderLine.getSku().getSkuId());
        txtProductName.setText(salesOrderLine.getSku().getSkuName());
        txtUnitPrice.setText(Maths.formatPrice(salesOrderLine.getRate()));
        // The discount column is def + sp + foc delivery discounts, e.g. 2.00 + 1.50 + 0.50 =
        // 4.00.
        txtDiscount.setText(Maths.formatPrice(salesOrderLine.getDefDeliveryDiscount() + salesOrderLine.getSpDeliveryDiscount() + salesOrderLine.getFocDeliveryDiscount()));
        // Quantity is ctn() and pcs() joined by a dash, e.g. 3 and 4 give "3-4".
        txtQty.setText(salesOrderLine.ctn() + "-" + salesOrderLine.pcs());
        txtAmount.setText(Maths.formatPrice(salesOrderLine.getTotalDeliveryAmount()));
        // The net column subtracts those same three discounts from the delivery total, e.g. 100.00
        // − 4.00 = 96.00.
        txtNetAmount.setText(Maths.formatPrice(salesOrderLine.getTotalDeliveryAmount() - salesOrderLine.getDefDeliveryDiscount() - salesOrderLine.getSpDeliveryDiscount() - salesOrderLine.getFocDeliveryDiscount()));
        txtExciseDutyAmount.setText("" + Maths.formatPrice(salesOrderLine.exciseDuty()));
        // The amount including excise is totalAmountWithDisc() plus exciseDuty(), not the net
        // column plus excise.
        txtInclExciseDutyAmount.setText("" + Maths.formatPrice(salesOrderLine.totalAmountWithDisc() + salesOrderLine.exciseDuty()));

        txtVat.setText("" + Maths.formatPrice(salesOrderLine.getSku().getVat()));
        // The VAT amount goes through Maths.round with 2 before formatting; the inclusive figure
        // comes from netFractionAmount().
        txtVatAmount.setText("" + Maths.formatPrice(Maths.round(salesOrderLine.vatAmount(),2)));
        txtInclVatAmount.setText("" + Maths.formatPrice(salesOrderLine.netFractionAmount()));

        // The tag lets code holding the row's view get its SalesOrderLine back through getTag().
        txtProductId.setTag(salesOrderLine);
        return view;
    }
}
