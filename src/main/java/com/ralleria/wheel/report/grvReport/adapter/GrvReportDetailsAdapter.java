/*
 * Shows the item lines of one goods-return entry in a ListView, one grv_order_line_item row per
 * ReturnLine. Each row shows the item code and name, the reason, the quantity split by the item's
 * factor, and four formatted amounts. The row's item-name view carries the ReturnLine as its tag.
 */
package com.ralleria.wheel.report.grvReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.report.grvReport.model.GrvReportResponseWithDetails;

import java.util.List;

public class GrvReportDetailsAdapter extends ArrayAdapter<GrvReportResponseWithDetails.Data.ReturnLine> {

    LayoutInflater inflater;

    public GrvReportDetailsAdapter(Context context, List<GrvReportResponseWithDetails.Data.ReturnLine> objects) {
        super(context, 0, objects);
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent, so the recycled convertView passed
        // in is never used.
        convertView = inflater.inflate(R.layout.grv_order_line_item, null);

        GrvReportResponseWithDetails.Data.ReturnLine data = getItem(position);

        TextView txtItemName = (TextView) convertView.findViewById(R.id.txtItemName);
        TextView txtReason = (TextView) convertView.findViewById(R.id.txtReason);

        TextView txtQty = (TextView) convertView.findViewById(R.id.txtQty);
        TextView txtOrderDiscount = (TextView) convertView.findViewById(R.id.txtOrderDiscount);
        TextView txtDeliveryAmount = (TextView) convertView.findViewById(R.id.txtDeliveryAmount);
        TextView txtExcessAmount = (TextView) convertView.findViewById(R.id.txtExcessAmount);
        TextView txtVatAmount = (TextView) convertView.findViewById(R.id.txtVatAmount);

        txtReason.setText(data.getReason());
        txtItemName.setText(data.getAmimCode()+"-"+data.getAmimName());
        // Quantity is shown as quotient and remainder by the factor; for integer values such as a
        // quantity of 27 and a factor of 12 this reads "2-3".
        txtQty.setText((data.getRtddQnty()/data.getFactor())+"-"+(data.getRtddQnty()%data.getFactor()));
        // Despite its id, this view shows the line's order amount.
        txtOrderDiscount.setText(Utils.getPriceFormat(data.getOrderAmt()));
        txtDeliveryAmount.setText(Utils.getPriceFormat(data.getDeliveryAmt()));
        txtExcessAmount.setText(Utils.getPriceFormat(data.getExciseAmt()));
        txtVatAmount.setText(Utils.getPriceFormat(data.getVatAmt()));

        // The tag lets code that receives this row read back its ReturnLine.
        txtItemName.setTag(data);
        return convertView;
    }
}
