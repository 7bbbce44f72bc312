/*
 * Builds one list row per SalesOrderLine showing serial number, SKU id and name, quantities,
 * summed discounts and amounts, with colors marking lines that have no order amount and lines that
 * are returns.
 */
package com.ralleria.wheel.globalSRReport;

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

public class GlobalSrProductAdapter extends ArrayAdapter<SalesOrderLine> {
    LayoutInflater inflater;

    public GlobalSrProductAdapter(Context context, List<SalesOrderLine> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and ignores convertView.
        View view = inflater.inflate(R.layout.global_sr_sales_product_item, null);
        SalesOrderLine salesOrderLine = getItem(position);
        LinearLayout llbg = view.findViewById(R.id.llbg);
        TextView txtSl = view.findViewById(R.id.txtSL);
        TextView txtItemId = view.findViewById(R.id.txtItemId);
        TextView txtItemName = view.findViewById(R.id.txtItemName);
        TextView txtQty = view.findViewById(R.id.txtQty);
        TextView txtSpDiscount = view.findViewById(R.id.txtSpDiscount);
        TextView txtTotalNetAmount = view.findViewById(R.id.txtTotalNetAmount);
        TextView txtNetAmount = view.findViewById(R.id.txtNetAmount);
        TextView txtOrderType = view.findViewById(R.id.txtOrderType);
        TextView txtSubCategory = view.findViewById(R.id.txtSubCategory);

        // Serial numbers are one-based: position 0 shows 1.
        txtSl.setText((position + 1) + "");
        // Exact comparison with 0.0, so only a line whose total order amount is exactly zero gets
        // the fixed highlight color.
        if (salesOrderLine.getTotalOrderAmount() == 0.0) {
            llbg.setBackgroundColor(Color.parseColor("#fd6d38"));
        } else {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        }
        // Type id 2 is shown as Return in red; every other id is shown as Order in black.
        if (salesOrderLine.getOrderTypeId() == 2) {
            txtItemId.setTextColor(Color.RED);
            txtItemName.setTextColor(Color.RED);
            txtOrderType.setText("Return");
        } else {
            txtItemId.setTextColor(Color.BLACK);
            txtItemName.setTextColor(Color.BLACK);
            txtOrderType.setText("Order");
        }
        txtItemId.setText(salesOrderLine.getSku().getSkuId() + "");
        txtItemName.setText(salesOrderLine.getSku().getSkuName() + "");
        // Shows orderCtn-orderPcs/ctn-pcs; for example 2 ordered cartons and 5 pieces against 1
        // and 3 reads 2-5/1-3.
        txtQty.setText(salesOrderLine.orderCtn() + "-" + salesOrderLine.orderPcs() + "/" + salesOrderLine.ctn() + "-" + salesOrderLine.pcs());
        // The three discounts are summed into one figure before formatting.
        txtSpDiscount.setText(Maths.formatPrice(salesOrderLine.getSpOrderDiscount() + salesOrderLine.getFocOrderDiscount() + salesOrderLine.getDefOrderDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLine.getTotalOrderAmount()));
        txtNetAmount.setText(Maths.formatPrice(salesOrderLine.getNetAmount()));
        txtSubCategory.setText(salesOrderLine.getSku().getSubCategoryName());

        // The line object is attached as the name view's tag, so code holding the row can get it
        // back.
        txtItemName.setTag(salesOrderLine);

        return view;
    }
}
