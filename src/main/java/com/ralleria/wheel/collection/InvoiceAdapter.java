/*
 * Renders Invoice rows showing dates, codes, site fields and amounts, and colors each row's
 * background from how much has been collected and how old the invoice is. Fully collected invoices
 * take one color, partly collected ones another; uncollected ones are colored from the limit type,
 * limit day and the current date through SSCalendar. Amounts for transaction type 1 are shown as
 * is and any other type gets a "-" prefix.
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
import com.ralleria.wheel.common.utility.SSCalendar;

import java.util.List;

public class InvoiceAdapter extends ArrayAdapter<Invoice> {
    LayoutInflater inflater;

    public InvoiceAdapter(Context context, List<Invoice> collectionInvoiceList) {
        super(context, 0, collectionInvoiceList);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = inflater.inflate(R.layout.collection_invoice_item, null);
        Invoice invoice = getItem(position);
        LinearLayout llbg = (LinearLayout) view.findViewById(R.id.llbg);
        TextView txt_date = (TextView) view.findViewById(R.id.txtDate);
        TextView txtSL = (TextView) view.findViewById(R.id.txtSL);
        TextView txt_invoice_id = (TextView) view.findViewById(R.id.txtInvoiceId);
        TextView txt_invoice_amount = (TextView) view.findViewById(R.id.txtInvoiceAmount);
        TextView txt_not_paid_amount = (TextView) view.findViewById(R.id.txtNotPaid);
        TextView txt_collected_amount = (TextView) view.findViewById(R.id.txtCollectedAmount);
        TextView txt_site_id = (TextView) view.findViewById(R.id.txtSiteId);
        TextView txt_site_name = (TextView) view.findViewById(R.id.txtSiteName);
        TextView txt_invoice_type = (TextView) view.findViewById(R.id.txtInvoiceType);
        TextView txt_vat_invoice_id = (TextView) view.findViewById(R.id.txtVatInvoiceId);

        txt_date.setText(invoice.getDate() + "");
        txt_invoice_id.setText(invoice.getInvoiceCode() + "");
        // The literal text "null" from the invoice is shown as an empty field.
        txt_vat_invoice_id.setText("null".equals(invoice.getVatInvoiceNumber()) ? "" : invoice.getVatInvoiceNumber());

        txt_collected_amount.setText(Maths.formatPrice(invoice.getCollectedAmount()) + "");
        txt_site_id.setText(invoice.getSiteId() + "");
        txt_site_name.setText(invoice.getSiteName());
        txtSL.setText("" + (position + 1));
        txt_invoice_type.setText(invoice.getInvoiceType());
        // Rounding the difference to 2 places before comparing with 0 treats sub-cent gaps as
        // fully paid; a collected amount of 0 never counts as paid.
        if ((Maths.round(invoice.getCollectedAmount() - invoice.notPaidAmount(), 2) == 0) && invoice.getCollectedAmount() > 0) {
            llbg.setBackgroundColor(Color.parseColor("#A5D6A7"));
        } else if (invoice.getCollectedAmount() < invoice.notPaidAmount() && invoice.getCollectedAmount() > 0) {
            llbg.setBackgroundColor(Color.parseColor("#FFEDD119"));

        } else {

            if (invoice.getLimitType() == 1 && SSCalendar.dayDifference(SSCalendar.getCurrentDate(), invoice.getDate()) > 1)
                llbg.setBackgroundColor(Color.parseColor("#fc855a"));
            else if (invoice.getLimitType() == 2) {
                int month1 = SSCalendar.month(invoice.getDate());
                int month2 = SSCalendar.month(SSCalendar.getCurrentDate(), invoice.getLimitDay() + 15);
            }

            int offsetDaySP = 0;

            // A limit day of 40 widens the day-of-month window checked below to days 1 to 25; any
            // other limit day uses days 1 to 15.
            if (invoice.getLimitDay() == 40) {
                offsetDaySP = 25;
            } else {
                offsetDaySP = 15;
            }
            // This chain sets a background in every case, so the result depends on these checks
            // and on the check below, which may replace it.
            if (invoice.getLimitType() == 1 && SSCalendar.dayDifference(SSCalendar.getCurrentDate(), invoice.getDate()) > invoice.getLimitDay())
                llbg.setBackgroundColor(Color.parseColor("#FF4500"));
            else if (invoice.getLimitType() == 2 && SSCalendar.dayDifference(SSCalendar.dateByMinusDayMonth(SSCalendar.getCurrentDate(), invoice.getLimitDay() + 15), invoice.getDate()) > -1) {
                llbg.setBackgroundColor(Color.parseColor("#FF4500"));
            } else {
                llbg.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            // Early in the month, within offsetDaySP days, a limit type 2 invoice whose year and
            // month match those of today minus (limitDay + 15) gets #fc855a.
            if ((SSCalendar.dayOfMonth(SSCalendar.getCurrentDate()) > 0 && SSCalendar.dayOfMonth(SSCalendar.getCurrentDate()) <= offsetDaySP) && invoice.getLimitType() == 2) {
                if (SSCalendar.year(invoice.getDate()) == SSCalendar.year(SSCalendar.lastDateByMinusDay(SSCalendar.getCurrentDate(), invoice.getLimitDay() + 15))
                        && (SSCalendar.month(invoice.getDate()) == SSCalendar.month(SSCalendar.lastDateByMinusDay(SSCalendar.getCurrentDate(), invoice.getLimitDay() + 15)))) {
                    llbg.setBackgroundColor(Color.parseColor("#fc855a"));
                }

            }


        }
        // Transaction type 1 shows plain amounts; every other type shows the same amounts with a
        // leading "-".
        if (invoice.getTransactionType() == 1) {
            txt_invoice_amount.setText(Maths.formatPrice(invoice.getInvoiceAmount()));
            txt_not_paid_amount.setText(Maths.formatPrice(invoice.notPaidAmount()));
        } else {
            txt_invoice_amount.setText("-" + Maths.formatPrice(invoice.getInvoiceAmount()) + "");
            txt_not_paid_amount.setText("-" + Maths.formatPrice(invoice.notPaidAmount()) + "");
        }

        // The tag carries the Invoice so a click handler can get it back from the row.
        txt_invoice_id.setTag(invoice);
        return view;
    }
}
