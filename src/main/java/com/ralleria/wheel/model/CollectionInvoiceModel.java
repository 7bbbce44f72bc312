/*
 * Reads the invoices tied to one collection, selected by column_id, and maps each row into an
 * Invoice added to an InvoiceList.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.common.db.DataContract;

public class CollectionInvoiceModel {
    ContentResolver contentResolver;

    public CollectionInvoiceModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * The argument is matched against column_id inside quotes; a collection with no rows yields an
     * empty list. No sort order is given, so row order is left to the provider.
     */
    public InvoiceList collectionInvoice(String colunmId) {
        InvoiceList list = new InvoiceList();
        Invoice invoice;
        String[] column = {"invoice_code",
                "payment_amount",
                "site_id",
                "date",
                "invoice_amount",
                "collection_amount",
                "invoice_type",
                "transaction_type"};
        Cursor cursor = contentResolver.query(DataContract.CollectionInvoiceEntry.CONTENT_URI, column,
                "column_id='" + colunmId + "'", null, null);
        if (cursor.moveToFirst()) {
            do {
                invoice = new Invoice();
                invoice.setInvoiceCode(cursor.getString(0));
                // payment_amount at index 1 feeds setCollectedAmount, while collection_amount at
                // index 5 feeds setCollectionAmount; these are two separate columns.
                invoice.setCollectedAmount(cursor.getDouble(1));
                invoice.setSiteId(cursor.getInt(2));
                invoice.setDate(cursor.getString(3));
                invoice.setInvoiceAmount(cursor.getDouble(4));
                invoice.setCollectionAmount(cursor.getDouble(5));
                invoice.setInvoiceType(cursor.getString(6));
                invoice.setTransactionType(cursor.getInt(7));

                list.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }
}
