/*
 * Reads and writes rows of the invoice table through an Android ContentResolver. Each query method
 * concatenates a SQL selection string and asks for a fixed column projection. It turns every
 * cursor row into an Invoice by column position, closes the cursor and returns the filled
 * InvoiceList. Each save method first calls getInvoice with the code it is about to write, inserts
 * only when that finds no rows, and always sets is_synced to 0. updateInvoice writes a collection
 * amount back by invoice code, and the VanRouteModel built in the constructor supplies the Site
 * objects that the two van pending queries attach.
 */
package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.MarketReturn;
import com.ralleria.wheel.businessObject.MarketReturnLineList;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataContract.InvoiceEntry;
import com.ralleria.wheel.common.utility.Maths;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;

/**
 * Keeps no cached data between calls; every method goes to the resolver, so results reflect the
 * table at call time.
 */
public class InvoiceModel {
    /**
     * Resolver shared by every query, insert and update here; the constructor sets it once and
     * also hands it to the VanRouteModel.
     */
    ContentResolver contentResolver;
    /**
     * Used only for its van site list, which the van pending-invoice queries search to attach a
     * Site to each invoice.
     */
    VanRouteModel vanRouteModel;

    /**
     * Builds the VanRouteModel from the same resolver, so both models read the same provider.
     */
    public InvoiceModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        vanRouteModel = new VanRouteModel(contentResolver);
    }

    /**
     * Returns the invoices of one site on one trip for the given salesman whose stored status is
     * not 26. Each result carries its full invoice_amount as its collected amount and is stamped
     * with status 26 in memory; nothing is written back to the table.
     */
    public InvoiceList getSiteInvoice(int siteId, int tripId, SalesMan salesMan) {
        InvoiceList invoiceList = new InvoiceList();
        // The cursor reads below use these positions, 0 for date through 5 for sr_id, so adding or
        // reordering columns means changing every getX index in the loop.
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };

        // Example: site 12, trip 5 and staff id E7 give site_id=12 AND status_id!=26 AND
        // sr_id='E7' AND trip_id='5'.
        String selection = "site_id=" + siteId + " AND " +
                "status_id!=26" +
                " AND sr_id='" + salesMan.getStuffId() + "'" +
                " AND trip_id='" + tripId + "'";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        // moveToFirst is false on an empty result, so the do-while body never runs and an empty
        // list comes back.
        if (cursor.moveToFirst()) {
            do {
                // The constructor takes date, invoice code and amount; column 2 is read again
                // below as the collected amount, so each returned invoice counts as fully
                // collected.
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoice.setCollectedAmount(cursor.getDouble(2));
                // Status 26 is set on the object whatever the stored status was, even though the
                // selection has just excluded rows with that status.
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        // Closing here releases the cursor on both the empty and the non-empty path.
        cursor.close();
        return invoiceList;
    }

    /**
     * Matches by site and sales order id only, with no trip or salesman filter, so every row at
     * that site that carries the order id as its code and is not in status 26 is returned.
     */
    public InvoiceList getVanSiteInvoice(int siteId, SalesOrder salesOrder, SalesMan salesMan) {
        InvoiceList invoiceList = new InvoiceList();
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };

        // Example: site 12 and order SO1 give site_id=12 AND status_id!=26 AND invoice_code='SO1'.
        String selection = "site_id=" + siteId + " AND " +
                "status_id!=26" +
                " AND invoice_code='" + salesOrder.getOrderId() + "'";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Pre-sales variant that matches rows with trip_id '0' for the given salesman, with site and
     * ou taken from invoiceKey, excluding status 26. Only the site id and ou id of invoiceKey are
     * read.
     */
    public InvoiceList getPreSiteInvoice(Invoice invoiceKey, String srId) {
        InvoiceList invoiceList = new InvoiceList();
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };

        // Example: srId E7, site 12 and ou 3 give trip_id='0' AND sr_id='E7' AND site_id=12 AND
        // status_id!=26  and ou_id=3; the doubled space does not change the SQL.
        String selection = "trip_id='0' AND " +
                "sr_id='" + srId + "' AND " +
                "site_id=" + invoiceKey.getSiteId() + " AND " +
                "status_id!=26" + " " +
                " and ou_id=" + invoiceKey.getOuId();
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Appends rather than building a new list: rows of transaction type 2 at the site with a
     * status other than 26 are added to the caller's invoiceList. That same object is then
     * returned, so earlier entries stay in it.
     */
    public InvoiceList getVanSiteGRVInvoice(int siteId, InvoiceList invoiceList) {
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };

        // Transaction type 2 is the value written by saveVanReturnInvoice, saveStockMoveInvoice
        // and saveReturnInvoice. This query ignores trip and salesman, and stock-move rows, stored
        // with status 26, never match.
        String selection = "site_id=" + siteId + " AND " +
                "status_id!=26" +
                " AND transaction_type='2'";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Lists every invoice with cash pay mode that is not in status 26, across all trips, and
     * attaches the matching van Site to each.
     */
    public InvoiceList getVanSalesPendingInvoice(Trip trip) {
        // Copies the van site array into a fresh SiteList so that siteById can look up each row's
        // site_id.
        SiteList siteList = new SiteList();
        siteList.setSiteArray(vanRouteModel.getVanSite().getSiteArray());
        InvoiceList invoiceList = new InvoiceList();
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };

        // pay_mode is compared with lowercase 'cash'. saveVanReturnInvoice and saveVanInvoice
        // store the site collection type lowercased, so a type stored as Cash in any letter case
        // still matches.
        String selection = "status_id!=26" + " AND " +
                "pay_mode=" + "'" + "cash" + "'";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                // Looks the site up in the van site list; a row whose site is not in that list
                // gets whatever siteById returns for a miss.
                invoice.setSite(siteList.siteById(cursor.getInt(4)));
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Pre-sales pending list of rows with trip_id '0' for one salesman that are not in status 26.
     * Unlike the van variants, it builds each Site from columns stored on the invoice row, so it
     * needs no van site list.
     */
    public InvoiceList getPreSalesPendingInvoice(String srId) {
        InvoiceList invoiceList = new InvoiceList();
        // Extends the usual six columns with site_NAME, outlet_id and ou_id at positions 6, 7 and
        // 8, which are read by index below.
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id",
                "site_NAME",
                "outlet_id",
                "ou_id"
        };

        String selection = "trip_id='0' AND " +
                "sr_id='" + srId + "' AND " +
                "status_id!=26";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                // A fresh Site is built for each row, so invoices for the same site do not share a
                // Site object.
                Site site = new Site();
                site.setSiteId(cursor.getInt(4));
                site.setSiteName(cursor.getString(6));
                site.setOutletId(cursor.getInt(7));

                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setOutletId(cursor.getInt(7));
                // ou_id is carried on the invoice. getPreSiteInvoice filters on the site id and
                // getOuId of its key, so an invoice from this list holds both values that key
                // needs.
                invoice.setOuId(cursor.getInt(8));
                invoice.setSrId(cursor.getString(5));
                invoice.setSite(site);
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Same as getVanSalesPendingInvoice but limited to the given trip.
     */
    public InvoiceList getVanSalesPendingInvoiceCash(Trip trip) {
        SiteList siteList = new SiteList();
        siteList.setSiteArray(vanRouteModel.getVanSite().getSiteArray());
        InvoiceList invoiceList = new InvoiceList();
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };

        // Example: trip 5 gives trip_id=5 AND status_id!=26 AND pay_mode='cash'.
        String selection = "trip_id=" + trip.getTripId() + " AND " +
                "status_id!=26" + " AND " +
                "pay_mode=" + "'" + "cash" + "'";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoice.setSite(siteList.siteById(cursor.getInt(4)));
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }


    /**
     * Overload that returns all invoices of the site, trip and salesman with no status filter. It
     * sets the collected amount from the stored collection_amount column rather than from
     * invoice_amount.
     */
    public InvoiceList getSiteInvoice(int siteId, int tripId, int applicationDueDays, SalesMan salesMan) {
        InvoiceList invoiceList = new InvoiceList();
        // collection_amount sits at position 6 and is read into the collected amount below.
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id",
                "collection_amount"
        };

        String selection = "site_id=" + siteId + " AND " +
                "trip_id=" + tripId + " AND " +
                "sr_id = '" + salesMan.getStuffId() + "'";

        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                // Example: invoice_amount 100 with collection_amount 40 gives a collected amount
                // of 40 here, where the other invoice queries would give 100.
                invoice.setCollectedAmount(cursor.getDouble(6));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return invoiceList;
    }

    /**
     * Reads one trip's entries from the CashCustomerCreditEntry table rather than the invoice
     * table. Transaction type comes from trn_type and status from the stored status_id, so no
     * status is forced as in the invoice queries.
     */
    public InvoiceList dmCreditInvoiceList(int tripId) {
        InvoiceList invoiceList = new InvoiceList();
        // status_id at position 7 is applied as read, and no row is filtered out by status.
        String[] coloumns = {
                "date",
                "invoice_code",
                "invoice_amount",
                "trn_type",
                "site_id",
                "sr_id",
                "collection_amount",
                "status_id"

        };
        String selection = "trip_id=" + tripId;
        Cursor cursor = contentResolver.query(DataContract.CashCustomerCreditEntry.CONTENT_URI, coloumns, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoice.setCollectedAmount(cursor.getDouble(6));
                invoice.setStatusId(cursor.getInt(7));

                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Lists the invoices linked to a collection through the by-collection URI, whose columns are
     * qualified with tblt_site_invoice and whose selection names the mapping table. No collected
     * amount or status is set here, so these invoices keep the Invoice defaults.
     */
    public InvoiceList getSiteCollectionInvoice(Collection collection) {
        InvoiceList invoiceList = new InvoiceList();
        String[] coloumens = {
                "tblt_site_invoice.date",
                "tblt_site_invoice.invoice_code",
                "tblt_site_invoice.invoice_amount",
                "tblt_site_invoice.transaction_type",
                "tblt_site_invoice.site_id",
                "tblt_site_invoice.sr_id"
        };

        // Example: collection id C1 gives tblt_driver_collection_invoice_mapping.column_id='C1'.
        String selection = "tblt_driver_collection_invoice_mapping.column_id=" + "'" + collection.getCollectionId() + "'";

        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI_BY_COLLECTION, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return invoiceList;
    }

    /**
     * Inserts an invoice row for a sales order, with its order id written to invoice_code,
     * column_id and token alike. It does nothing when getInvoice already finds that code, so
     * repeated calls add no duplicate rows; status and trip status come from the caller.
     */
    public void saveInvoice(SalesOrder salesOrder, SalesOrderLineList salesOrderLineList, int statusId, User user, int tripStatusId) {
        // The existence check goes by code only, so a row with this code in any status or trip
        // blocks the insert.
        if (getInvoice(salesOrder.getOrderId()).getInvoiceArray().size() == 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("ou_id", salesOrder.getOuId());
            contentValues.put("sr_id", salesOrder.getSrId());
            contentValues.put("emp_code", user.getEmpCode());
            contentValues.put("date", SSCalendar.getCurrentDate());
            contentValues.put("note", "");

            contentValues.put("site_id", salesOrder.getSiteId());
            contentValues.put("trip_id", salesOrder.getTripId());
            contentValues.put("invoice_code", salesOrder.getOrderId());
            contentValues.put("column_id", salesOrder.getOrderId());
            contentValues.put("token", salesOrder.getOrderId());
            // invoice_amount is the net total passed through netAmountFraction with the country
            // round digit. The difference from the raw total goes to round_amount below.
            double netAmount = salesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit());
            contentValues.put("invoice_amount", netAmount);
            contentValues.put("gross_amount", Maths.round(salesOrderLineList.grossAmount(), 3));
            contentValues.put("excise_amount", Maths.round(salesOrderLineList.totalExciseDuty(), 3));
            contentValues.put("vat_amount", Maths.round(salesOrderLineList.totalVatAmount(), 3));
            // Starts with nothing collected; updateInvoice later writes the collected figure.
            contentValues.put("collection_amount", 0);
            contentValues.put("invoice_type", 1);
            contentValues.put("transaction_type", 1);
            contentValues.put("total_discount", salesOrderLineList.totalDiscount());
            // round_amount is totalNetAmount minus the rounded net. Example: a raw net of 10.237
            // with netAmountFraction returning 10.25 gives -0.013, so invoice_amount plus
            // round_amount restores the raw total.
            contentValues.put("round_amount", salesOrderLineList.totalNetAmount() - salesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit()));

            contentValues.put("status_id", statusId);
            contentValues.put("trip_status_id", tripStatusId);
            // is_synced 0 marks the new row as not yet synced.
            contentValues.put("is_synced", 0);
            contentResolver.insert(InvoiceEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Inserts a discrepancy invoice for a given amount instead of order lines, keyed by the order
     * id. The whole amount is recorded as collected at once, emp_code is fixed at 1, and excise
     * and VAT are zero.
     */
    public void saveDiscrepancyInvoice(SalesOrder salesOrder, double amount, int statusId, User user) {
        if (getInvoice(salesOrder.getOrderId()).getInvoiceArray().size() == 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("ou_id", salesOrder.getOuId());
            contentValues.put("sr_id", salesOrder.getSrId());
            contentValues.put("emp_code", 1);
            contentValues.put("date", SSCalendar.getCurrentDate());
            contentValues.put("note", "");

            contentValues.put("site_id", salesOrder.getSiteId());
            contentValues.put("trip_id", salesOrder.getTripId());
            contentValues.put("invoice_code", salesOrder.getOrderId());
            contentValues.put("column_id", salesOrder.getOrderId());
            contentValues.put("token", salesOrder.getOrderId());

            // invoice_amount is the amount after roundFraction with the country digit;
            // round_amount below is the amount minus that figure, the same sign convention as
            // saveInvoice.
            contentValues.put("invoice_amount", Maths.roundFraction(amount, user.appCountry.getRoundDigit()));
            contentValues.put("gross_amount", Maths.round(amount, 3));
            contentValues.put("excise_amount", Maths.round(0.0, 3));
            contentValues.put("vat_amount", Maths.round(0.0, 3));
            contentValues.put("round_amount", amount - Maths.roundFraction(amount, user.appCountry.getRoundDigit()));
            // collection_amount takes the raw amount, not the rounded invoice_amount, so the two
            // can differ by round_amount.
            contentValues.put("collection_amount", amount);
            contentValues.put("invoice_type", 10);
            contentValues.put("transaction_type", 1);

            contentValues.put("status_id", statusId);
            contentValues.put("trip_status_id", 0);
            contentValues.put("is_synced", 0);
            contentResolver.insert(InvoiceEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Inserts a return invoice for the market return carried by a sales order, keyed by the return
     * id rather than the order id. Salesman, ou and employee code come from the order's sales
     * representative, and pay_mode comes from the site collection type.
     */
    public void saveVanReturnInvoice(SalesOrder salesOrder, User user) {
        if (getInvoice(salesOrder.getMarketReturn().getReturnId()).getInvoiceArray().size() == 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("column_id", salesOrder.getMarketReturn().getReturnId());
            contentValues.put("token", salesOrder.getMarketReturn().getReturnId());

            contentValues.put("ou_id", salesOrder.getSalesRepresentative().getOuId());
            contentValues.put("sr_id", salesOrder.getSalesRepresentative().getEmployId());
            contentValues.put("emp_code", salesOrder.getSalesRepresentative().getEmployCode());
            contentValues.put("date", SSCalendar.getCurrentDate());
            contentValues.put("note", "");

            contentValues.put("site_id", salesOrder.getSite().getSiteId());
            contentValues.put("trip_id", salesOrder.getTripId());
            contentValues.put("invoice_code", salesOrder.getMarketReturn().getReturnId());

            double netAmount = salesOrder.getMarketReturn().getMarketReturnLineList().netAmountFraction(user.appCountry.getRoundDigit());
            // roundAmount is the raw return net minus the rounded net, computed as in saveInvoice.
            double roundAmount = salesOrder.getMarketReturn().getMarketReturnLineList().netAmount() - salesOrder.getMarketReturn().getMarketReturnLineList().netAmountFraction(user.appCountry.getRoundDigit());

            contentValues.put("invoice_amount", netAmount);
            contentValues.put("total_discount", salesOrder.getMarketReturn().getMarketReturnLineList().discountAmount());
            contentValues.put("round_amount", roundAmount);

            contentValues.put("gross_amount", Maths.round(salesOrder.getMarketReturn().getMarketReturnLineList().grossAmount(), 3));
            contentValues.put("excise_amount", Maths.round(salesOrder.getMarketReturn().getMarketReturnLineList().totalExciseDuty(), 3));
            contentValues.put("vat_amount", Maths.round(salesOrder.getMarketReturn().getMarketReturnLineList().totalVatAmount(), 3));
            contentValues.put("collection_amount", 0);
            contentValues.put("invoice_type", 5);
            contentValues.put("transaction_type", 2);
            // toLowerCase needs a non-null collection type, and this lowercase value is what the
            // pending queries compare with 'cash'.
            contentValues.put("pay_mode", salesOrder.getSite().getCollectionType().toLowerCase());

            // Stored with status 7 rather than a value from the caller.
            contentValues.put("status_id", 7);
            contentValues.put("trip_status_id", 0);
            contentValues.put("is_synced", 0);
            contentResolver.insert(InvoiceEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Inserts a stock-move return for a market return, keyed by its return id, and uses the gross
     * amount as invoice, gross and collected amount. It is stored with status 26 and pay_mode
     * credit, so the status_id!=26 queries here never return it, though getInvoice still finds it.
     */
    public void saveStockMoveInvoice(MarketReturn marketReturn) {
        if (getInvoice(marketReturn.getReturnId()).getInvoiceArray().size() == 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("column_id", marketReturn.getReturnId());
            contentValues.put("token", marketReturn.getReturnId());

            contentValues.put("ou_id", marketReturn.getSalesRepresentative().getOuId());
            contentValues.put("sr_id", marketReturn.getSalesRepresentative().getStuffId());
            contentValues.put("emp_code", marketReturn.getSalesRepresentative().getEmployCode());
            contentValues.put("date", SSCalendar.getCurrentDate());
            contentValues.put("note", "");

            contentValues.put("site_id", marketReturn.getSiteId());
            contentValues.put("trip_id", marketReturn.getTrip().getTripId());
            contentValues.put("invoice_code", marketReturn.getReturnId());

            // One rounded gross figure fills three columns; no discount or round_amount is
            // written.
            double amount = Maths.round(marketReturn.getMarketReturnLineList().grossAmount(), 3);

            contentValues.put("invoice_amount", amount);
            contentValues.put("gross_amount", amount);
            contentValues.put("excise_amount", Maths.round(marketReturn.getMarketReturnLineList().totalExciseDuty(), 3));
            contentValues.put("vat_amount", Maths.round(marketReturn.getMarketReturnLineList().totalVatAmount(), 3));
            contentValues.put("collection_amount", amount);
            contentValues.put("invoice_type", 5);
            contentValues.put("transaction_type", 2);
            contentValues.put("pay_mode", "credit");

            contentValues.put("status_id", 26);
            contentValues.put("trip_status_id", 0);
            contentValues.put("is_synced", 0);
            contentResolver.insert(InvoiceEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Inserts a van sales invoice keyed by the order id, with ou_id taken from the trip's company
     * id and site and trip from the order's Site and Trip objects. Nothing is collected yet, and
     * the row gets status 7 and the site's lowercase collection type as pay_mode.
     */
    public void saveVanInvoice(SalesOrder salesOrder, SalesOrderLineList salesOrderLineList, User user) {
        if (getInvoice(salesOrder.getOrderId()).getInvoiceArray().size() == 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("ou_id", salesOrder.getTrip().getCompanyId());
            contentValues.put("sr_id", salesOrder.getSalesRepresentative().getEmployId());
            contentValues.put("emp_code", salesOrder.getSalesRepresentative().getEmployCode());
            contentValues.put("date", SSCalendar.getCurrentDate());
            contentValues.put("note", "");

            contentValues.put("site_id", salesOrder.getSite().getSiteId());
            contentValues.put("trip_id", salesOrder.getTrip().getTripId());
            contentValues.put("invoice_code", salesOrder.getOrderId());
            contentValues.put("column_id", salesOrder.getOrderId());
            contentValues.put("token", salesOrder.getOrderId());
            // amount is the rounded net and roundAmount is the raw total minus it, as in
            // saveInvoice.
            double amount = salesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit());
            double roundAmount = salesOrderLineList.totalNetAmount() - salesOrderLineList.netAmountFraction(user.appCountry.getRoundDigit());
            contentValues.put("invoice_amount", amount);


            contentValues.put("gross_amount", Maths.round(salesOrderLineList.grossAmount(), 3));
            contentValues.put("total_discount", Maths.round(salesOrderLineList.totalDiscount(), 3));

            contentValues.put("round_amount", roundAmount);
            contentValues.put("excise_amount", Maths.round(salesOrderLineList.totalExciseDuty(), 3));
            contentValues.put("vat_amount", Maths.round(salesOrderLineList.totalVatAmount(), 3));
            contentValues.put("collection_amount", 0);
            contentValues.put("invoice_type", 1);
            contentValues.put("transaction_type", 1);
            contentValues.put("pay_mode", salesOrder.getSite().getCollectionType().toLowerCase());

            contentValues.put("status_id", 7);
            contentValues.put("trip_status_id", 0);
            contentValues.put("is_synced", 0);
            contentResolver.insert(InvoiceEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Inserts a return invoice from a market return and its line list, keyed by the return id,
     * with the GRV number kept in note. Trip status comes from the caller, while status is fixed
     * at 7.
     */
    public void saveReturnInvoice(MarketReturn marketReturn, MarketReturnLineList marketReturnLineList, User user, int tripStatusId) {
        if (getInvoice(marketReturn.getReturnId()).getInvoiceArray().size() == 0) {

            ContentValues contentValues = new ContentValues();
            contentValues.put("column_id", marketReturn.getReturnId());
            contentValues.put("token", marketReturn.getReturnId());

            contentValues.put("ou_id", marketReturn.getOuId());
            contentValues.put("sr_id", marketReturn.getSrId());
            // emp_code takes the user's emp id here, where saveInvoice uses getEmpCode.
            contentValues.put("emp_code", user.getEmpId());
            contentValues.put("date", SSCalendar.getCurrentDate());
            contentValues.put("note", marketReturn.getGrvNumber());

            contentValues.put("site_id", marketReturn.getSiteId());
            contentValues.put("trip_id", marketReturn.getTripId());
            contentValues.put("invoice_code", marketReturn.getReturnId());

            double netAmount = marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit());

            contentValues.put("invoice_amount", netAmount);
            contentValues.put("gross_amount", Maths.round(marketReturnLineList.grossAmount(), 3));
            contentValues.put("excise_amount", Maths.round(marketReturnLineList.totalExciseDuty(), 3));
            contentValues.put("vat_amount", Maths.round(marketReturnLineList.totalVatAmount(), 3));
            contentValues.put("collection_amount", 0);
            contentValues.put("invoice_type", 5);
            contentValues.put("transaction_type", 2);

            contentValues.put("status_id", 7);
            contentValues.put("trip_status_id", tripStatusId);

            contentValues.put("total_discount", marketReturnLineList.discountAmount());
            contentValues.put("round_amount", marketReturnLineList.netAmount() - marketReturnLineList.netAmountFraction(user.appCountry.getRoundDigit()));
            contentValues.put("is_synced", 0);
            contentResolver.insert(InvoiceEntry.CONTENT_URI, contentValues);
        }
    }

    /**
     * Fetches every row whose invoice_code equals invoiceNo, whatever its status, trip or site.
     * The save methods use the size of this list as their duplicate check.
     */
    public InvoiceList getInvoice(String invoiceNo) {
        InvoiceList invoiceList = new InvoiceList();
        String[] coloumens = {
                "date",
                "invoice_code",
                "invoice_amount",
                "transaction_type",
                "site_id",
                "sr_id"
        };
        String selection = "invoice_code='" + invoiceNo + "'";
        Cursor cursor = contentResolver.query(InvoiceEntry.CONTENT_URI, coloumens, selection, null, null);
        if (cursor.moveToFirst()) {
            do {
                Invoice invoice = new Invoice(cursor.getString(0), cursor.getString(1), cursor.getDouble(2));
                invoice.setTransactionType(cursor.getInt(3));
                invoice.setSiteId(cursor.getInt(4));
                invoice.setSrId(cursor.getString(5));
                // As in the pending queries, the collected amount repeats invoice_amount and the
                // status is set to 26 in memory only.
                invoice.setCollectedAmount(cursor.getDouble(2));
                invoice.setStatusId(26);
                invoiceList.add(invoice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return invoiceList;
    }

    /**
     * Writes the invoice's collection amount back and sets is_synced to 0, so the row counts as
     * unsynced again. Every row with the same invoice_code is updated, and the count of changed
     * rows that update returns is not checked.
     */
    public void updateInvoice(Invoice invoice) {
        ContentValues values = new ContentValues();
        values.put("collection_amount", invoice.getCollectionAmount());
        values.put("is_synced", 0);
        contentResolver.update(DataContract.InvoiceEntry.CONTENT_URI, values, "invoice_code='" + invoice.getInvoiceCode() + "'", null);
    }
}
