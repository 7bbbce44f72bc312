package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Holds column names and content URIs as string constants, one nested Entry per table. Most
 * entries build their URI path from TABLE_NAME, so the path and the table name stay equal. The
 * entries that use a separate literal are the exceptions to watch.
 */
public class DataContract {

    // Base of all URIs used to reach the content provider.
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.ralleria.wheel");

    /**
     * Column strings here are identical to OverDueBlockOrderEntry's. The constants are still
     * separate, so editing a string in one entry does not change the other.
     */
    public static class CreditBlockOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_credit_block_order";
        /**
         * COLUMN_ID is "column_id", a column of its own. It is separate from _ID ("_id"), which
         * every entry inherits from BaseColumns, and the two names are not interchangeable in a
         * projection or selection.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SV_ID = "sv_id";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String SPECIAL_AMOUNT = "special_amount";
        public static final String DATE = "date";
        public static final String CANCEL_REASON = "cancel_reason";
        /**
         * "is_synced" is the same string in every entry that has it. Each entry still holds its
         * own constant, so a rename has to be repeated entry by entry.
         */
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class OrderCancelReasonEntry implements BaseColumns {

        public static final String TABLE_NAME = "order_cancel_reason";
        public static final String REASON_ID = "reason_id";
        public static final String REASON_NAME = "reason_name";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_order_cancel_reason").build();
    }

    public static class WebUrlEntity implements BaseColumns {

        public static final String TABLE_NAME = "web_url";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MENU_ID = "menu_id";
        public static final String MENU_LINK = "menu_link";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("Web_URL").build();

    }

    public static class StatusChangeReasonEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_status_change_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String REASON_ID = "reason_id";
        public static final String REASON_NAME = "reason_name";

        /**
         * Unlike OrderCancelReasonEntry, this entry builds its path from TABLE_NAME, so here the
         * table name and URI path stay equal.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }



    public static class VanBlockSalesOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_block_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SV_ID = "sv_id";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_AMOUNT = "order_amount";
        /**
         * Where the credit and overdue block entries have DUE_AMOUNT, this entry has
         * DISCREPANCY_AMOUNT. It also adds APPROVE_STATUS and TRIP_ID, so code shared across the
         * three block tables cannot assume one column set.
         */
        public static final String DISCREPANCY_AMOUNT = "discrepancy_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String SPECIAL_AMOUNT = "special_amount";
        public static final String DATE = "date";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String IS_SYNCED = "is_synced";
        public static final String APPROVE_STATUS = "approve_status";
        public static final String TRIP_ID = "trip_id";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class VanSalesOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String DISTANCE = "distance";
        /**
         * BLOCK_STATUS_ID is a separate column from STATUS_ID and STATUS on this entry; all three
         * are stored.
         */
        public static final String BLOCK_STATUS_ID = "block_status_id";
        public static final String REASON_ID = "reason_id";
        public static final String ROUTE_ID = "route_id";
        public static final String GROUP_ID = "group_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String MSPM_ID = "mspm_id";
        public static final String DEPO_ID = "depo_id";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String OU_ID = "ou_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class VanSalesOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        /**
         * This entry carries both CTN_PRICE and PCS_PRICE alongside UNIT_PRICE. The van load line
         * entry has only UNIT_PRICE, so price columns cannot be read the same way from both.
         */
        public static final String CTN_PRICE = "ctn_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        /**
         * The value "delivary_qty" is the literal column name sent with queries, so it must match
         * the stored column exactly. Nearby names are spelled differently: DELIVERY_DISCOUNT here,
         * and "delivered_qty" in VanStockEntry.
         */
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String ORDER_DISCOUNT = "order_discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String DEF_DISCOUNT_ORDER = "def_discount_order";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_ORDER = "promo_discount_order";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String VAT = "vat";
        /**
         * VAT and GST are separate columns here and in VanLoadSalesOrderLineEntry.
         * VanOrderLineEntry has only GST.
         */
        public static final String GST = "gst";
        public static final String PROMO_REF = "promo_ref";
        public static final String IS_ORDER_LINE = "is_order_line";
        public static final String TOTAL_ORDER_AMOUNT = "total_order_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String NET_AMOUNT = "net_amount";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();


    }

    public static class VanLoadSalesOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_load_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        /**
         * OID ("oid") is a column separate from ORDER_ID ("order_id"); both exist on this entry
         * and on its line entry.
         */
        public static final String OID = "oid";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String REASON_ID = "reason_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String DEPO_ID = "depo_id";
        public static final String OU_ID = "ou_id";
        public static final String DISTANCE = "distance";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class VanLoadSalesOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_load_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        /**
         * Matches OID on VanLoadSalesOrderEntry by string, which is what lets a line be looked up
         * by that column.
         */
        public static final String OID = "oid";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        /**
         * Same literal "delivary_qty" as the other van line entries; keep the strings identical if
         * rows are copied between these tables by column name.
         */
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    public static class VanProductDetailsEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_product_details";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PRICE_ID = "price_id";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY = "sub_category";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        /**
         * MAX_QTY, MIN_QTY and DEFAULT_QTY are distinct columns. Nothing in this contract relates
         * their values, so any ordering between them is kept elsewhere if at all.
         */
        public static final String MAX_QTY = "max_qty";
        public static final String MIN_QTY = "min_qty";
        public static final String UNIT_PRICE = "unit_price";
        public static final String DEFAULT_QTY = "default_qty";
        public static final String VAT = "vat";
        public static final String OU_ID = "ou_id";
        public static final String GROUP_ID = "group_id";
        /**
         * This entry uses "depot_id", while the order entries use DEPO_ID = "depo_id". A join or
         * filter across products and orders has to name each side's column separately.
         */
        public static final String DEPOT_ID = "depot_id";
        public static final String LOADABLE = "loadable";
        public static final String GST = "gst";
        public static final String GRV_PRICE = "grv_price";
        public static final String UNIT_GRV_PRICE = "unit_grv_price";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_product_details_group_by_sub_category").build();
    }

    public static class VanStockEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_van_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String CONFIRM_QTY = "confirm_qty";
        /**
         * "delivered_qty" here, not the "delivary_qty" used by the order line entries.
         */
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String CTN_SIZE = "ctn_size";
        public static final String CTN_PRICE = "ctn_price";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

        /**
         * Same pattern as the product details entry. Note the path reads
         * "tblt_van_stock_product_details_group_by_sub_category", which is not TABLE_NAME with a
         * suffix, so it cannot be derived from TABLE_NAME.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_stock_product_details_group_by_sub_category").build();
    }

    public static class VanRouteEntry implements BaseColumns {
        /**
         * This entry has no IS_SYNCED column, unlike the order and trip entries.
         */
        public static final String TABLE_NAME = "tblt_van_route";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_NAME = "route_name";
        public static final String DAY_NAME = "day_name";
        public static final String ROUTE_CODE = "route_code";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class VanTripEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_van_trip";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String STATUS_ID = "status_id";
        public static final String DATE = "date";
        public static final String VEHICLE_ID = "vehicle_id";
        public static final String VEHICLE_NAME = "vehicle_name";
        public static final String DRIVER_NAME = "driver_name";
        public static final String DEPOT_ID = "depot_id";
        public static final String COMPANY_ID = "company_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String TRIP_CODE = "trip_code";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    public static class VanOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String STATUS = "status";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String STATUS_ID = "status_id";

        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String DISTANCE = "distance";
        public static final String BLOCK_STATUS_ID = "block_status_id";
        public static final String REASON_ID = "reason_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String DEPO_ID = "depo_id";
        public static final String OU_ID = "ou_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class VanOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String ORDER_DISCOUNT = "order_discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String DEF_DISCOUNT_ORDER = "def_discount_order";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_ORDER = "promo_discount_order";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String GST = "gst";
        public static final String PROMO_REF = "promo_ref";
        public static final String IS_ORDER_LINE = "is_order_line";
        public static final String TOTAL_ORDER_AMOUNT = "total_order_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class OverDueBlockOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_over_due_block_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SV_ID = "sv_id";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String SPECIAL_AMOUNT = "special_amount";
        public static final String DATE = "date";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class OverDueBlockOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_over_due_block_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        /**
         * Discount columns here follow a different scheme from the van line entries: DISCOUNT,
         * DEFAULT_DISCOUNT and PROMO_DISCOUNT with CONFIRM_ variants, rather than the
         * def_discount_order / promo_discount_confirm style. Code written for one line table will
         * not find these names.
         */
        public static final String DISCOUNT = "discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String CONFIRM_DEFAULT_DISCOUNT = "confirm_default_discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String CONFIRM_PROMO_DISCOUNT = "confirm_promo_discount";
        public static final String PROMO_REF = "promo_ref";
        /**
         * TOTAL_AMOUNT and TOTAL_CONFIRM_AMOUNT differ from the van line names total_order_amount
         * and total_confirmed_amount ("confirm" vs "confirmed").
         */
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String TOTAL_CONFIRM_AMOUNT = "total_confirm_amount";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }
}
