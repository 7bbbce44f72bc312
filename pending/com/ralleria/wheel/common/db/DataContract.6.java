package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/*
 * Content provider contract. The nested entry classes define the column names, table names
 * and content URIs for the merchandise, leave, IOM, pre-sales, return-order, route, site
 * and promotion tables.
 */
public class DataContract {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.ralleria.wheel");

    /**
     * This class implements BaseColumns and so also inherits _ID ("_id") and _COUNT ("_count").
     * COLUMN_ID ("column_id") is a separate column and is not the same as _ID.
     */
    public static class MerchWorkEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_merchandise_work";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String NOTE_TYPE_ID = "note_type_id";
        public static final String DATE_TIME = "date_time";
        public static final String NOTE = "note";
        public static final String NOTE_ID = "note_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IS_SYNCED = "is_synced";

        /**
         * Here the path segment is TABLE_NAME itself, because the name already carries its "tblt_"
         * prefix.
         */
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class MerchWorkImageEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_merchandise_work_image";
        /**
         * This uses the same column name, "note_id", as MerchWorkEntry.NOTE_ID.
         */
        public static final String NOTE_ID = "note_id";
        public static final String IMAGE_NAME = "image_name";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Here TABLE_NAME has no prefix, and the prefix is added only when the URI is built below.
     */
    public static class SiteVisitStatusEntry implements BaseColumns {
        public static final String TABLE_NAME = "site_visit_status";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String STATUS_ID = "status_id";
        public static final String STATUS_NAME = "status_name";
        public static final String IS_SYNCED = "is_synced";
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_" + TABLE_NAME).build();
    }

    /**
     * TABLE_NAME here is the bare word "leave". The stored table prefix is added only in
     * CONTENT_URI.
     */
    public static class LeaveEntry implements BaseColumns {

        public static final String TABLE_NAME = "leave";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String LEAVE_TYPE = "leave_type";
        public static final String EMP_ID = "emp_id";
        public static final String LEAVE_ID = "leave_id";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String REASON = "reason";
        public static final String ADDRESS = "address";
        public static final String DAY_COUNT = "day_count";
        /**
         * ID ("id") is distinct from both COLUMN_ID ("column_id") and the inherited
         * BaseColumns._ID ("_id"). The three are three different column names.
         */
        public static final String ID = "id";
        public static final String IS_HALF_DAY = "is_half_day";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * The constant LEAVE_ID has the same value, "leave_id", as LeaveEntry.LEAVE_ID.
     */
    public static class LeaveImageEntry implements BaseColumns {
        /**
         * This is built from LeaveEntry.TABLE_NAME and so evaluates to "leave_image". Renaming the
         * leave table also renames this one and its URI.
         */
        public static final String TABLE_NAME = LeaveEntry.TABLE_NAME + "_image";
        public static final String LEAVE_ID = "leave_id";
        public static final String IMAGE_NAME = "image_name";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * This class follows the same pattern as LeaveEntry: a bare TABLE_NAME, with "tblt_" added in
     * the URI. IOM_ID here uses the same column name as IOMEntry.IOM_ID.
     */
    public static class FLEntry implements BaseColumns {

        public static final String TABLE_NAME = "fl";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String CREATED_BY = "created_by";
        public static final String EMP_ID = "emp_id";
        public static final String IOM_ID = "iom_id";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String REASON = "reason";
        public static final String DAY_COUNT = "day_count";
        public static final String ID = "id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String IS_SYNCED = "is_synced";

        /**
         * The path is "tblt_fl", not the bare TABLE_NAME.
         */
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * TABLE_NAME is the bare "iom", and the stored prefix appears only in CONTENT_URI.
     */
    public static class IOMEntry implements BaseColumns {

        public static final String TABLE_NAME = "iom";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String IOM_ID = "iom_id";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String REASON = "reason";
        public static final String DAY_COUNT = "day_count";
        public static final String ID = "id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String IS_SYNCED = "is_synced";

        /**
         * The path is "tblt_iom", not the bare TABLE_NAME.
         */
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * This entry exposes four URIs: the plain table URI plus three route paths that share this
     * class's column constants.
     */
    public static class PrePriceListEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_price_list";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";

        public static final String PRICE_ID = "price_id";
        public static final String PRICE_NAME = "price_name";
        public static final String STATUS_ID = "status_id";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_CODE = "sku_code";
        public static final String SKU_NAME = "sku_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String MRP_PRICE = "mrp_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String GRV_CTN_PRICE = "grv_ctn_price";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String GROUP_ID = "group_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String OUT_OF_STOCK = "out_of_stock";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

        /**
         * This path is not a table name. It only works if the provider's URI routing has a
         * matching entry, so both sides must change together. Unlike the next two paths, it
         * carries the "tblt_" prefix.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_pre_product_details_group_by_sub_category").build();

        /**
         * This path has no "tblt_" prefix and no table of that name in this contract. It must
         * match the provider's routing exactly as written.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY_OUT_OF_STOCK = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("pre_product_details_group_sub_category_out_of_stock").build();

        /**
         * This path has no "tblt_" prefix and no table of that name in this contract. It must
         * match the provider's routing exactly as written.
         */
        public static final Uri CONTENT_URI_GROUP_BY_OUT_OF_STOCK = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("pre_product_details_out_of_stock").build();
    }

    public static class PreDiscountSiteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_discount_site";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String DISCOUNT_ID = "discount_id";
        public static final String SITE_ID = "site_id";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class PreDefaultDiscountEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_default_discount";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String DISCOUNT_ID = "discount_id";
        public static final String SKU_ID = "sku_id";
        public static final String PERCENTAGE = "percentage";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * ORDER_ID ("order_id") has the same value as PreSalesOrderLineEntry.ORDER_ID, and TRIP_ID
     * matches the line table's TRIP_ID.
     */
    public static class PreSalesOrderEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MSPM_ID = "mspm_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String ORDER_DATE = "order_date";
        public static final String ORDER_ID = "order_id";
        public static final String DISTANCE = "distance";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String STATUS_ID = "status_id";
        public static final String STATUS = "status";
        public static final String BLOCK_STATUS_ID = "block_status_id";
        public static final String REASON_ID = "reason_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String ROUTE_ID = "route_id";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String IS_SYNCED = "is_synced";
        public static final String OU_ID = "ou_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String GROUP_ID = "group_id";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String TRIP_ID = "trip_id";
        public static final String DEPO_ID = "depo_id";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * The DEF_, PROMO_ and plain discount columns each come in order, confirm and delivery forms.
     * They sit beside the matching *_QTY and TOTAL_*_AMOUNT columns.
     */
    public static class PreSalesOrderLineEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String UNIT_PRICE = "unit_price";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        /**
         * The string value, not the constant name, is what reaches the database. Keep it identical
         * to the column as created.
         */
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String TOTAL_ORDER_AMOUNT = "total_order_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String IS_ORDER_LINE = "is_order_line";
        public static final String IS_SYNCED = "is_synced";
        public static final String DEF_DISCOUNT_ORDER = "def_discount_order";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String PROMO_DISCOUNT_ORDER = "promo_discount_order";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String ORDER_DISCOUNT = "order_discount";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String TRIP_ID = "trip_id";
        public static final String PROMO_REF = "promo_ref";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Unlike most entries here, this class defines no COLUMN_ID or TOKEN. RETURN_ID has the same
     * value as PreReturnOrderEntry.RETURN_ID.
     */
    public static class PreReturnOrderLineEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_return_order_line";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String CTN_PRICE = "ctn_price";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String REASON_ID = "reason_id";
        public static final String RETURN_ID = "return_id";
        public static final String PCS_PRICE = "pcs_price";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String VAT = "vat";
        public static final String TOTAL_VAT = "total_vat";
        public static final String GST = "gst";
        public static final String TOTAL_GST = "total_gst";
        public static final String UNIT_PRICE = "unit_price";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String PRODUCT_ID = "product_id";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String IS_SYNCED = "is_synced";
        /**
         * Queries use the string value "retrun_type", not the constant name. The value must stay
         * exactly as the column was created, or lookups on this column will not find it.
         */
        public static final String RETURN_TYPE = "retrun_type";
        public static final String ORDER_REF_NO = "order_ref_no";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class PreReturnOrderEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_return_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String RETURN_ID = "return_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String DATE = "date";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String DISTANCE = "distance";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String VAT_TRN = "vat_trn";
        public static final String ROUTE_ID = "route_id";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String IS_SYNCED = "is_synced";
        public static final String OU_ID = "ou_id";
        public static final String PARTY_GRV_NUMBER = "party_grv_number";
        public static final String PARTY_GRV_DATE = "party_grv_date";
        public static final String DEPO_ID = "depo_id";
        public static final String TRIP_ID = "trip_id";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    public static class PreSalesRouteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_sales_route";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_CODE = "route_code";
        public static final String ROUTE_NAME = "route_name";
        public static final String DAY_NAME = "day_name";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * The table name has no "pre_" part, although the class name suggests one.
     */
    public static class PreSalesDepotSubDepotEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_depot_sub_depot";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OU_ID = "ou_id";
        public static final String DSP_ID = "dsp_id";
        public static final String DSP_NAME = "dsp_name";
        public static final String DEPOT_ID = "depot_id";
        public static final String DEPOT_NAME = "depot_name";
        public static final String VISIBILITY = "visibility";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * ROUTE_ID ("route_id") has the same value as PreSalesRouteEntry.ROUTE_ID. SITE_ID and
     * OUTLET_ID match the names used in PreSalesOrderEntry.
     */
    public static class PreRouteSiteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_route_site";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OUTLET_ID = "outlet_id";
        public static final String SITE_ID = "site_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SITE_NAME = "site_name";
        public static final String ADDRESS = "address";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_MOBILE = "owner_mobile";
        public static final String HOUSE_NO = "house_no";
        public static final String PAY_MODE = "pay_mode";
        public static final String MUST_SELL_ID = "must_sell_id";
        public static final String IS_VERIFIED = "is_verified";
        public static final String SITE_TRN = "site_trn";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IS_PRODUCTIVE = "is_productive";
        public static final String DATE = "date";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String VISITED = "visited";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String OVERDUE = "overdue";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String PRE_ORDER_AMOUNT = "pre_order_amount";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    /**
     * PROMO_ID ("promo_id") is the column name shared by the slab and modifier entries below.
     * DMPromotionSpcsEntry instead uses "promotion_id".
     */
    public static class DMPromotionEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String PROMO_NAME = "promo_name";
        public static final String QUALIFIER_ON = "qualifier_on";
        public static final String QUALIFIER_CATEGORY = "qualifier_category";
        public static final String CATEGORY_GROUP = "category_group";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String QUALIFIER_LINE = "qualifier_line";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * FROM_QTY/TO_QTY and FROM_AMNT/TO_AMNT are paired range columns.
     */
    public static class DMPromotionSlabEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion_slab";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String FROM_QTY = "from_qty";
        public static final String TO_QTY = "to_qty";
        public static final String FROM_AMNT = "from_amnt";
        public static final String TO_AMNT = "to_amnt";
        public static final String UNIT = "unit";
        public static final String UNIT_FACTOR = "unit_factor";
        public static final String QTY = "qty";
        public static final String DISCOUNT = "discount";
        public static final String PROMO_SLAB_TEXT = "promo_slab_text";
        public static final String GIVEN_UNIT = "given_unit";
        public static final String GIVEN_UNIT_FACTOR = "given_unit_factor";
        public static final String IS_SYNCED = "is_synced";
        /**
         * PRO_MODIFIER_ID and PRO_MODIFIER_ID_SL have the same values as the two constants in
         * DMPromotionModifierEntry.
         */
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * This class holds the same PROMO_ID, PRO_MODIFIER_ID and PRO_MODIFIER_ID_SL column names as
     * DMPromotionSlabEntry.
     */
    public static class DMPromotionModifierEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion_modifier";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String ORDER_SLAB_STATUS = "order_slab_status";
        public static final String SKU_ID = "sku_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String IS_SYNCED = "is_synced";
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * PROMOTION_ID is "promotion_id", not the "promo_id" used by the other promotion entries. Code
     * that reads across these tables has to use each name as written.
     */
    public static class DMPromotionSpcsEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion_spcs";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String SITE_ID = "site_id";
        public static final String PROMOTION_ID = "promotion_id";
        public static final String IS_SYNCED = "is_synced";
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }
}
