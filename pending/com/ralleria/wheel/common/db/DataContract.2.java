package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Constants only: table names, column names and the content URIs that address them. Every nested
 * entry implements BaseColumns, so each also inherits _ID ("_id") and _COUNT in addition to its
 * own COLUMN_ID.
 */
public class DataContract {

    /**
     * Every CONTENT_URI below is built from this base, so changing the authority moves all of them
     * at once. It must match the authority the serving provider is registered under, because the
     * resolver routes by authority. Nested entries read this field while their own statics
     * initialise, which initialises DataContract first. DataContract must never read a nested URI
     * during its own static setup, or that entry would build its URI from a base that is still
     * null.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.ralleria.wheel");
    //Bank Entry
    public static class BankEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BankEntry.TABLE_NAME).build();

        /**
         * COLUMN_ID ("column_id") is a different column from the inherited _ID ("_id"). Framework
         * helpers such as CursorAdapter look for "_id", not this name.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tbld_bank";
        public static final String BANK_ID = "bank_id";
        public static final String TOKEN = "token";
        public static final String BANK_NAME = "bank_name";

    }
    // Collection Site SR Mapping
    public static class CollectionSiteSrEntry implements BaseColumns {
        /**
         * This entry has two URIs: CONTENT_URI ends in the table name, and SR_CONTENT_URI ends in
         * a derived segment.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tbld_sr_site_collection";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String SR_NAME = "sr_name";
        public static final String ROUTE_ID = "route_id";
        public static final String CASH_TYPE = "cash_type";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
        public static final Uri SR_CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME + "_sr").build();

    }

    //TBLT_Collection
    public static class CollectionEntry implements BaseColumns {
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_collection";
        public static final String TRIP_ID = "trip_id";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String DATE = "date";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String COLLECTION_NOTE = "collection_note";
        public static final String AMOUNT = "amount";
        public static final String BANK_ID = "bank_id";
        public static final String CHEQUE_DATE = "cheque_date";
        public static final String CHEQUE_NO = "cheque_no";
        public static final String ALLOCATION_AMOUNT = "allocation_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String COLLECTION_IMAGE = "collection_image";
        public static final String OU_ID = "ou_id";
        public static final String EMP_ID = "emp_id";
        public static final String STATUS_ID = "status_id";
        public static final String BANK_NAME = "bank_name";
        /**
         * TOKEN, IS_SYNCED and STATUS_ID appear in almost every entry with identical strings. A
         * query that joins two of these tables must prefix such columns with the table name, or
         * SQLite rejects them as ambiguous.
         */
        public static final String TOKEN = "token";
        public static final String OUTLET_NAME= "outlet_NAME";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    //Collection Invoice Mapping
    public static class CollectionInvoiceEntry implements BaseColumns{
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_collection_invoice_mapping";
        public static final String SITE_ID = "site_id";
        public static final String INVOICE_AMOUNT= "invoice_amount";
        public static final String INVOICE_CODE= "invoice_code";
        public static final String PAYMENT_AMOUNT= "payment_amount";
        public static final String COLLECTION_AMOUNT= "collection_amount";
        public static final String TRANSACTION_TYPE= "transaction_type";
        public static final String INVOICE_TYPE= "invoice_type";
        public static final String DATE= "date";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    //Block Order
    public static class BlockOrderEntry implements BaseColumns{
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_block_order";
        public static final String ORDER_ID = "order_id";
        public static final String SITE_ID = "site_id";
        public static final String DATE = "date";
        public static final String SR_NAME= "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String OU_ID = "ou_id";
        public static final String SITE_NAME= "site_name";
        public static final String ORDER_AMOUNT= "order_amount";
        public static final String NET_AMOUNT= "net_amount";
        public static final String SPECIAL_AMOUNT= "special_amount";
        public static final String STATUS= "status";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String SV_ID = "sv_id";
        public static final String TOKEN = "token";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    //Block Order Line
    public static class BlockOrderLineEntry implements BaseColumns{
        /**
         * Many column strings here ("order_id", "product_id", "unit_price", "ctn_price",
         * "promo_ref") are the same as in CreditBlockOrderLineEntry, but each entry's TABLE_NAME
         * keeps the rows in a separate table.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_block_order_line";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_NAME= "product_name";
        public static final String PRODUCT_ID = "product_id";
        public static final String CTN_SIZE= "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE= "ctn_price";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "Confirm_qty";
        public static final String DISCOUNT= "discount";
        public static final String CONFIRM_DISCOUNT= "confirm_discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    //tblt_driver_collection
    public static class DriverCollectionEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverCollectionEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_collection";
        public static final String TRIP_ID = "trip_id";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String DATE = "date";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String AMOUNT = "amount";
        public static final String EMP_ID = "emp_id";
        public static final String OU_ID = "ou_id";
        public static final String SITE_ID = "site_id";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOKEN = "token";
    }

    //Invoice
    public static class InvoiceEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(InvoiceEntry.TABLE_NAME).build();
        public static final Uri CONTENT_URI_BY_COLLECTION = BASE_CONTENT_URI.buildUpon()
                .appendPath(InvoiceEntry.TABLE_NAME+"_by_collection").build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_site_invoice";

        public static final String SITE_ID = "site_id";
        public static final String INVOICE_CODE = "invoice_code";
        public static final String SITE_NAME = "site_NAME";
        public static final String EMP_CODE = "emp_code";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String NOTE = "note";
        public static final String VAT_AMOUNT = "vat_amount";
        public static final String EXCISE_AMOUNT = "excise_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String GROSS_AMOUNT = "gross_amount";
        public static final String INVOICE_AMOUNT = "invoice_amount";
        public static final String COLLECTION_AMOUNT = "collection_amount";
        public static final String PAY_MODE = "pay_mode";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TRIP_STATUS_ID = "trip_status_id";
        public static final String DATE = "date";
        public static final String TOKEN = "token";
        public static final String INVOICE_TYPE = "invoice_type";
        public static final String TRANSACTION_TYPE = "transaction_type";
        public static final String OU_ID = "ou_id";
        public static final String IS_SYNCED = "is_synced";
    }

    //tblt_driver_sales_order
    public static class DriverSalesOrderEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME).build();
        /**
         * Three derived segments share the "tblt_driver_sales_order_group_by_" stem: "..._sr",
         * "..._sr_site" and "..._site". The "_sr" one is a prefix of the "_sr_site" one. They stay
         * distinct only because UriMatcher compares whole segments exactly, so any prefix-based
         * routing would confuse them.
         */
        public static final Uri CONTENT_GROUP_BY_SR_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME + "_group_by_sr").build();
        public static final Uri CONTENT_GROUP_BY_SR_SITE_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME + "_group_by_sr_site").build();
        public static final Uri CONTENT_GROUP_BY_SITE_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME + "_group_by_site").build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_sales_order";
        /**
         * OID and ORDER_ID (further down) are two separate columns with separate strings; reading
         * one in place of the other addresses a different column.
         */
        public static final String OID = "oid";
        public static final String TRIP_ID = "trip_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_TRN = "site_trn";
        public static final String SITE_NAME = "site_name";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String REASON_ID = "reason_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String TOKEN = "token";
        public static final String IS_SYNCED = "is_synced";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_ID = "order_id";
        public static final String DISTANCE = "distance";
        public static final String DEPO_ID = "depo_id";
        public static final String COLLECTION_TYPE = "collection_type";

    }

    //tblt_driver_sales_order_line
    public static class DriverSalesOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderLineEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_sales_order_line";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_LINE_ID = "order_line_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String IS_SYNCED = "is_synced";
        public static final String UNIT_PRICE = "unit_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String PROMO_REF = "promo_ref";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String OID = "oid";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";


    }

    //ERROR_LOGGER
    public static class ErrorLoggerEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_apk_crash_reason").build();

        public static final String TABLE_NAME = "crash_info";
        /**
         * This entry has no COLUMN_ID or TOKEN; its own key constant is ID ("id"), next to the
         * inherited _ID ("_id").
         */
        public static final String ID = "id";
        public static final String APK_TYPE = "apk_type";
        public static final String TIMESTAMP = "timestamp";
        public static final String ERROR = "error";
        public static final String SR_ID = "sr_id";
        public static final String IS_SYNCED = "is_synced";

    }

    //Driver Return Order Entry
    public static class DriverReturnOrderEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverReturnOrderEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_return_order";
        public static final String TOKEN = "token";
        public static final String RETURN_ORDER_ID = "return_order_id";
        public static final String TRIP_ID = "trip_id";
        public static final String RETURN_ID = "return_id";
        public static final String OID = "oid";
        public static final String IS_SYNCED = "is_synced";
        public static final String DATE = "date";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String VAT_TRN = "vat_trn";
        public static final String OU_ID = "ou_id";
        public static final String REASON_ID = "reason_id";
        public static final String DEPO_ID = "depo_id";
        public static final String STATUS_ID = "status_id";
        public static final String STATUS = "status";

    }

    //Driver Return Order Line Entry
    public static class DriverReturnOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverReturnOrderLineEntry.TABLE_NAME).build();

        /**
         * RETURN_ID, OID, TRIP_ID and TOKEN use the same strings as in DriverReturnOrderEntry. A
         * join between the two tables on these names needs table prefixes.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_return_order_line";
        public static final String ORDER_LINE_ID = "order_line_id";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String RETURN_ID = "return_id";
        public static final String OID = "oid";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String PCS_PRICE = "pcs_price";
        public static final String UNIT_PRICE = "unit_price";
        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String RETURN_TYPE = "retrun_type";
        public static final String IS_SYNCED = "is_synced";

    }

    //tblt_picker_trip_details
    public static class PickerTripDetailsEntry implements BaseColumns {

        /**
         * Apart from DEPO_ID, the column strings here are the same as in DriverTripDetailsEntry,
         * so code that maps rows of one table onto the other has to account for this extra column.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PickerTripDetailsEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_picker_trip_details";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ISSUED_PCS = "issued_pcs";
        public static final String PACK_SIZE = "pack_size";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String DEPO_ID = "depo_id";

    }

    //tblt_driver_trip_details
    public static class DriverTripDetailsEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverTripDetailsEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_trip_details";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ISSUED_PCS = "issued_pcs";
        public static final String PACK_SIZE = "pack_size";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";

    }

    //tblt_driver_trip_grv_details
    public static class DriverTripGrvDetailsEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverTripGrvDetailsEntry.TABLE_NAME).build();


        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_trip_grv_details";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ISSUED_PCS = "issued_pcs";
        public static final String PACK_SIZE = "pack_size";
        public static final String COLLECTED_QTY = "collected_qty";
        public static final String RETURN_TYPE = "return_type";
        public static final String RETURN_TYPE_NAME = "return_type_name";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
    }

    //tblt_driver_collection_invoice_mapping
    public static class DriverCollectionInvoiceEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverCollectionInvoiceEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_collection_invoice_mapping";
        public static final String INVOICE_CODE = "invoice_code";
        public static final String TOKEN = "token";
        public static final String SITE_ID = "site_id";
        public static final String PAYMENT_AMOUNT = "payment_amount";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
    }

    //tblt_credit_block_order_line
    public static class CreditBlockOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(CreditBlockOrderLineEntry.TABLE_NAME).build();


        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_credit_block_order_line";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String PRODUCT_ID = "product_id";
        public static final String CTN_SIZE = "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String TOTAL_CONFIRM_AMOUNT = "total_confirm_amount";
        public static final String DISCOUNT = "discount";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String CONFIRM_DEFAULT_DISCOUNT = "confirm_default_discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String CONFIRM_PROMO_DISCOUNT = "confirm_promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String IS_SYNCED = "is_synced";
        public static final String NET_AMOUNT = "net_amount";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
    }

}
