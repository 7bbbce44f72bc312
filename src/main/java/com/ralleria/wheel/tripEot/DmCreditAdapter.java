/*
 * Renders each credit Invoice as a dm_credit_invoice_item row: serial number, date, invoice code,
 * site id and name, and three amounts. The row colour depends on the status id, and the sign on
 * the amounts depends on the transaction type. CreditViewFragment supplies the list from
 * InvoiceModel.dmCreditInvoiceList.
 */
package com.ralleria.wheel.tripEot;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.common.utility.Maths;

import java.util.List;

public class DmCreditAdapter extends ArrayAdapter<Invoice> {
    LayoutInflater inflater;

    public DmCreditAdapter(Context context,List<Invoice> invoiceArrayList) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default row layout is never used.
        super(context,0,invoiceArrayList);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dm_credit_invoice_item,null);

        Invoice invoice = getItem(position);

        LinearLayout llbg = view.findViewById(R.id.llbg);
        TextView txtSlNo = view.findViewById(R.id.txtSL);
        TextView txtDate = view.findViewById(R.id.txtDate);
        TextView txtInvoiceId= view.findViewById(R.id.txtInvoiceId);
        TextView txtInvoiceAmount= view.findViewById(R.id.txtInvoiceAmount);
        TextView txtSiteId = view.findViewById(R.id.txtSiteId);
        TextView txtSiteName = view.findViewById(R.id.txtSiteName);
        TextView txtNotPaid = view.findViewById(R.id.txtNotPaid);
        TextView txtCollectedAmount = view.findViewById(R.id.txtCollectedAmount);

        // Status id 2 gets the background colour for the state that EotFragment's check requires
        // of every credit invoice. Any other status gets the second colour.
        if(invoice.getStatusId() == 2){
            llbg.setBackgroundColor( Color.parseColor("#A5D6A7"));
        }else{
            llbg.setBackgroundColor(Color.parseColor("#fc855a"));
        }

        txtSlNo.setText(""+(position+1));
        txtDate.setText(""+invoice.getDate());
        txtInvoiceId.setText(""+invoice.getInvoiceCode());
        txtSiteId.setText(""+invoice.getSiteId());
        txtSiteName.setText(invoice.getSiteName());
        // Type 1 shows the amounts as formatted, and any other type puts a minus sign before all
        // three. The unpaid value is invoice minus collected, so an invoice of 500 with 200
        // collected shows 300, or -300 for another type.
        if(invoice.getTransactionType() == 1) {
            txtInvoiceAmount.setText("" + Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText("" + Maths.formatPrice(invoice.getInvoiceAmount() - invoice.getCollectedAmount()));
            txtCollectedAmount.setText("" + Maths.formatPrice(invoice.getCollectedAmount()));
        }else{
            txtInvoiceAmount.setText("-" + Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText("-" + Maths.formatPrice(invoice.getInvoiceAmount() - invoice.getCollectedAmount()));
            txtCollectedAmount.setText("-" + Maths.formatPrice(invoice.getCollectedAmount()));
        }

        txtInvoiceId.setTag(invoice);

        return view;
    }
}
