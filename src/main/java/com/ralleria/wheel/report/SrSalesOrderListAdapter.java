/*
 * Turns each SalesOrder into a row_sr_sales_order row. The type id chooses the order-type text and
 * the id colour, and the manager-memo flag chooses who is shown as ordering it. The status string
 * chooses an icon, and the three amounts pass through Utils.getPriceFormat. The order itself is
 * kept as the tag of the id view.
 */
package com.ralleria.wheel.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.common.utility.Utils;

import java.util.List;
import java.util.Objects;

public class SrSalesOrderListAdapter extends ArrayAdapter<SalesOrder> {

    LayoutInflater inflater;
    public SrSalesOrderListAdapter(Context context, List<SalesOrder> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.row_sr_sales_order, null);
        SalesOrder order = getItem(position);
        TextView txtDate = convertView.findViewById(R.id.txtDate);
        TextView txtSiteName = convertView.findViewById(R.id.txtSiteName);
        TextView txtStatus = convertView.findViewById(R.id.txtStatus);
        ImageView  icStatus = convertView.findViewById(R.id.icStatus);
        TextView txtOrderAmount = convertView.findViewById(R.id.txtOrderAmount);
        TextView txtInvoiceAmount = convertView.findViewById(R.id.txtInvoiceAmount);
        TextView txtOrderId = convertView.findViewById(R.id.txtOrderId);
        TextView txtDepoId = convertView.findViewById(R.id.txtDepoId);
        TextView txtDelvAmount = convertView.findViewById(R.id.txtDelvAmount);

        TextView txtOrderType = convertView.findViewById(R.id.txtOrderType);
        TextView txtOrderedBy = convertView.findViewById(R.id.txtOrderedBy);
        TextView txtDlvDate= convertView.findViewById(R.id.txtDlvDate);

        // Type id 2 is shown as a return with the id in red; every other type id counts as an
        // order with a black id.
        if (order.getTypeId()==2) {
            txtOrderId.setTextColor(Color.RED);
            txtOrderType.setText("Order Type: Return");
        }else{
            txtOrderId.setTextColor(Color.BLACK);
            txtOrderType.setText("Order Type: Order");
        }
        // isManagerMemo returns a number: exactly 1 shows Manager in the productive colour, and
        // any other value shows SR in black.
        if (order.isManagerMemo()==1) {
            txtOrderedBy.setTextColor(ContextCompat.getColor(getContext(), R.color.productive));
            txtOrderedBy.setText("Ordered By: Manager");
        }else{
            txtOrderedBy.setTextColor(Color.BLACK);
            txtOrderedBy.setText("Ordered By: SR");

        }
        txtDate.setText(order.getDate());
        txtDlvDate.setText(order.getDeliveryDate());
        txtSiteName.setText(order.getSiteName());

        // Objects.equals lets a null status fall through every case to the final else instead of
        // throwing.
        if (Objects.equals(order.getStatus(), "Active")) {
            icStatus.setVisibility(View.VISIBLE);
            icStatus.setImageResource(R.drawable.check);
            txtStatus.setText(order.getStatus());
        } else if (Objects.equals(order.getStatus(), "Pending")) {
            icStatus.setVisibility(View.VISIBLE);
            icStatus.setImageResource(R.drawable.warning);
            txtStatus.setText(order.getStatus());
        } else if (Objects.equals(order.getStatus(), "Credit Limit Blocked")) {
            icStatus.setVisibility(View.VISIBLE);
            icStatus.setImageResource(R.drawable.warning_ic2);
            txtStatus.setText(order.getStatus());
        } else if (Objects.equals(order.getStatus(), "Special FOC/Discount")) {
            icStatus.setVisibility(View.VISIBLE);
            icStatus.setImageResource(R.drawable.warning);
            txtStatus.setText("Pending");
        }

        else if (Objects.equals(order.getStatus(), "Reject")) {
            icStatus.setVisibility(View.VISIBLE);
            icStatus.setImageResource(R.drawable.cross_ic);
            txtStatus.setText(order.getStatus());
        } else {
            icStatus.setVisibility(View.GONE);
            txtStatus.setText(order.getStatus());
        }
        txtOrderAmount.setText("" + Utils.getPriceFormat(order.getOrderAmount()));
        txtInvoiceAmount.setText("" + Utils.getPriceFormat(order.getInvoiceAmount()));
        // Concatenating with "" makes the id text; an int passed straight to setText would be
        // taken as a string resource id.
        txtOrderId.setText("" + order.getOrderId());
        txtDepoId.setText("Depo Code: " + order.getDepo());
        txtDelvAmount.setText("" + Utils.getPriceFormat(order.getDeliveryAmount()));
        // Keeps the order on txtOrderId so code holding the row view can recover its SalesOrder.
        txtOrderId.setTag(order);
        return convertView;
    }
}
