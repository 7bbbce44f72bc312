package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

// Nested entry classes that describe the column names, table names and content URIs for the
// point-of-sale, cash, order, outlet, route, product and related tables.
public class DataContract {

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.ralleria.wheel");

    /**
     * Inherits _ID ("_id") and _COUNT from BaseColumns. COLUMN_ID is a separate column named
     * "COLUMN_ID", not an alias of _ID.
     */
    public static class POSSiteEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_pos_site";

        public static final String COLUMN_ID = "COLUMN_ID";
        public static final String SITE_ID = "SITE_ID";
        public static final String SITE_NAME = "SITE_NAME";
        public static final String ADDRESS = "ADDRESS";
        public static final String MOBILE = "MOBILE";

        /**
         * The path is built from TABLE_NAME, so renaming the table also moves the URI. Several
         * entries below use a separate literal instead and do not follow a rename.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    public static class POSSKUEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_pos_sku";

        public static final String COLUMN_ID = "COLUMN_ID";
        public static final String SITE_ID = "SITE_ID";
        public static final String ITEM_ID = "ITEM_ID";
        public static final String ITEM_NAME = "ITEM_NAME";
        public static final String BAR_CODE = "BAR_CODE";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Column strings in this table are upper case, except IS_SYNCED, which is the lower-case
     * "is_synced" shared with the cash, order, damage and attendance tables.
     */
    public static class POSSKUStockEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_pos_sku_stock";

        public static final String COLUMN_ID = "COLUMN_ID";
        public static final String ITEM_ID = "ITEM_ID";
        public static final String DEPOT_ID = "DEPOT_ID";
        public static final String QNTY = "QNTY";
        public static final String DATA_SOURCE = "DATA_SOURCE";
        public static final String BQTY = "BQTY";
        public static final String REMARKS = "REMARKS";
        public static final String EUSER = "EUSER";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * The cash tables use lower-case column strings, unlike the POS tables above. Code that reads
     * these columns must use the constants rather than retyping the names.
     */
    public static class CashFlowAccountsEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_cash_flow_accounts";

        public static final String COLUMN_ID = "column_id";
        public static final String ACCOUNT_ID = "account_id";
        public static final String ACCOUNT_NAME= "account_name";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    public static class CashMoveTypeEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_cash_move_type";

        public static final String COLUMN_ID = "column_id";
        public static final String CASH_MOVE_ID = "cash_move_id";
        public static final String CASH_MOVE_NAME= "cash_move_name";
        public static final String CASH_TYPE_ID = "cash_type_id";
        public static final String ACCOUNT_ID = "account_id";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    public static class CashSourceEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_cash_source";

        public static final String COLUMN_ID = "column_id";
        public static final String CASH_SOURCE_ID = "cash_source_id";
        public static final String CASH_SOURCE_NAME = "cash_source_name";
        public static final String ACCOUNT_ID = "account_id";
        public static final String BALANCE = "balance";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * CASH_MOVE_ID, CASH_TYPE_ID, ACCOUNT_ID and CASH_SOURCE_ID use the same strings as the
     * matching columns in the move type, source and accounts tables.
     */
    public static class CashMovementEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_cash_movement";

        public static final String COLUMN_ID = "column_id";
        public static final String CASH_MOVE_ID = "cash_move_id";
        public static final String CASH_TYPE_ID = "cash_type_id";
        public static final String ACCOUNT_ID = "account_id";
        public static final String AMOUNT = "amount";
        public static final String CASH_SOURCE_ID = "cash_source_id";
        public static final String DATE = "date";
        public static final String NOTE = "note";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * This table has the same column strings as NonProductiveReasonEntity, so one set of
     * cursor-reading code can serve both.
     */
    public static class GrvReasonEntity implements BaseColumns {

        public static final String TABLE_NAME = "grv_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "Reason_id";
        public static final String NAME = "Reason_Name";
        public static final String TOKEN = "token";

        /**
         * The URI segment "Grv_Reason" differs from TABLE_NAME "grv_reason". URI paths are
         * case-sensitive, so anything matching this URI has to use this exact segment, not the
         * table name.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Grv_Reason").build();
    }

    public static class NonProductiveReasonEntity implements BaseColumns {

        public static final String TABLE_NAME = "non_productive_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "Reason_id";
        public static final String NAME = "Reason_Name";
        public static final String TOKEN = "token";

        /**
         * As with GrvReasonEntity, the segment "Non_Productive_Reason" is a literal that differs
         * from TABLE_NAME and has to be matched as written.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Non_Productive_Reason").build();
    }

    /**
     * ID is the column "ID", which is a different column from the inherited _ID ("_id"). Android's
     * CursorAdapter looks for "_id", not this one.
     */
    public static class ORDER implements BaseColumns {
        public static final String TABLE_NAME = "Order_Table";

        public static final String ID = "ID";

        public static final String DATE = "Date";
        public static final String P_ID = "P_ID";
        public static final String P_NAME = "P_Name";
        public static final String P_ITEM = "P_Item";
        public static final String D_UNIT = "D_Unit";
        public static final String R_UNIT = "R_Unit";
        public static final String ITEM_FACTOR = "Item_Factor";
        public static final String RATE = "Rate";
        public static final String P_QTY = "P_Qty";
        public static final String TAG_ITEM_ID = "Tag_Item_ID";
        public static final String P_DISCOUNT = "P_Discount";
        public static final String P_T_PRICE = "P_T_Price";
        public static final String SP_DISCOUNT = "SP_Discount";
        public static final String DEFAULT_DISCOUNT = "default_discount";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * TABLE_NAME is "damage_order", but the URI segment is "Damage_Order_Table". It is also a
     * different segment from DamageOrderEntity's "Damage_Order_Table_Upload", so the two URIs
     * never collide.
     */
    public static class Temp_Damage_Order implements BaseColumns {

        public static final String TABLE_NAME = "damage_order";
        public static final String Order_Ref_No = "Order_Ref_No";
        public static final String Date = "Date";
        public static final String Damage_Type = "Damage_Type";
        public static final String Damage_Reason = "Damage_Reason";
        public static final String Damage_reason_id = "Damage_reason_id";
        public static final String P_Category = "P_Category";
        public static final String P_Item = "P_Item";
        public static final String P_ID = "P_ID";
        public static final String D_Unit = "D_Unit";
        public static final String R_Unit = "R_Unit";
        public static final String Item_Factor = "Item_Factor";
        public static final String Rate = "Rate";
        public static final String P_Qty = "P_Qty";
        public static final String discount_ratio = "discount_ratio";
        public static final String vat_percent = "vat_percent";
        public static final String gst_percent = "gst_percent";
        public static final String P_T_Price = "P_T_Price";
        /**
         * The constants in this class are named after their column strings, so a constant name
         * that matches a column elsewhere does not make it the same table.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Damage_Order_Table").build();
    }

    public static class OrderMasterEntity implements BaseColumns {

        /**
         * The stored strings often differ from the constant names: D_NAME is "dealer_name",
         * SITE_MSP_ID is "msp_id", ORDER_TYPE_ID is "otyp_id", ORDER_STATUS is "status". SQL sees
         * only the strings.
         */
        public static final String TABLE_NAME = "order_master";
        public static final String ID = "id";
        public static final String USER_LOCATION = "user_location";
        public static final String OUTLET_ID = "outlet_id";
        public static final String OUTLET_NAME = "outlet_name";
        public static final String OUTLET_DISTANCE = "outlet_distance";
        public static final String OUTLET_CODE = "outlet_code";
        public static final String DEALER_ID = "dealer_id";
        public static final String D_NAME = "dealer_name";
        public static final String SITE_MSP_ID = "msp_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SR_ID = "sr_id";
        /**
         * The column is stored as "comapny_id". Editing the string to match the constant name
         * would address a column this table does not have.
         */
        public static final String OU_ID = "comapny_id";
        public static final String ORDER_TYPE_ID = "otyp_id";
        public static final String DATE = "date";
        public static final String ORDER_STATUS = "status";
        public static final String IS_COLLECTION = "is_collection";
        public static final String IS_SYNCED = "is_synced";
        public static final String ORDER_TIME = "order_time";
        public static final String DELIVERY_DATE = "delivery_date";
        public static final String OUTLET_MOBILE = "outlet_mobile";
        public static final String EXCEPTION_ID = "exception_id";
        public static final String EXCEPTION_NOTE = "exception_note";
        public static final String ITEM_PRICE_LIST = "item_price_list";
        public static final String GROUP_ID = "group_id";
        public static final String ORDER_TYPE = "order_type";
        /**
         * Uses the same "uid" string as OrderDetailsEntity.ORDER_UNIQUE_ID, and the same "otyp_id"
         * and "order_time" strings, so the master and detail rows name these fields identically.
         */
        public static final String ORDER_UNIQUE_ID = "uid";
        /**
         * The URI segment "Order_Master_Table" is independent of TABLE_NAME "order_master".
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Order_Master_Table").build();
    }

    public static class DamageOrderEntity implements BaseColumns {

        /**
         * Here TABLE_NAME and the URI segment are the same literal written twice. Changing one
         * does not change the other.
         */
        public static final String TABLE_NAME = "Damage_Order_Table_Upload";
        public static final String ID = "ID";
        public static final String OutLet_ID = "OutLet_ID";
        public static final String OutLet_Name = "OutLet_Name";
        public static final String Dealer_ID = "Dealer_ID";
        public static final String Dealer_Name = "Dealer_Name";
        public static final String SR_ID = "SR_ID";
        public static final String SR_Group_ID = "SR_Group_ID";
        public static final String Date = "Date";
        public static final String Date_Time = "Date_Time";
        public static final String Payment_Type = "Payment_Type";
        public static final String Damage_Type = "Damage_Type";
        public static final String Damage_Note = "Damage_Note";
        public static final String P_Item = "P_Item";
        public static final String P_Class = "P_Class";
        public static final String P_ID = "P_ID";
        public static final String P_Qty = "P_Qty";
        public static final String Rate = "Rate";
        public static final String P_Total_Price = "P_Total_Price";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Damage_Order_Table_Upload").build();
    }

    public static class OrderDetailsEntity implements BaseColumns {

        /**
         * TABLE_NAME is "order_details", but the URI segment is "Offline_Both_Order_Table".
         */
        public static final String TABLE_NAME = "order_details";
        public static final String ID = "id";
        public static final String USER_LOCATION = "user_location";
        public static final String OUTLET_ID = "outlet_id";
        public static final String LINE_KEY = "line_key";
        public static final String OUTLET_NAME = "outlet_name";
        public static final String OUTLET_MOBILE_NUMBER = "mobile_number";
        public static final String ROUTE_ID = "route_id";
        public static final String D_ID = "dealer_id";
        public static final String SR_ID = "sr_id";
        public static final String D_NAME = "dealer_name";
        public static final String P_ID = "product_id";
        public static final String P_NAME = "product_name";
        public static final String P_CODE = "product_code";
        /**
         * P_ITEM is stored as "product_category", not as an item column.
         */
        public static final String P_ITEM = "product_category";
        public static final String D_UNIT = "d_unit";
        public static final String R_UNIT = "r_unit";
        public static final String ITEM_FACTOR = "item_factor";
        public static final String RATE = "rate";
        public static final String P_QTY = "product_qty";
        public static final String VAT = "vat";
        public static final String VAT_PERCENT = "vat_percent";
        public static final String EXCISE = "excise";
        public static final String EXCISE_PERCENT = "excise_percent";
        public static final String P_T_PRICE = "total_price";
        public static final String DATE = "date";
        public static final String DELIVERY_DATE = "delivery_date";
        public static final String GROUP_ID = "group_id";
        /**
         * Mixed case in "sp_Discount" and "df_Discount" is part of the stored name. Use the
         * constants rather than retyping these names.
         */
        public static final String SP_DISCOUNT = "sp_Discount";
        public static final String DF_DISCOUNT = "df_Discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String IS_SYNCED = "is_synced";
        public static final String ORDER_TYPE_ID = "otyp_id";
        public static final String ORDER_TIME = "order_time";
        public static final String ORDER_UNIQUE_ID = "uid";
        public static final String TAG_ITEM_ID = "tag_item_id";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Offline_Both_Order_Table").build();
    }

    /**
     * Unlike the other entries, this class does not implement BaseColumns, so it has no _ID or
     * _COUNT constant.
     */
    public static class Order_Visited_TABLE {

        public static final String TABLE_NAME = "Order_Visited_TABLE";
        public static final String Outlet_ID = "Outlet_ID";
        public static final String Date = "Date";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Order_Visited_TABLE").build();
    }

    public static class Note_book_info implements BaseColumns {

        /**
         * The URI repeats the "Note_book_info_New" literal instead of using TABLE_NAME, so both
         * have to be edited together.
         */
        public static final String TABLE_NAME = "Note_book_info_New";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN ="token";
        public static final String work_type = "work_type";
        public static final String subject_list = "subject_list";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Note_book_info_New").build();
    }

    public static class Attendance_Image_Sync implements BaseColumns {

        public static final String TABLE_NAME = "tbld_Attendance_Image_Sync";
        public static final String ID = "ID";
        public static final String Im_Name = "Im_Name";
        public static final String Im_Unique_Id = "Im_unique_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_Attendance_Image_Sync").build();
    }

    public static class ProductEntity implements BaseColumns {

        /**
         * This table has three separate identifier columns: COLUMN_ID ("column_id"), ID ("id") and
         * PRODUCT_ID ("item_code"). Code must pick the right one by constant, not by name.
         */
        public static final String TABLE_NAME = "product";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id";
        public static final String PRODUCT_ID = "item_code";
        public static final String SKU_CODE = "sku_code";
        public static final String NAME = "name";
        public static final String CATEGORY = "category";
        public static final String DEALER_UNIT = "d_unit";
        public static final String RETAIL_UNIT = "r_unit";
        public static final String PRICE = "rate";
        public static final String GRV_PRICE = "grv_price";
        public static final String FACTOR = "factor";
        public static final String MIN_ORDER_QTY = "min_oqty";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String STOCK = "stock";
        public static final String ITEM_PRICE_LIST_ID = "price_list";
        public static final String GRV_PRICE_LIST_ID = "grv_price_list";
        public static final String SORTING_INDEX = "index_flg";
        public static final String TOKEN = "token";
        public static final String IS_SPECIAL_DIS = "is_special_dis";
        /**
         * The image columns are stored under "amim_imic" and "amim_imgl". The constants are the
         * only readable handle on them.
         */
        public static final String IMAGE_SHORT = "amim_imic";
        public static final String IMAGE_LARGE = "amim_imgl";

        /**
         * The URI segment "Product_Info_Table" is independent of TABLE_NAME "product".
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Product_Info_Table").build();
    }

    public static class DistributionEntity implements BaseColumns {

        public static final String TABLE_NAME = "distribution";
        public static final String COLUMN_ID = "column_id";
        public static final String DEALER_ID = "Dealer_ID";
        public static final String DEALER_NAME = "Dealer_Name";
        public static final String GROUP_ID = "Group_ID";
        public static final String BASE_NAME = "Base_Name";
        public static final String BASE_CODE = "Base_Code";
        public static final String ADDRESS = "Address";
        public static final String MOBILE = "Mobile_No";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Distribution_Info_Table").build();
    }

    public static class Attendance_Data implements BaseColumns {

        public static final String TABLE_NAME = "Attendance_Data_Table";
        public static final String ID = "ID";

        public static final String Outlet_ID = "Outlet_ID";
        public static final String Status = "Status";
        public static final String Order_Date = "Order_Date";
        public static final String Current_Month = "Current_Month";
        public static final String SR_ID = "SR_ID";
        public static final String Group_Id = "Group_Id";
        public static final String Route_ID = "Route_ID";
        public static final String Location = "Location";
        public static final String OutLet_Picture = "OutLet_Picture";
        public static final String Outlet_Name = "Outlet_Name";
        public static final String IS_SYNCED = "is_synced";
        public static final String Date_Time = "Date_Time";
        public static final String Lv_IOM_Remarks = "Lv_IOM_Remarks";
        public static final String From_Date = "From_Date";
        public static final String To_Date = "To_Date";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Attendance_Data_Table").build();
    }

    /**
     * COLUMN_ID ("column_id"), ID ("id") and OUTLET_ID ("outlet_id") are three distinct columns.
     * OUTLET_NAME and OUTLET_CODE are stored as "name" and "code".
     */
    public static class OutletEntity implements BaseColumns {

        public static final String TABLE_NAME = "outlet";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String OUTLET_NAME = "name";
        public static final String NAME_BN = "name_bn";
        public static final String OWNER_NAME = "owner_name";
        public static final String MOBILE_NO = "mobile";
        public static final String OVER_DUE = "over_due";
        public static final String GEO_LON = "geo_lon";
        public static final String GEO_LAT = "geo_lat";
        public static final String IMAGE = "image";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String OUTLET_CODE = "code";
        public static final String OUTLET_ADDRESS = "address";
        public static final String ADDRESS_BN = "address_bn";
        public static final String DELIVERY_SCHEDULE = "delivery_schedule";
        public static final String VAT_TRN = "vat_trn";
        public static final String ROUTE_ID = "route_id";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String OUT_STANDING = "out_standing";
        public static final String IS_CREDIT = "is_credit";
        public static final String REFRIGERATOR = "refrigerator";
        public static final String CHANEL = "chanel";
        public static final String SUB_CHANEL = "sub_chanel";
        public static final String SHOP_SIGN = "shop_sign";
        public static final String HAVE_FRIDGE = "have_fridge";
        public static final String AVAILABLE_BALANCE = "available_balance";

        /**
         * The URI segment "OutletBank_Table" is independent of TABLE_NAME "outlet".
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("OutletBank_Table").build();
    }

    public static class RouteWiseOutletEntity implements BaseColumns {

        public static final String TABLE_NAME = "RouteWise_Outlet_Table";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String Outlet_Code = "Outlet_Code";
        public static final String Outlet_ID = "Outlet_ID";
        public static final String Outlet_Name = "Outlet_Name";

        public static final String outlet_serial = "outlet_serial";

        public static final String Outlet_Address = "Outlet_Address";
        public static final String Mobile_No = "Mobile_No";
        public static final String Owner_Name = "Owner_Name";
        public static final String Route_ID = "Route_ID";
        public static final String Group_ID = "Group_ID";
        public static final String geo_lat = "geo_lat";
        public static final String geo_lon = "geo_lon";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("RouteWise_Outlet_Table").build();
    }

    /**
     * ID is stored as "Route_ID" and ORGRANIZATION_ID as "OU_ID". OrderMasterEntity stores its own
     * OU_ID constant as "comapny_id", so the same constant name maps to different strings in the
     * two tables.
     */
    public static class RouteEntity implements BaseColumns {

        public static final String TABLE_NAME = "route";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";

        public static final String ID = "Route_ID";
        public static final String NAME = "Route_Name";
        public static final String DAY = "Day";
        public static final String SR_ID = "SR_ID";
        public static final String GROUP_ID = "Group_ID";
        public static final String ORGRANIZATION_ID = "OU_ID";
        public static final String BASE_NAME = "Base_Name";
        public static final String BASE_CODE = "Base_Code";

        /**
         * The URI segment "SR_Group_Wise_Route_Table" is independent of TABLE_NAME "route".
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("SR_Group_Wise_Route_Table").build();
    }

    public static class FocProductEntity implements BaseColumns {

        public static final String TABLE_NAME = "foc_product";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String BUY_ITEM_CODE = "buy_item_code";
        public static final String FREE_ITEM_NAME = "free_item_name";
        public static final String FREE_ITEM_CODE = "free_item_code";
        public static final String PROMO_ID = "promo_id";
        /**
         * The strings "discount_percente" and "min_buy_qyt" are the stored column names. Changing
         * them to match the constant spelling would point at columns this table does not have.
         */
        public static final String DISCOUNT_PERCENT = "discount_percente";
        public static final String FREE_ITEM_QTY = "free_item_qty";
        public static final String FREE_ITEM_PRICE = "free_item_price";
        public static final String MIN_BUY_QYT = "min_buy_qyt";
        public static final String MAX_BUY_QTY = "max_buy_qty";
        public static final String END_DATE = "end_date";

        /**
         * The URI segment "FOC_Program_ALL_Info_Table" is independent of TABLE_NAME "foc_product"
         * and has to be matched with this exact casing.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("FOC_Program_ALL_Info_Table").build();

    }

}
