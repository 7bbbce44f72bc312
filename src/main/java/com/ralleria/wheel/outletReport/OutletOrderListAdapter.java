/*
 * Turns each SalesOrder into a list row showing its date, sr name, status, amounts and an Order or
 * Return label. The highlight and normal colors are read once in the constructor and picked per
 * row by status id. Each row stores its order as the tag of its order id view, which
 * OutletOrderFragment's click handler reads back.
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
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class OutletOrderListAdapter extends ArrayAdapter<SalesOrder> {
    LayoutInflater inflater;
    private int focusColor, normalColor;

    public OutletOrderListAdapter(Context context, List<SalesOrder> salesOrders) {
        super(context, 0, salesOrders);

        // The inflater and both colors are fetched once here and reused for every row.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        focusColor = context.getResources().getColor(R.color.productive);
        normalColor = context.getResources().getColor(R.color.normal);


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated with no parent on each call.
        View v= inflater.inflate(R.layout.outlet_order_list_item, null) ;

        SalesOrder salesOrder= getItem(position);

        TextView txtDate = (TextView) v.findViewById(R.id.txtDate);
        TextView txtSrName = (TextView)  v.findViewById(R.id.txtSrName);
        TextView txtStatus = (TextView) v.findViewById(R.id.txtStatus);
        TextView txtAmount = (TextView)  v.findViewById(R.id.txtAmount);
        TextView txtOrderId = (TextView)  v.findViewById(R.id.txtOrderId);

        TextView txtNAmount = (TextView)  v.findViewById(R.id.txtNAmount);

        TextView txtOrderType = (TextView) v.findViewById(R.id.txtOrderType);

        ImageView ivStatus = (ImageView) v.findViewById(R.id.ivStatus);

        // Status id 11 gets the highlight color
        if(salesOrder.getStatusId()== 11){
            ivStatus.setBackgroundColor(focusColor);
        }else{
            ivStatus.setBackgroundColor(normalColor);
        }

        // Type id 2 is a return
        if(salesOrder.getTypeId()== 2){
            txtOrderId.setTextColor(Color.RED);
            txtOrderType.setText("Return");

        }else{
            txtOrderId.setTextColor(Color.BLACK);
            txtOrderType.setText("Order");

        }

        txtDate.setText(salesOrder.getDate());
        txtSrName.setText(salesOrder.getSrId());
        txtStatus.setText(salesOrder.getStatus());
        // The order amount goes through Maths.formatPrice, while the invoice amount below is shown
        // as the plain text of its double.
        txtAmount.setText(""+ Maths.formatPrice(salesOrder.getOrderAmount()));
        txtOrderId.setText(""+salesOrder.getOrderId());

        txtNAmount.setText(""+salesOrder.getInvoiceAmount());

        // OutletOrderFragment reads this tag when the row is tapped.
        txtOrderId.setTag(salesOrder);

        return v;
    }
}
