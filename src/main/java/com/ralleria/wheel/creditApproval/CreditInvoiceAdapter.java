/*
 * Turns each Invoice into one row of the credit invoice list, showing its date, codes, site,
 * serial number and formatted amounts. It stores the Invoice on the invoice-id view so a click
 * handler can read it back. Amounts whose transaction type is not 1 are shown with a leading minus
 * sign.
 */
package com.ralleria.wheel.creditApproval;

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

public class CreditInvoiceAdapter extends ArrayAdapter<Invoice> {

    LayoutInflater inflater;

    public CreditInvoiceAdapter(Context context,List<Invoice> invoiceList){
        super(context,0,invoiceList);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this fetches the
        // context's LayoutInflater.
        inflater=(LayoutInflater) context.getSystemService("layout_inflater");
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and any recycled convertView is ignored, so no
        // values from a previous position can carry over.
        convertView=inflater.inflate(R.layout.credit_invoice_item,null);
        Invoice invoice=getItem(position);
        TextView txtDate,txtInvoiceId,txtInvoiceAmount,txtNotPaid,txtCollectedAmount,txtSiteName,txtSiteId,txtSL,txtInvoiceType,txtVatInvoiceId;
        LinearLayout linearLayout;

        linearLayout=(LinearLayout) convertView.findViewById(R.id.llbg);
        txtDate=(TextView) convertView.findViewById(R.id.txtDate);
        txtSL=(TextView) convertView.findViewById(R.id.txtSL);
        txtInvoiceId=(TextView) convertView.findViewById(R.id.txtInvoiceId);
        txtInvoiceAmount=(TextView) convertView.findViewById(R.id.txtInvoiceAmount);
        txtNotPaid=(TextView) convertView.findViewById(R.id.txtNotPaid);
        txtCollectedAmount=(TextView) convertView.findViewById(R.id.txtCollectedAmount);
        txtSiteId=(TextView) convertView.findViewById(R.id.txtSiteId);
        txtSiteName=(TextView) convertView.findViewById(R.id.txtSiteName);
        txtInvoiceType=(TextView) convertView.findViewById(R.id.txtInvoiceType);
        txtVatInvoiceId=(TextView) convertView.findViewById(R.id.txtVatInvoiceId);

        txtDate.setText(""+invoice.getDate());
        txtInvoiceId.setText(""+invoice.getInvoiceCode());
        // A VAT number stored as the text "null" is shown as blank instead.
        txtVatInvoiceId.setText(!"null".equals(invoice.getVatInvoiceNumber())?invoice.getVatInvoiceNumber():"");
        txtCollectedAmount.setText(""+Maths.formatPrice(invoice.getCollectedAmount()));
        txtSiteId.setText(""+invoice.getSiteId());
        txtSiteName.setText(invoice.getSiteName());
        // Serial numbers start at 1, so position 0 shows "1".
        txtSL.setText(""+(position+1));
        txtInvoiceType.setText(invoice.getInvoiceType());

        // Type 1 amounts appear as formatted and any other type gets a "-" prefix: an invoice
        // amount of 150 with type 2 shows "-" before the formatted 150.
        if(invoice.getTransactionType()==1){
            txtInvoiceAmount.setText(Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText(Maths.formatPrice(invoice.notPaidAmount()));
        }
        else {
            txtInvoiceAmount.setText("-"+Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText("-"+Maths.formatPrice(invoice.notPaidAmount()));
        }

        // CreditInvoiceListFragment's item click handler reads this tag to find the tapped
        // Invoice.
        txtInvoiceId.setTag(invoice);

        return convertView;
    }
}
