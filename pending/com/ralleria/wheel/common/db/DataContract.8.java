package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

// Nested table-contract classes that define column names, table names and content URIs
// for each database table.
public class DataContract {

    /**
     * Every CONTENT_URI below starts from this, so they resolve only to a ContentProvider
     * registered under the authority "com.ralleria.wheel". Changing it here alone stops all of them
     * reaching that provider.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.ralleria.wheel");

    /* Inner class that defines the table contents of the product info table */
    public static class Sync_Product_Info implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Sync_Product_Info_Table").build();
        public static final String TABLE_NAME = "Sync_Product_Info_Table";
        /**
         * BaseColumns already supplies _ID ("_id") and _COUNT; COLUMN_ID is a separate name,
         * "column_id".
         */
        public static final String COLUMN_ID = "column_id";
        public static final String Item_Id = "Item_Id";
        public static final String Item_Code = "Item_Code";
        public static final String Item_Name = "Item_Name";
        public static final String Item_Price_List = "Item_Price_List";
        /**
         * Named Item_Category, but the column it names is "Category_Name".
         */
        public static final String Item_Category = "Category_Name";
        /**
         * The column is "amim_imgl"; the SKU_ prefix exists only in the Java name.
         */
        public static final String SKU_amim_imgl = "amim_imgl";
        public static final String category_Showing_seqn = "category_Showing_seqn";
        public static final String D_Unit = "D_Unit";
        public static final String R_Unit = "R_Unit";
        public static final String Grv_Item_Price = "Grv_Item_Price";
        public static final String Grv_Item_Price_List = "Grv_Item_Price_List";
        public static final String Item_Vat = "Item_Vat";
        public static final String Item_gst = "Item_gst";
        public static final String Item_Factor = "Item_Factor";
        public static final String Item_Rate = "Item_Rate";

    }

    public static class Sync_t_prices_detail implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Sync_t_prices_detail").build();
        public static final String TABLE_NAME = "Sync_t_prices_detail";
        public static final String COLUMN_ID = "column_id";
        /**
         * "Item_ID" here, while Sync_Product_Info.Item_Id is "Item_Id". SQLite compares column
         * names case-insensitively, but Cursor.getColumnIndex matching on the Java side may not.
         */
        public static final String Item_ID = "Item_ID";
        public static final String Item_Code = "Item_Code";
        public static final String Item_Price = "Item_Price";
        public static final String Item_Factor = "Item_Factor";

    }


    public static class Sync_T_Promotion implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Sync_T_Promotion_Table").build();
        public static final String TABLE_NAME = "Sync_T_Promotion_Table";
        public static final String COLUMN_ID = "column_id";
        public static final String Promotion_ID = "Promotion_ID";
        public static final String FOC_CRT_PCS_Type = "FOC_CRT_PCS_Type";
        public static final String FOC_Type_Single_Multiple = "FOC_Type_Single_Multiple";
        public static final String discount_type = "discount_type";
        public static final String promo_type = "promo_type";
    }

    public static class PreReturnOrderMaster implements BaseColumns {
        /**
         * Path and table name differ here. Code that turns this URI into SQL has to map the path
         * to "damage_order" rather than reuse the path segment.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_pre_return_order_master").build();
        public static final String TABLE_NAME = "damage_order";
        /**
         * ID is "id", not BaseColumns._ID ("_id"); code that expects "_id" in a cursor will not
         * find this column under that name.
         */
        public static final String ID = "id";
        public static final String DEPO_ID = "depo_id";
        public static final String SITE_ID = "site_id";
        public static final String OU_ID = "ou_id";
        public static final String ROUTE_ID = "route_id";
        public static final String Group_ID = "group_id";
        public static final String EMP_ID = "emp_id";
        public static final String DATE = "date";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IS_SYNCED = "is_synced";
        public static final String SITE_CODE = "site_code";
        public static final String DISTANCE = "distance";
        public static final String Price_list = "price_list";
        public static final String PARTY_GRV_NUMBER = "party_grv_number";
        public static final String PARTY_GRV_DATE = "party_grv_date";
        public static final String RETURN_ID = "return_id";
    }

    public static class PreReturnOrderDetails implements BaseColumns {
        /**
         * Path differs from TABLE_NAME; SQL against this entry runs on "damage_order_details".
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_pre_return_order_details").build();
        public static final String TABLE_NAME = "damage_order_details";
        public static final String ID = "id";
        public static final String UNIT_PRICE = "unit_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String CTN_SIZE = "ctn_size";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String GST_PERCENT = "gst_percent";
        public static final String VAT_PERCENT = "vat_percent";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String REASON_ID = "reason_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String PRODUCT_ID = "product_id";
        /**
         * The stored column is spelled "retrun_type". Query through this constant, since a name
         * typed from the field's spelling names a different column.
         */
        public static final String RETURN_TYPE = "retrun_type";
        public static final String RETURN_ID = "return_id";

    }

    public static class TodaysChallanEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_challan").build();

        public static final String TABLE_NAME = "tblt_today_challan";
        public static final String COLUMN_ID = "column_id";
        public static final String SR_ID = "sr_id";
        public static final String DEALER_ID = "dealer_id";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_NAME = "route_name";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String SKU_PRINT_NAME = "sku_print_name";
        public static final String RATE = "rate";
        public static final String QUANTITY = "quantity";
        public static final String DISCOUNT = "discount";
        public static final String PRICE = "price";
        public static final String TOKEN = "token";
        public static final String ORDER_DATE = "order_date";
        public static final String DELIVERY_DATE = "delivery_date";

    }

    public static class MemoPromotionEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_memo_promotion").build();

        public static final String TABLE_NAME = "tblt_memo_promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MIN_AMOUNT = "min_amount";
        public static final String DISCOUNT_PERCENTAGE = "discount_percentage";
        public static final String ZONE_ID = "zone_id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";

    }

    public static class TodaysReturnMemoEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_return_memo").build();

        public static final String TABLE_NAME = "tblt_today_return_memo";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String ORDER_DATE = "order_date";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String QUANTITY = "quantity";
        public static final String RATE = "rate";
        /**
         * The column string is "reasion", so a hand-typed "reason" misses it; use the constant.
         */
        public static final String REASION = "reasion";


    }


    public static class TodaysMemoEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_memo").build();

        /**
         * A second URI in this class with no TABLE_NAME of its own. Whatever resolves it has to
         * treat "tblt_today_memo_group_by" as a case separate from CONTENT_URI.
         */
        public static final Uri CONTENT_URI_GROUP_BY = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_memo_group_by").build();

        public static final String TABLE_NAME = "tblt_today_memo";
        public static final String COLUMN_ID = "column_id";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String ORDER_ID = "order_id";
        public static final String ROUTE_ID = "route_id";
        public static final String GROUP_ID = "group_id";
        public static final String DEALER_ID = "dealer_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String SKU_PRINT_NAME = "sku_print_name";
        public static final String RATE = "rate";
        public static final String QUANTITY = "quantity";
        public static final String DISCOUNT = "discount";
        public static final String TOTAL_PRICE = "total_price";
        public static final String TOKEN = "token";
        public static final String ORDER_DATE = "order_date";
        public static final String DELIVERY_DATE = "delivery_date";
        public static final String SR_NAME = "sr_name";
        public static final String SR_MOBILE = "sr_mobile";
        public static final String OUTLET_NAME = "outlet_name";
        public static final String OUTLET_ADDRESS = "outlet_address";
        public static final String OUTLET_OWNER = "outlet_owner";
        public static final String OUTLET_MOBILE = "outlet_mobile";
        public static final String PRINT_OUTLET_NAME = "print_outlet_name";
        public static final String PRINT_OUTLET_ADDRESS = "print_outlet_address";
        public static final String ROUTE_NAME = "route_name";
        public static final String DEALER_NAME = "dealer_name";
        public static final String DEALER_MOBILE = "dealer_mobile";
        public static final String GROUP_NAME = "group_name";
        public static final String BASE_NAME = "base_name";
        public static final String ZONE_CODE = "zone_code";
        public static final String BASE_CODE = "base_code";

    }

    public static class OutOfStock implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_out_of_stock").build();

        public static final String TABLE_NAME = "tbld_out_of_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String DEPOT_ID = "depot_id";
        public static final String ITEM_ID = "item_id";

    }

    public static class CashCustomerCreditEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_sr_credit_invoice_mapping").build();

        public static final String TABLE_NAME = "tblt_sr_credit_invoice_mapping";
        public static final String COLUMN_ID = "column_id";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String TRN_TYPE = "trn_type";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String INVOICE_CODE = "invoice_code";
        public static final String REQUEST_AMOUNT = "request_amount";
        public static final String COLLECTION_AMOUNT = "collection_amount";
        public static final String INVOICE_AMOUNT = "invoice_amount";
        public static final String DATE = "date";
        public static final String TOKEN = "token";
        public static final String IS_SYNCED = "is_synced";

    }

    public static class VanPreOrderEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_pre_order").build();

        public static final String TABLE_NAME = "tblt_van_pre_order";
        public static final String COLUMN_ID = "column_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String LINE_ID = "line_id";
        /**
         * Same string, "order_id", as VanPreOrderLineEntry.ORDER_ID.
         */
        public static final String ORDER_ID = "order_id";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String DEPO_ID = "depo_id";
        public static final String OU_ID = "ou_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String ORDER_DATE = "order_date";
        public static final String TOKEN = "token";
        public static final String STATUS = "status";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String REASON_ID = "reason_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_TRN = "site_trn";
        public static final String SR_NAME = "sr_name";
        public static final String TRIP_ID = "trip_id";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String DISTANCE = "distance";
    }

    public static class VanPreOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_pre_order_line").build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_van_pre_order_line";
        public static final String ORDER_LINE_ID = "order_line_id";
        public static final String ORDER_ID = "order_id";
        public static final String TRIP_ID = "trip_id";
        public static final String UNIT_PRICE = "unit_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String CTN_SIZE = "ctn_size";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String TOKEN = "token";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        /**
         * The column string keeps the "delivary" spelling, while DELIVERY_DISCOUNT beside it uses
         * "delivery".
         */
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
    }


    public static class LocationMasterEntry implements BaseColumns {
        /**
         * The path "tm_locm" and the table "location" differ. The same holds for every
         * Location*Entry class below, so neither can be derived from the other.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_locm").build();
        public static final String TABLE_NAME = "location";
        public static final String ID = "id";
        public static final String NAME = "name";
    }


    public static class LocationCompanyEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_lcmp").build();
        public static final String TABLE_NAME = "location_company";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String LOCATION_ID = "location_id";
    }

    public static class LocationDepartmentEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_ldpt").build();
        public static final String TABLE_NAME = "location_dpt";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String COMPANY_ID = "company_id";
    }

    public static class LocationSectionEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_lsct").build();
        public static final String TABLE_NAME = "location_section";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DPT_ID = "dpt_id";
    }

    public static class LocationTypeEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_ltyp").build();
        public static final String TABLE_NAME = "location_type";
        public static final String ID = "id";
        public static final String NAME = "name";
    }

    public static class LocationDetailsEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tm_locd").build();

        public static final String TABLE_NAME = "location_details";
        public static final String ID = "id";
        public static final String LOCATION_ID = "location_id";
        /**
         * CODE and NAME carry a "location_" prefix here. LocationMasterEntry.NAME is plain "name".
         */
        public static final String CODE = "location_code";
        /**
         * Named COMP_ID, but the string is "company_id", the same as
         * LocationDepartmentEntry.COMPANY_ID.
         */
        public static final String COMP_ID = "company_id";
        /**
         * "department_id" here, while LocationSectionEntry.DPT_ID is "dpt_id". Constants with the
         * same Java name are not interchangeable between classes.
         */
        public static final String DPT_ID = "department_id";
        public static final String SECTION_ID = "section_id";
        public static final String TYPE_ID = "type_id";
        public static final String NAME = "location_name";
        public static final String TIME = "location_time";
        public static final String GEO_LAT = "geo_lat";
        public static final String GEO_LON = "geo_lon";
        public static final String GEO_ADRS = "geo_adrs";
        public static final String IS_SYNCED = "is_synced";

    }

    public static class User implements BaseColumns {

        /**
         * The path is not the table name. Rows live in "user", while "fm_eftm" is also the path of
         * Notification and FirebaseTokenEntry.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("fm_eftm").build();

        public static final String TABLE_NAME = "user";
        public static final String NAME = "name";
        public static final String STAFF_ID = "staffId";
        public static final String EMP_ID = "empId";
        public static final String DESIGNATION = "designation";
        public static final String IMAGE = "image";
        public static final String CREATED_AT = "created_at";
        public static final String STATUS = "status";
    }

    public static class Notification implements BaseColumns {

        /**
         * Same path segment as User and FirebaseTokenEntry, so these three Uri values are equal
         * and the URI alone does not say which of the tables is meant.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("fm_eftm").build();

        /**
         * The table name string has a doubled i, "notiification"; SQL must go through this
         * constant.
         */
        public static final String TABLE_NAME = "notiification";
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String MSG = "msg";
        public static final String IMAGE = "image";
        public static final String CREATED_AT = "created_at";
        public static final String STATUS = "status";
    }

    public static class FirebaseTokenEntry implements BaseColumns {

        /**
         * Equal to User.CONTENT_URI and Notification.CONTENT_URI; only TABLE_NAME tells "fb_token"
         * apart from the other two.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("fm_eftm").build();

        public static final String TABLE_NAME = "fb_token";
        public static final String ID = "id";
        public static final String AEMP_ID = "aemp_id";
        public static final String EFTM_TOKN = "eftm_tokn";
        public static final String IS_SYNCED = "is_synced";

    }

    public static class NotePhoneBook implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tm_phbk").build();

        /**
         * Table name and path are both "tm_phbk", unlike the Location*Entry classes, whose tm_
         * paths name differently titled tables.
         */
        public static final String TABLE_NAME = "tm_phbk";
        public static final String COLUMN_ID = "column_id";
        public static final String PHBK_ID = "phbk_id";
        public static final String PHBK_CODE = "phbk_code";
        public static final String PHBK_NAME = "phbk_name";
        public static final String IS_GROP = "is_grop";
        public static final String IS_SYNCED = "is_synced";


    }

    public static class DefaultDiscountEntity implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("default_discount").build();

        /**
         * Path and table name are the same string here, "default_discount".
         */
        public static final String TABLE_NAME = "default_discount";
        public static final String COLUMN_ID = "column_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String SKU_CODE = "sku_code";
        public static final String DISCOUNT = "discount";
    }

    public static class MspProductEntity implements BaseColumns{

        /**
         * Path and TABLE_NAME differ; the table is "msp_product".
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("MSP_Item_MSP_Locally_New").build();

        public static final String TABLE_NAME = "msp_product";
        /**
         * Two id columns are declared: ID is "MSP_ID" and COLUMN_ID is "column_id". BaseColumns
         * adds _ID, "_id", as a third name.
         */
        public static final String ID = "MSP_ID";
        public static final String COLUMN_ID = "column_id";
        public static final String PRODUCT_ID = "MSP_Item_ID";
        public static final String QTY = "MSP_Item_Qty";
        public static final String STATUS = "Status_ID";

    }


}
