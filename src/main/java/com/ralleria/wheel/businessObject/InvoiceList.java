/*
 * Keeps an ordered list of Invoice objects and sums their amounts by transaction type. It also
 * spreads a collected sum across the invoices by writing collection amounts and status codes back
 * into the shared Invoice instances. Lookups go through Invoice.equals, so matching is by invoice
 * code. partialCollection and fullAppllyedCollection overwrite what earlier calls set, and
 * partialCollection first zeroes every invoice through removeCollection. Only the list is
 * parcelled, as a typed list rebuilt with Invoice.CREATOR.
 */
package com.ralleria.wheel.businessObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InvoiceList implements Parcelable {
    /**
     * getInvoiceArray hands out this same list object, so changes callers make to it show up here.
     */
    private ArrayList<Invoice> invoiceArray = new ArrayList<Invoice>();

    public InvoiceList() {

    }

    protected InvoiceList(Parcel in) {
        invoiceArray = in.createTypedArrayList(Invoice.CREATOR);
    }
    public static final Creator<InvoiceList> CREATOR = new Creator<InvoiceList>() {
        @Override
        public InvoiceList createFromParcel(Parcel in) {
            return new InvoiceList(in);
        }

        @Override
        public InvoiceList[] newArray(int size) {
            return new InvoiceList[size];
        }
    };

    public ArrayList<Invoice> getInvoiceArray() {
        return this.invoiceArray;
    }

    /**
     * Copies the elements into the existing list instead of replacing it, so references taken from
     * getInvoiceArray stay valid. If you pass that same list, it is emptied before the copy and
     * stays empty.
     */
    public void setInvoiceArray(ArrayList<Invoice> invoiceArray) {
        this.invoiceArray.clear();

        for (Invoice i : invoiceArray) {
            this.invoiceArray.add(i);
        }
    }

    public void add(Invoice invoice) {
        this.invoiceArray.add(invoice);
    }

    /**
     * Sums invoiceAmount over type 2 invoices; an empty list gives 0.
     */
    public double negativeAmount() {
        double amount = 0;
        for (Invoice invoice : invoiceArray) {
            if (invoice.getTransactionType() == 2)
                amount += invoice.getInvoiceAmount();
        }
        return amount;
    }

    public double collectedNegativeAmount() {
        double amount = 0;
        for (Invoice invoice : invoiceArray) {
            if (invoice.getTransactionType() == 2)
                amount += invoice.getCollectedAmount();
        }
        return amount;
    }

    public double positiveAmount() {
        double amount = 0;
        for (Invoice invoice : invoiceArray) {
            if (invoice.getTransactionType() == 1)
                amount += invoice.getInvoiceAmount();
        }
        return amount;
    }

    public ArrayList<Invoice> filterInvoiceByText(String en){
        ArrayList<Invoice> invoiceList = new ArrayList<>();
        for (Invoice invoice : invoiceArray) {
            if (invoice.filterInvoiceLike(en))
                invoiceList.add(invoice);
        }
        return invoiceList;
    }

    public double collectedPositiveAmount() {
        double amount = 0;
        for (Invoice invoice : invoiceArray) {
            if (invoice.getTransactionType() == 1)
                amount += invoice.getCollectedAmount();
        }
        return amount;
    }

    /**
     * Example: type 1 invoices totalling 300 and type 2 totalling 50 give 250.
     */
    public double netAmount() {
        return positiveAmount() - negativeAmount();
    }

    /**
     * Sets collectedAmount on every element whose code matches e, so duplicates all get updated;
     * if nothing matches, nothing changes.
     */
    public void amountCollected(Invoice e, double amount) {
        Invoice invoice;

        for (Invoice searchInvoice : invoiceArray) {
            if (searchInvoice.equals(e)) {
                invoice = searchInvoice;
                invoice.setCollectedAmount(amount);
            }
        }
    }

    /**
     * Marks every invoice of either type as fully applied, with status 26.
     */
    public void fullAppllyedCollection() {
        for (Invoice invoice : invoiceArray) {
            invoice.setCollectionAmount(invoice.getInvoiceAmount());
            invoice.setCollectedAmount(invoice.getInvoiceAmount());
            invoice.setStatusId(26);
        }
    }

    /**
     * Zeroes all invoices, then walks the type 1 invoices in list order. Each one the remaining
     * sum covers is filled fully with status 26; the first one it cannot cover gets the remainder
     * with status 30. Example: 150 spread over 100 then 80 gives 100 and 50, the remainder becomes
     * -30, and later invoices stay at 0 with status 7. Type 2 invoices are never filled here.
     */
    public void partialCollection(double collectedAmount) {
        removeCollection();
        for (Invoice invoice : invoiceArray) {
            if (invoice.getTransactionType() == 1) {
                if (collectedAmount > 0) {
                    if (collectedAmount >= invoice.getInvoiceAmount()) {
                        invoice.setCollectionAmount(invoice.getInvoiceAmount());
                        invoice.setCollectedAmount(invoice.getInvoiceAmount());
                        invoice.setStatusId(26);
                        collectedAmount = collectedAmount - invoice.getInvoiceAmount();
                    } else {
                        invoice.setCollectionAmount(collectedAmount);
                        invoice.setCollectedAmount(collectedAmount);
                        invoice.setStatusId(30);
                        collectedAmount = collectedAmount - invoice.getInvoiceAmount();
                    }
                }
            }
        }
    }

    public void removeCollection() {
        for (Invoice invoice : invoiceArray) {
            invoice.setCollectedAmount(0.00);
            invoice.setCollectionAmount(0.00);
            invoice.setStatusId(7);
        }
    }

    public void changeStatus(Invoice e, int statusId) {
        Invoice invoice;
        for (Invoice searchInvoice : invoiceArray) {
            if (searchInvoice.equals(e)) {
                invoice = searchInvoice;
                invoice.setStatusId(statusId);
            }

        }
    }

    /**
     * Counts the invoices whose statusId equals the given code.
     */
    public int getByStatus(int statusId) {
        int count = 0;
        for (Invoice invoice : invoiceArray) {
            if (invoice.getStatusId() == statusId)
                count++;
        }
        return count;
    }

    /**
     * Example: type 1 of 300 and type 2 of 50, with 200 and 50 collected, gives 250 minus 150,
     * which is 100.
     */
    public double dmCreditAmount() {
        return (positiveAmount() - negativeAmount()) - (collectedPositiveAmount() - collectedNegativeAmount());
    }

    /**
     * Wraps each code in single quotes and separates them with commas: codes A1 and B2 give
     * 'A1','B2', and an empty list gives "". The last element is found by comparing the running
     * counter with the list size.
     */
    public String getInvoiceString() {
        String stringcode = "";
        int count = 1;

        for (Invoice invoice : invoiceArray) {
            if (invoiceArray.size() == count) {
                stringcode = stringcode + "'" + invoice.getInvoiceCode() + "'";
            } else
                stringcode = stringcode + "'" + invoice.getInvoiceCode() + "'" + ",";

            count++;

        }

        return stringcode;
    }

    public void clear() {
        this.invoiceArray.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Writes only the list, which the Parcel constructor rebuilds with Invoice.CREATOR.
        parcel.writeTypedList(invoiceArray);
    }
}
