package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Central list of the content URI paths and table/column names shared by the local store. Each
 * String value is what actually reaches a URI or SQL statement, not the constant name. So changing
 * a value, even its spelling, makes it point at a different path, table or column.
 */
public class DataContract {

    public static final String AUTHORITY = "com.ralleria.wheel";

    public static final String PATH_SITE = "tbld_site";
    public static final String PATH_PRODUCT_CATALOUGE = "tbld_product_catalouge";
    public static final String PATH_TRIP = "tblt_trip";
    public static final String PATH_TODAY_CHALLAN = "tblt_today_challan";

    /**
     * The constant names and values cross over here. PATH_Damage_Order_Table is the "_Upload"
     * path, while TPATH_Temp_Damage_Order_Table holds the plain "Damage_Order_Table". Pick by
     * value, not by name.
     */
    public static final String PATH_Damage_Order_Table = "Damage_Order_Table_Upload";
    public static final String TPATH_Temp_Damage_Order_Table = "Damage_Order_Table";

    public static final String PATH_Stock_Counting_Table = "Stock_Counting_Table";


    public static final String PATH_Damage_Reason_Table = "Damage_Reason_Table";


    public static final String PATH_Product_Info_Table = "Product_Info_Table";
    public static final String PATH_Non_Productive_Reason_Table = "Non_Productive_Reason";
    public static final String PATH_FOC_Program_ALL_Info_Table = "FOC_Program_ALL_Info_Table";
    public static final String PATH_SR_Group_Wise_Route_Table = "SR_Group_Wise_Route_Table";
    public static final String PATH_SR_Distribution_Info_Table = "Distribution_Info_Table";
    public static final String PATH_SR_RouteWise_Outlet_Table = "RouteWise_Outlet_Table";
    public static final String PATH_APK_CRASH_REASON = "tbld_apk_crash_reason";

    public static final String PATH_TODAY_MEMO = "tblt_today_memo";
    public static final String PATH_TODAY_MEMO_GROUP_BY = "tblt_today_memo_group_by";
    public static final String PATH_TODAY_MEMO_RETURN = "tblt_today_return_memo";

    public static final String PATH_DEFAULT_DISCOUNT_TABLE="default_discount";
    public static final String PATH_Order_Master_Table="Order_Master_Table";
    public static final String PATH_Order_Table="Order_Table";
    public static final String PATH_Order_Visited_TABLE = "Order_Visited_TABLE";

    public static final String PATH_Grv_Reason_Table = "Grv_Reason";

    public static final String PATH_QR_Code_With_Route_Info_Table = "QR_Code_With_Route_Info";

    public static final String PATH_Comparative_Price_info = "comparative_price_info";
    public static final String PATH_Web_URL = "Web_URL";

    public static final String PATH_Attendance_Data_Table = "Attendance_Data_Table";
    public static final String PATH_Note_Book_Table = "note_book";
    /**
     * This has the same value as PATH_Note_Book_Table. getURI therefore returns an identical Uri
     * for both, and anything that matches on the path cannot tell the two apart.
     */
    public static final String PATH_Special_Note_Book_Table = "note_book";
    public static final String PATH_Note_Book_Info = "Note_book_info_New";

    public static final String PATH_App_Version_Info_Table = "App_Version_Info";

    public static final String PATH_OutletBank_Table = "OutletBank_Table";
    public static final String PATH_Both_Order_Table = "Offline_Both_Order_Table";



    public static final String PATH_census_outlet_mapping = "tbld_census_outlet_mapping";

    public static final String PATH_memo_zone_wise_foc_program = "tbld_memo_zone_wise_foc_program";
    public static final String PATH_TM_LOCM = "tm_locm";
    public static final String PATH_TM_LOCD = "tm_locd";
    public static final String PATH_TM_LCMP = "tm_lcmp";
    public static final String PATH_TM_LSCT = "tm_lsct";
    public static final String PATH_TM_LTYP = "tm_ltyp";
    public static final String PATH_TM_LDPT = "tm_ldpt";


    public static final String PATH_return_order_details_Table = "tblt_pre_return_order_details";
    public static final String PATH_return_order_master_Table = "tblt_pre_return_order_master";

    public static final String PATH_PROMOTION2 = "promotion";
    public static final String PATH_PROMOTION_BuyItem = "promotion_buy_item";
    public static final String PATH_PROMOTION2_SLAB = "promotion_slab";
    public static final String PATH_PROMOTION_FreeItem = "promotion_free_item";


    public static final String PATH_MSP_Item_MSP_Locally_New_Table ="MSP_Item_MSP_Locally_New";


    public static final String PATH_Attendance_Image_Sync = "tbld_Attendance_Image_Sync";

    public static final String PATH_Product_Multiple_Price="Product_Multiple_Price_Table";

    public static final String PATH_Sync_Product_Info_Table = "Sync_Product_Info_Table";
    public static final String PATH_Sync_t_prices_detail_Table = "Sync_t_prices_detail";
    public static final String PATH_Sync_T_Promotion_Table = "Sync_T_Promotion_Table";

    public static final String PATH_Note_Image_Sync = "tbld_Note_Image_Sync";





    public static final String PATH_PICKER_TRIP ="tblt_picker_trip";
    public static final String PATH_PICKER_TRIP_DETAILS ="tblt_picker_trip_details";

    /**
     * This is built from AUTHORITY, a compile-time constant, so it is ready before any nested
     * entry class reads it. Those classes trigger this class's static initialisation when their
     * own CONTENT_URI is first built.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    public static final String PATH_EMP_MENU="tblt_emp_menu";


    public static final String PATH_SKU = "tbld_sku";
    public static final String PATH_SKU_2 = "tbld_sku_2";
    public static final String PATH_SKU_BY_SUB_CATEGORY = "tbld_sku_by_sub_category";

    public static final String PATH_IOM = "tblt_iom";

    public static final String PATH_SR_SITE_COLLECTION = "tbld_sr_site_collection";

    public static final String PATH_ORDER_CANCEL_REASON = "tbld_order_cancel_reason";

    public static final String PATH_SR_SITE_COLLECTION_SR = "tbld_sr_site_collection_sr";



    public static final String PATH_PRE_SLAES_ROUTE = "tblt_pre_sales_route";



    public static final String PATH_PRE_RETURN_ORDER = "tblt_pre_return_order";

    public static final String PATH_PRE_RETURN_ORDER_LINE = "tblt_pre_return_order_line";

    public static final String PATH_PRE_SALES_ORDER = "tblt_pre_sales_order";
    public static final String PATH_PRE_SALES_ORDER_LINE = "tblt_pre_sales_order_line";

    public static final String PATH_PRE_SLAES_DEPOT_SUB_DEPOT="tblt_depot_sub_depot";
    public static final String PATH_PRE_PRODUCT_DETAILS_OUT_OF_STOCK="pre_product_details_out_of_stock";
    public static final String PATH_PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY="tblt_pre_product_details_group_by_sub_category";

    public static final String PATH_PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY_OUT_OF_STOCK="pre_product_details_group_sub_category_out_of_stock";






    public static final String PATH_PRE_DEFAULT_DISCOUNT = "tblt_pre_default_discount";
    public static final String PATH_PRE_DISCOUNT_SITE = "tblt_pre_discount_site";

    public static final String PATH_LEAVE = "tblt_leave";
    public static final String PATH_LEAVE_TYPE = "tbld_leave_type";
    public static final String PATH_LEAVE_IMAGE = "tblt_leave_image";

    public static final String PATH_CASH_FLOW_ACCOUNTS = "tbld_cash_flow_accounts";
    public static final String PATH_BANK = "tbld_bank";
    public static final String PATH_CASH_SOURCE = "tbld_cash_source";
    public static final String PATH_CASH_MOVEMENT = "tblt_cash_movement";

    public static final String PATH_NEW_SITE = "tbld_new_site";


    public static final String PATH_NOTE = "tblt_note";
    public static final String PATH_NOTE_TYPE = "tbld_note_type";
    public static final String PATH_NOTE_IMAGE = "tblt_note_image";
    public static final String PATH_SUB_NOTE_TYPE = "tbld_sub_note_type";



    public static final String PATH_PRE_PRICE_LIST = "tblt_pre_price_list";

    public static final String PATH_ORGANIZATION_UNIT = "tbld_organization_unit";
    public static final String PATH_DEPARTMENT = "tbld_department";

    public static final String PATH_CASH_MOVE_TYPE = "tbld_cash_move_type";


    public static final String PATH_VAN_STOCK = "tblt_van_stock";

    public static final String PATH_SITE_INVOICE_BY_COLLECTION = "tblt_site_invoice_by_collection";

    public static final String PATH_COLLECTION = "tblt_collection";
    public static final String PATH_COLLECTION_INVOICE_MAPPING = "tblt_collection_invoice_mapping";



    public static final String PATH_VAN_TRIP = "tblt_van_trip";

    public static final String PATH_IMAGE = "tbl_image";
    public static final String PATH_IMAGE_2 = "tbl_image_2";

    public static final String PATH_POS_SKU = "tblt_pos_sku";
    public static final String PATH_POS_SKU_STOCK = "tblt_pos_sku_stock";
    public static final String PATH_POS_SITE = "tblt_pos_site";

    public static final String PATH_SR_CREDIT_INVOICE_MAPPING = "tblt_sr_credit_invoice_mapping";

    public static final String PATH_BLOCK_ORDER_LINE = "tblt_block_order_line";

    public static final String PATH_BLOCK_ORDER = "tblt_block_order";

    public static final String PATH_MUST_SELL_PRODUCT = "tblt_must_sell_product";

    public static final String PATH_EMPLOYEE = "tbld_employee";

    public static final String PATH_EMPLOYEE_PROGRAM = "tblt_employee_program";

    public static final String PATH_CREDIT_BLOCK_ORDER = "tblt_credit_block_order";

    public static final String PATH_CREDIT_BLOCK_ORDER_LINE = "tblt_credit_block_order_line";

    public static final String PATH_OVER_DUE_BLOCK_ORDER = "tblt_over_due_block_order";

    public static final String PATH_OVER_DUE_BLOCK_ORDER_LINE = "tblt_over_due_block_order_line";

    public static final String PATH_LOCATION_HISTORY = "tblt_location_history";
    public static final String PATH_SITE_VISIT_STATUS = "tbld_site_visit_status";
    public static final String PATH_OUT_OF_STOCK = "tbld_out_of_stock";
    public static final String PATH_STATUS_CHANGE_REASON = "tbld_status_change_reason";
    public static final String PATH_SITE_ROUTE_MAPPING = "tbld_site_route_mapping";

    public static final String PATH_SITE_VISIT_PERMISSION = "tblt_site_visit_permission";
    public static final String PATH_SITE_UNVERIFIED = "tblt_site_unverified";

    public static final String PATH_OUTLET_CATEGORY = "tbld_outlet_category";
    public static final String PATH_OUTLET_GRADE = "tbld_outlet_grade";
    public static final String PATH_SALES_GROUP = "tbld_sales_group";
    public static final String PATH_RETURN_REASON = "tblt_return_reason";

    public static final String PATH_ROUTE = "tblt_route";
    public static final String PATH_ROUTE_SITE = "tblt_route_site";
    public static final String PATH_ROUTE_SITE_MAPPING = "tblt_route_site_mapping";



    public static final String PATH_DRIVER_SALES_ORDER = "tblt_driver_sales_order";
    public static final String PATH_DRIVER_SALES_ORDER_LINE = "tblt_driver_sales_order_line";
    public static final String PATH_DRIVER_RETURN_ORDER = "tblt_driver_return_order";
    public static final String PATH_DRIVER_RETURN_ORDER_LINE = "tblt_driver_return_order_line";
    public static final String PATH_DRIVER_COLLECTION = "tblt_driver_collection";
    public static final String PATH_DRIVER_COLLECTION_INVOICE_MAPPING="tblt_driver_collection_invoice_mapping";
    public static final String PATH_DRIVER_SALES_ORDER_GROUP_BY_SR="tblt_driver_sales_order_group_by_sr";
    public static final String PATH_DRIVER_SALES_ORDER_GROUP_BY_SITE="tblt_driver_sales_order_group_by_site";
    public static final String PATH_DRIVER_SALES_ORDER_GROUP_BY_SR_SITE="tblt_driver_sales_order_group_by_sr_site";


    public static final String PATH_SITE_VERIFY = "tbld_site_verify";
    public static final String PATH_SITE_STOCK = "tblt_site_stock";
    public static final String PATH_DRIVER_TRIP_DETAILS = "tblt_driver_trip_details";
    public static final String PATH_DRIVER_TRIP_GRV_DETAILS = "tblt_driver_trip_grv_details";
    public static final String PATH_ATTENDANCE_TYPE = "tbld_attendance_type";
    public static final String PATH_ATTENDANCE = "tblt_attendance";
    public static final String PATH_MUST_SELL_STOCK = "tblt_must_sell_stock";
    public static final String PATH_MUST_SELL_STOCK_LINE = "tblt_must_sell_stock_line";
    public static final String PATH_SITE_INVOICE = "tblt_site_invoice";
    public static final String PATH_PROMOTION = "tblt_promotion";
    public static final String PATH_PROMOTION_MODIFIER = "tblt_promotion_modifier";
    public static final String PATH_PROMOTION_SLAB = "tblt_promotion_slab";
    public static final String PATH_PROMOTION_SPCS = "tblt_promotion_spcs";
    public static final String PATH_PROMOTION_GALLERY = "tbld_promotion_gallery";
    public static final String PATH_VAN_ORDER = "tblt_van_order";
    public static final String PATH_VAN_ORDER_LINE = "tblt_van_order_line";
    public static final String PATH_VAN_PRE_ORDER = "tblt_van_pre_order";
    public static final String PATH_VAN_PRE_ORDER_LINE = "tblt_van_pre_order_line";
    public static final String PATH_VAN_RETURN_ORDER = "tblt_van_return_order";
    public static final String PATH_VAN_RETURN_ORDER_LINE = "tblt_van_return_order_line";
    public static final String PATH_VAN_ROUTE = "tblt_van_route";
    public static final String PATH_VAN_ROUTE_SITE = "tblt_van_route_site";
    public static final String PATH_VAN_CREDIT_LIMIT = "tbld_van_credit_limit";
    public static final String PATH_VAN_PRODUCT_DETAILS = "tblt_van_product_details";
    public static final String PATH_VAN_PRODUCT_DETAILS_GROUP_SUB_CATEGORY="tblt_van_product_details_group_by_sub_category";

    public static final String PATH_VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY="tblt_van_stock_product_details_group_by_sub_category";

    public static final String PATH_PRE_ROUTE_SITE = "tblt_pre_route_site";

    public static final String PATH_DM_PROMOTION = "tblt_dm_promotion";
    public static final String PATH_DM_PROMOTION_MODIFIER = "tblt_dm_promotion_modifier";
    public static final String PATH_DM_PROMOTION_SLAB = "tblt_dm_promotion_slab";
    public static final String PATH_DM_PROMOTION_SPCS = "tblt_dm_promotion_spcs";

    public static final String PATH_MECHAN_WORK = "tblt_merchandise_work";
    public static final String PATH_MECHAN_WORK_IMAGE = "tblt_merchandise_work_image";
    public static final String PATH_MECHAN_WORK_TYPE = "tbld_merchandise_work_type";

    public static final String PATH_SITE_VISIT_HISTORY = "tblt_site_visit_history";

    //van sales
    public static final String PATH_VAN_SALES_ORDER= "tblt_van_sales_order";
    public static final String PATH_VAN_SALES_ORDER_LINE = "tblt_van_sales_order_line";
    //van order
    public static final String PATH_VAN_LOAD_SALES_ORDER= "tblt_van_load_sales_order";
    public static final String PATH_VAN_LOAD_SALES_ORDER_LINE = "tblt_van_load_sales_order_line";
    public static final String PATH_VAN_BLOCK_SALES_ORDER= "tblt_van_block_sales_order";
    public static final String PATH_VAN_BLOCK_SALES_ORDER_LINE = "tblt_van_block_sales_order_line";

    public static final String PATH_TM_PHBK ="tm_phbk";

    //MQTT Message
    public static final String PATH_MQTT_MESSAGE ="mqtt_message";
    public static final String PATH_MQTT_TOPIC ="mqtt_topic";
    public static final String PATH_MQTT_TOPIC_EMPLOYEE ="mqtt_topic_employee";
    public static final String PATH_FMS_SYSTEM_SETTING ="fms_system_setting";
    public static final String  PATH_VAN_GRV_STOCK ="tblt_van_grv_stock";

    public static final String  PATH_MEMO_PROMOTION ="tblt_memo_promotion";

    public static final String PATH_VAN_GRV_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY = "tblt_van_grv_stock_group_by_sub_category";

    public static final String PATH_VAN_STOCK_MOVE_LINE = "tblt_van_stock_move_line";
    public static final String PATH_VAN_STOCK_MOVE = "tblt_van_stock_move";
    public static final String PATH_FM_EFTM = "fm_eftm";
    public static final String PATH_FL = "tblt_fl";

    public static Uri getURI(String path) {
        Uri uri = BASE_CONTENT_URI.buildUpon().appendPath(path).build();
        return uri;
    }

    /**
     * Implementing BaseColumns adds the inherited _ID ("_id") and _COUNT names alongside the
     * columns listed here. CursorAdapter-based lists require a column named "_id" in the cursor.
     */
    public static class ProductCatalougeEntity implements BaseColumns {
        /**
         * This is built the same way as getURI(PATH_PRODUCT_CATALOUGE), so both forms produce
         * equal Uris.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PRODUCT_CATALOUGE).build();

        /**
         * Here the table name and the URI path happen to be the same string. That is not true for
         * every entry class below, so keep the two constants separate.
         */
        public static final String TABLE_NAME = "tbld_product_catalouge";

        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_PRICE = "item_price";

        /**
         * The column names are spelled as the stored schema has them ("is_fevorite", "offeritem").
         * Queries must use these exact strings.
         */
        public static final String IS_FEVORITE = "is_fevorite";
        public static final String AMIM_IMGL = "amim_imgl";
        public static final String AMIM_IMIC = "amim_imic";
        public static final String ITEM_FACTOR = "item_factor";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String SKU_CODE = "sku_code";
        public static final String OFFER_ITEM = "offeritem";
    }

    /**
     * Table name and path are the same string, "fms_system_setting".
     */
    public static class FMSSystemSetting implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_FMS_SYSTEM_SETTING).build();

        public static final String TABLE_NAME = "fms_system_setting";

        public static final String CODE = "code";
        public static final String TIMES_STAMP = "times_stamp";
    }

    /**
     * Uses the same column set as PickerTripEntry but a separate table and URI, so rows written
     * through one are not visible through the other.
     */
    public static class TripEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_TRIP).build();

        public static final String TABLE_NAME = "tblt_trip";

        /**
         * "column_id" is a column of its own, distinct from the inherited _ID ("_id"). Code that
         * needs the BaseColumns key must use _ID, not COLUMN_ID.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TOKEN = "token";
        public static final String TRIP_CODE = "trip_code";
        public static final String DATE = "date";
        public static final String DRIVER_NAME = "driver_name";
        public static final String VEHICLE_NAME = "vehicle_name";
        public static final String STATUS_ID= "status_id";
        public static final String IS_SYNCED = "is_synced";

    }

    /**
     * These column names match TripEntry one for one, but the table is "tblt_picker_trip". Code
     * shared between the two must take the table and URI as parameters, not hard-code TripEntry.
     */
    public static class PickerTripEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PICKER_TRIP).build();

        public static final String TABLE_NAME = "tblt_picker_trip";

        public static final String COLUMN_ID = "column_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TOKEN = "token";
        public static final String TRIP_CODE = "trip_code";
        public static final String DATE = "date";
        public static final String DRIVER_NAME = "driver_name";
        public static final String VEHICLE_NAME = "vehicle_name";
        public static final String STATUS_ID= "status_id";
        public static final String IS_SYNCED = "is_synced";

    }

    /**
     * The URI path ("tbl_image") and TABLE_NAME ("image") differ. Use CONTENT_URI for resolver
     * calls and TABLE_NAME only for direct SQL; neither can be derived from the other.
     */
    public static class ImageEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_IMAGE).build();
        public static final String TABLE_NAME = "image";

        public static final String IMAGE_NAME = "image_name";
        public static final String IMAGE_PATH = "image_path";
        public static final String FOLDER_NAME = "folder_name";
        /**
         * "id" sits beside the inherited _ID ("_id"). They are two different columns, so do not
         * swap one for the other in selections.
         */
        public static final String ID = "id";
        public static final String IS_SYNCED = "is_synced";
    }
    /**
     * Path "tblt_location_history" versus table "location_history". Like ImageEntry, the URI path
     * and the SQL table name are independent strings.
     */
    public static class LocationHistoryEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_LOCATION_HISTORY).build();
        public static final String TABLE_NAME = "location_history";

        /**
         * Holds both a DATE and a TIMES_STAMP column, plus an IS_SYNCED flag, in line with the
         * other entries that carry a sync flag.
         */
        public static final String DATE = "date";
        public static final String TIMES_STAMP = "times_stamp";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String ADDRESS = "address";
        public static final String USER_ID = "user_id";
        public static final String COUNTRY_ID = "country_id";
        public static final String ID = "id";
        public static final String IS_SYNCED = "is_synced";
    }

    /**
     * The path comes from PATH_PROMOTION_GALLERY ("tbld_promotion_gallery") while the table is
     * "promotion_gallery". IMAGE_NAME maps to the column "image", not "image_name" as in
     * ImageEntry.
     */
    public static class PromoGalleryEntity implements BaseColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PROMOTION_GALLERY).build();

        public static final String TABLE_NAME = "promotion_gallery";

        public static final String COLUMN_ID = "column_id";
        public static final String IMAGE_NAME = "image";
        public static final String IS_SYNCED = "is_synced";
    }

    /**
     * Unlike the other entries, this one neither implements BaseColumns nor defines a CONTENT_URI.
     * This contract offers no _ID name or resolver URI for it, only TABLE_NAME for direct database
     * access.
     */
    public static class ApiHistoryEntity {

        public static final String TABLE_NAME = "api_history";

        public static final String ID = "id";
        public static final String EMP_ID = "emp_id";
        public static final String MSG = "msg";
        public static final String API = "api";
        public static final String TYPE = "type";
        /**
         * "created_at" is the only timestamp column here. There is no IS_SYNCED flag, unlike most
         * other entry classes.
         */
        public static final String CREATED_AT = "created_at";
    }

}
