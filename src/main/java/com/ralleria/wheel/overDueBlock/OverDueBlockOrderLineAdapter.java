/*
 * Builds one row per SalesOrderLine of an over-due blocked order. A row shows item id and name,
 * carton price, quantity, gross amount, the discounts and the net amount. The background marks
 * lines that pass a confirmation test, and the line is kept as the tag of txtItemId.
 */
package com.ralleria.wheel.overDueBlock;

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

public class OverDueBlockOrderLineAdapter extends ArrayAdapter<SalesOrderLine> {
    LayoutInflater inflater;

    public OverDueBlockOrderLineAdapter(Context context, List<SalesOrderLine> data) {

        super(context, 0, data);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View listItemView = inflater.inflate(R.layout.over_due_block_sales_order_line_item, null);
        SalesOrderLine rowItem = getItem(position);

        LinearLayout linearLayout = (LinearLayout) listItemView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) listItemView.findViewById(R.id.txtSL);

        TextView txtItemId = (TextView) listItemView.findViewById(R.id.txtItemId);
        TextView txtItemName = (TextView) listItemView.findViewById(R.id.txtItemName);
        TextView txtUnitPrice = (TextView) listItemView.findViewById(R.id.txtUnitPrice);
        TextView txtQty = (TextView) listItemView.findViewById(R.id.txtQty);
        TextView txtTotalGross = (TextView) listItemView.findViewById(R.id.txtTotalGross);
        TextView txtOtherDiscount = (TextView) listItemView.findViewById(R.id.txtOtherDiscount);
        TextView txtSpDiscount = (TextView) listItemView.findViewById(R.id.txtSpDiscount);
        TextView txtTotalNetAmount = (TextView) listItemView.findViewById(R.id.txtTotalNetAmount);


        txtSL.setText(position + 1 + "");
        // The row is green when a confirmed special discount exists on a line with a positive
        // total. It is also green when a confirmed quantity exists on a zero-total line with an
        // empty promo reference. Every other line gets a fixed parsed colour, and getPromoRef is
        // only called once the first test fails.
        if ((rowItem.getSpConfirmDiscount()>0 && rowItem.getTotalOrderAmount()>0) || (rowItem.getConfirmQty()>0 && rowItem.getTotalOrderAmount()==0 && rowItem.getPromoRef().equalsIgnoreCase(""))) {
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }else{
            linearLayout.setBackgroundColor(Color.parseColor("#F5D6F7"));
        }

        txtItemId.setText(rowItem.getSku().getSkuId() + "");
        txtItemName.setText(rowItem.getSku().getSkuName() + "");
        txtUnitPrice.setText(rowItem.getCtnPrice() + "");
        // Quantity shows cartons and pieces joined by a dash, e.g. 3 cartons and 5 pieces give
        // "3-5".
        txtQty.setText(rowItem.orderCtn() + "-" + rowItem.orderPcs());
        txtTotalGross.setText(Maths.formatPrice(rowItem.getTotalOrderAmount()));
        // "Other" discount adds the FOC and default discounts, kept apart from the special
        // discount shown next.
        txtOtherDiscount.setText(Maths.formatPrice(rowItem.getFocOrderDiscount()+rowItem.getDefOrderDiscount()));
        txtSpDiscount.setText(Maths.formatPrice(rowItem.getSpOrderDiscount()));
        // Net subtracts all three discounts from the gross. For example, gross 1000 with FOC 20,
        // default 30 and special 50 gives 900, beside "other" 50 and special 50.
        txtTotalNetAmount.setText(Maths.formatPrice(rowItem.getTotalOrderAmount()-rowItem.getFocOrderDiscount()
                -rowItem.getDefOrderDiscount()-rowItem.getSpOrderDiscount()));

        txtItemId.setTag(rowItem);
        return listItemView;
    }

}
