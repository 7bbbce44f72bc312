/*
 * Routes each provider request to one SQLite table, or for some reads to a grouped or joined view,
 * using a single DBHandler that onCreate creates. A static UriMatcher turns the request path into
 * an int code. Each of query, insert, delete and update switches on that code to choose a table
 * name. Only query can add a GROUP BY column or a JOIN clause, through SQLiteQueryBuilder. The
 * three write methods call notifyChange on the request Uri after their switch succeeds, and query
 * returns its cursor without registering for notifications.
 */
package com.ralleria.wheel.common.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.ralleria.wheel.common.utility.Utils;

/**
 * Exposes the app's SQLite tables under the authority "com.ralleria.wheel", with one single-segment
 * path per table or per grouped or joined view of a table. Query, insert, delete and update each
 * keep their own switch. A new path works for an operation only once it has a case in that switch;
 * any path without a case throws IllegalArgumentException. Path and table names often differ. For
 * example, "tbl_image" reads and writes the table "image", and two paths can reach the same table.
 */
public class DataProvider extends ContentProvider {

    /**
     * Set once in onCreate and shared by all four operations. Android calls onCreate before it
     * routes requests to a provider, so the field is set before any operation reads it. Query asks
     * it for a readable database and the write methods ask for a writable one on each call, so
     * this class keeps no SQLiteDatabase reference between calls.
     */
    DBHandler db;
    /**
     * Codes 101 to 227 form one run with no gaps. Every code in the class must differ from every
     * other, because the four switches use these constants as case labels and Java rejects two
     * equal labels in one switch. None may equal UriMatcher.NO_MATCH (-1), which match returns for
     * an unknown path and which lands in each switch's default branch.
     */
    static final int IMAGE = 101;
    static final int TRIP = 102;
    static final int PICKER_TRIP = 103;
    static final int PICKER_TRIP_DETAILS = 104;
    static final int DRIVER_TRIP_DETAILS = 105;
    static final int DRIVER_SALES_ORDER = 106;
    /**
     * Read-only grouped view. Query reads tblt_driver_sales_order grouped by sr_id, giving one row
     * per distinct sr_id. No write switch has a case for this code, so an insert, delete or update
     * on its path throws. Changes to these rows go through DRIVER_SALES_ORDER, whose path reaches
     * the same table.
     */
    static final int DRIVER_SALES_ORDER_GROUP_BY_SR = 107;
    /**
     * Despite the PATH_ prefix that its neighbours lack, this is an ordinary matcher code. Query
     * groups tblt_driver_sales_order by the pair sr_id, site_id, returning one row for each
     * distinct combination of the two. Like the other grouped codes, it has a case only in query.
     */
    static final int PATH_DRIVER_SALES_ORDER_GROUP_BY_SR_SITE = 108;
    static final int DRIVER_SALES_ORDER_LINE = 109;
    static final int SITE_INVOICE = 110;
    static final int DRIVER_RETURN_ORDER = 111;
    static final int DRIVER_RETURN_ORDER_LINE = 112;
    static final int APK_CRASH_REASON = 113;
    static final int DRIVER_COLLECTION = 114;
    static final int DRIVER_COLLECTION_INVOICE_MAPPING = 115;
    static final int DRIVER_TRIP_GRV_DETAILS = 116;
    /**
     * Third grouped view over tblt_driver_sales_order, this time on site_id alone. It is declared
     * at 117, after codes for unrelated tables, but declaration order has no effect; only the
     * value and the matching case label matter.
     */
    static final int PATH_DRIVER_SALES_ORDER_GROUP_BY_SITE = 117;
    static final int BLOCK_ORDER = 118;
    static final int BLOCK_ORDER_LINE = 119;
    static final int COLLECTION_INVOICE_MAPPING = 120;
    static final int COLLECTION = 121;
    static final int BANK = 122;
    static final int SR_SITE_COLLECTION = 123;
    /**
     * Read-only grouping of tbld_sr_site_collection by sr_id. Writes to those rows go through
     * SR_SITE_COLLECTION, whose path reaches the same table without grouping.
     */
    static final int SR_SITE_COLLECTION_SR = 124;
    static final int CREDIT_BLOCK_ORDER = 125;
    static final int CREDIT_BLOCK_ORDER_LINE = 126;
    static final int OVER_DUE_BLOCK_ORDER = 127;
    static final int OVER_DUE_BLOCK_ORDER_LINE = 128;
    static final int ORDER_CANCEL_REASON = 129;
    static final int STATUS_CHANGE_REASON = 130;
    static final int SITE_VERIFY = 131;
    static final int VAN_TRIP = 132;
    static final int VAN_PRODUCT_DETAILS = 133;
    static final int VAN_SALES_ORDER = 134;
    static final int VAN_SALES_ORDER_LINE = 135;
    static final int VAN_LOAD_SALES_ORDER = 136;
    static final int VAN_LOAD_SALES_ORDER_LINE = 137;
    static final int VAN_STOCK = 138;
    static final int VAN_ROUTE = 139;
    static final int VAN_ORDER = 140;
    static final int VAN_ORDER_LINE = 141;
    static final int VAN_BLOCK_SALES_ORDER = 142;
    static final int VAN_BLOCK_SALES_ORDER_LINE = 143;
    static final int VAN_ROUTE_SITE = 144;
    static final int ORGANIZATION_UNIT = 145;
    /**
     * Query-only view that groups tblt_van_product_details by sub_category_id. For example, three
     * product rows in sub-category 4 and one in sub-category 9 give two result rows.
     */
    static final int VAN_PRODUCT_DETAILS_GROUP_SUB_CATEGORY = 146;
    static final int VAN_CREDIT_LIMIT = 147;
    /**
     * Query-only view that groups tblt_van_stock by sub_category_id, the same way the van product
     * details view groups its table. Writes to the stock rows use VAN_STOCK.
     */
    static final int VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY = 148;
    static final int VAN_RETURN_ORDER = 149;
    static final int VAN_RETURN_ORDER_LINE = 150;
    static final int RETURN_REASON = 151;
    static final int VAN_GRV_STOCK = 152;
    /**
     * Query-only view that groups tblt_van_grv_stock by sub_category_id. Rows in the base table
     * are written through VAN_GRV_STOCK.
     */
    static final int VAN_GRV_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY = 153;
    static final int VAN_STOCK_MOVE = 154;
    static final int VAN_STOCK_MOVE_LINE = 155;
    /**
     * Query-only join of tblt_site_invoice with tblt_driver_collection_invoice_mapping on
     * invoice_code. An invoice with no mapping row is absent from the result, and an invoice
     * mapped twice appears twice.
     */
    static final int SITE_INVOICE_BY_COLLECTION = 156;
    static final int EMPLOYEE = 157;
    static final int MUST_SELL_PRODUCT = 158;
    static final int MUST_SELL_STOCK = 159;
    static final int MUST_SELL_STOCK_LINE = 160;
    static final int PROMOTION = 161;
    static final int PROMOTION_MODIFIER = 162;
    static final int PROMOTION_SLAB = 163;
    static final int PROMOTION_SPCS = 164;
    static final int ROUTE_SITE = 165;
    static final int SR_SITE_VISIT_PERMISSION = 166;
    static final int ATTENDANCE_TYPE = 167;
    static final int ATTENDANCE = 168;
    static final int NOTE_TYPE = 169;
    static final int NOTE = 170;
    static final int NOTE_IMAGE = 171;
    static final int ROUTE = 172;
    static final int OUTLET_CATEGORY = 173;
    static final int OUTLET_GRADE = 174;
    static final int NEW_SITE = 175;
    static final int ROUTE_SITE_MAPPING = 176;
    static final int SITE = 177;
    /**
     * Despite the name, query does not read a table of this name. It joins tblt_route_site_mapping
     * with tbld_site on site_id. ROUTE_SITE_MAPPING is the code that reads and writes the mapping
     * table itself.
     */
    static final int SITE_ROUTE_MAPPING = 178;
    static final int SITE_UNVERIFIED = 179;
    static final int SITE_VISIT_HISTORY = 180;
    static final int SKU = 181;
    /**
     * Query-only grouping of tbld_sku on tbld_sku.sub_category_id. The column is written with its
     * table prefix, but with one table in FROM it works the same as the bare name.
     */
    static final int SKU_BY_SUB_CATEGORY = 182;
    static final int SITE_STOCK = 183;
    static final int EMPLOYEE_PROGRAM = 184;
    static final int EMP_MENU = 185;
    static final int MQTT_MESSAGE = 186;
    static final int MQTT_TOPIC = 187;
    static final int MQTT_TOPIC_EMPLOYEE = 188;
    static final int MECHAN_WORK_TYPE = 189;
    static final int MECHAN_WORK = 190;
    static final int MECHAN_WORK_IMAGE = 191;
    static final int SITE_VISIT_STATUS = 192;
    static final int SALES_GROUP = 193;
    static final int LEAVE_TYPE = 194;
    static final int LOCATION_HISTORY = 195;
    static final int LEAVE = 196;
    static final int LEAVE_IMAGE = 197;
    static final int IOM = 198;
    static final int PRE_PRICE_LIST = 199;
    /**
     * Groups tblt_pre_price_list by sub_category_id, not any table named for product details, and
     * exists only in query.
     */
    static final int PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY = 200;
    static final int PRE_DISCOUNT_SITE = 201;
    static final int PRE_DEFAULT_DISCOUNT = 202;
    static final int PRE_SALES_ORDER_LINE = 203;
    static final int PRE_SALES_ORDER = 204;
    static final int PRE_RETURN_ORDER_LINE = 205;
    static final int PRE_RETURN_ORDER = 206;
    static final int PRE_ROUTE_SITE = 207;
    static final int PRE_SLAES_DEPOT_SUB_DEPOT = 208;
    static final int PRE_SLAES_ROUTE = 209;
    static final int DM_PROMOTION = 210;
    static final int DM_PROMOTION_MODIFIER = 211;
    static final int DM_PROMOTION_SLAB = 212;
    static final int DM_PROMOTION_SPCS = 213;
    static final int POS_SITE = 214;
    static final int POS_SKU = 215;
    static final int POS_SKU_STOCK = 216;
    static final int FMS_SYSTEM_SETTING = 217;
    static final int CASH_FLOW_ACCOUNTS = 218;
    static final int CASH_MOVE_TYPE = 219;
    static final int CASH_SOURCE = 220;
    static final int CASH_MOVEMENT = 221;
    static final int OUT_OF_STOCK = 222;
    /**
     * Query-only LEFT JOIN of tblt_pre_price_list with tbld_out_of_stock, grouped by
     * sub_category_id. The next code gives the same join without grouping.
     */
    static final int PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY_OUT_OF_STOCK = 223;
    static final int PRE_PRODUCT_DETAILS_OUT_OF_STOCK = 224;
    static final int SR_CREDIT_INVOICE_MAPPING = 225;
    static final int VAN_PRE_ORDER = 226;
    static final int VAN_PRE_ORDER_LINE = 227;

    /**
     * Set at 500, outside every other range in the class. Its path tblt_fl reaches the table fl in
     * all four operations.
     */
    static final int FL = 500;

    /**
     * Codes 315 to 323. Grv_Reason at 315 follows the 301 to 314 block declared further down, so
     * together the two blocks use 301 to 323 with no gaps and no overlap.
     */
    static final int Grv_Reason = 315;
    static final int TM_LOCM = 316;
    static final int TM_LCMP = 317;
    static final int TM_LDPT = 318;
    static final int TM_LSCT = 319;
    static final int TM_LTYP = 320;
    static final int TM_LOCD = 321;
    static final int FM_EFTM = 322;
    static final int TM_PHBK = 323;

    /**
     * Codes 409 to 416 follow the 401 to 408 block declared below, so 401 to 416 form one run.
     */
    static final int TODAY_MEMO = 409;
    static final int TODAY_MEMO_RETURN = 410;
    static final int TODAY_CHALLAN = 411;
    /**
     * Query-only view of tblt_today_memo grouped by order_id. Memo lines that share an order_id
     * collapse into one row; for example, five lines across two orders give two rows.
     */
    static final int TODAY_MEMO_GROUP_BY = 412;
    static final int MEMO_PROMOTION = 413;
    /**
     * The path is the mixed-case segment Web_URL, while the table is web_url. UriMatcher compares
     * path segments exactly, so the Uri must keep this case. SQLite table names are
     * case-insensitive, so the SQL side is not affected by case.
     */
    static final int Web_URL = 414;
    static final int PROMOTION_GALLERY = 415;
    static final int PRODUCT_CATALOUGE = 416;


    /**
     * Codes 564 to 567. Their paths have no tblt_ prefix: promotion, promotion_slab,
     * promotion_buy_item and promotion_free_item, and each reaches the table of the same name.
     * Those tables are separate from tblt_promotion and tblt_promotion_slab, which PROMOTION and
     * PROMOTION_SLAB reach. A row written through one path is not seen through the other.
     */
    static final int PROMOTION_FreeItem = 564;
    static final int PROMOTION2 = 565;
    static final int PROMOTION_BuyItem = 566;
    static final int PROMOTION2_SLAB = 567;

    /**
     * The 301 to 314 block is declared out of numeric order, with 302 first and 301 last. Only the
     * values matter to the matcher and the switches, so the order can stay as it is, provided no
     * value is repeated.
     */
    static final int SR_RouteWise_Outlet = 302;
    static final int Attendance_Data = 303;
    static final int Distribution_Info = 304;
    static final int Product_Info = 305;
    static final int FOC_Program_ALL_Info = 312;
    static final int Attendance_Image_Sync = 306;
    static final int Order_Visited = 307;
    static final int Upload_Both_Order = 308;
    static final int Damage_Order_Upload = 313;
    static final int Note_book_info = 309;
    static final int Non_Productive_Reason = 310;
    static final int Order_Master_Table = 311;
    /**
     * Path Damage_Order_Table reaches the table damage_order. return_order_master reaches the same
     * table, so both paths see the same rows.
     */
    static final int Temp_Damage_Order = 314;
    static final int Group_Wise_Route = 301;

    /**
     * Codes 401 to 408. Sync_Item_Promo_Df_Discount is registered on the path default_discount,
     * and Sync_MSP_Item on MSP_Item_MSP_Locally_New, which reaches the table msp_product.
     */
    static final int Sync_Product_Info = 401;
    static final int Sync_Item_Promo_Df_Discount = 402;
    static final int Sync_MSP_Item = 403;
    static final int Sync_T_Promotion = 404;
    static final int Sync_t_prices_detail = 405;
    /**
     * Registered on tblt_pre_return_order_master, yet every operation on it uses the table
     * damage_order, not tblt_pre_return_order. The next code likewise uses damage_order_details. A
     * row inserted here can therefore be read through Damage_Order_Table.
     */
    static final int return_order_master = 406;
    static final int return_order_details = 407;
    /**
     * Path OutletBank_Table reaches the table outlet in all four operations.
     */
    static final int OutletBank_Table = 408;


    /**
     * Static, so one matcher is built when the class initialises and is shared by every provider
     * instance. Nothing adds paths after buildUriMatcher returns.
     */
    private static final UriMatcher sURIMatcher = buildUriMatcher();

    static UriMatcher buildUriMatcher() {

        // NO_MATCH becomes the code of the root and of nodes with no code of their own. An unknown
        // path, or a Uri with only the authority, therefore matches -1 and reaches each switch's
        // default branch.
        final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // In this first run of paths, each path string equals the table name that query and the
        // write methods use for it. For these entries, renaming a table means editing the path
        // only if callers should see the new name.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_sales_route", PRE_SLAES_ROUTE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_depot_sub_depot", PRE_SLAES_DEPOT_SUB_DEPOT);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_route_site", PRE_ROUTE_SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_price_list", PRE_PRICE_LIST);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_return_order", PRE_RETURN_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_return_order_line", PRE_RETURN_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_sales_order", PRE_SALES_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_dm_promotion", DM_PROMOTION);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_dm_promotion_modifier", DM_PROMOTION_MODIFIER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_dm_promotion_slab", DM_PROMOTION_SLAB);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_dm_promotion_spcs", DM_PROMOTION_SPCS);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pos_site", POS_SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pos_sku", POS_SKU);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pos_sku_stock", POS_SKU_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "fms_system_setting", FMS_SYSTEM_SETTING);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_cash_flow_accounts", CASH_FLOW_ACCOUNTS);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_cash_move_type", CASH_MOVE_TYPE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_cash_source", CASH_SOURCE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_cash_movement", CASH_MOVEMENT);

        // In this group, several path names differ from their tables. SR_Group_Wise_Route_Table
        // leads to route, OutletBank_Table to outlet, Distribution_Info_Table to distribution,
        // Product_Info_Table to product and FOC_Program_ALL_Info_Table to foc_product.
        // RouteWise_Outlet_Table and Attendance_Data_Table keep the path as the table name.
        uriMatcher.addURI("com.ralleria.wheel", "SR_Group_Wise_Route_Table", Group_Wise_Route);
        uriMatcher.addURI("com.ralleria.wheel", "OutletBank_Table", OutletBank_Table);
        uriMatcher.addURI("com.ralleria.wheel", "RouteWise_Outlet_Table", SR_RouteWise_Outlet);
        uriMatcher.addURI("com.ralleria.wheel", "Attendance_Data_Table", Attendance_Data);
        uriMatcher.addURI("com.ralleria.wheel", "Distribution_Info_Table", Distribution_Info);
        uriMatcher.addURI("com.ralleria.wheel", "Product_Info_Table", Product_Info);
        uriMatcher.addURI("com.ralleria.wheel", "FOC_Program_ALL_Info_Table", FOC_Program_ALL_Info);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_Attendance_Image_Sync", Attendance_Image_Sync);
        uriMatcher.addURI("com.ralleria.wheel", "Order_Visited_TABLE", Order_Visited);
        // Offline_Both_Order_Table maps to Upload_Both_Order, and every operation on that code
        // uses the table order_details.
        uriMatcher.addURI("com.ralleria.wheel", "Offline_Both_Order_Table", Upload_Both_Order);
        uriMatcher.addURI("com.ralleria.wheel", "Damage_Order_Table_Upload", Damage_Order_Upload);
        // Damage_Order_Table and Damage_Order_Table_Upload differ only by a suffix but reach
        // different tables: damage_order and Damage_Order_Table_Upload. Because UriMatcher
        // compares whole segments, neither path matches the other, and the order of these two
        // calls has no effect.
        uriMatcher.addURI("com.ralleria.wheel", "Damage_Order_Table", Temp_Damage_Order);
        // Order_Master_Table reaches the lower-case table order_master. Note_book_info_New on the
        // next line keeps its path as the table name.
        uriMatcher.addURI("com.ralleria.wheel", "Order_Master_Table", Order_Master_Table);
        uriMatcher.addURI("com.ralleria.wheel", "Note_book_info_New", Note_book_info);
        // The path keeps its mixed case and must be sent that way, while the SQL uses
        // non_productive_reason. SQLite treats both spellings as the same table, but UriMatcher
        // would reject non_productive_reason as a path.
        uriMatcher.addURI("com.ralleria.wheel", "Non_Productive_Reason", Non_Productive_Reason);
        // Grv_Reason is both the path and the constant name, and the table is grv_reason.
        uriMatcher.addURI("com.ralleria.wheel", "Grv_Reason", Grv_Reason);
        uriMatcher.addURI("com.ralleria.wheel", "Sync_Product_Info_Table", Sync_Product_Info);
        // The path default_discount carries the code Sync_Item_Promo_Df_Discount and reaches the
        // table default_discount.
        uriMatcher.addURI("com.ralleria.wheel", "default_discount", Sync_Item_Promo_Df_Discount);
        // The path MSP_Item_MSP_Locally_New reaches the table msp_product in each operation.
        uriMatcher.addURI("com.ralleria.wheel", "MSP_Item_MSP_Locally_New", Sync_MSP_Item);
        uriMatcher.addURI("com.ralleria.wheel", "Sync_T_Promotion_Table", Sync_T_Promotion);
        uriMatcher.addURI("com.ralleria.wheel", "Sync_t_prices_detail", Sync_t_prices_detail);
        // These two paths are named like the tblt_pre_return_order tables but reach damage_order
        // and damage_order_details. The damage_order rows are shared with the Damage_Order_Table
        // path.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_return_order_master", return_order_master);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_return_order_details", return_order_details);

        uriMatcher.addURI("com.ralleria.wheel", "tbl_image", IMAGE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_trip", TRIP);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_picker_trip", PICKER_TRIP);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_picker_trip_details", PICKER_TRIP_DETAILS);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_trip_details", DRIVER_TRIP_DETAILS);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_sales_order", DRIVER_SALES_ORDER);
        // The three grouped paths of the driver sales order table are registered here. Each reads
        // tblt_driver_sales_order with a different GROUP BY. Only the plain
        // tblt_driver_sales_order path above also accepts writes.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_sales_order_group_by_sr", DRIVER_SALES_ORDER_GROUP_BY_SR);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_sales_order_group_by_sr_site", PATH_DRIVER_SALES_ORDER_GROUP_BY_SR_SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_sales_order_line", DRIVER_SALES_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_site_invoice", SITE_INVOICE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_return_order", DRIVER_RETURN_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_return_order_line", DRIVER_RETURN_ORDER_LINE);
        // tbld_apk_crash_reason reaches the table crash_info in all four operations.
        uriMatcher.addURI("com.ralleria.wheel", "tbld_apk_crash_reason", APK_CRASH_REASON);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_collection", DRIVER_COLLECTION);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_collection_invoice_mapping", DRIVER_COLLECTION_INVOICE_MAPPING);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_trip_grv_details", DRIVER_TRIP_GRV_DETAILS);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_driver_sales_order_group_by_site", PATH_DRIVER_SALES_ORDER_GROUP_BY_SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_block_order", BLOCK_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_block_order_line", BLOCK_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_collection_invoice_mapping", COLLECTION_INVOICE_MAPPING);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_collection", COLLECTION);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_bank", BANK);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_sr_site_collection", SR_SITE_COLLECTION);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_sr_site_collection_sr", SR_SITE_COLLECTION_SR);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_credit_block_order", CREDIT_BLOCK_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_credit_block_order_line", CREDIT_BLOCK_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_over_due_block_order", OVER_DUE_BLOCK_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_over_due_block_order_line", OVER_DUE_BLOCK_ORDER_LINE);
        // tbld_order_cancel_reason reaches order_cancel_reason, while tbld_status_change_reason on
        // the next line keeps its path as the table name.
        uriMatcher.addURI("com.ralleria.wheel", "tbld_order_cancel_reason", ORDER_CANCEL_REASON);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_status_change_reason", STATUS_CHANGE_REASON);
        // Matching is case-sensitive, so only the exact segment Web_URL selects this code. The
        // table behind it is web_url.
        uriMatcher.addURI("com.ralleria.wheel", "Web_URL", Web_URL);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_site_verify", SITE_VERIFY);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_trip", VAN_TRIP);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_product_details", VAN_PRODUCT_DETAILS);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_sales_order", VAN_SALES_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_sales_order_line", VAN_SALES_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_load_sales_order", VAN_LOAD_SALES_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_load_sales_order_line", VAN_LOAD_SALES_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_stock", VAN_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_route", VAN_ROUTE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_order", VAN_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_order_line", VAN_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_block_sales_order", VAN_BLOCK_SALES_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_block_sales_order_line", VAN_BLOCK_SALES_ORDER_LINE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_route_site", VAN_ROUTE_SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_organization_unit", ORGANIZATION_UNIT);
        // These paths carry group_by_sub_category in the name and are used only by query, which
        // groups the van product details, van stock and, two entries below, van GRV stock tables
        // by sub_category_id.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_product_details_group_by_sub_category", VAN_PRODUCT_DETAILS_GROUP_SUB_CATEGORY);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_stock_product_details_group_by_sub_category", VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_van_credit_limit", VAN_CREDIT_LIMIT);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_return_order", VAN_RETURN_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_return_order_line", VAN_RETURN_ORDER_LINE);
        // tblt_return_reason reaches return_reason, a table without the tblt_ prefix.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_return_reason", RETURN_REASON);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_grv_stock", VAN_GRV_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_grv_stock_group_by_sub_category", VAN_GRV_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_stock_move", VAN_STOCK_MOVE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_stock_move_line", VAN_STOCK_MOVE_LINE);
        // Join path, query only. Its rows combine columns from tblt_site_invoice and
        // tblt_driver_collection_invoice_mapping.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_site_invoice_by_collection", SITE_INVOICE_BY_COLLECTION);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_employee", EMPLOYEE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_must_sell_product", MUST_SELL_PRODUCT);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_must_sell_stock", MUST_SELL_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_must_sell_stock_line", MUST_SELL_STOCK_LINE);
        // tblt_promotion and promotion are separate paths with separate codes and separate tables.
        // The same holds for tblt_promotion_slab and promotion_slab two lines down. A row written
        // through one is not visible through the other.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_promotion", PROMOTION);
        uriMatcher.addURI("com.ralleria.wheel", "promotion", PROMOTION2);
        // tblt_promotion_modifier reaches the table promotion_modifier, without the tblt_ prefix.
        // By contrast, tblt_promotion_slab and tblt_promotion_spcs keep the prefix in their table
        // names.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_promotion_modifier", PROMOTION_MODIFIER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_promotion_slab", PROMOTION_SLAB);
        uriMatcher.addURI("com.ralleria.wheel", "promotion_slab", PROMOTION2_SLAB);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_promotion_spcs", PROMOTION_SPCS);
        uriMatcher.addURI("com.ralleria.wheel", "promotion_buy_item", PROMOTION_BuyItem);
        uriMatcher.addURI("com.ralleria.wheel", "promotion_free_item", PROMOTION_FreeItem);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_route_site", ROUTE_SITE);
        // From here several tblt_ and tbld_ paths reach tables without the prefix:
        // site_visit_permission, attendance_type, attendance, note_type, note and note_image.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_site_visit_permission", SR_SITE_VISIT_PERMISSION);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_attendance_type", ATTENDANCE_TYPE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_attendance", ATTENDANCE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_note_type", NOTE_TYPE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_note", NOTE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_note_image", NOTE_IMAGE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_route", ROUTE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_outlet_category", OUTLET_CATEGORY);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_outlet_grade", OUTLET_GRADE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_new_site", NEW_SITE);
        // tblt_route_site_mapping reaches the mapping table in all four operations.
        // tbld_site_route_mapping, two lines down with the other prefix, is the read-only join of
        // that table with tbld_site.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_route_site_mapping", ROUTE_SITE_MAPPING);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_site", SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_site_route_mapping", SITE_ROUTE_MAPPING);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_site_unverified", SITE_UNVERIFIED);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_site_visit_history", SITE_VISIT_HISTORY);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_sku", SKU);
        // Query-only path that groups tbld_sku by sub-category. Writes to SKUs use tbld_sku on the
        // line above.
        uriMatcher.addURI("com.ralleria.wheel", "tbld_sku_by_sub_category", SKU_BY_SUB_CATEGORY);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_site_stock", SITE_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_employee_program", EMPLOYEE_PROGRAM);
        // tblt_emp_menu reaches the table menu. The three mqtt paths that follow keep their names
        // as table names.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_emp_menu", EMP_MENU);
        uriMatcher.addURI("com.ralleria.wheel", "mqtt_message", MQTT_MESSAGE);
        uriMatcher.addURI("com.ralleria.wheel", "mqtt_topic", MQTT_TOPIC);
        uriMatcher.addURI("com.ralleria.wheel", "mqtt_topic_employee", MQTT_TOPIC_EMPLOYEE);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_merchandise_work_type", MECHAN_WORK_TYPE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_merchandise_work", MECHAN_WORK);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_merchandise_work_image", MECHAN_WORK_IMAGE);
        // tbld_site_visit_status, tbld_leave_type, tblt_location_history, tblt_leave,
        // tblt_leave_image and tblt_iom all reach tables with the prefix removed, for example
        // leave_type and iom.
        uriMatcher.addURI("com.ralleria.wheel", "tbld_site_visit_status", SITE_VISIT_STATUS);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_sales_group", SALES_GROUP);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_leave_type", LEAVE_TYPE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_location_history", LOCATION_HISTORY);
        // Registering tblt_leave_image before tblt_leave does not matter. Matching compares whole
        // segments, so tblt_leave never matches as a prefix of tblt_leave_image.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_leave_image", LEAVE_IMAGE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_leave", LEAVE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_iom", IOM);
        // tblt_fl is the only path for code 500 and reaches the table fl.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_fl", FL);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_today_challan", TODAY_CHALLAN);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_today_return_memo", TODAY_MEMO_RETURN);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_today_memo", TODAY_MEMO);
        // tblt_today_memo_group_by is read-only. Writes to the memo rows use tblt_today_memo on
        // the line above.
        uriMatcher.addURI("com.ralleria.wheel", "tblt_today_memo_group_by", TODAY_MEMO_GROUP_BY);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_memo_promotion", MEMO_PROMOTION);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_price_list", PRE_PRICE_LIST);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_product_details_group_by_sub_category", PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_discount_site", PRE_DISCOUNT_SITE);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_default_discount", PRE_DEFAULT_DISCOUNT);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_pre_sales_order_line", PRE_SALES_ORDER_LINE);
        // tbld_out_of_stock is writable. The two paths after it have no tblt_ or tbld_ prefix and
        // are query-only joins of tblt_pre_price_list with this table.
        uriMatcher.addURI("com.ralleria.wheel", "tbld_out_of_stock", OUT_OF_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "pre_product_details_group_sub_category_out_of_stock", PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY_OUT_OF_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "pre_product_details_out_of_stock", PRE_PRODUCT_DETAILS_OUT_OF_STOCK);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_sr_credit_invoice_mapping", SR_CREDIT_INVOICE_MAPPING);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_pre_order", VAN_PRE_ORDER);
        uriMatcher.addURI("com.ralleria.wheel", "tblt_van_pre_order_line", VAN_PRE_ORDER_LINE);

        // These paths reach tables named location, location_company, location_dpt,
        // location_section, location_type and location_details. tm_phbk keeps its own name, and
        // fm_eftm reaches fb_token.
        uriMatcher.addURI("com.ralleria.wheel", "tm_locm", TM_LOCM);
        uriMatcher.addURI("com.ralleria.wheel", "tm_lcmp", TM_LCMP);
        uriMatcher.addURI("com.ralleria.wheel", "tm_ldpt", TM_LDPT);
        uriMatcher.addURI("com.ralleria.wheel", "tm_lsct", TM_LSCT);
        uriMatcher.addURI("com.ralleria.wheel", "tm_ltyp", TM_LTYP);
        uriMatcher.addURI("com.ralleria.wheel", "tm_locd", TM_LOCD);
        uriMatcher.addURI("com.ralleria.wheel", "fm_eftm", FM_EFTM);
        uriMatcher.addURI("com.ralleria.wheel", "tm_phbk", TM_PHBK);

        // tbld_promotion_gallery reaches promotion_gallery. tbld_product_catalouge keeps its name
        // as written as the table name.
        uriMatcher.addURI("com.ralleria.wheel", "tbld_promotion_gallery", PROMOTION_GALLERY);
        uriMatcher.addURI("com.ralleria.wheel", "tbld_product_catalouge", PRODUCT_CATALOUGE);

        // The matcher is complete when returned. A path works for an operation only if it is
        // listed above and also has a case in that operation's switch.
        return uriMatcher;
    }

    /**
     * Constructs the DBHandler with the provider's context and reports success by returning true.
     * No database handle is requested here; query, insert, delete and update each request one when
     * they run.
     */
    @Override
    public boolean onCreate() {
        db = new DBHandler(getContext());
        // Returned unconditionally. Android takes true to mean the provider loaded, so a problem
        // here can surface only as an exception from the DBHandler constructor.
        return true;
    }


    /**
     * Chooses the FROM clause, plus a GROUP BY for grouped paths, from the matched code. It then
     * runs one SELECT with the caller's projection, selection, arguments and sort order. HAVING
     * and LIMIT are passed as null, so callers cannot filter groups or cap rows through this
     * method. Example: tblt_driver_sales_order_group_by_sr with projection {"sr_id", "count(*)"}
     * returns one row per sr_id with that SR's order count.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Stays null for plain tables, so SQLiteQueryBuilder adds no GROUP BY clause. Only the
        // grouped cases set it. Because it is a local, a grouping chosen for one request cannot
        // carry over to the next.
        String groupBy = null;

        // A new builder for each call. setTables keeps the given text as the FROM clause, which is
        // how the join cases pass a whole JOIN ... ON expression in place of one table name.
        SQLiteQueryBuilder sQueryBuilder = new SQLiteQueryBuilder();
        // Each case sets the tables before breaking, and an unknown code reaches default and
        // throws before any database is opened for reading.
        switch (sURIMatcher.match(uri)) {

            case PRE_SLAES_ROUTE:
                sQueryBuilder.setTables("tblt_pre_sales_route");
                break;
            case PRE_SLAES_DEPOT_SUB_DEPOT:
                sQueryBuilder.setTables("tblt_depot_sub_depot");
                break;
            case PRE_ROUTE_SITE:
                sQueryBuilder.setTables("tblt_pre_route_site");
                break;
            case PRE_PRICE_LIST:
                sQueryBuilder.setTables("tblt_pre_price_list");
                break;
            case PRE_RETURN_ORDER:
                sQueryBuilder.setTables("tblt_pre_return_order");
                break;
            case PRE_RETURN_ORDER_LINE:
                sQueryBuilder.setTables("tblt_pre_return_order_line");
                break;
            case PRE_SALES_ORDER:
                sQueryBuilder.setTables("tblt_pre_sales_order");
                break;
            case DM_PROMOTION:
                sQueryBuilder.setTables("tblt_dm_promotion");
                break;
            case DM_PROMOTION_MODIFIER:
                sQueryBuilder.setTables("tblt_dm_promotion_modifier");
                break;
            case DM_PROMOTION_SLAB:
                sQueryBuilder.setTables("tblt_dm_promotion_slab");
                break;
            case DM_PROMOTION_SPCS:
                sQueryBuilder.setTables("tblt_dm_promotion_spcs");
                break;

            case POS_SITE:
                sQueryBuilder.setTables("tblt_pos_site");
                break;

            case POS_SKU:
                sQueryBuilder.setTables("tblt_pos_sku");
                break;

            case POS_SKU_STOCK:
                sQueryBuilder.setTables("tblt_pos_sku_stock");
                break;

            case FMS_SYSTEM_SETTING:
                sQueryBuilder.setTables("fms_system_setting");
                break;
            case CASH_FLOW_ACCOUNTS:
                sQueryBuilder.setTables("tbld_cash_flow_accounts");
                break;

            case CASH_MOVE_TYPE:
                sQueryBuilder.setTables("tbld_cash_move_type");
                break;

            case CASH_SOURCE:
                sQueryBuilder.setTables("tbld_cash_source");
                break;

            case CASH_MOVEMENT:
                sQueryBuilder.setTables("tblt_cash_movement");
                break;

            // The route table is read here under the path SR_Group_Wise_Route_Table. ROUTE further
            // down reads a different table, tblt_route.
            case Group_Wise_Route:
                sQueryBuilder.setTables("route");
                break;

            case SR_RouteWise_Outlet:
                sQueryBuilder.setTables("RouteWise_Outlet_Table");
                break;

            case Attendance_Data:
                sQueryBuilder.setTables("Attendance_Data_Table");
                break;

            case Distribution_Info:
                sQueryBuilder.setTables("distribution");
                break;

            case Product_Info:
                sQueryBuilder.setTables("product");
                break;

            case FOC_Program_ALL_Info:
                sQueryBuilder.setTables("foc_product");
                break;

            case Attendance_Image_Sync:
                sQueryBuilder.setTables("tbld_Attendance_Image_Sync");
                break;
            // Offline_Both_Order_Table reads order_details, so the path name does not reveal the
            // table.
            case Upload_Both_Order:
                sQueryBuilder.setTables("order_details");
                break;

            // Temp_Damage_Order and return_order_master both read damage_order. With the same
            // selection and arguments they return the same rows.
            case Temp_Damage_Order:
                sQueryBuilder.setTables("damage_order");
                break;

            case Damage_Order_Upload:
                sQueryBuilder.setTables("Damage_Order_Table_Upload");
                break;

            case Order_Master_Table:
                sQueryBuilder.setTables("order_master");
                break;

            case Note_book_info:
                sQueryBuilder.setTables("Note_book_info_New");
                break;

            case Non_Productive_Reason:
                sQueryBuilder.setTables("non_productive_reason");
                break;

            case Grv_Reason:
                sQueryBuilder.setTables("grv_reason");
                break;

            case Sync_Product_Info:
                sQueryBuilder.setTables("Sync_Product_Info_Table");
                break;
            case Sync_Item_Promo_Df_Discount:
                sQueryBuilder.setTables("default_discount");
                break;
            case Sync_MSP_Item:
                sQueryBuilder.setTables("msp_product");
                break;
            case Sync_T_Promotion:
                sQueryBuilder.setTables("Sync_T_Promotion_Table");
                break;
            case Sync_t_prices_detail:
                sQueryBuilder.setTables("Sync_t_prices_detail");
                break;
            // Shares damage_order with Temp_Damage_Order above, and the next case reads
            // damage_order_details. Neither touches tblt_pre_return_order, which PRE_RETURN_ORDER
            // reads.
            case return_order_master:
                sQueryBuilder.setTables("damage_order");
                break;
            case return_order_details:
                sQueryBuilder.setTables("damage_order_details");
                break;
            case OutletBank_Table:
                sQueryBuilder.setTables("outlet");
                break;

            case IMAGE:
                sQueryBuilder.setTables("image");
                break;

            case TRIP:
                sQueryBuilder.setTables("tblt_trip");
                break;

            case PICKER_TRIP:
                sQueryBuilder.setTables("tblt_picker_trip");
                break;

            case PICKER_TRIP_DETAILS:
                sQueryBuilder.setTables("tblt_picker_trip_details");
                break;

            case DRIVER_TRIP_DETAILS:
                sQueryBuilder.setTables("tblt_driver_trip_details");
                break;

            case DRIVER_SALES_ORDER:
                sQueryBuilder.setTables("tblt_driver_sales_order");
                break;

            // sr_id is not table-qualified, which is unambiguous because only one table is in
            // FROM. Under SQLite rules, a projected column that is neither grouped nor aggregated
            // takes its value from one row of each group.
            case DRIVER_SALES_ORDER_GROUP_BY_SR:
                sQueryBuilder.setTables("tblt_driver_sales_order");
                groupBy = "sr_id";
                break;

            // The comma-separated column list goes into GROUP BY as given. For example, orders
            // with (sr 1, site 10), (sr 1, site 10) and (sr 1, site 11) give two rows here but one
            // row under the sr_id grouping above.
            case PATH_DRIVER_SALES_ORDER_GROUP_BY_SR_SITE:
                sQueryBuilder.setTables("tblt_driver_sales_order");
                groupBy = "sr_id,site_id";
                break;
            // Groups by site_id alone. The same three orders give two rows here, one for site 10
            // and one for site 11, regardless of sr_id.
            case PATH_DRIVER_SALES_ORDER_GROUP_BY_SITE:
                sQueryBuilder.setTables("tblt_driver_sales_order");
                groupBy = "site_id";
                break;

            case DRIVER_SALES_ORDER_LINE:
                sQueryBuilder.setTables("tblt_driver_sales_order_line");
                break;

            case SITE_INVOICE:
                sQueryBuilder.setTables("tblt_site_invoice");
                break;

            case DRIVER_RETURN_ORDER:
                sQueryBuilder.setTables("tblt_driver_return_order");
                break;

            case DRIVER_RETURN_ORDER_LINE:
                sQueryBuilder.setTables("tblt_driver_return_order_line");
                break;

            // tbld_apk_crash_reason reads the table crash_info.
            case APK_CRASH_REASON:
                sQueryBuilder.setTables("crash_info");
                break;

            case DRIVER_COLLECTION:
                sQueryBuilder.setTables("tblt_driver_collection");
                break;

            case DRIVER_COLLECTION_INVOICE_MAPPING:
                sQueryBuilder.setTables("tblt_driver_collection_invoice_mapping");
                break;

            case DRIVER_TRIP_GRV_DETAILS:
                sQueryBuilder.setTables("tblt_driver_trip_grv_details");
                break;

            case BLOCK_ORDER:
                sQueryBuilder.setTables("tblt_block_order");
                break;
            case BLOCK_ORDER_LINE:
                sQueryBuilder.setTables("tblt_block_order_line");
                break;
            case COLLECTION_INVOICE_MAPPING:
                sQueryBuilder.setTables("tblt_collection_invoice_mapping");
                break;
            case COLLECTION:
                sQueryBuilder.setTables("tblt_collection");
                break;
            case BANK:
                sQueryBuilder.setTables("tbld_bank");
                break;
            case SR_SITE_COLLECTION:
                sQueryBuilder.setTables("tbld_sr_site_collection");
                break;
            case SR_CREDIT_INVOICE_MAPPING:
                sQueryBuilder.setTables("tblt_sr_credit_invoice_mapping");
                break;
            // Same table as SR_SITE_COLLECTION, grouped by sr_id. It returns one row per SR
            // present in the table, and writes to it go through the other code.
            case SR_SITE_COLLECTION_SR:
                sQueryBuilder.setTables("tbld_sr_site_collection");
                groupBy = "sr_id";
                break;
            case CREDIT_BLOCK_ORDER:
                sQueryBuilder.setTables("tblt_credit_block_order");
                break;
            case CREDIT_BLOCK_ORDER_LINE:
                sQueryBuilder.setTables("tblt_credit_block_order_line");
                break;
            case OVER_DUE_BLOCK_ORDER:
                sQueryBuilder.setTables("tblt_over_due_block_order");
                break;
            case OVER_DUE_BLOCK_ORDER_LINE:
                sQueryBuilder.setTables("tblt_over_due_block_order_line");
                break;
            case ORDER_CANCEL_REASON:
                sQueryBuilder.setTables("order_cancel_reason");
                break;
            case STATUS_CHANGE_REASON:
                sQueryBuilder.setTables("tbld_status_change_reason");
                break;

            case SITE_VERIFY:
                sQueryBuilder.setTables("tbld_site_verify");
                break;

            case VAN_TRIP:
                sQueryBuilder.setTables("tblt_van_trip");
                break;

            case VAN_PRODUCT_DETAILS:
                sQueryBuilder.setTables("tblt_van_product_details");
                break;

            case VAN_SALES_ORDER:
                sQueryBuilder.setTables("tblt_van_sales_order");
                break;

            case VAN_SALES_ORDER_LINE:
                sQueryBuilder.setTables("tblt_van_sales_order_line");
                break;


            case VAN_LOAD_SALES_ORDER:
                sQueryBuilder.setTables("tblt_van_load_sales_order");
                break;


            case VAN_LOAD_SALES_ORDER_LINE:
                sQueryBuilder.setTables("tblt_van_load_sales_order_line");
                break;


            case VAN_STOCK:
                sQueryBuilder.setTables("tblt_van_stock");
                break;

            case VAN_ROUTE:
                sQueryBuilder.setTables("tblt_van_route");
                break;

            case VAN_ORDER:
                sQueryBuilder.setTables("tblt_van_order");
                break;

            case VAN_ORDER_LINE:
                sQueryBuilder.setTables("tblt_van_order_line");
                break;

            case VAN_BLOCK_SALES_ORDER:
                sQueryBuilder.setTables("tblt_van_block_sales_order");
                break;

            case VAN_BLOCK_SALES_ORDER_LINE:
                sQueryBuilder.setTables("tblt_van_block_sales_order_line");
                break;

            case VAN_PRE_ORDER:
                sQueryBuilder.setTables("tblt_van_pre_order");
                break;

            case VAN_PRE_ORDER_LINE:
                sQueryBuilder.setTables("tblt_van_pre_order_line");
                break;

            case VAN_ROUTE_SITE:
                sQueryBuilder.setTables("tblt_van_route_site");
                break;

            case ORGANIZATION_UNIT:
                sQueryBuilder.setTables("tbld_organization_unit");
                break;

            // Sub-category grouping of tblt_van_product_details. Rows that share a sub_category_id
            // collapse to one. An aggregate such as count(*) in the projection gives the size of
            // each group.
            case VAN_PRODUCT_DETAILS_GROUP_SUB_CATEGORY:
                sQueryBuilder.setTables("tblt_van_product_details");
                groupBy = "sub_category_id";
                break;

            // Same grouping as the product details view, applied to tblt_van_stock. The GRV stock
            // view below follows the same pattern on tblt_van_grv_stock.
            case VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY:
                sQueryBuilder.setTables("tblt_van_stock");
                groupBy = "sub_category_id";
                break;

            case VAN_CREDIT_LIMIT:
                sQueryBuilder.setTables("tbld_van_credit_limit");
                break;

            case VAN_RETURN_ORDER:
                sQueryBuilder.setTables("tblt_van_return_order");
                break;

            case VAN_RETURN_ORDER_LINE:
                sQueryBuilder.setTables("tblt_van_return_order_line");
                break;

            case RETURN_REASON:
                sQueryBuilder.setTables("return_reason");
                break;

            case VAN_GRV_STOCK:
                sQueryBuilder.setTables("tblt_van_grv_stock");
                break;

            case VAN_GRV_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY:
                sQueryBuilder.setTables("tblt_van_grv_stock");
                groupBy = "sub_category_id";
                break;

            case VAN_STOCK_MOVE:
                sQueryBuilder.setTables("tblt_van_stock_move");
                break;

            case VAN_STOCK_MOVE_LINE:
                sQueryBuilder.setTables("tblt_van_stock_move_line");
                break;

            // The INNER JOIN keeps only invoices that have at least one mapping row with the same
            // invoice_code. With a null projection, both tables' columns come back, including
            // invoice_code twice. An unqualified invoice_code in the selection is ambiguous to
            // SQLite, so callers write tblt_site_invoice.invoice_code.
            case SITE_INVOICE_BY_COLLECTION:
                sQueryBuilder.setTables("tblt_site_invoice INNER JOIN tblt_driver_collection_invoice_mapping"
                        + " ON tblt_site_invoice.invoice_code = tblt_driver_collection_invoice_mapping.invoice_code");
                break;

            case EMPLOYEE:
                sQueryBuilder.setTables("tbld_employee");
                break;

            case MUST_SELL_PRODUCT:
                sQueryBuilder.setTables("tblt_must_sell_product");
                break;

            case MUST_SELL_STOCK:
                sQueryBuilder.setTables("tblt_must_sell_stock");
                break;

            case MUST_SELL_STOCK_LINE:
                sQueryBuilder.setTables("tblt_must_sell_stock_line");
                break;

            case PROMOTION:
                sQueryBuilder.setTables("tblt_promotion");
                break;

            case PROMOTION2:
                sQueryBuilder.setTables("promotion");
                break;

            // Reads promotion_modifier, a table without the tblt_ prefix, while PROMOTION and
            // PROMOTION_SLAB read tblt_ tables.
            case PROMOTION_MODIFIER:
                sQueryBuilder.setTables("promotion_modifier");
                break;

            case PROMOTION_SLAB:
                sQueryBuilder.setTables("tblt_promotion_slab");
                break;

            case PROMOTION2_SLAB:
                sQueryBuilder.setTables("promotion_slab");
                break;

            case PROMOTION_SPCS:
                sQueryBuilder.setTables("tblt_promotion_spcs");
                break;

            case PROMOTION_FreeItem:
                sQueryBuilder.setTables("promotion_free_item");
                break;

            case PROMOTION_BuyItem:
                sQueryBuilder.setTables("promotion_buy_item");
                break;

            case ROUTE_SITE:
                sQueryBuilder.setTables("tblt_route_site");
                break;

            case SR_SITE_VISIT_PERMISSION:
                sQueryBuilder.setTables("site_visit_permission");
                break;

            case ATTENDANCE_TYPE:
                sQueryBuilder.setTables("attendance_type");
                break;

            case ATTENDANCE:
                sQueryBuilder.setTables("attendance");
                break;

            case NOTE_TYPE:
                sQueryBuilder.setTables("note_type");
                break;

            case NOTE:
                sQueryBuilder.setTables("note");
                break;

            case NOTE_IMAGE:
                sQueryBuilder.setTables("note_image");
                break;

            case ROUTE:
                sQueryBuilder.setTables("tblt_route");
                break;

            case OUTLET_CATEGORY:
                sQueryBuilder.setTables("tbld_outlet_category");
                break;

            case OUTLET_GRADE:
                sQueryBuilder.setTables("tbld_outlet_grade");
                break;

            case NEW_SITE:
                sQueryBuilder.setTables("tbld_new_site");
                break;

            case ROUTE_SITE_MAPPING:
                sQueryBuilder.setTables("tblt_route_site_mapping");
                break;

            case SITE:
                sQueryBuilder.setTables("tbld_site");
                break;

            case SITE_ROUTE_MAPPING:
                // Joins the mapping to tbld_site on site_id. A site with no mapping row is left
                // out, and a site mapped to two routes appears twice. Because both tables have
                // site_id, any selection or sort on it needs a table prefix.
                sQueryBuilder.setTables("tblt_route_site_mapping INNER JOIN tbld_site"
                        + " ON tblt_route_site_mapping.site_id = tbld_site.site_id");
                break;

            case SITE_UNVERIFIED:
                sQueryBuilder.setTables("tblt_site_unverified");
                break;

            case SITE_VISIT_HISTORY:
                sQueryBuilder.setTables("tblt_site_visit_history");
                break;

            case SKU:
                sQueryBuilder.setTables("tbld_sku");
                break;

            // The group column carries its table prefix. With tbld_sku alone in FROM, this gives
            // the same result as a bare sub_category_id.
            case SKU_BY_SUB_CATEGORY:
                sQueryBuilder.setTables("tbld_sku");
                groupBy = "tbld_sku.sub_category_id";
                break;

            case SITE_STOCK:
                sQueryBuilder.setTables("tblt_site_stock");
                break;
            case EMPLOYEE_PROGRAM:
                sQueryBuilder.setTables("tblt_employee_program");
                break;

            case EMP_MENU:
                sQueryBuilder.setTables("menu");
                break;

            case MQTT_MESSAGE:
                sQueryBuilder.setTables("mqtt_message");
                break;

            case MQTT_TOPIC:
                sQueryBuilder.setTables("mqtt_topic");
                break;

            case MQTT_TOPIC_EMPLOYEE:
                sQueryBuilder.setTables("mqtt_topic_employee");
                break;

            case MECHAN_WORK_TYPE:
                sQueryBuilder.setTables("tbld_merchandise_work_type");
                break;

            case MECHAN_WORK:
                sQueryBuilder.setTables("tblt_merchandise_work");
                break;

            case MECHAN_WORK_IMAGE:
                sQueryBuilder.setTables("tblt_merchandise_work_image");
                break;

            case SITE_VISIT_STATUS:
                sQueryBuilder.setTables("site_visit_status");
                break;

            case SALES_GROUP:
                sQueryBuilder.setTables("tbld_sales_group");
                break;

            case LEAVE_TYPE:
                sQueryBuilder.setTables("leave_type");
                break;

            case LOCATION_HISTORY:
                sQueryBuilder.setTables("location_history");
                break;

            case LEAVE:
                sQueryBuilder.setTables("leave");
                break;

            case LEAVE_IMAGE:
                sQueryBuilder.setTables("leave_image");
                break;

            case IOM:
                sQueryBuilder.setTables("iom");
                break;

            case FL:
                sQueryBuilder.setTables("fl");
                break;
            case TODAY_MEMO:
                sQueryBuilder.setTables("tblt_today_memo");
                break;
            // One row per order_id from tblt_today_memo. For example, five memo lines across
            // orders 3 and 8 come back as two rows. Writes go through TODAY_MEMO.
            case TODAY_MEMO_GROUP_BY:
                sQueryBuilder.setTables("tblt_today_memo");
                groupBy = "order_id";
                break;
            case TODAY_MEMO_RETURN:
                sQueryBuilder.setTables("tblt_today_return_memo");
                break;
            case TODAY_CHALLAN:
                sQueryBuilder.setTables("tblt_today_challan");
                break;

            case MEMO_PROMOTION:
                sQueryBuilder.setTables("tblt_memo_promotion");
                break;

            case Web_URL:
                sQueryBuilder.setTables("web_url");
                break;
            case PROMOTION_GALLERY:
                sQueryBuilder.setTables("promotion_gallery");
                break;
            case PRODUCT_CATALOUGE:
                sQueryBuilder.setTables("tbld_product_catalouge");
                break;
            // Groups the price list, not a product details table, by sub_category_id. This gives
            // one row per sub-category that has at least one price-list entry.
            case PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY:
                sQueryBuilder.setTables("tblt_pre_price_list");
                groupBy = "sub_category_id";
                break;
            case PRE_DISCOUNT_SITE:
                sQueryBuilder.setTables("tblt_pre_discount_site");
                break;

            case PRE_DEFAULT_DISCOUNT:
                sQueryBuilder.setTables("tblt_pre_default_discount");
                break;

            case PRE_SALES_ORDER_LINE:
                sQueryBuilder.setTables("tblt_pre_sales_order_line");
                break;
            case OUT_OF_STOCK:
                sQueryBuilder.setTables("tbld_out_of_stock");
                break;
            // The LEFT JOIN keeps every price-list row. Where no tbld_out_of_stock row has item_id
            // equal to the price-list sku_id, the out-of-stock columns are null. For example, SKU
            // 12 with no out-of-stock row returns item_id null, while SKU 15 listed there returns
            // item_id 15.
            case PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY_OUT_OF_STOCK:
                sQueryBuilder.setTables("tblt_pre_price_list left JOIN tbld_out_of_stock"
                        + " ON tblt_pre_price_list.sku_id = tbld_out_of_stock.item_id");

                // Unqualified, so it resolves only while sub_category_id belongs to just one of
                // the two joined tables. If both tables have it, SQLite rejects the query as
                // ambiguous.
                groupBy = "sub_category_id";
                break;

            // Same join without grouping, so one row per price-list row. A price-list row appears
            // more than once if several out-of-stock rows share its item_id.
            case PRE_PRODUCT_DETAILS_OUT_OF_STOCK:
                sQueryBuilder.setTables("tblt_pre_price_list left JOIN tbld_out_of_stock"
                        + " ON tblt_pre_price_list.sku_id = tbld_out_of_stock.item_id");
                break;

            // The tm_ and fm_eftm cases read one table each, named in their setTables calls.
            // TM_LSCT is listed before TM_LDPT, which has no effect because a switch jumps to the
            // matching label.
            case TM_LOCM:
                sQueryBuilder.setTables("location");
                break;
            case TM_LCMP:
                sQueryBuilder.setTables("location_company");
                break;
            case TM_LSCT:
                sQueryBuilder.setTables("location_section");
                break;
            case TM_LDPT:
                sQueryBuilder.setTables("location_dpt");
                break;
            case TM_LTYP:
                sQueryBuilder.setTables("location_type");
                break;
            case TM_LOCD:
                sQueryBuilder.setTables("location_details");
                break;
            case FM_EFTM:
                sQueryBuilder.setTables("fb_token");
                break;
            case TM_PHBK:
                sQueryBuilder.setTables("tm_phbk");
                break;

            // The exception message here does not include the Uri, unlike the messages in the
            // write methods, so the log call is the only other trace of the failed query.
            default:
                Utils.log("TEST");
                throw new IllegalArgumentException("Unknown URI");
        }

        // The cursor is returned open, and the caller must close it. No notification Uri is set on
        // it, so the notifyChange calls in the write methods reach only observers registered on
        // the resolver, not this cursor.
        Cursor cursor = sQueryBuilder.query(db.getReadableDatabase(), projection, selection,
                selectionArgs, groupBy, null, sortOrder, null);
        return cursor;
    }

    /**
     * Returns null for every Uri, matched or not, so no MIME type is reported for any path.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }


    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // The writable database is requested before the path is matched, so an unknown Uri still
        // asks DBHandler for a writable database before the exception is thrown.
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        // Has no initial value. The compiler accepts this because each case assigns it and the
        // default branch throws, so a new case that skipped the assignment would not compile.
        long id;
        // The grouped and joined query paths have no case here and fall to default.
        switch (sURIMatcher.match(uri)) {

            case PRE_SLAES_ROUTE:
                // nullColumnHack is null in every case here. An empty or null ContentValues cannot
                // form a valid INSERT, and SQLiteDatabase.insert then returns -1 instead of
                // throwing.
                id = sqLiteDatabase.insert("tblt_pre_sales_route", null, contentValues);
                break;
            case PRE_SLAES_DEPOT_SUB_DEPOT:
                id = sqLiteDatabase.insert("tblt_depot_sub_depot", null, contentValues);
                break;
            case PRE_ROUTE_SITE:
                id = sqLiteDatabase.insert("tblt_pre_route_site", null, contentValues);
                break;
            case PRE_PRICE_LIST:
                id = sqLiteDatabase.insert("tblt_pre_price_list", null, contentValues);
                break;
            case PRE_RETURN_ORDER:
                id = sqLiteDatabase.insert("tblt_pre_return_order", null, contentValues);
                break;
            case PRE_RETURN_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_pre_return_order_line", null, contentValues);
                break;
            case PRE_SALES_ORDER:
                id = sqLiteDatabase.insert("tblt_pre_sales_order", null, contentValues);
                break;
            case DM_PROMOTION:
                id = sqLiteDatabase.insert("tblt_dm_promotion", null, contentValues);
                break;
            case DM_PROMOTION_MODIFIER:
                id = sqLiteDatabase.insert("tblt_dm_promotion_modifier", null, contentValues);
                break;
            case DM_PROMOTION_SLAB:
                id = sqLiteDatabase.insert("tblt_dm_promotion_slab", null, contentValues);
                break;
            case DM_PROMOTION_SPCS:
                id = sqLiteDatabase.insert("tblt_dm_promotion_spcs", null, contentValues);
                break;

            case POS_SITE:
                id = sqLiteDatabase.insert("tblt_pos_site", null, contentValues);
                break;

            case POS_SKU:
                id = sqLiteDatabase.insert("tblt_pos_sku", null, contentValues);
                break;

            case POS_SKU_STOCK:
                id = sqLiteDatabase.insert("tblt_pos_sku_stock", null, contentValues);
                break;

            case FMS_SYSTEM_SETTING:
                id = sqLiteDatabase.insert("fms_system_setting", null, contentValues);
                break;

            case CASH_FLOW_ACCOUNTS:
                id = sqLiteDatabase.insert("tbld_cash_flow_accounts", null, contentValues);
                break;

            case CASH_MOVE_TYPE:
                id = sqLiteDatabase.insert("tbld_cash_move_type", null, contentValues);
                break;

            case CASH_SOURCE:
                id = sqLiteDatabase.insert("tbld_cash_source", null, contentValues);
                break;

            case CASH_MOVEMENT:
                id = sqLiteDatabase.insert("tblt_cash_movement", null, contentValues);
                break;


            // Writes to route, the table behind the SR_Group_Wise_Route_Table path.
            case Group_Wise_Route:
                id = sqLiteDatabase.insert("route", null, contentValues);
                break;

            case SR_RouteWise_Outlet:
                id = sqLiteDatabase.insert("RouteWise_Outlet_Table", null, contentValues);
                break;

            case Attendance_Data:
                id = sqLiteDatabase.insert("Attendance_Data_Table", null, contentValues);
                break;

            case Distribution_Info:
                id = sqLiteDatabase.insert("distribution", null, contentValues);
                break;

            case Product_Info:
                id = sqLiteDatabase.insert("product", null, contentValues);
                break;

            case FOC_Program_ALL_Info:
                id = sqLiteDatabase.insert("foc_product", null, contentValues);
                break;
            case Attendance_Image_Sync:
                id = sqLiteDatabase.insert("tbld_Attendance_Image_Sync", null, contentValues);
                break;
            case Upload_Both_Order:
                id = sqLiteDatabase.insert("order_details", null, contentValues);
                break;
            // Writes damage_order, the same table the return_order_master case below writes. A row
            // inserted through either path is visible through both.
            case Temp_Damage_Order:
                id = sqLiteDatabase.insert("damage_order", null, contentValues);
                break;
            case Damage_Order_Upload:
                id = sqLiteDatabase.insert("Damage_Order_Table_Upload", null, contentValues);
                break;

            case Order_Master_Table:
                id = sqLiteDatabase.insert("order_master", null, contentValues);
                break;

            case Note_book_info:
                id = sqLiteDatabase.insert("Note_book_info_New", null, contentValues);
                break;

            case Non_Productive_Reason:
                id = sqLiteDatabase.insert("non_productive_reason", null, contentValues);
                break;

            case Grv_Reason:
                id = sqLiteDatabase.insert("grv_reason", null, contentValues);
                break;

            case Sync_Product_Info:
                id = sqLiteDatabase.insert("Sync_Product_Info_Table", null, contentValues);
                break;

            case Sync_Item_Promo_Df_Discount:
                id = sqLiteDatabase.insert("default_discount", null, contentValues);
                break;

            case Sync_MSP_Item:
                id = sqLiteDatabase.insert("msp_product", null, contentValues);
                break;

            case Sync_T_Promotion:
                id = sqLiteDatabase.insert("Sync_T_Promotion_Table", null, contentValues);
                break;
            case Sync_t_prices_detail:
                id = sqLiteDatabase.insert("Sync_t_prices_detail", null, contentValues);
                break;

            case return_order_master:
                id = sqLiteDatabase.insert("damage_order", null, contentValues);
                break;
            case return_order_details:
                id = sqLiteDatabase.insert("damage_order_details", null, contentValues);
                break;

            case OutletBank_Table:
                id = sqLiteDatabase.insert("outlet", null, contentValues);
                break;

            case IMAGE:
                id = sqLiteDatabase.insert("image", null, contentValues);
                break;

            case TRIP:
                id = sqLiteDatabase.insert("tblt_trip", null, contentValues);
                break;

            case PICKER_TRIP:
                id = sqLiteDatabase.insert("tblt_picker_trip", null, contentValues);
                break;

            case PICKER_TRIP_DETAILS:
                id = sqLiteDatabase.insert("tblt_picker_trip_details", null, contentValues);
                break;

            case DRIVER_TRIP_DETAILS:
                id = sqLiteDatabase.insert("tblt_driver_trip_details", null, contentValues);
                break;

            // Of the four paths over tblt_driver_sales_order, only this one has an insert case.
            // The three grouped paths reach default.
            case DRIVER_SALES_ORDER:
                id = sqLiteDatabase.insert("tblt_driver_sales_order", null, contentValues);
                break;


            case DRIVER_SALES_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_driver_sales_order_line", null, contentValues);
                break;

            case SITE_INVOICE:
                id = sqLiteDatabase.insert("tblt_site_invoice", null, contentValues);
                break;

            case DRIVER_RETURN_ORDER:
                id = sqLiteDatabase.insert("tblt_driver_return_order", null, contentValues);
                break;

            case DRIVER_RETURN_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_driver_return_order_line", null, contentValues);
                break;

            case APK_CRASH_REASON:
                id = sqLiteDatabase.insert("crash_info", null, contentValues);
                break;

            case DRIVER_COLLECTION:
                id = sqLiteDatabase.insert("tblt_driver_collection", null, contentValues);
                break;

            case DRIVER_COLLECTION_INVOICE_MAPPING:
                id = sqLiteDatabase.insert("tblt_driver_collection_invoice_mapping", null, contentValues);
                break;

            case DRIVER_TRIP_GRV_DETAILS:
                id = sqLiteDatabase.insert("tblt_driver_trip_grv_details", null, contentValues);
                break;

            case BLOCK_ORDER:
                id = sqLiteDatabase.insert("tblt_block_order", null, contentValues);
                break;

            case BLOCK_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_block_order_line", null, contentValues);
                break;

            case COLLECTION_INVOICE_MAPPING:
                id = sqLiteDatabase.insert("tblt_collection_invoice_mapping", null, contentValues);
                break;

            case COLLECTION:
                id = sqLiteDatabase.insert("tblt_collection", null, contentValues);
                break;

            case BANK:
                id = sqLiteDatabase.insert("tbld_bank", null, contentValues);
                break;
            case SR_SITE_COLLECTION:
                id = sqLiteDatabase.insert("tbld_sr_site_collection", null, contentValues);
                break;

            case SR_CREDIT_INVOICE_MAPPING:
                id = sqLiteDatabase.insert("tblt_sr_credit_invoice_mapping", null, contentValues);
                break;

            case CREDIT_BLOCK_ORDER:
                id = sqLiteDatabase.insert("tblt_credit_block_order", null, contentValues);
                break;

            case CREDIT_BLOCK_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_credit_block_order_line", null, contentValues);
                break;

            case OVER_DUE_BLOCK_ORDER:
                id = sqLiteDatabase.insert("tblt_over_due_block_order", null, contentValues);
                break;

            case OVER_DUE_BLOCK_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_over_due_block_order_line", null, contentValues);
                break;

            case ORDER_CANCEL_REASON:
                id = sqLiteDatabase.insert("order_cancel_reason", null, contentValues);
                break;

            case STATUS_CHANGE_REASON:
                id = sqLiteDatabase.insert("tbld_status_change_reason", null, contentValues);
                break;

            case SITE_VERIFY:
                id = sqLiteDatabase.insert("tbld_site_verify", null, contentValues);
                break;

            case Web_URL:
                id = sqLiteDatabase.insert("web_url", null, contentValues);
                break;

            case VAN_TRIP:
                id = sqLiteDatabase.insert("tblt_van_trip", null, contentValues);
                break;

            case VAN_PRODUCT_DETAILS:
                id = sqLiteDatabase.insert("tblt_van_product_details", null, contentValues);
                break;

            case VAN_SALES_ORDER:
                id = sqLiteDatabase.insert("tblt_van_sales_order", null, contentValues);
                break;

            case VAN_SALES_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_van_sales_order_line", null, contentValues);
                break;


            case VAN_LOAD_SALES_ORDER:
                id = sqLiteDatabase.insert("tblt_van_load_sales_order", null, contentValues);
                break;


            case VAN_LOAD_SALES_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_van_load_sales_order_line", null, contentValues);
                break;


            case VAN_STOCK:
                id = sqLiteDatabase.insert("tblt_van_stock", null, contentValues);
                break;

            case VAN_ROUTE:
                id = sqLiteDatabase.insert("tblt_van_route", null, contentValues);
                break;

            case VAN_ORDER:
                id = sqLiteDatabase.insert("tblt_van_order", null, contentValues);
                break;

            case VAN_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_van_order_line", null, contentValues);
                break;

            case VAN_BLOCK_SALES_ORDER:
                id = sqLiteDatabase.insert("tblt_van_block_sales_order", null, contentValues);
                break;

            case VAN_BLOCK_SALES_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_van_block_sales_order_line", null, contentValues);
                break;

            case VAN_ROUTE_SITE:
                id = sqLiteDatabase.insert("tblt_van_route_site", null, contentValues);
                break;

            case ORGANIZATION_UNIT:
                id = sqLiteDatabase.insert("tbld_organization_unit", null, contentValues);
                break;

            case VAN_CREDIT_LIMIT:
                id = sqLiteDatabase.insert("tbld_van_credit_limit", null, contentValues);
                break;

            case VAN_RETURN_ORDER:
                id = sqLiteDatabase.insert("tblt_van_return_order", null, contentValues);
                break;

            case VAN_RETURN_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_van_return_order_line", null, contentValues);
                break;

            case RETURN_REASON:
                id = sqLiteDatabase.insert("return_reason", null, contentValues);
                break;

            case VAN_GRV_STOCK:
                id = sqLiteDatabase.insert("tblt_van_grv_stock", null, contentValues);
                break;

            case VAN_STOCK_MOVE:
                id = sqLiteDatabase.insert("tblt_van_stock_move", null, contentValues);
                break;

            case VAN_STOCK_MOVE_LINE:
                id = sqLiteDatabase.insert("tblt_van_stock_move_line", null, contentValues);
                break;

            case VAN_PRE_ORDER:
                id = sqLiteDatabase.insert("tblt_van_pre_order", null, contentValues);
                break;

            case VAN_PRE_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_van_pre_order_line", null, contentValues);
                break;

            case EMPLOYEE:
                id = sqLiteDatabase.insert("tbld_employee", null, contentValues);
                break;

            case MUST_SELL_PRODUCT:
                id = sqLiteDatabase.insert("tblt_must_sell_product", null, contentValues);
                break;

            case MUST_SELL_STOCK:
                id = sqLiteDatabase.insert("tblt_must_sell_stock", null, contentValues);
                break;

            case MUST_SELL_STOCK_LINE:
                id = sqLiteDatabase.insert("tblt_must_sell_stock_line", null, contentValues);
                break;

            case PROMOTION:
                id = sqLiteDatabase.insert("tblt_promotion", null, contentValues);
                break;

            // Writes the table promotion, separate from tblt_promotion written by the PROMOTION
            // case above. Callers must pick the path whose table the reading code uses.
            case PROMOTION2:
                id = sqLiteDatabase.insert("promotion", null, contentValues);
                break;

            case PROMOTION_MODIFIER:
                id = sqLiteDatabase.insert("promotion_modifier", null, contentValues);
                break;

            case PROMOTION_SLAB:
                id = sqLiteDatabase.insert("tblt_promotion_slab", null, contentValues);
                break;

            case PROMOTION2_SLAB:
                id = sqLiteDatabase.insert("promotion_slab", null, contentValues);
                break;

            case PROMOTION_SPCS:
                id = sqLiteDatabase.insert("tblt_promotion_spcs", null, contentValues);
                break;

            case PROMOTION_FreeItem:
                id = sqLiteDatabase.insert("promotion_free_item", null, contentValues);
                break;

            case PROMOTION_BuyItem:
                id = sqLiteDatabase.insert("promotion_buy_item", null, contentValues);
                break;

            case ROUTE_SITE:
                id = sqLiteDatabase.insert("tblt_route_site", null, contentValues);
                break;

            case SR_SITE_VISIT_PERMISSION:
                id = sqLiteDatabase.insert("site_visit_permission", null, contentValues);
                break;

            case ATTENDANCE_TYPE:
                id = sqLiteDatabase.insert("attendance_type", null, contentValues);
                break;

            case ATTENDANCE:
                id = sqLiteDatabase.insert("attendance", null, contentValues);
                break;

            case NOTE_TYPE:
                id = sqLiteDatabase.insert("note_type", null, contentValues);
                break;

            case NOTE:
                id = sqLiteDatabase.insert("note", null, contentValues);
                break;

            case NOTE_IMAGE:
                id = sqLiteDatabase.insert("note_image", null, contentValues);
                break;

            case ROUTE:
                id = sqLiteDatabase.insert("tblt_route", null, contentValues);
                break;

            case OUTLET_CATEGORY:
                id = sqLiteDatabase.insert("tbld_outlet_category", null, contentValues);
                break;

            case OUTLET_GRADE:
                id = sqLiteDatabase.insert("tbld_outlet_grade", null, contentValues);
                break;

            case NEW_SITE:
                id = sqLiteDatabase.insert("tbld_new_site", null, contentValues);
                break;

            case ROUTE_SITE_MAPPING:
                id = sqLiteDatabase.insert("tblt_route_site_mapping", null, contentValues);
                break;

            case SITE:
                id = sqLiteDatabase.insert("tbld_site", null, contentValues);
                break;

            case SITE_UNVERIFIED:
                id = sqLiteDatabase.insert("tblt_site_unverified", null, contentValues);
                break;

            case SITE_VISIT_HISTORY:
                id = sqLiteDatabase.insert("tblt_site_visit_history", null, contentValues);
                break;

            case SKU:
                id = sqLiteDatabase.insert("tbld_sku", null, contentValues);
                break;

            case SITE_STOCK:
                id = sqLiteDatabase.insert("tblt_site_stock", null, contentValues);
                break;

            case EMPLOYEE_PROGRAM:
                id = sqLiteDatabase.insert("tblt_employee_program", null, contentValues);
                break;

            case EMP_MENU:
                id = sqLiteDatabase.insert("menu", null, contentValues);
                break;

            case MQTT_MESSAGE:
                id = sqLiteDatabase.insert("mqtt_message", null, contentValues);
                break;

            case MQTT_TOPIC:
                id = sqLiteDatabase.insert("mqtt_topic", null, contentValues);
                break;

            case MQTT_TOPIC_EMPLOYEE:
                id = sqLiteDatabase.insert("mqtt_topic_employee", null, contentValues);
                break;

            case MECHAN_WORK_TYPE:
                id = sqLiteDatabase.insert("tbld_merchandise_work_type", null, contentValues);
                break;

            case MECHAN_WORK:
                id = sqLiteDatabase.insert("tblt_merchandise_work", null, contentValues);
                break;

            case MECHAN_WORK_IMAGE:
                id = sqLiteDatabase.insert("tblt_merchandise_work_image", null, contentValues);
                break;

            case SITE_VISIT_STATUS:
                id = sqLiteDatabase.insert("site_visit_status", null, contentValues);
                break;

            case SALES_GROUP:
                id = sqLiteDatabase.insert("tbld_sales_group", null, contentValues);
                break;

            case LEAVE_TYPE:
                id = sqLiteDatabase.insert("leave_type", null, contentValues);
                break;

            case LOCATION_HISTORY:
                id = sqLiteDatabase.insert("location_history", null, contentValues);
                break;

            case LEAVE:
                id = sqLiteDatabase.insert("leave", null, contentValues);
                break;

            case LEAVE_IMAGE:
                id = sqLiteDatabase.insert("leave_image", null, contentValues);
                break;

            case IOM:
                id = sqLiteDatabase.insert("iom", null, contentValues);
                break;

            // Code 500 writes the table fl. Its value stands apart from the other ranges, but the
            // case works like every other one.
            case FL:
                id = sqLiteDatabase.insert("fl", null, contentValues);
                break;

            case TODAY_CHALLAN:
                id = sqLiteDatabase.insert("tblt_today_challan", null, contentValues);
                break;
            case TODAY_MEMO_RETURN:
                id = sqLiteDatabase.insert("tblt_today_return_memo", null, contentValues);
                break;

            case TODAY_MEMO:
                id = sqLiteDatabase.insert("tblt_today_memo", null, contentValues);
                break;

            case MEMO_PROMOTION:
                id = sqLiteDatabase.insert("tblt_memo_promotion", null, contentValues);
                break;

            case PROMOTION_GALLERY:
                id = sqLiteDatabase.insert("promotion_gallery", null, contentValues);
                break;

            case PRODUCT_CATALOUGE:
                id = sqLiteDatabase.insert("tbld_product_catalouge", null, contentValues);
                break;

            case PRE_DISCOUNT_SITE:
                id = sqLiteDatabase.insert("tblt_pre_discount_site", null, contentValues);
                break;

            case PRE_DEFAULT_DISCOUNT:
                id = sqLiteDatabase.insert("tblt_pre_default_discount", null, contentValues);
                break;

            case PRE_SALES_ORDER_LINE:
                id = sqLiteDatabase.insert("tblt_pre_sales_order_line", null, contentValues);
                break;

            case OUT_OF_STOCK:
                id = sqLiteDatabase.insert("tbld_out_of_stock", null, contentValues);
                break;
            // These cases insert into the location family of tables, and later into fb_token and
            // tm_phbk. They follow the same pattern as the rest, with the table named inline.
            case TM_LOCM:
                id = sqLiteDatabase.insert("location", null, contentValues);
                break;
            case TM_LCMP:
                id = sqLiteDatabase.insert("location_company", null, contentValues);
                break;
            case TM_LSCT:
                id = sqLiteDatabase.insert("location_section", null, contentValues);
                break;
            case TM_LDPT:
                id = sqLiteDatabase.insert("location_dpt", null, contentValues);
                break;
            case TM_LTYP:
                id = sqLiteDatabase.insert("location_type", null, contentValues);
                break;
            case TM_LOCD:
                id = sqLiteDatabase.insert("location_details", null, contentValues);
                break;

            case FM_EFTM:
                id = sqLiteDatabase.insert("fb_token", null, contentValues);
                break;

            case TM_PHBK:
                id = sqLiteDatabase.insert("tm_phbk", null, contentValues);
                break;

            // The message includes the Uri. The throw happens before notifyChange, so observers
            // hear nothing for a rejected path.
            default:
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
        // Runs whether or not a row was added. When insert returned -1, observers are still
        // notified and the returned Uri ends in /-1. The null observer argument means no observer
        // is left out of the notification.
        getContext().getContentResolver().notifyChange(uri, null);
        // String.valueOf writes the long rowid as decimal text. For example, 42 becomes the
        // segment 42, which withAppendedPath adds after the existing path with a slash.
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    /**
     * Deletes the rows of the chosen table that match selection with its arguments, then notifies
     * observers and returns the count from SQLiteDatabase.delete. A null selection deletes every
     * row. For example, a null selection on the tblt_van_stock path with 12 rows returns 12. Each
     * ? in selection takes the next element of selectionArgs.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        // Assigned only in the tm_ and fm_eftm cases, which pass the table through this local. The
        // other cases pass the name as a literal, and nothing reads the local after the switch.
        String tableName;
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
        // Like id in insert, it is left unassigned at declaration. Each case must assign it or the
        // method will not compile.
        int deleteCount;
        // As in insert and update, the grouped and joined read paths have no case here, so a
        // delete on them throws.
        switch (sURIMatcher.match(uri)) {

            case PRE_SLAES_ROUTE:
                deleteCount = sqLiteDatabase.delete("tblt_pre_sales_route", selection, selectionArgs);
                break;
            case PRE_SLAES_DEPOT_SUB_DEPOT:
                deleteCount = sqLiteDatabase.delete("tblt_depot_sub_depot", selection, selectionArgs);
                break;
            case PRE_ROUTE_SITE:
                deleteCount = sqLiteDatabase.delete("tblt_pre_route_site", selection, selectionArgs);
                break;
            case PRE_PRICE_LIST:
                deleteCount = sqLiteDatabase.delete("tblt_pre_price_list", selection, selectionArgs);
                break;
            case PRE_RETURN_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_pre_return_order", selection, selectionArgs);
                break;
            case PRE_RETURN_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_pre_return_order_line", selection, selectionArgs);
                break;
            case PRE_SALES_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_pre_sales_order", selection, selectionArgs);
                break;
            case DM_PROMOTION:
                deleteCount = sqLiteDatabase.delete("tblt_dm_promotion", selection, selectionArgs);
                break;
            case DM_PROMOTION_MODIFIER:
                deleteCount = sqLiteDatabase.delete("tblt_dm_promotion_modifier", selection, selectionArgs);
                break;
            case DM_PROMOTION_SLAB:
                deleteCount = sqLiteDatabase.delete("tblt_dm_promotion_slab", selection, selectionArgs);
                break;
            case DM_PROMOTION_SPCS:
                deleteCount = sqLiteDatabase.delete("tblt_dm_promotion_spcs", selection, selectionArgs);
                break;

            case POS_SITE:
                deleteCount = sqLiteDatabase.delete("tblt_pos_site", selection, selectionArgs);
                break;

            case POS_SKU:
                deleteCount = sqLiteDatabase.delete("tblt_pos_sku", selection, selectionArgs);
                break;

            case POS_SKU_STOCK:
                deleteCount = sqLiteDatabase.delete("tblt_pos_sku_stock", selection, selectionArgs);
                break;

            case FMS_SYSTEM_SETTING:
                deleteCount = sqLiteDatabase.delete("fms_system_setting", selection, selectionArgs);
                break;

            case CASH_FLOW_ACCOUNTS:
                deleteCount = sqLiteDatabase.delete("tbld_cash_flow_accounts", selection, selectionArgs);
                break;

            case CASH_MOVE_TYPE:
                deleteCount = sqLiteDatabase.delete("tbld_cash_move_type", selection, selectionArgs);
                break;

            case CASH_SOURCE:
                deleteCount = sqLiteDatabase.delete("tbld_cash_source", selection, selectionArgs);
                break;

            case CASH_MOVEMENT:
                deleteCount = sqLiteDatabase.delete("tblt_cash_movement", selection, selectionArgs);
                break;

            case Group_Wise_Route:
                deleteCount = sqLiteDatabase.delete("route", selection, selectionArgs);
                break;

            case SR_RouteWise_Outlet:
                deleteCount = sqLiteDatabase.delete("RouteWise_Outlet_Table", selection, selectionArgs);
                break;

            case Attendance_Data:
                deleteCount = sqLiteDatabase.delete("Attendance_Data_Table", selection, selectionArgs);
                break;

            case Distribution_Info:
                deleteCount = sqLiteDatabase.delete("distribution", selection, selectionArgs);
                break;

            case Product_Info:
                deleteCount = sqLiteDatabase.delete("product", selection, selectionArgs);
                break;

            case FOC_Program_ALL_Info:
                deleteCount = sqLiteDatabase.delete("foc_product", selection, selectionArgs);
                break;

            case Attendance_Image_Sync:
                deleteCount = sqLiteDatabase.delete("tbld_Attendance_Image_Sync", selection, selectionArgs);
                break;

            case Upload_Both_Order:
                deleteCount = sqLiteDatabase.delete("order_details", selection, selectionArgs);
                break;

            // Deletes from damage_order, the same table return_order_master deletes from. Rows
            // removed through either path disappear from both.
            case Temp_Damage_Order:
                deleteCount = sqLiteDatabase.delete("damage_order", selection, selectionArgs);
                break;

            case Damage_Order_Upload:
                deleteCount = sqLiteDatabase.delete("Damage_Order_Table_Upload", selection, selectionArgs);
                break;

            case Order_Master_Table:
                deleteCount = sqLiteDatabase.delete("order_master", selection, selectionArgs);
                break;

            case Note_book_info:
                deleteCount = sqLiteDatabase.delete("Note_book_info_New", selection, selectionArgs);
                break;

            case Non_Productive_Reason:
                deleteCount = sqLiteDatabase.delete("non_productive_reason", selection, selectionArgs);
                break;

            case Grv_Reason:
                deleteCount = sqLiteDatabase.delete("grv_reason", selection, selectionArgs);
                break;

            case Sync_Product_Info:
                deleteCount = sqLiteDatabase.delete("Sync_Product_Info_Table", selection, selectionArgs);
                break;

            case Sync_Item_Promo_Df_Discount:
                deleteCount = sqLiteDatabase.delete("default_discount", selection, selectionArgs);
                break;

            case Sync_MSP_Item:
                deleteCount = sqLiteDatabase.delete("msp_product", selection, selectionArgs);
                break;

            case Sync_T_Promotion:
                deleteCount = sqLiteDatabase.delete("Sync_T_Promotion_Table", selection, selectionArgs);
                break;
            case Sync_t_prices_detail:
                deleteCount = sqLiteDatabase.delete("Sync_t_prices_detail", selection, selectionArgs);
                break;
            // Deletes from damage_order, not tblt_pre_return_order. The next case deletes from
            // damage_order_details.
            case return_order_master:
                deleteCount = sqLiteDatabase.delete("damage_order", selection, selectionArgs);
                break;
            case return_order_details:
                deleteCount = sqLiteDatabase.delete("damage_order_details", selection, selectionArgs);
                break;
            case OutletBank_Table:
                deleteCount = sqLiteDatabase.delete("outlet", selection, selectionArgs);
                break;

            case IMAGE:
                deleteCount = sqLiteDatabase.delete("image", selection, selectionArgs);
                break;

            case TRIP:
                deleteCount = sqLiteDatabase.delete("tblt_trip", selection, selectionArgs);
                break;

            case PICKER_TRIP:
                deleteCount = sqLiteDatabase.delete("tblt_picker_trip", selection, selectionArgs);
                break;

            case PICKER_TRIP_DETAILS:
                deleteCount = sqLiteDatabase.delete("tblt_picker_trip_details", selection, selectionArgs);
                break;

            case DRIVER_TRIP_DETAILS:
                deleteCount = sqLiteDatabase.delete("tblt_driver_trip_details", selection, selectionArgs);
                break;

            // Only this path among the four over tblt_driver_sales_order deletes. A delete through
            // a grouped path reaches default.
            case DRIVER_SALES_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_driver_sales_order", selection, selectionArgs);
                break;


            case DRIVER_SALES_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_driver_sales_order_line", selection, selectionArgs);
                break;

            case SITE_INVOICE:
                deleteCount = sqLiteDatabase.delete("tblt_site_invoice", selection, selectionArgs);
                break;

            case DRIVER_RETURN_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_driver_return_order", selection, selectionArgs);
                break;

            case DRIVER_RETURN_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_driver_return_order_line", selection, selectionArgs);
                break;

            case APK_CRASH_REASON:
                deleteCount = sqLiteDatabase.delete("crash_info", selection, selectionArgs);
                break;

            case DRIVER_COLLECTION:
                deleteCount = sqLiteDatabase.delete("tblt_driver_collection", selection, selectionArgs);
                break;

            case DRIVER_COLLECTION_INVOICE_MAPPING:
                deleteCount = sqLiteDatabase.delete("tblt_driver_collection_invoice_mapping", selection, selectionArgs);
                break;

            case DRIVER_TRIP_GRV_DETAILS:
                deleteCount = sqLiteDatabase.delete("tblt_driver_trip_grv_details", selection, selectionArgs);
                break;


            case BLOCK_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_block_order", selection, selectionArgs);
                break;
            case BLOCK_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_block_order_line", selection, selectionArgs);
                break;
            case COLLECTION_INVOICE_MAPPING:
                deleteCount = sqLiteDatabase.delete("tblt_collection_invoice_mapping", selection, selectionArgs);
                break;
            case COLLECTION:
                deleteCount = sqLiteDatabase.delete("tblt_collection", selection, selectionArgs);
                break;
            case BANK:
                deleteCount = sqLiteDatabase.delete("tbld_bank", selection, selectionArgs);
                break;
            case SR_SITE_COLLECTION:
                deleteCount = sqLiteDatabase.delete("tbld_sr_site_collection", selection, selectionArgs);
                break;

            case SR_CREDIT_INVOICE_MAPPING:
                deleteCount = sqLiteDatabase.delete("tblt_sr_credit_invoice_mapping", selection, selectionArgs);
                break;

            case CREDIT_BLOCK_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_credit_block_order", selection, selectionArgs);
                break;

            case CREDIT_BLOCK_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_credit_block_order_line", selection, selectionArgs);
                break;

            case OVER_DUE_BLOCK_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_over_due_block_order", selection, selectionArgs);
                break;

            case OVER_DUE_BLOCK_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_over_due_block_order_line", selection, selectionArgs);
                break;

            case ORDER_CANCEL_REASON:
                deleteCount = sqLiteDatabase.delete("order_cancel_reason", selection, selectionArgs);
                break;

            case STATUS_CHANGE_REASON:
                deleteCount = sqLiteDatabase.delete("tbld_status_change_reason", selection, selectionArgs);
                break;

            case Web_URL:
                deleteCount = sqLiteDatabase.delete("web_url", selection, selectionArgs);
                break;

            case SITE_VERIFY:
                deleteCount = sqLiteDatabase.delete("tbld_site_verify", selection, selectionArgs);
                break;

            case VAN_TRIP:
                deleteCount = sqLiteDatabase.delete("tblt_van_trip", selection, selectionArgs);
                break;

            case VAN_PRODUCT_DETAILS:
                deleteCount = sqLiteDatabase.delete("tblt_van_product_details", selection, selectionArgs);
                break;

            case VAN_SALES_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_van_sales_order", selection, selectionArgs);
                break;

            case VAN_SALES_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_sales_order_line", selection, selectionArgs);
                break;


            case VAN_LOAD_SALES_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_van_load_sales_order", selection, selectionArgs);
                break;


            case VAN_LOAD_SALES_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_load_sales_order_line", selection, selectionArgs);
                break;


            case VAN_STOCK:
                deleteCount = sqLiteDatabase.delete("tblt_van_stock", selection, selectionArgs);
                break;

            case VAN_ROUTE:
                deleteCount = sqLiteDatabase.delete("tblt_van_route", selection, selectionArgs);
                break;

            case VAN_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_van_order", selection, selectionArgs);
                break;

            case VAN_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_order_line", selection, selectionArgs);
                break;

            case VAN_BLOCK_SALES_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_van_block_sales_order", selection, selectionArgs);
                break;

            case VAN_BLOCK_SALES_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_block_sales_order_line", selection, selectionArgs);
                break;

            case VAN_ROUTE_SITE:
                deleteCount = sqLiteDatabase.delete("tblt_van_route_site", selection, selectionArgs);
                break;

            case ORGANIZATION_UNIT:
                deleteCount = sqLiteDatabase.delete("tbld_organization_unit", selection, selectionArgs);
                break;

            case VAN_CREDIT_LIMIT:
                deleteCount = sqLiteDatabase.delete("tbld_van_credit_limit", selection, selectionArgs);
                break;

            case VAN_RETURN_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_van_return_order", selection, selectionArgs);
                break;

            case VAN_RETURN_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_return_order_line", selection, selectionArgs);
                break;

            case RETURN_REASON:
                deleteCount = sqLiteDatabase.delete("return_reason", selection, selectionArgs);
                break;

            case VAN_GRV_STOCK:
                deleteCount = sqLiteDatabase.delete("tblt_van_grv_stock", selection, selectionArgs);
                break;

            case VAN_STOCK_MOVE:
                deleteCount = sqLiteDatabase.delete("tblt_van_stock_move", selection, selectionArgs);
                break;

            case VAN_STOCK_MOVE_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_stock_move_line", selection, selectionArgs);
                break;

            case VAN_PRE_ORDER:
                deleteCount = sqLiteDatabase.delete("tblt_van_pre_order", selection, selectionArgs);
                break;

            case VAN_PRE_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_van_pre_order_line", selection, selectionArgs);
                break;

            case EMPLOYEE:
                deleteCount = sqLiteDatabase.delete("tbld_employee", selection, selectionArgs);
                break;

            case MUST_SELL_PRODUCT:
                deleteCount = sqLiteDatabase.delete("tblt_must_sell_product", selection, selectionArgs);
                break;

            case MUST_SELL_STOCK:
                deleteCount = sqLiteDatabase.delete("tblt_must_sell_stock", selection, selectionArgs);
                break;

            case MUST_SELL_STOCK_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_must_sell_stock_line", selection, selectionArgs);
                break;

            case PROMOTION:
                deleteCount = sqLiteDatabase.delete("tblt_promotion", selection, selectionArgs);
                break;

            case PROMOTION2:
                deleteCount = sqLiteDatabase.delete("promotion", selection, selectionArgs);
                break;

            case PROMOTION_MODIFIER:
                deleteCount = sqLiteDatabase.delete("promotion_modifier", selection, selectionArgs);
                break;

            case PROMOTION_SLAB:
                deleteCount = sqLiteDatabase.delete("tblt_promotion_slab", selection, selectionArgs);
                break;

            case PROMOTION2_SLAB:
                deleteCount = sqLiteDatabase.delete("promotion_slab", selection, selectionArgs);
                break;

            case PROMOTION_SPCS:
                deleteCount = sqLiteDatabase.delete("tblt_promotion_spcs", selection, selectionArgs);
                break;

            case PROMOTION_FreeItem:
                deleteCount = sqLiteDatabase.delete("promotion_free_item", selection, selectionArgs);
                break;

            case PROMOTION_BuyItem:
                deleteCount = sqLiteDatabase.delete("promotion_buy_item", selection, selectionArgs);
                break;

            case ROUTE_SITE:
                deleteCount = sqLiteDatabase.delete("tblt_route_site", selection, selectionArgs);
                break;

            case SR_SITE_VISIT_PERMISSION:
                deleteCount = sqLiteDatabase.delete("site_visit_permission", selection, selectionArgs);
                break;

            case ATTENDANCE_TYPE:
                deleteCount = sqLiteDatabase.delete("attendance_type", selection, selectionArgs);
                break;

            case ATTENDANCE:
                deleteCount = sqLiteDatabase.delete("attendance", selection, selectionArgs);
                break;

            case NOTE_TYPE:
                deleteCount = sqLiteDatabase.delete("note_type", selection, selectionArgs);
                break;

            case NOTE:
                deleteCount = sqLiteDatabase.delete("note", selection, selectionArgs);
                break;

            case NOTE_IMAGE:
                deleteCount = sqLiteDatabase.delete("note_image", selection, selectionArgs);
                break;

            case ROUTE:
                deleteCount = sqLiteDatabase.delete("tblt_route", selection, selectionArgs);
                break;

            case OUTLET_CATEGORY:
                deleteCount = sqLiteDatabase.delete("tbld_outlet_category", selection, selectionArgs);
                break;

            case OUTLET_GRADE:
                deleteCount = sqLiteDatabase.delete("tbld_outlet_grade", selection, selectionArgs);
                break;

            case NEW_SITE:
                deleteCount = sqLiteDatabase.delete("tbld_new_site", selection, selectionArgs);
                break;

            case ROUTE_SITE_MAPPING:
                deleteCount = sqLiteDatabase.delete("tblt_route_site_mapping", selection, selectionArgs);
                break;

            case SITE:
                deleteCount = sqLiteDatabase.delete("tbld_site", selection, selectionArgs);
                break;

            case SITE_UNVERIFIED:
                deleteCount = sqLiteDatabase.delete("tblt_site_unverified", selection, selectionArgs);
                break;

            case SITE_VISIT_HISTORY:
                deleteCount = sqLiteDatabase.delete("tblt_site_visit_history", selection, selectionArgs);
                break;

            case SKU:
                deleteCount = sqLiteDatabase.delete("tbld_sku", selection, selectionArgs);
                break;

            case SITE_STOCK:
                deleteCount = sqLiteDatabase.delete("tblt_site_stock", selection, selectionArgs);
                break;

            case EMPLOYEE_PROGRAM:
                deleteCount = sqLiteDatabase.delete("tblt_employee_program", selection, selectionArgs);
                break;

            case EMP_MENU:
                deleteCount = sqLiteDatabase.delete("menu", selection, selectionArgs);
                break;

            case MQTT_MESSAGE:
                deleteCount = sqLiteDatabase.delete("mqtt_message", selection, selectionArgs);
                break;

            case MQTT_TOPIC:
                deleteCount = sqLiteDatabase.delete("mqtt_topic", selection, selectionArgs);
                break;

            case MQTT_TOPIC_EMPLOYEE:
                deleteCount = sqLiteDatabase.delete("mqtt_topic_employee", selection, selectionArgs);
                break;

            case MECHAN_WORK_TYPE:
                deleteCount = sqLiteDatabase.delete("tbld_merchandise_work_type", selection, selectionArgs);
                break;

            case MECHAN_WORK:
                deleteCount = sqLiteDatabase.delete("tblt_merchandise_work", selection, selectionArgs);
                break;

            case MECHAN_WORK_IMAGE:
                deleteCount = sqLiteDatabase.delete("tblt_merchandise_work_image", selection, selectionArgs);
                break;

            case SITE_VISIT_STATUS:
                deleteCount = sqLiteDatabase.delete("site_visit_status", selection, selectionArgs);
                break;

            case SALES_GROUP:
                deleteCount = sqLiteDatabase.delete("tbld_sales_group", selection, selectionArgs);
                break;

            case LEAVE_TYPE:
                deleteCount = sqLiteDatabase.delete("leave_type", selection, selectionArgs);
                break;

            case LOCATION_HISTORY:
                deleteCount = sqLiteDatabase.delete("location_history", selection, selectionArgs);
                break;

            case LEAVE:
                deleteCount = sqLiteDatabase.delete("leave", selection, selectionArgs);
                break;

            case LEAVE_IMAGE:
                deleteCount = sqLiteDatabase.delete("leave_image", selection, selectionArgs);
                break;

            case IOM:
                deleteCount = sqLiteDatabase.delete("iom", selection, selectionArgs);
                break;

            case FL:
                deleteCount = sqLiteDatabase.delete("fl", selection, selectionArgs);
                break;

            case TODAY_CHALLAN:
                deleteCount = sqLiteDatabase.delete("tblt_today_challan", selection, selectionArgs);
                break;

            case TODAY_MEMO_RETURN:
                deleteCount = sqLiteDatabase.delete("tblt_today_return_memo", selection, selectionArgs);
                break;

            case TODAY_MEMO:
                deleteCount = sqLiteDatabase.delete("tblt_today_memo", selection, selectionArgs);
                break;

            case MEMO_PROMOTION:
                deleteCount = sqLiteDatabase.delete("tblt_memo_promotion", selection, selectionArgs);
                break;

            case PROMOTION_GALLERY:
                deleteCount = sqLiteDatabase.delete("promotion_gallery", selection, selectionArgs);
                break;

            case PRODUCT_CATALOUGE:
                deleteCount = sqLiteDatabase.delete("tbld_product_catalouge", selection, selectionArgs);
                break;

            case PRE_DISCOUNT_SITE:
                deleteCount = sqLiteDatabase.delete("tblt_pre_discount_site", selection, selectionArgs);
                break;

            case PRE_DEFAULT_DISCOUNT:
                deleteCount = sqLiteDatabase.delete("tblt_pre_default_discount", selection, selectionArgs);
                break;

            case PRE_SALES_ORDER_LINE:
                deleteCount = sqLiteDatabase.delete("tblt_pre_sales_order_line", selection, selectionArgs);
                break;

            case OUT_OF_STOCK:
                deleteCount = sqLiteDatabase.delete("tbld_out_of_stock", selection, selectionArgs);
                break;

            // The table name goes through tableName before the delete call. The delete behaves the
            // same as in the cases that pass the name directly.
            case TM_LOCM:
                tableName = "location";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;
            case TM_LCMP:
                tableName = "location_company";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;
            case TM_LSCT:
                tableName = "location_section";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;
            case TM_LDPT:
                tableName = "location_dpt";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;
            case TM_LTYP:
                tableName = "location_type";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;
            case TM_LOCD:
                tableName = "location_details";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;
            case TM_PHBK:
                tableName = "tm_phbk";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;

            case FM_EFTM:
                tableName = "fb_token";
                deleteCount = sqLiteDatabase.delete(tableName, selection, selectionArgs);
                break;

            // Thrown before notifyChange, so nothing is notified for an unknown Uri. The message
            // includes the Uri.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Notifies even when deleteCount is 0, so observers may receive a change with no rows
        // removed.
        getContext().getContentResolver().notifyChange(uri, null);
        // The count from SQLiteDatabase.delete. Zero means no row matched the selection.
        return deleteCount;
    }

    /**
     * Applies contentValues to the rows of the chosen table that match selection, then notifies
     * observers and returns the affected row count. A null selection updates every row. For
     * example, on the tbld_site path with selection "site_id=?" and arguments {"7"}, it returns 1
     * when one row has site_id 7 and 0 when none does.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {

        int updateCount = 0;
        // As in insert and delete, the writable database is requested before matching, so even an
        // unknown Uri opens one before the exception.
        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();

        // The grouped and joined read paths have no case here. An update must target the base
        // table's own path.
        switch (sURIMatcher.match(uri)) {

            // Each case passes contentValues, selection and selectionArgs through unchanged, so
            // column checks and placeholder counts are left to SQLite.
            case PRE_SLAES_ROUTE:
                updateCount = sqLiteDatabase.update("tblt_pre_sales_route", contentValues, selection, selectionArgs);
                break;
            case PRE_SLAES_DEPOT_SUB_DEPOT:
                updateCount = sqLiteDatabase.update("tblt_depot_sub_depot", contentValues, selection, selectionArgs);
                break;
            case PRE_ROUTE_SITE:
                updateCount = sqLiteDatabase.update("tblt_pre_route_site", contentValues, selection, selectionArgs);
                break;
            case PRE_PRICE_LIST:
                updateCount = sqLiteDatabase.update("tblt_pre_price_list", contentValues, selection, selectionArgs);
                break;
            case PRE_RETURN_ORDER:
                updateCount = sqLiteDatabase.update("tblt_pre_return_order", contentValues, selection, selectionArgs);
                break;
            case PRE_RETURN_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_pre_return_order_line", contentValues, selection, selectionArgs);
                break;
            case PRE_SALES_ORDER:
                updateCount = sqLiteDatabase.update("tblt_pre_sales_order", contentValues, selection, selectionArgs);
                break;
            case DM_PROMOTION:
                updateCount = sqLiteDatabase.update("tblt_dm_promotion", contentValues, selection, selectionArgs);
                break;
            case DM_PROMOTION_MODIFIER:
                updateCount = sqLiteDatabase.update("tblt_dm_promotion_modifier", contentValues, selection, selectionArgs);
                break;
            case DM_PROMOTION_SLAB:
                updateCount = sqLiteDatabase.update("tblt_dm_promotion_slab", contentValues, selection, selectionArgs);
                break;
            case DM_PROMOTION_SPCS:
                updateCount = sqLiteDatabase.update("tblt_dm_promotion_spcs", contentValues, selection, selectionArgs);
                break;

            case POS_SITE:
                updateCount = sqLiteDatabase.update("tblt_pos_site", contentValues, selection, selectionArgs);
                break;

            case POS_SKU:
                updateCount = sqLiteDatabase.update("tblt_pos_sku", contentValues, selection, selectionArgs);
                break;

            case POS_SKU_STOCK:
                updateCount = sqLiteDatabase.update("tblt_pos_sku_stock", contentValues, selection, selectionArgs);
                break;

            case FMS_SYSTEM_SETTING:
                updateCount = sqLiteDatabase.update("fms_system_setting", contentValues, selection, selectionArgs);
                break;

            case CASH_FLOW_ACCOUNTS:
                updateCount = sqLiteDatabase.update("tbld_cash_flow_accounts", contentValues, selection, selectionArgs);
                break;

            case CASH_MOVE_TYPE:
                updateCount = sqLiteDatabase.update("tbld_cash_move_type", contentValues, selection, selectionArgs);
                break;

            case CASH_SOURCE:
                updateCount = sqLiteDatabase.update("tbld_cash_source", contentValues, selection, selectionArgs);
                break;

            case CASH_MOVEMENT:
                updateCount = sqLiteDatabase.update("tblt_cash_movement", contentValues, selection, selectionArgs);
                break;


            case Group_Wise_Route:
                updateCount = sqLiteDatabase.update("route", contentValues, selection, selectionArgs);
                break;

            case SR_RouteWise_Outlet:
                updateCount = sqLiteDatabase.update("RouteWise_Outlet_Table", contentValues, selection, selectionArgs);
                break;

            case Attendance_Data:
                updateCount = sqLiteDatabase.update("Attendance_Data_Table", contentValues, selection, selectionArgs);
                break;

            case Distribution_Info:
                updateCount = sqLiteDatabase.update("distribution", contentValues, selection, selectionArgs);
                break;

            case Product_Info:
                updateCount = sqLiteDatabase.update("product", contentValues, selection, selectionArgs);
                break;

            case FOC_Program_ALL_Info:
                updateCount = sqLiteDatabase.update("foc_product", contentValues, selection, selectionArgs);
                break;
            case Attendance_Image_Sync:
                updateCount = sqLiteDatabase.update("tbld_Attendance_Image_Sync", contentValues, selection, selectionArgs);
                break;

            case Upload_Both_Order:
                updateCount = sqLiteDatabase.update("order_details", contentValues, selection, selectionArgs);
                break;

            // Updates damage_order, also reached by return_order_master below. A change through
            // either path is visible through both.
            case Temp_Damage_Order:
                updateCount = sqLiteDatabase.update("damage_order", contentValues, selection, selectionArgs);
                break;

            case Damage_Order_Upload:
                updateCount = sqLiteDatabase.update("Damage_Order_Table_Upload", contentValues, selection, selectionArgs);
                break;

            case Order_Master_Table:
                updateCount = sqLiteDatabase.update("order_master", contentValues, selection, selectionArgs);
                break;

            case Note_book_info:
                updateCount = sqLiteDatabase.update("Note_book_info_New", contentValues, selection, selectionArgs);
                break;

            case Non_Productive_Reason:
                updateCount = sqLiteDatabase.update("non_productive_reason", contentValues, selection, selectionArgs);
                break;

            case Grv_Reason:
                updateCount = sqLiteDatabase.update("grv_reason", contentValues, selection, selectionArgs);
                break;

            case Sync_Product_Info:
                updateCount = sqLiteDatabase.update("Sync_Product_Info_Table", contentValues, selection, selectionArgs);
                break;

            case Sync_Item_Promo_Df_Discount:
                updateCount = sqLiteDatabase.update("default_discount", contentValues, selection, selectionArgs);
                break;

            case Sync_MSP_Item:
                updateCount = sqLiteDatabase.update("msp_product", contentValues, selection, selectionArgs);
                break;

            case Sync_T_Promotion:
                updateCount = sqLiteDatabase.update("Sync_T_Promotion_Table", contentValues, selection, selectionArgs);
                break;
            case Sync_t_prices_detail:
                updateCount = sqLiteDatabase.update("Sync_t_prices_detail", contentValues, selection, selectionArgs);
                break;
            // Updates damage_order and, in the next case, damage_order_details, not the
            // tblt_pre_return_order tables reached by PRE_RETURN_ORDER.
            case return_order_master:
                updateCount = sqLiteDatabase.update("damage_order", contentValues, selection, selectionArgs);
                break;
            case return_order_details:
                updateCount = sqLiteDatabase.update("damage_order_details", contentValues, selection, selectionArgs);
                break;
            case OutletBank_Table:
                updateCount = sqLiteDatabase.update("outlet", contentValues, selection, selectionArgs);
                break;


            case IMAGE:
                updateCount = sqLiteDatabase.update("image", contentValues, selection, selectionArgs);
                break;

            case TRIP:
                updateCount = sqLiteDatabase.update("tblt_trip", contentValues, selection, selectionArgs);
                break;

            case PICKER_TRIP:
                updateCount = sqLiteDatabase.update("tblt_picker_trip", contentValues, selection, selectionArgs);
                break;

            case PICKER_TRIP_DETAILS:
                updateCount = sqLiteDatabase.update("tblt_picker_trip_details", contentValues, selection, selectionArgs);
                break;

            case DRIVER_TRIP_DETAILS:
                updateCount = sqLiteDatabase.update("tblt_driver_trip_details", contentValues, selection, selectionArgs);
                break;

            // Only the plain driver sales order path updates this table. An update through its
            // grouped paths reaches default.
            case DRIVER_SALES_ORDER:
                updateCount = sqLiteDatabase.update("tblt_driver_sales_order", contentValues, selection, selectionArgs);
                break;


            case DRIVER_SALES_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_driver_sales_order_line", contentValues, selection, selectionArgs);
                break;

            case SITE_INVOICE:
                updateCount = sqLiteDatabase.update("tblt_site_invoice", contentValues, selection, selectionArgs);
                break;

            case DRIVER_RETURN_ORDER:
                updateCount = sqLiteDatabase.update("tblt_driver_return_order", contentValues, selection, selectionArgs);
                break;

            case DRIVER_RETURN_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_driver_return_order_line", contentValues, selection, selectionArgs);
                break;

            case APK_CRASH_REASON:
                updateCount = sqLiteDatabase.update("crash_info", contentValues, selection, selectionArgs);
                break;

            case DRIVER_COLLECTION:
                updateCount = sqLiteDatabase.update("tblt_driver_collection", contentValues, selection, selectionArgs);
                break;

            case DRIVER_COLLECTION_INVOICE_MAPPING:
                updateCount = sqLiteDatabase.update("tblt_driver_collection_invoice_mapping", contentValues, selection, selectionArgs);
                break;

            case DRIVER_TRIP_GRV_DETAILS:
                updateCount = sqLiteDatabase.update("tblt_driver_trip_grv_details", contentValues, selection, selectionArgs);
                break;

            case BLOCK_ORDER:
                updateCount = sqLiteDatabase.update("tblt_block_order", contentValues, selection, selectionArgs);
                break;
            case BLOCK_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_block_order_line", contentValues, selection, selectionArgs);
                break;
            case COLLECTION_INVOICE_MAPPING:
                updateCount = sqLiteDatabase.update("tblt_collection_invoice_mapping", contentValues, selection, selectionArgs);
                break;
            case COLLECTION:
                updateCount = sqLiteDatabase.update("tblt_collection", contentValues, selection, selectionArgs);
                break;
            case BANK:
                updateCount = sqLiteDatabase.update("tbld_bank", contentValues, selection, selectionArgs);
                break;

            case SR_SITE_COLLECTION:
                updateCount = sqLiteDatabase.update("tbld_sr_site_collection", contentValues, selection, selectionArgs);
                break;

            case SR_CREDIT_INVOICE_MAPPING:
                updateCount = sqLiteDatabase.update("tblt_sr_credit_invoice_mapping", contentValues, selection, selectionArgs);
                break;

            case CREDIT_BLOCK_ORDER:
                updateCount = sqLiteDatabase.update("tblt_credit_block_order", contentValues, selection, selectionArgs);
                break;

            case CREDIT_BLOCK_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_credit_block_order_line", contentValues, selection, selectionArgs);
                break;

            case OVER_DUE_BLOCK_ORDER:
                updateCount = sqLiteDatabase.update("tblt_over_due_block_order", contentValues, selection, selectionArgs);
                break;

            case OVER_DUE_BLOCK_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_over_due_block_order_line", contentValues, selection, selectionArgs);
                break;

            case ORDER_CANCEL_REASON:
                updateCount = sqLiteDatabase.update("order_cancel_reason", contentValues, selection, selectionArgs);
                break;

            case STATUS_CHANGE_REASON:
                updateCount = sqLiteDatabase.update("tbld_status_change_reason", contentValues, selection, selectionArgs);
                break;

            case Web_URL:
                updateCount = sqLiteDatabase.update("web_url", contentValues, selection, selectionArgs);
                break;

            case SITE_VERIFY:
                updateCount = sqLiteDatabase.update("tbld_site_verify", contentValues, selection, selectionArgs);
                break;

            case VAN_TRIP:
                updateCount = sqLiteDatabase.update("tblt_van_trip", contentValues, selection, selectionArgs);
                break;

            case VAN_PRODUCT_DETAILS:
                updateCount = sqLiteDatabase.update("tblt_van_product_details", contentValues, selection, selectionArgs);
                break;

            case VAN_SALES_ORDER:
                updateCount = sqLiteDatabase.update("tblt_van_sales_order", contentValues, selection, selectionArgs);
                break;

            case VAN_SALES_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_sales_order_line", contentValues, selection, selectionArgs);
                break;


            case VAN_LOAD_SALES_ORDER:
                updateCount = sqLiteDatabase.update("tblt_van_load_sales_order", contentValues, selection, selectionArgs);
                break;


            case VAN_LOAD_SALES_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_load_sales_order_line", contentValues, selection, selectionArgs);
                break;


            case VAN_STOCK:
                updateCount = sqLiteDatabase.update("tblt_van_stock", contentValues, selection, selectionArgs);
                break;

            case VAN_ROUTE:
                updateCount = sqLiteDatabase.update("tblt_van_route", contentValues, selection, selectionArgs);
                break;

            case VAN_ORDER:
                updateCount = sqLiteDatabase.update("tblt_van_order", contentValues, selection, selectionArgs);
                break;

            case VAN_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_order_line", contentValues, selection, selectionArgs);
                break;

            case VAN_BLOCK_SALES_ORDER:
                updateCount = sqLiteDatabase.update("tblt_van_block_sales_order", contentValues, selection, selectionArgs);
                break;

            case VAN_BLOCK_SALES_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_block_sales_order_line", contentValues, selection, selectionArgs);
                break;

            case VAN_ROUTE_SITE:
                updateCount = sqLiteDatabase.update("tblt_van_route_site", contentValues, selection, selectionArgs);
                break;

            case ORGANIZATION_UNIT:
                updateCount = sqLiteDatabase.update("tbld_organization_unit", contentValues, selection, selectionArgs);
                break;

            case VAN_CREDIT_LIMIT:
                updateCount = sqLiteDatabase.update("tbld_van_credit_limit", contentValues, selection, selectionArgs);
                break;

            case VAN_RETURN_ORDER:
                updateCount = sqLiteDatabase.update("tblt_van_return_order", contentValues, selection, selectionArgs);
                break;

            case VAN_RETURN_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_return_order_line", contentValues, selection, selectionArgs);
                break;

            case RETURN_REASON:
                updateCount = sqLiteDatabase.update("return_reason", contentValues, selection, selectionArgs);
                break;

            case VAN_GRV_STOCK:
                updateCount = sqLiteDatabase.update("tblt_van_grv_stock", contentValues, selection, selectionArgs);
                break;

            case VAN_STOCK_MOVE:
                updateCount = sqLiteDatabase.update("tblt_van_stock_move", contentValues, selection, selectionArgs);
                break;

            case VAN_STOCK_MOVE_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_stock_move_line", contentValues, selection, selectionArgs);
                break;

            case VAN_PRE_ORDER:
                updateCount = sqLiteDatabase.update("tblt_van_pre_order", contentValues, selection, selectionArgs);
                break;

            case VAN_PRE_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_van_pre_order_line", contentValues, selection, selectionArgs);
                break;

            case EMPLOYEE:
                updateCount = sqLiteDatabase.update("tbld_employee", contentValues, selection, selectionArgs);
                break;

            case MUST_SELL_PRODUCT:
                updateCount = sqLiteDatabase.update("tblt_must_sell_product", contentValues, selection, selectionArgs);
                break;

            case MUST_SELL_STOCK:
                updateCount = sqLiteDatabase.update("tblt_must_sell_stock", contentValues, selection, selectionArgs);
                break;

            case MUST_SELL_STOCK_LINE:
                updateCount = sqLiteDatabase.update("tblt_must_sell_stock_line", contentValues, selection, selectionArgs);
                break;

            case PROMOTION:
                updateCount = sqLiteDatabase.update("tblt_promotion", contentValues, selection, selectionArgs);
                break;

            // Updates the table promotion, not tblt_promotion. The PROMOTION case above updates
            // tblt_promotion.
            case PROMOTION2:
                updateCount = sqLiteDatabase.update("promotion", contentValues, selection, selectionArgs);
                break;

            case PROMOTION_MODIFIER:
                updateCount = sqLiteDatabase.update("promotion_modifier", contentValues, selection, selectionArgs);
                break;

            case PROMOTION_SLAB:
                updateCount = sqLiteDatabase.update("tblt_promotion_slab", contentValues, selection, selectionArgs);
                break;

            case PROMOTION2_SLAB:
                updateCount = sqLiteDatabase.update("promotion_slab", contentValues, selection, selectionArgs);
                break;

            case PROMOTION_SPCS:
                updateCount = sqLiteDatabase.update("tblt_promotion_spcs", contentValues, selection, selectionArgs);
                break;

            case PROMOTION_FreeItem:
                updateCount = sqLiteDatabase.update("promotion_free_item", contentValues, selection, selectionArgs);
                break;

            case PROMOTION_BuyItem:
                updateCount = sqLiteDatabase.update("promotion_buy_item", contentValues, selection, selectionArgs);
                break;

            case ROUTE_SITE:
                updateCount = sqLiteDatabase.update("tblt_route_site", contentValues, selection, selectionArgs);
                break;

            case SR_SITE_VISIT_PERMISSION:
                updateCount = sqLiteDatabase.update("site_visit_permission", contentValues, selection, selectionArgs);
                break;

            case ATTENDANCE_TYPE:
                updateCount = sqLiteDatabase.update("attendance_type", contentValues, selection, selectionArgs);
                break;

            case ATTENDANCE:
                updateCount = sqLiteDatabase.update("attendance", contentValues, selection, selectionArgs);
                break;

            case NOTE_TYPE:
                updateCount = sqLiteDatabase.update("note_type", contentValues, selection, selectionArgs);
                break;

            case NOTE:
                updateCount = sqLiteDatabase.update("note", contentValues, selection, selectionArgs);
                break;

            case NOTE_IMAGE:
                updateCount = sqLiteDatabase.update("note_image", contentValues, selection, selectionArgs);
                break;

            case ROUTE:
                updateCount = sqLiteDatabase.update("tblt_route", contentValues, selection, selectionArgs);
                break;

            case OUTLET_CATEGORY:
                updateCount = sqLiteDatabase.update("tbld_outlet_category", contentValues, selection, selectionArgs);
                break;

            case OUTLET_GRADE:
                updateCount = sqLiteDatabase.update("tbld_outlet_grade", contentValues, selection, selectionArgs);
                break;

            case NEW_SITE:
                updateCount = sqLiteDatabase.update("tbld_new_site", contentValues, selection, selectionArgs);
                break;

            case ROUTE_SITE_MAPPING:
                updateCount = sqLiteDatabase.update("tblt_route_site_mapping", contentValues, selection, selectionArgs);
                break;

            case SITE:
                updateCount = sqLiteDatabase.update("tbld_site", contentValues, selection, selectionArgs);
                break;

            case SITE_UNVERIFIED:
                updateCount = sqLiteDatabase.update("tblt_site_unverified", contentValues, selection, selectionArgs);
                break;

            case SITE_VISIT_HISTORY:
                updateCount = sqLiteDatabase.update("tblt_site_visit_history", contentValues, selection, selectionArgs);
                break;

            case SKU:
                updateCount = sqLiteDatabase.update("tbld_sku", contentValues, selection, selectionArgs);
                break;

            case SITE_STOCK:
                updateCount = sqLiteDatabase.update("tblt_site_stock", contentValues, selection, selectionArgs);
                break;

            case EMPLOYEE_PROGRAM:
                updateCount = sqLiteDatabase.update("tblt_employee_program", contentValues, selection, selectionArgs);
                break;

            case EMP_MENU:
                updateCount = sqLiteDatabase.update("menu", contentValues, selection, selectionArgs);
                break;

            case MQTT_MESSAGE:
                updateCount = sqLiteDatabase.update("mqtt_message", contentValues, selection, selectionArgs);
                break;

            case MQTT_TOPIC:
                updateCount = sqLiteDatabase.update("mqtt_topic", contentValues, selection, selectionArgs);
                break;

            case MQTT_TOPIC_EMPLOYEE:
                updateCount = sqLiteDatabase.update("mqtt_topic_employee", contentValues, selection, selectionArgs);
                break;

            case MECHAN_WORK_TYPE:
                updateCount = sqLiteDatabase.update("tbld_merchandise_work_type", contentValues, selection, selectionArgs);
                break;

            case MECHAN_WORK:
                updateCount = sqLiteDatabase.update("tblt_merchandise_work", contentValues, selection, selectionArgs);
                break;

            case MECHAN_WORK_IMAGE:
                updateCount = sqLiteDatabase.update("tblt_merchandise_work_image", contentValues, selection, selectionArgs);
                break;

            case SITE_VISIT_STATUS:
                updateCount = sqLiteDatabase.update("site_visit_status", contentValues, selection, selectionArgs);
                break;

            case SALES_GROUP:
                updateCount = sqLiteDatabase.update("tbld_sales_group", contentValues, selection, selectionArgs);
                break;

            case LEAVE_TYPE:
                updateCount = sqLiteDatabase.update("leave_type", contentValues, selection, selectionArgs);
                break;

            case LOCATION_HISTORY:
                updateCount = sqLiteDatabase.update("location_history", contentValues, selection, selectionArgs);
                break;

            case LEAVE:
                updateCount = sqLiteDatabase.update("leave", contentValues, selection, selectionArgs);
                break;

            case LEAVE_IMAGE:
                updateCount = sqLiteDatabase.update("leave_image", contentValues, selection, selectionArgs);
                break;

            case IOM:
                updateCount = sqLiteDatabase.update("iom", contentValues, selection, selectionArgs);
                break;

            case FL:
                updateCount = sqLiteDatabase.update("fl", contentValues, selection, selectionArgs);
                break;

            case TODAY_CHALLAN:
                updateCount = sqLiteDatabase.update("tblt_today_challan", contentValues, selection, selectionArgs);
                break;

            case TODAY_MEMO_RETURN:
                updateCount = sqLiteDatabase.update("tblt_today_return_memo", contentValues, selection, selectionArgs);
                break;

            // Updates tblt_today_memo. The grouped tblt_today_memo_group_by path has no case here,
            // so an update through it throws.
            case TODAY_MEMO:
                updateCount = sqLiteDatabase.update("tblt_today_memo", contentValues, selection, selectionArgs);
                break;


            case MEMO_PROMOTION:
                updateCount = sqLiteDatabase.update("tblt_memo_promotion", contentValues, selection, selectionArgs);
                break;

            case PROMOTION_GALLERY:
                updateCount = sqLiteDatabase.update("promotion_gallery", contentValues, selection, selectionArgs);
                break;

            case PRODUCT_CATALOUGE:
                updateCount = sqLiteDatabase.update("tbld_product_catalouge", contentValues, selection, selectionArgs);
                break;

            case PRE_DISCOUNT_SITE:
                updateCount = sqLiteDatabase.update("tblt_pre_discount_site", contentValues, selection, selectionArgs);
                break;

            case PRE_DEFAULT_DISCOUNT:
                updateCount = sqLiteDatabase.update("tblt_pre_default_discount", contentValues, selection, selectionArgs);
                break;

            case PRE_SALES_ORDER_LINE:
                updateCount = sqLiteDatabase.update("tblt_pre_sales_order_line", contentValues, selection, selectionArgs);
                break;
            case OUT_OF_STOCK:
                updateCount = sqLiteDatabase.update("tbld_out_of_stock", contentValues, selection, selectionArgs);
                break;

            // The location family and the fb_token and tm_phbk tables are updated here with their
            // table names inline.
            case TM_LOCM:
                updateCount = sqLiteDatabase.update("location", contentValues, selection, selectionArgs);
                break;
            case TM_LCMP:
                updateCount = sqLiteDatabase.update("location_company", contentValues, selection, selectionArgs);
                break;
            case TM_LSCT:
                updateCount = sqLiteDatabase.update("location_section", contentValues, selection, selectionArgs);
                break;
            case TM_LDPT:
                updateCount = sqLiteDatabase.update("location_dpt", contentValues, selection, selectionArgs);
                break;
            case TM_LTYP:
                updateCount = sqLiteDatabase.update("location_type", contentValues, selection, selectionArgs);
                break;
            case TM_LOCD:
                updateCount = sqLiteDatabase.update("location_details", contentValues, selection, selectionArgs);
                break;
            case TM_PHBK:
                updateCount = sqLiteDatabase.update("tm_phbk", contentValues, selection, selectionArgs);
                break;

            case FM_EFTM:
                updateCount = sqLiteDatabase.update("fb_token", contentValues, selection, selectionArgs);
                break;

            // The message includes the Uri. The exception prevents the notifyChange below from
            // running.
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Runs even when updateCount is 0. Observers of this exact Uri are told of a change
        // whether or not any row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        // The number of rows SQLiteDatabase.update changed. Zero means the selection matched
        // nothing.
        return updateCount;
    }
}
