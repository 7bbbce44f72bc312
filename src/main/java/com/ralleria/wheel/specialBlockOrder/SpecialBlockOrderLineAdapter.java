/*
 * Shows each sales order line as a list row with its serial number, item id and name, carton
 * price, carton-pieces quantity, gross amount, two discount columns and net amount. Each row is
 * coloured green or pink by the same special test that the release activity uses to decide whether
 * a row can be edited. The line object is stored on the item id view so that the activity's click
 * handler can get it back from the clicked row.
 */
package com.ralleria.wheel.specialBlockOrder;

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

public class SpecialBlockOrderLineAdapter extends ArrayAdapter<SalesOrderLine> {
    LayoutInflater inflater;
    /**
     * The list passed in is the one the adapter displays, so changes to its elements show after
     * notifyDataSetChanged.
     */
    public SpecialBlockOrderLineAdapter(Context context, List<SalesOrderLine> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view= inflater.inflate(R.layout.block_sales_order_line_item,null);
        SalesOrderLine salesOrderLine = getItem(position);
        LinearLayout llBg=(LinearLayout) view.findViewById(R.id.llbg);
        TextView txtSl=(TextView)view.findViewById(R.id.txtSL);
        TextView txtItemId=(TextView)view.findViewById(R.id.txtItemId);
        TextView txtItemName=(TextView)view.findViewById(R.id.txtItemName);
        TextView txtUnitPrice=(TextView)view.findViewById(R.id.txtUnitPrice);
        TextView txtQty=(TextView)view.findViewById(R.id.txtQty);
        TextView txtTotalGross=(TextView)view.findViewById(R.id.txtTotalGross);
        TextView txtOtherDiscount=(TextView)view.findViewById(R.id.txtOtherDiscount);
        TextView txtSpDiscount=(TextView)view.findViewById(R.id.txtSpDiscount);
        TextView txtTotalNetAmount=(TextView)view.findViewById(R.id.txtTotalNetAmount);

        // Position is zero-based, so the first row shows 1.
        txtSl.setText(""+(position+1));

        // A row is green when it has a confirmed sp discount and a positive gross, or a positive
        // confirmed quantity with zero gross and an empty promo ref; for example,
        // spConfirmDiscount 5.0 with gross 100 is green. The activity's click listener repeats
        // this test, so the two must change together.
        if((salesOrderLine.getSpConfirmDiscount() > 0.0 && salesOrderLine.getTotalOrderAmount() > 0.0) || (salesOrderLine.getConfirmQty() > 0 && salesOrderLine.getTotalOrderAmount() == 0.0 &&  salesOrderLine.getPromoRef().equalsIgnoreCase("") ) ) {
            llBg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }else {
            llBg.setBackgroundColor(Color.parseColor("#F5D6F7"));
        }

        txtItemId.setText(""+salesOrderLine.getSku().getSkuId());
        txtItemName.setText(""+salesOrderLine.getSku().getSkuName());
        txtUnitPrice.setText(""+salesOrderLine.getCtnPrice());
        // Cartons and pieces are joined by a dash, so 3 cartons and 4 pieces show as "3-4".
        txtQty.setText(salesOrderLine.orderCtn()+"-"+salesOrderLine.orderPcs());
        txtTotalGross.setText(Maths.formatPrice(salesOrderLine.getTotalOrderAmount()));
        // The other-discount column adds the foc and def discounts.
        txtOtherDiscount.setText(Maths.formatPrice(salesOrderLine.getFocOrderDiscount()+salesOrderLine.getDefOrderDiscount()));
        txtSpDiscount.setText(Maths.formatPrice(salesOrderLine.getSpOrderDiscount()));
        // Net is gross minus all three discounts, so 100 gross with foc 2, def 3 and sp 5 shows
        // 90.
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLine.getTotalOrderAmount()-salesOrderLine.getFocOrderDiscount()-salesOrderLine.getDefOrderDiscount()-salesOrderLine.getSpOrderDiscount()));

        // SpecialBlockReleaseActivity reads this tag in its item click listener.
        txtItemId.setTag(salesOrderLine);
        return view;
    }
}
