/*
 * This ArrayAdapter renders each Invoice as a collection_invoice_item row showing its serial
 * number, date, code, site and amounts. Invoices with transaction type 1 show their amounts as
 * they are, and any other type shows them with a leading minus. Each row's invoice id view carries
 * the Invoice as its tag, so click handlers can recover the item.
 */
package com.ralleria.wheel.driverSalesOrder;

import android.content.Context;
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

public class InvoiceAdapter extends ArrayAdapter<Invoice>{

    LayoutInflater inflater;
    public InvoiceAdapter(Context context, List<Invoice> invoiceList) {
        // A resource id of 0 is passed because getView inflates its own layout rather than using
        // ArrayAdapter's default.
        super(context, 0, invoiceList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }



    /**
     * A new row is inflated on every call and the passed convertView is replaced; the serial
     * number is position + 1, so position 0 shows "1".
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.collection_invoice_item, null);
        Invoice invoice = getItem(position);

        LinearLayout llbg = (LinearLayout)convertView.findViewById(R.id.llbg);
        ((TextView)convertView.findViewById(R.id.txtSL)).setText(""+(position+1));
        ((TextView)convertView.findViewById(R.id.txtDate)).setText(""+invoice.getDate());
        TextView txtInvoiceId = ((TextView)convertView.findViewById(R.id.txtInvoiceId));
        txtInvoiceId.setText( ""+invoice.getInvoiceCode());
        ((TextView)convertView.findViewById(R.id.txtSiteId)).setText( ""+invoice.getSiteId());
        ((TextView)convertView.findViewById(R.id.txtSiteName)).setText( invoice.getSiteName());
        TextView txtNotPaid =((TextView)convertView.findViewById(R.id.txtNotPaid));
        TextView txtCollectedAmount =((TextView)convertView.findViewById(R.id.txtCollectedAmount));

        TextView txtInvoiceAmount= ((TextView)convertView.findViewById(R.id.txtInvoiceAmount));
        // Type 1 shows the amounts plainly and other types get a "-" prefix; in both branches the
        // not-paid column shows the full invoice amount.
        if(invoice.getTransactionType() == 1){
            txtInvoiceAmount.setText(""+ Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText(""+ Maths.formatPrice(invoice.getInvoiceAmount()));
            txtCollectedAmount.setText(""+ Maths.formatPrice(invoice.getCollectedAmount()));
        }else{
            txtInvoiceAmount.setText("-"+ Maths.formatPrice((invoice.getInvoiceAmount())));
            txtNotPaid.setText("-"+ Maths.formatPrice(invoice.getInvoiceAmount()));
            txtCollectedAmount.setText("-"+ Maths.formatPrice(invoice.getCollectedAmount()));
        }
        // The tag lets code that receives this view get the Invoice back without the adapter
        // position.
        txtInvoiceId.setTag(invoice);
        return convertView;
    }
}
