/*
 * Builds one row per over-due blocked SalesOrder. Each row shows a serial number, SR, date, order
 * and site ids, site name, and the order and due amounts formatted by Maths.formatPrice. The
 * background depends on the order's status id. The SalesOrder is kept as the tag of txtOrderId so
 * that OverDueBlockFragment's click handler can recover it.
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
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class OverDueBlockOrderAdapter extends ArrayAdapter<SalesOrder> {
    LayoutInflater inflater;

    public OverDueBlockOrderAdapter(Context context, List<SalesOrder> data) {

        super(context, 0, data);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        View listItemView = inflater.inflate(R.layout.over_due_block_sales_order_item, null);
        SalesOrder rowItem = getItem(position);
        LinearLayout linearLayout = (LinearLayout) listItemView.findViewById(R.id.llbg);
        TextView txtSL = (TextView) listItemView.findViewById(R.id.txtSL);
        TextView txtSrId = (TextView) listItemView.findViewById(R.id.txtSrId);
        TextView txtDate = (TextView) listItemView.findViewById(R.id.txtDate);
        TextView txtOrderId = (TextView) listItemView.findViewById(R.id.txtOrderId);

        TextView txtSiteId = listItemView.findViewById(R.id.txtSiteId);
        TextView txtSiteName = listItemView.findViewById(R.id.txtSiteName);
        TextView txtOrderAmount = listItemView.findViewById(R.id.txtOrderAmount);
        TextView txtSrName = listItemView.findViewById(R.id.txtSrName);
        TextView txtDueAmount = listItemView.findViewById(R.id.txtDueAmount);

        // position is 0-based, so the first row shows "1". Appending "" turns the sum into text,
        // because setText with a bare int would be read as a resource id.
        txtSL.setText(position + 1 + "");
        // Status 11 uses the greenLight colour resource, status 8 uses a fixed parsed colour, and
        // any other status gets white.
        if (rowItem.getStatusId() == 11) {
            linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else  if (rowItem.getStatusId() == 8) {
            linearLayout.setBackgroundColor(Color.parseColor("#fc855a"));
        } else {
            linearLayout.setBackgroundColor(Color.WHITE);
        }
        txtSrName.setText(rowItem.getSrId() + "-" + rowItem.getSrName());
        txtDate.setText(rowItem.getDate());
        txtOrderId.setText(rowItem.getOrderId() + "");
        txtSiteName.setText(rowItem.getSiteName());
        txtSiteId.setText(rowItem.getSiteId() + "");
        txtOrderAmount.setText("" + Maths.formatPrice(rowItem.getOrderAmount()));
        txtDueAmount.setText("" + Maths.formatPrice(rowItem.getDueAmount()));

        // The fragment's item click reads this tag instead of looking the order up by position.
        txtOrderId.setTag(rowItem);
        return listItemView;
    }

}
