package com.ralleria.wheel.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import com.ralleria.wheel.businessObject.Collection;
import com.ralleria.wheel.businessObject.CollectionList;
import com.ralleria.wheel.businessObject.CollectionType;
import com.ralleria.wheel.businessObject.Invoice;
import com.ralleria.wheel.businessObject.InvoiceList;
import com.ralleria.wheel.businessObject.SalesRepresentativeList;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.businessObject.SiteList;
import com.ralleria.wheel.businessObject.Trip;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.ArrayList;

/**
 * Collections: the SR collection screens read the SR/site mapping (CollectionSiteSrEntry) and write
 * CollectionEntry with its invoice mapping; the driver writes DriverCollectionEntry with its
 * invoice mapping (whose column_id is the collection id). Every new row starts unsynced.
 */
public class CollectionModel {
    ContentResolver contentResolver;

    public CollectionModel(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * The SRs of the collection mapping, one per sr_id.
     */
    public SalesRepresentativeList salesRepresentativeList() {
        SalesRepresentativeList salesRepresentativeList = new SalesRepresentativeList();
        String[] projection = {"sr_id", "sr_name"};
        Cursor cursor = contentResolver.query(DataContract.CollectionSiteSrEntry.SR_CONTENT_URI, projection, null, null, "sr_name ASC");
        if (cursor.moveToFirst()) {
            do {
                SalesMan salesMan = new SalesMan();
                salesMan.setStuffId(cursor.getString(0));
                salesMan.setName(cursor.getString(1));
                salesRepresentativeList.add(salesMan);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return salesRepresentativeList;
    }

    /**
     * The sites mapped to one SR, with their route and cash type.
     */
    public SiteList srSiteList(SalesMan salesMan) {
        SiteList siteList = new SiteList();
        String[] projection = {"site_id", "site_name", "route_id", "cash_type"};
        Cursor cursor = contentResolver.query(DataContract.CollectionSiteSrEntry.CONTENT_URI, projection, "sr_id=?",
                new String[]{salesMan.getStuffId()}, "UPPER(site_name) ASC");
        if (cursor.moveToFirst()) {
            do {
                Site site = new Site(cursor.getInt(0), cursor.getString(1), 0, "", 0, 0);
                site.setRoute(cursor.getString(2));
                site.setCollectionType(cursor.getString(3));
                site.setSrId(salesMan.getStuffId());
                siteList.add(site);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return siteList;
    }

    /**
     * Stores an SR collection and the amount paid against each invoice.
     */
    public void collectionEntry(Collection collection, InvoiceList invoiceList, int statusId, CollectionType collectionType) {
        ContentValues values = new ContentValues();
        values.put("column_id", collection.getCollectionId());
        values.put("token", collection.getCollectionId());
        values.put("trip_id", collection.getTripId());
        values.put("sr_id", collection.getSrId());
        values.put("emp_id", collection.getEmpId());
        values.put("ou_id", collection.getOuId());
        values.put("outlet_id", collection.getOutletId());
        values.put("outlet_NAME", collection.getOutletName());
        values.put("date", collection.getDate());
        values.put("collection_type", collectionType == null ? 0 : collectionType.getId());
        values.put("payment_type", collection.getPaymentType());
        values.put("collection_note", collection.getOnAccountNote());
        values.put("amount", collection.getAmount());
        values.put("allocation_amount", collection.getAllocationAmount());
        values.put("bank_id", collection.getBankId());
        values.put("bank_name", collection.getBankName());
        values.put("cheque_no", collection.getChequeNo());
        values.put("cheque_date", collection.getChequeDate());
        values.put("status_id", statusId);
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.CollectionEntry.CONTENT_URI, values);

        for (Invoice invoice : invoiceList.getInvoiceArray()) {
            ContentValues line = new ContentValues();
            line.put("column_id", collection.getCollectionId());
            line.put("site_id", invoice.getSiteId());
            line.put("invoice_code", invoice.getInvoiceCode());
            line.put("invoice_amount", invoice.getInvoiceAmount());
            line.put("collection_amount", invoice.getCollectionAmount());
            line.put("payment_amount", invoice.getCollectedAmount());
            line.put("invoice_type", invoice.getInvoiceType());
            line.put("transaction_type", invoice.getTransactionType());
            line.put("date", collection.getDate());
            line.put("status_id", statusId);
            line.put("is_synced", 0);
            contentResolver.insert(DataContract.CollectionInvoiceEntry.CONTENT_URI, line);
        }
    }

    /**
     * SR collections not yet sent to the server.
     */
    public ArrayList<Collection> collectionList() {
        ArrayList<Collection> collections = new ArrayList<>();
        String[] projection = {"column_id", "sr_id", "outlet_id", "date", "amount", "payment_type"};
        Cursor cursor = contentResolver.query(DataContract.CollectionEntry.CONTENT_URI, projection, "is_synced=?", new String[]{"0"}, null);
        if (cursor.moveToFirst()) {
            do {
                Collection collection = new Collection();
                collection.setCollectionId(cursor.getString(0));
                collection.setSrId(cursor.getString(1));
                collection.setOutletId(cursor.getInt(2));
                collection.setDate(cursor.getString(3));
                collection.setAmount(cursor.getDouble(4));
                collection.setPaymentType(cursor.getInt(5));
                collections.add(collection);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return collections;
    }

    /**
     * The driver's collections on one trip.
     */
    public CollectionList collectionList(Trip trip) {
        CollectionList collectionList = new CollectionList();
        for (Collection collection : driverCollections("trip_id=?", new String[]{String.valueOf(trip.getTripId())})) {
            collectionList.add(collection);
        }
        return collectionList;
    }

    /**
     * The driver's collection at a site for one SR with the invoices it paid, or null when there
     * is none yet.
     */
    public Collection siteCollection(Site site, SalesMan salesMan) {
        ArrayList<Collection> collections = driverCollections("site_id=? AND sr_id=?",
                new String[]{String.valueOf(site.getSiteId()), salesMan.getStuffId()});
        if (collections.isEmpty()) return null;
        Collection collection = collections.get(0);
        collection.setInvoiceList(new InvoiceModel(contentResolver).getSiteCollectionInvoice(collection));
        return collection;
    }

    private ArrayList<Collection> driverCollections(String selection, String[] selectionArgs) {
        ArrayList<Collection> collections = new ArrayList<>();
        String[] projection = {"column_id", "trip_id", "sr_id", "outlet_id", "site_id", "date", "payment_type", "amount", "emp_id", "ou_id", "status_id"};
        Cursor cursor = contentResolver.query(DataContract.DriverCollectionEntry.CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor.moveToFirst()) {
            do {
                Collection collection = new Collection();
                collection.setCollectionId(cursor.getString(0));
                collection.setTripId(cursor.getInt(1));
                collection.setSrId(cursor.getString(2));
                collection.setOutletId(cursor.getInt(3));
                collection.setSiteId(cursor.getInt(4));
                collection.setDate(cursor.getString(5));
                collection.setPaymentType(cursor.getInt(6));
                collection.setAmount(cursor.getDouble(7));
                collection.setEmpId(cursor.getInt(8));
                collection.setOuId(cursor.getInt(9));
                collection.setStatusId(cursor.getInt(10));
                collections.add(collection);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return collections;
    }

    /**
     * Stores the driver's collection at a site and, per invoice, the amount collected against it.
     */
    public void saveCollection(Collection collection, InvoiceList invoiceList) {
        ContentValues values = new ContentValues();
        values.put("column_id", collection.getCollectionId());
        values.put("token", collection.getCollectionId());
        values.put("trip_id", collection.getTripId());
        values.put("sr_id", collection.getSrId());
        values.put("outlet_id", collection.getOutletId());
        values.put("site_id", collection.getSiteId());
        values.put("date", collection.getDate());
        values.put("payment_type", collection.getPaymentType());
        values.put("amount", collection.getAmount());
        values.put("emp_id", collection.getEmpId());
        values.put("ou_id", collection.getOuId());
        values.put("status_id", collection.getStatusId());
        values.put("is_synced", 0);
        contentResolver.insert(DataContract.DriverCollectionEntry.CONTENT_URI, values);

        for (Invoice invoice : invoiceList.getInvoiceArray()) {
            ContentValues line = new ContentValues();
            line.put("column_id", collection.getCollectionId());
            line.put("token", collection.getCollectionId());
            line.put("invoice_code", invoice.getInvoiceCode());
            line.put("site_id", collection.getSiteId());
            line.put("payment_amount", invoice.getCollectedAmount());
            line.put("status_id", invoice.getStatusId());
            line.put("is_synced", 0);
            contentResolver.insert(DataContract.DriverCollectionInvoiceEntry.CONTENT_URI, line);
        }
    }
}
