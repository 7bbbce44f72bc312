/*
 * Turns each Invoice into a row showing its date, serial number, code, type, collected amount,
 * invoice amount and unpaid balance. The row is coloured by whether anything was collected, and
 * the amounts are signed by transaction type. The layout inflater is fetched once in the
 * constructor, and getView inflates a new row on every call.
 */
package com.ralleria.wheel.collection;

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

public class CollectionInvoiceAdapter extends ArrayAdapter<Invoice> {
    LayoutInflater inflater ;

    public CollectionInvoiceAdapter(Context context, List<Invoice> invoices) {
        super(context,  0, invoices);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate a fresh row view for this position
        View view = inflater.inflate(R.layout.collection_invoice_print_item, null );

        // Get the data item for this position
        Invoice invoice = getItem(position);
        // Lookup view for data population
        LinearLayout ll = (LinearLayout)view.findViewById(R.id.llbg);
        TextView txtDate = (TextView) view.findViewById(R.id.txtDate);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txtInvoiceId = (TextView) view.findViewById(R.id.txtInvoiceId);
        TextView txtInvoiceAmount = (TextView) view.findViewById(R.id.txtInvoiceAmount);
        TextView txtNotPaid = (TextView) view.findViewById(R.id.txtNotPaid);
        TextView txtCollectedAmount = (TextView) view.findViewById(R.id.txtCollectedAmount);
        TextView txtInvoiceType = (TextView) view.findViewById(R.id.txtInvoiceType);

        // Populate the data into the template view using the data object

        txtDate.setText(invoice.getDate()+"");
        txtInvoiceId.setText(invoice.getInvoiceCode()+"");
        txtCollectedAmount.setText(Maths.formatPrice(invoice.getCollectedAmount())+"");
        txtInvoiceType.setText(invoice.getInvoiceType());

        // Serial numbers are one-based, so position 0 shows "1".
        txtSL.setText((position + 1)+"");
        // Only a strictly positive collected amount picks the first background. Zero, as for an
        // invoice with nothing collected yet, or a negative amount picks the second.
        if (invoice.getCollectedAmount()>0){
            ll.setBackgroundColor(Color.parseColor("#A5D6A7"));
        }else {
            ll.setBackgroundColor(Color.parseColor("#fc855a"));
        }
        // Transaction type 1 shows the invoice and unpaid amounts as formatted. Any other type
        // prefixes both with a minus sign, so a formatted amount X shows as -X.
        if (invoice.getTransactionType()==1){
            txtInvoiceAmount.setText(Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText(Maths.formatPrice(invoice.notPaidAmount()));
        }else {
            txtInvoiceAmount.setText("-"+Maths.formatPrice(invoice.getInvoiceAmount()));
            txtNotPaid.setText("-"+Maths.formatPrice(invoice.notPaidAmount()));
        }


        // The Invoice rides on the code view's tag, so a click handler can read the row's object
        // back from the view.
        txtInvoiceId.setTag(invoice);
        // Return the completed view to render on screen
        return view;
    }

}
