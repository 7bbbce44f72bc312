package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

// Holds the base content URI and nested entry classes that describe database tables and their columns.
public class DataContract {
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.ralleria.wheel");

    // inner class to define van WithoutBarcode grv stock table
    public static class VanGrvStockEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_grv_stock";
        /**
         * BaseColumns already supplies _ID ("_id") and _COUNT, so "column_id" is a separate column
         * name. Android's CursorAdapter needs a column named "_id" in its cursor, so a query
         * feeding one must select or alias a column under that name.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String TRIP_ID = "trip_id";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String IS_SYNCED = "is_synced";

        /**
         * The last path segment of this URI is not TABLE_NAME and names no table in this contract.
         * A provider has to match it separately from CONTENT_URI and decide which rows it returns.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY =
                BASE_CONTENT_URI.buildUpon().appendPath("tblt_van_grv_stock_group_by_sub_category").build();


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    // inner class to define Must Sell entity
    public static class MustSellEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_must_sell_product";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MSP_ID = "msp_id";
        public static final String MSP_NAME = "msp_name";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String QTY = "qty";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Besides column_id, token and is_synced, local_msps_id is the only column name this table
     * shares with MustSellStockLineEntry. That makes it the only common column for linking rows
     * between the two tables.
     */
    public static class MustSellStockEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_must_sell_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String MSP_ID = "msp_id";
        public static final String DATE = "date";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String LOCAL_MSPS_ID = "local_msps_id";
        public static final String LOCAL_ORDER_ID = "local_order_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    public static class MustSellStockLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_must_sell_stock_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String QTY = "qty";
        public static final String STOCK_STATUS_ID = "stock_status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String LOCAL_MSPS_ID = "local_msps_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    public static class EmployeeEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_employee";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String EMP_CODE = "emp_code";
        public static final String USER_NAME = "user_name";
        public static final String MANAGER_CODE = "manager_code";
        public static final String EMP_NAME = "emp_name";
        public static final String MANAGER_USER_NAME = "manager_user_name";
        public static final String MANAGER_NAME = "manager_name";
        public static final String PROFILE_IMAGE = "profile_image";
        public static final String COMPANY_ID = "company_id";
        public static final String COMPANY_NAME = "company_name";
        public static final String ROLE_ID = "role_id";
        public static final String ROLE_NAME = "role_name";
        public static final String EMAIL_ADDRESS = "email_address";
        public static final String MOBILE = "mobile";
        public static final String MANAGER_EMP_ID = "manager_emp_id";
        public static final String MANAGER_EMAIL_ADDRESS = "manager_email_address";
        public static final String MANAGER_MOBILE = "manager_mobile";
        public static final String IS_SYNCED = "is_synced";
        public static final String GROUP_NAME = "group_name";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    public static class OrganizationUnitEntry implements BaseColumns {
        public static final String TABLE_NAME = "tbld_organization_unit";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OU_ID = "ou_id";
        public static final String OU_NAME = "ou_name";
        public static final String MOBILE_NO = "mobile_no";
        public static final String EMAIL = "email";
        public static final String VAT_NUMBER = "vat_number";
        /**
         * Only the string value ever reaches the database, not the constant's name. Changing
         * "exice_number" here without changing the table would point queries and ContentValues at
         * a column that does not exist.
         */
        public static final String EXCISE_NUMBER = "exice_number";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    //inner class to define Promotion details
    public static class PromotionEntry implements BaseColumns {

        /**
         * PromotionEntity uses the same column strings apart from token and is_synced. Any column
         * added here that is also meant to exist there has to be added to both classes.
         */
        public static final String TABLE_NAME = "tblt_promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String QUALIFIER_ON = "qualifier_on";
        public static final String CATEGORY_GROUP = "category_group";
        public static final String QUALIFIER_LINE = "qualifier_line";
        public static final String QUALIFIER_CATEGORY = "qualifier_category";
        public static final String PROMO_NAME = "promo_name";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    //inner class to define Promotion linked  Site SPCS details
    public static class PromotionSpcsEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_promotion_spcs";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMOTION_ID = "promotion_id";
        public static final String SITE_ID = "site_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    //inner class to define Promotion Slab detail
    public static class PromotionSlabEntry implements BaseColumns {
        /**
         * PromoSlabEntity repeats these column strings without token and is_synced. Keep the
         * shared names identical so rows can be mapped between the two tables column by column.
         */
        public static final String TABLE_NAME = "tblt_promotion_slab";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String PROMO_SLAB_TEXT = "promo_slab_text";
        public static final String DISCOUNT = "discount";
        public static final String FROM_QTY = "from_qty";
        public static final String TO_QTY = "to_qty";
        public static final String FROM_AMNT = "from_amnt";
        public static final String TO_AMNT = "to_amnt";
        public static final String GIVEN_UNIT = "given_unit";
        public static final String QTY = "qty";
        public static final String UNIT = "unit";
        public static final String UNIT_FACTOR = "unit_factor";
        public static final String GIVEN_UNIT_FACTOR = "given_unit_factor";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    //inner class to define Promotion Modifier detail
    public static class PromotionModifierEntry implements BaseColumns {
        /**
         * The table is "promotion_modifier", but CONTENT_URI uses the segment
         * "tblt_promotion_modifier". A provider must map that segment to this table explicitly,
         * because building the path from TABLE_NAME would give a different URI.
         */
        public static final String TABLE_NAME = "promotion_modifier";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String SKU_ID = "sku_id";
        public static final String ORDER_SLAB_STATUS = "order_slab_status";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath("tblt_promotion_modifier").build();

    }

    //inner class to define Promotion Slab detail
    public static class PromoSlabEntity implements BaseColumns {
        /**
         * This table and PromotionEntity carry no token or is_synced columns. Code that copies
         * rows from PromotionSlabEntry or PromotionEntry must drop those two columns.
         */
        public static final String TABLE_NAME = "promotion_slab";
        public static final String COLUMN_ID = "column_id";
        public static final String PROMO_ID = "promo_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String PROMO_SLAB_TEXT = "promo_slab_text";
        public static final String DISCOUNT = "discount";
        public static final String FROM_QTY = "from_qty";
        public static final String TO_QTY = "to_qty";
        public static final String FROM_AMNT = "from_amnt";
        public static final String TO_AMNT = "to_amnt";
        public static final String GIVEN_UNIT = "given_unit";
        public static final String QTY = "qty";
        public static final String UNIT = "unit";
        public static final String UNIT_FACTOR = "unit_factor";
        public static final String GIVEN_UNIT_FACTOR = "given_unit_factor";

        /**
         * The path is a literal rather than TABLE_NAME. It matches only while both spell
         * "promotion_slab", so renaming one alone splits the URI from the table.
         */
        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath("promotion_slab").build();

    }


    //inner class to define Promotion detail
    public static class PromotionEntity implements BaseColumns {

        public static final String TABLE_NAME = "promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String PROMO_ID = "promo_id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String QUALIFIER_ON = "qualifier_on";
        public static final String CATEGORY_GROUP = "category_group";
        public static final String QUALIFIER_LINE = "qualifier_line";
        public static final String QUALIFIER_CATEGORY = "qualifier_category";
        public static final String PROMO_NAME = "promo_name";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    //inner class to define Promotion free item detail
    public static class PromotionFreeItemEntry implements BaseColumns {

        public static final String TABLE_NAME = "promotion_free_item";
        public static final String COLUMN_ID = "column_id";
        /**
         * PROMOTION_ID stores "promo_id", and PROMOTION_MODIFIRE_ID stores "pro_modifier_id".
         * These are the same strings used by the promotion, slab and modifier tables, so joins
         * between them compare columns of the same name.
         */
        public static final String PROMOTION_ID = "promo_id";
        public static final String PROMOTION_MODIFIRE_ID = "pro_modifier_id";
        public static final String PRODUCT_ID = "product_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    //inner class to define Promotion buy item detail
    public static class PromotionBuyItemEntry implements BaseColumns {

        public static final String TABLE_NAME = "promotion_buy_item";
        public static final String COLUMN_ID = "column_id";
        /**
         * Uses the same column strings as PromotionFreeItemEntry. In a query joining the two, each
         * of these columns must be qualified by table name.
         */
        public static final String PROMOTION_ID = "promo_id";
        public static final String PROMOTION_MODIFIRE_ID = "pro_modifier_id";
        public static final String PRODUCT_ID = "product_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    //inner class to define Van Credit Limit detail
    public static class VanCreditLimitEntry implements BaseColumns {
        /**
         * credit_limit, due_amount and order_amount are also columns of VanRouteSiteEntry. A join
         * of the two tables on site_id needs every one of these columns qualified, or SQLite
         * rejects it as ambiguous.
         */
        public static final String TABLE_NAME = "tbld_van_credit_limit";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String VAN_CREDIT_LIMIT = "van_credit_limit";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    public static class ReturnReasonEntry implements BaseColumns {

        /**
         * The table is "return_reason", while the URI segment is "tblt_return_reason". A provider
         * has to translate one to the other.
         */
        public static final String TABLE_NAME = "return_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String REASON_ID = "reason_id";
        public static final String REASON_NAME = "reason_name";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath("tblt_return_reason").build();
    }


    //inner class for Table tblt_van_route_site

    /**
     * Site Details Table
     */
    public static class VanRouteSiteEntry implements BaseColumns {

        /**
         * Many column names here (site_id, credit_limit, due_amount, order_amount, lat, lon,
         * route_id) also appear in other tables. Joined queries must qualify them.
         */
        public static final String TABLE_NAME = "tblt_van_route_site";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String DATE = "date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_MOBILE = "owner_mobile";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String SITE_TRN = "site_trn";
        public static final String PAY_MODE = "pay_mode";
        public static final String HOUSE_NO = "house_no";
        public static final String ADDRESS = "address";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String ROUTE_ID = "route_id";
        public static final String VISITED = "visited";
        public static final String IS_PRODUCTIVE = "is_productive";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String PRE_ORDER_AMOUNT = "pre_order_amount";
        public static final String OVERDUE = "overdue";
        public static final String IS_VERIFIED = "is_verified";
        public static final String MUST_SELL_ID = "must_sell_id";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();


    }




    /**
     * Inner class for Table tblt_van_block_sales_order_line
     */
    public static class VanBlockSalesOrderLineEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_van_block_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String DISCOUNT = "discount";
        public static final String ORDER_QTY = "order_qty";
        public static final String UNIT_PRICE = "unit_price";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        /**
         * SQLite matches identifiers without regard to case. "Confirm_qty" therefore names the
         * same column as "confirm_qty", and another column spelled that way in the same table
         * would clash.
         */
        public static final String CONFIRM_QTY = "Confirm_qty";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String IS_SYNCED = "is_synced";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String PROMO_REF = "promo_ref";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Holds the same column strings as VanReturnOrderEntry, except stock_type here versus route_id
     * there. Columns shared by the two should be changed in both classes together.
     */
    public static class VanStockMoveEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_stock_move";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String RETURN_ID = "return_id";
        public static final String OU_ID = "ou_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String EMP_ID = "emp_id";
        public static final String DEPO_ID = "depo_id";
        public static final String STOCK_TYPE = "stock_type";
        public static final String SITE_ID = "site_id";
        public static final String RETURN_TYPE = "return_type";
        public static final String SITE_NAME = "site_name";
        public static final String DATE = "date";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String DISTANCE = "distance";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String VAT_TRN = "vat_trn";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * The columns are the same strings as VanReturnOrderLineEntry. The exceptions are that this
     * class has column_id and token, and lacks the total_discount, pcs_price, total_vat,
     * total_gst, net_amount and round_amount columns.
     */
    public static class VanStockMoveLineEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_stock_move_line";
        public static final String COLUMN_ID = "column_id";
        /**
         * The header and line tables are linked only by return_id, which has the same name in
         * both.
         */
        public static final String RETURN_ID = "return_id";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String REASON_ID = "reason_id";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        /**
         * The stored string is "retrun_type", while the header table's RETURN_TYPE is
         * "return_type". A join or copy between header and line therefore cannot reuse one name
         * for both tables.
         */
        public static final String RETURN_TYPE = "retrun_type";
        public static final String TOTAL_AMOUNT = "total_amount";

        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String TOKEN = "token";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    public static class VanReturnOrderEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_return_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String RETURN_ID = "return_id";
        public static final String OU_ID = "ou_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String EMP_ID = "emp_id";
        public static final String DEPO_ID = "depo_id";

        public static final String SITE_ID = "site_id";

        public static final String SITE_NAME = "site_name";
        public static final String DATE = "date";
        public static final String ROUTE_ID = "route_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String DISTANCE = "distance";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String VAT_TRN = "vat_trn";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Unlike the other entries, this class defines no COLUMN_ID or TOKEN constant. Code expecting
     * those columns on every table cannot use them here.
     */
    public static class VanReturnOrderLineEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_return_order_line";
        /**
         * Lines reach their VanReturnOrderEntry header through return_id, the column name both
         * tables share.
         */
        public static final String RETURN_ID = "return_id";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String REASON_ID = "reason_id";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        /**
         * Same stored string as VanStockMoveLineEntry.RETURN_TYPE, so queries over both line
         * tables select the same column name.
         */
        public static final String RETURN_TYPE = "retrun_type";
        public static final String TOTAL_AMOUNT = "total_amount";

        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        /**
         * These totals columns exist only on return order lines. Rows moved into
         * VanStockMoveLineEntry lose them.
         */
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String PCS_PRICE = "pcs_price";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }
}
