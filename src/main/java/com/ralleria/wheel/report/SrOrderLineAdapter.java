package com.ralleria.wheel.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

/**
 * Read-only rows of one order's lines in the order reports: item, cartons-pieces, the other
 * (FOC + default) and special discounts, and the net amount.
 */
public class SrOrderLineAdapter extends ArrayAdapter<SalesOrderLine> {
    LayoutInflater inflater;

    public SrOrderLineAdapter(Context context, List<SalesOrderLine> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.sr_sales_order_line_item, null);
        SalesOrderLine salesOrderLine = getItem(position);
        TextView txtItemName = view.findViewById(R.id.txtItemName);
        TextView txtQty = view.findViewById(R.id.txtQty);
        TextView txtOtherDiscount = view.findViewById(R.id.txtOtherDiscount);
        TextView txtSpDiscount = view.findViewById(R.id.txtSpDiscount);
        TextView txtTotalNetAmount = view.findViewById(R.id.txtTotalNetAmount);

        txtItemName.setText(salesOrderLine.getSku().getSkuName());
        // Cartons-pieces, e.g. "3-5".
        txtQty.setText(salesOrderLine.orderCtn() + "-" + salesOrderLine.orderPcs());
        double otherDiscount = salesOrderLine.getFocOrderDiscount() + salesOrderLine.getDefOrderDiscount();
        txtOtherDiscount.setText(Maths.formatPrice(otherDiscount));
        txtSpDiscount.setText(Maths.formatPrice(salesOrderLine.getSpOrderDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLine.getTotalOrderAmount() - otherDiscount - salesOrderLine.getSpOrderDiscount()));
        return view;
    }
}
