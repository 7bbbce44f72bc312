/*
 * Builds one list row per sales order line, showing a 1-based serial number, SKU id and name,
 * carton price, quantity as cartons and pieces, gross delivery amount, discounts and net amount.
 * The row background shows the line's state. Every getView call inflates a new row from the
 * layout. The order line is stored as the tag of the item-id view so that code holding the row can
 * get the line back.
 */
package com.ralleria.wheel.creditBlock;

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

public class CreditBlockOrderLineAdapter extends ArrayAdapter<SalesOrderLine> {
    LayoutInflater inflater;

    public CreditBlockOrderLineAdapter(Context context, List<SalesOrderLine>salesOrderLines) {
        super(context, 0, salesOrderLines);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.credit_block_sales_order_line_item, null);
        SalesOrderLine line = getItem(position);
        LinearLayout llbg=rowView.findViewById(R.id.llbg);

        TextView txtSL=rowView.findViewById(R.id.txtSL);
        TextView txtItemId=rowView.findViewById(R.id.txtItemId);
        TextView txtItemName=rowView.findViewById(R.id.txtItemName);

        TextView txtUnitPrice=rowView.findViewById(R.id.txtUnitPrice);
        TextView txtQty=rowView.findViewById(R.id.txtQty);
        TextView txtTotalGross=rowView.findViewById(R.id.txtTotalGross);
        TextView txtOtherDiscount=rowView.findViewById(R.id.txtOtherDiscount);
        TextView txtSpDiscount=rowView.findViewById(R.id.txtSpDiscount);
        TextView txtTotalNetAmount=rowView.findViewById(R.id.txtTotalNetAmount);

        // Positions start at 0, so the first row is labelled "1".
        txtSL.setText(""+(position+1));

        // The background colour is chosen in this order. If confirmed and delivered quantities
        // differ, the row is light green, even when the rate is also 0. Otherwise a zero rate
        // gives orange. All other rows are white.
        if(line.getConfirmQty()!=line.getDeliveryQty()) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        	} else if(line.getRate()==0) {
            llbg.setBackgroundColor(Color.parseColor("#fd6d38"));
        	}else{
        	llbg.setBackgroundColor(Color.WHITE);    
    	}
        
        
        
        txtItemId.setText(""+line.getSku().getSkuId());
        txtItemName.setText(""+line.getSku().getSkuName());
        txtUnitPrice.setText(""+(line.getCtnPrice()));
        // Shows cartons and pieces joined by a hyphen, for example 3 cartons and 5 pieces as
        // "3-5".
        txtQty.setText(""+line.ctn()+"-"+line.pcs());
        txtTotalGross.setText(Maths.formatPrice(line.getTotalDeliveryAmount()));
        // "Other" discount is the FOC and default delivery discounts added together, for example
        // 50 + 20 shown as 70.
        txtOtherDiscount.setText(Maths.formatPrice(line.getFocDeliveryDiscount()+line.getDefDeliveryDiscount()));

        txtSpDiscount.setText(Maths.formatPrice(line.getSpDeliveryDiscount()));
        // Net is gross delivery minus the FOC, default and special discounts, for example 1000 -
        // 50 - 20 - 30 = 900.
        txtTotalNetAmount.setText(Maths.formatPrice(line.getTotalDeliveryAmount()-line.getFocDeliveryDiscount()-line.getDefDeliveryDiscount()-line.getSpDeliveryDiscount()));

        // The tag carries the whole line object, not just its id.
        txtItemId.setTag(line);

        return rowView;
    }
}
