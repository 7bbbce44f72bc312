/*
 * An ArrayAdapter that draws one row per sales order, showing a serial number, the salesperson's
 * id and name, date, order id, site, and the order and due amounts, with a background colour
 * chosen by status id. Each call to getView inflates a new row and tags the order id view with its
 * SalesOrder.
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
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class CreditBlockOrderAdapter extends ArrayAdapter<SalesOrder> {
    LayoutInflater inflater;

    public CreditBlockOrderAdapter(Context context, List<SalesOrder> categories) {
        super(context, 0, categories);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SalesOrder salesOrder;
        // A new row is inflated on every call and convertView is not reused, so every field,
        // including the background, is set each time.
        convertView = inflater.inflate(R.layout.credit_block_sales_order_item, null);
        salesOrder = getItem(position);

        LinearLayout llBG = (LinearLayout) convertView.findViewById(R.id.llbg);


        TextView txtSl = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtSrId = (TextView) convertView.findViewById(R.id.txtSrId);
        TextView txtDate = (TextView) convertView.findViewById(R.id.txtDate);
        TextView txtOrderId = (TextView) convertView.findViewById(R.id.txtOrderId);
        TextView txtSiteId = (TextView) convertView.findViewById(R.id.txtSiteId);
        TextView txtSiteName = (TextView) convertView.findViewById(R.id.txtSiteName);
        TextView txtOrderAmount = (TextView) convertView.findViewById(R.id.txtOrderAmount);
        TextView txtSrName = (TextView) convertView.findViewById(R.id.txtSrName);
        TextView txtDueAmount = (TextView) convertView.findViewById(R.id.txtDueAmount);


        // The serial number is one-based: position 0 shows "1".
        txtSl.setText((position + 1) + "");

        // Status id 11 gets the greenLight colour, 8 gets a fixed colour, and any other status
        // gets white.
        if (salesOrder.getStatusId() == 11) {
            llBG.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else if (salesOrder.getStatusId() == 8) {
            llBG.setBackgroundColor(Color.parseColor("#fc855a"));
        } else {
            llBG.setBackgroundColor(Color.WHITE);
        }


        txtSrName.setText(salesOrder.getSrId() + "-" + salesOrder.getSrName());
        txtDate.setText(salesOrder.getDate());
        txtOrderId.setText(salesOrder.getOrderId() + "");
        txtSiteName.setText(salesOrder.getSiteName());
        txtSiteId.setText(salesOrder.getSiteId() + "");
        txtOrderAmount.setText("" + Maths.formatPrice(salesOrder.getOrderAmount()));
        txtDueAmount.setText("" + Maths.formatPrice(salesOrder.getDueAmount()));

        // Stores the order on the order id view so the row's SalesOrder can be read back from that
        // view.
        txtOrderId.setTag(salesOrder);
        return convertView;
    }
}
