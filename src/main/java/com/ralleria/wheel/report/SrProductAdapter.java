/*
 * Turns each SalesOrderLine into a product row for a list. getView inflates a row, colours a
 * status strip by whether the line's total order amount is non-zero, and marks lines of order type
 * 2 as returns in red. It then fills the SKU id and name, the target quantity and value, the
 * ordered quantity against carton/piece counts, the summed discounts and the amounts.
 */
package com.ralleria.wheel.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class SrProductAdapter extends ArrayAdapter<SalesOrderLine> {

    LayoutInflater inflater;

    public SrProductAdapter(@NonNull Context context, @NonNull List<SalesOrderLine> objects) {
        super(context, 0, objects);
        // The inflater comes from the adapter's context; the 0 passed to super is never used,
        // because getView inflates its own layout.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call instead of reusing convertView.
        View view = inflater.inflate(R.layout.sr_sales_product_item, null);
        SalesOrderLine salesOrderLine = getItem(position);
        TextView txtItemId =  view.findViewById(R.id.txtItemId);
        TextView txtItemName =  view.findViewById(R.id.txtItemName);
        TextView txtQty =  view.findViewById(R.id.txtQty);
        TextView txtSpDiscount =  view.findViewById(R.id.txtSpDiscount);
        TextView txtTotalNetAmount =  view.findViewById(R.id.txtTotalNetAmount);
        TextView txtTargetQty = view.findViewById(R.id.txtTargetQty);
        TextView txtTargetAmount = view.findViewById(R.id.txtTargetAmount);
        TextView txtNetAmount = view.findViewById(R.id.txtNetAmount);
        TextView txtOrderType = view.findViewById(R.id.txtOrderType);
        TextView txtSubCategory = view.findViewById(R.id.txtSubCategory);
        ImageView ivStatus = view.findViewById(R.id.ivStatus);

        // A non-zero total order amount gives the light green colour from resources; exactly zero
        // gives a fixed orange.
        if (salesOrderLine.getTotalOrderAmount() != 0) {
            ivStatus.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else {
            ivStatus.setBackgroundColor(Color.parseColor("#fd6d38"));
        }

        // Only type id 2 is labelled Return; any other id shows as Order in black.
        if (salesOrderLine.getOrderTypeId() == 2) {
            txtItemId.setTextColor(Color.RED);
            txtItemName.setTextColor(Color.RED);
            txtOrderType.setText("Type: Return");
        } else {
            txtItemId.setTextColor(Color.BLACK);
            txtItemName.setTextColor(Color.BLACK);
            txtOrderType.setText("Type: Order");
        }

        txtItemId.setText("" + salesOrderLine.getSku().getSkuId());
        txtTargetQty.setText(salesOrderLine.targetCtn() + "-" +
                salesOrderLine.targetPcs());
        txtTargetAmount.setText("" + Maths.format(salesOrderLine.getSku().getTargetValue().getTargetValue()));

        txtItemName.setText("" + salesOrderLine.getSku().getSkuName());
        // The text has the form "orderCtn-orderPcs/ctn-pcs", for example 2-5/3-0.
        txtQty.setText(salesOrderLine.orderCtn() + "-" + salesOrderLine.orderPcs() + "/" +
                salesOrderLine.ctn() + "-" + salesOrderLine.pcs());
        // The three order discounts are added first and formatted as one price.
        txtSpDiscount.setText(Maths.formatPrice(salesOrderLine.getSpOrderDiscount() + salesOrderLine.getFocOrderDiscount() +
                salesOrderLine.getDefOrderDiscount()));
        txtTotalNetAmount.setText(Maths.formatPrice(salesOrderLine.getTotalOrderAmount()));
        txtNetAmount.setText(Maths.formatPrice(salesOrderLine.getNetAmount()));
        txtSubCategory.setText(salesOrderLine.getSku().getSubCategoryName());
        txtItemName.setTag(salesOrderLine);
        return view;
    }
}
