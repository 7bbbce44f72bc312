/*
 * Keeps the app's local SQLite store: it builds the full schema on first open, wipes and rebuilds
 * it on any version change, and offers query and write helpers for order taking, free-item (FOC)
 * promotions, returns, outlet routes, reasons and attendance. Most helpers get a handle from
 * getReadableDatabase or getWritableDatabase, run one query with bound or concatenated values,
 * walk the cursor by index into strings or model objects, and return plain values such as 1/0
 * flags, fallback strings or lists. Order lines live in Order_Table and Order_Table_Uae. Insert
 * helpers skip rows that match an existing line, update helpers change quantity, discount or tag,
 * and delete helpers remove lines through the promotion tag tables, so tag rows must outlive the
 * order lines that are looked up through them. The helper shares one Context and one User object,
 * and onCreate writes the last clear time through that User.
 */
package com.ralleria.wheel.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.util.Log;

import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryInvoiceWiseItem;
import com.ralleria.wheel.order.model.OrderInfoLocalDBReport;
import com.ralleria.wheel.orderUAE.Order_Info_for_Local_DB2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One SQLiteOpenHelper for the database file named by DATABASE_NAME. Building it is cheap because
 * SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call. That first call is also when onCreate or onUpgrade runs, so schema work happens on
 * whatever thread first asks for a handle.
 */
public class DBHandler extends SQLiteOpenHelper {

    public static final String ID = "_id";
    private static final String DATABASE_NAME = "spro.db";
    /**
     * Any change to this number makes SQLiteOpenHelper call onUpgrade on the next open, and
     * onUpgrade here drops every table and recreates it, so all local rows, unsynced ones
     * included, are lost. Raise it whenever onCreate's schema changes. Lowering it reaches
     * SQLiteOpenHelper's default onDowngrade, which throws because it is not overridden here.
     */
    private static final int DATABASE_VERSION = 47;
    /**
     * Column-name constant for callers that build queries by hand. The tables created below spell
     * the column both as SR_ID and as sr_id, and SQLite treats column names without regard to
     * case.
     */
    public static final String SR_ID = "SR_ID";

    /**
     * The Context given to the constructor, kept for the life of the helper.
     */
    Context context;

    /**
     * Preference-style store built from the same Context. onCreate writes the last clear timestamp
     * through it.
     */
    User user;

    /**
     * Passes the file name and version to SQLiteOpenHelper with the default cursor factory (null).
     * No disk access happens here.
     */
    public DBHandler(Context c) {
        super(c, DATABASE_NAME, null, DATABASE_VERSION);
        context = c;
        user = new User(c);
    }

    /**
     * SQLiteOpenHelper runs this once when the file is new, and onUpgrade runs it again after
     * dropping everything. The framework wraps the call in a transaction, so one failing CREATE
     * TABLE rolls back the whole schema and the open attempt fails.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


        // Stamped before any table is created. Because onUpgrade also calls onCreate, the stored
        // time marks the latest full wipe, on a version bump as well as on first install.
        user.setLastClearTime(SSCalendar.getCurrentTimeStamp());

        //foc product
        db.execSQL("CREATE TABLE foc_product("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "token TEXT," +
                "promo_id INTEGER," +
                "buy_item_code TEXT," +
                "max_buy_qty TEXT," +
                "min_buy_qyt TEXT," +
                "free_item_code TEXT," +
                "free_item_name TEXT," +
                "free_item_qty TEXT," +
                "free_item_price TEXT," +
                "discount_percente TEXT," +
                "end_date TEXT)");

        //Route
        db.execSQL("CREATE TABLE route("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "token TEXT," +
                "SR_ID TEXT," +
                "Group_ID TEXT," +
                "OU_ID TEXT," +
                "Route_ID TEXT," +
                "Route_Name TEXT," +
                "Base_Code TEXT," +
                "Base_Name TEXT," +
                "Day TEXT)");


        //Outlet
        db.execSQL("CREATE TABLE outlet("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "outlet_id TEXT,"
                + "route_id TEXT,"
                + "code TEXT,"
                + "name TEXT,"
                + "name_bn TEXT,"
                + "address_bn TEXT,"
                + "image TEXT,"
                + "owner_name TEXT,"
                + "mobile TEXT,"
                + "address TEXT,"
                + "refrigerator INTEGER,"
                + "shop_sign INTEGER,"
                + "geo_lat TEXT,"
                + "payment_type INTEGER,"
                + "credit_limit INTEGER,"
                + "out_standing INTEGER,"
                + "available_balance INTEGER,"
                + "over_due INTEGER,"
                + "chanel TEXT,"
                + "sub_chanel TEXT,"
                + "delivery_schedule TEXT,"
                + "is_credit INTEGER,"
                + "vat_trn TEXT,"
                + "have_fridge TEXT,"
                + "geo_lon TEXT)");

        //distribution
        db.execSQL("CREATE TABLE distribution(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "token TEXT," +
                "Dealer_ID TEXT," +
                "Dealer_Name TEXT," +
                "Base_Code TEXT," +
                "Base_Name TEXT," +
                "Group_ID TEXT," +
                "Address TEXT," +
                "Mobile_No TEXT)");


        //product
        db.execSQL("CREATE TABLE product(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "token TEXT," +
                "item_code TEXT," +
                "sku_code TEXT," +
                "amim_imgl TEXT," +
                "amim_imic TEXT," +
                "category TEXT," +
                "name TEXT," +
                "rate TEXT," +
                "grv_price TEXT," +
                "price_list TEXT," +
                "grv_price_list TEXT," +
                "r_unit TEXT," +
                "d_unit TEXT," +
                "min_oqty INTEGER," +
                "vat TEXT," +
                "gst TEXT," +
                "factor TEXT," +
                "stock INTEGER," +
                "index_flg INTEGER," +
                "is_special_dis INTEGER)");

        //order details
        db.execSQL("CREATE TABLE order_details(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "uid TEXT," +
                "sr_id TEXT," +
                "dealer_id TEXT," +
                "dealer_name TEXT," +
                "outlet_id TEXT," +
                "outlet_name TEXT," +
                "mobile_number TEXT," +
                "product_id TEXT," +
                "product_code TEXT," +
                "product_name TEXT," +
                "product_category TEXT," +
                "product_qty TEXT," +
                "rate TEXT," +
                "promo_discount TEXT," +
                "tag_item_id TEXT," +
                "group_id TEXT," +
                "total_price TEXT," +
                "df_Discount TEXT," +
                "sp_Discount TEXT," +
                "vat_percent TEXT," +
                "vat TEXT," +
                "excise_percent TEXT," +
                "excise TEXT," +
                "promo_ref TEXT," +
                "user_location TEXT," +
                "route_id TEXT," +
                "delivery_date TEXT," +
                "date TEXT," +
                "order_time TEXT," +
                "r_unit TEXT," +
                "d_unit TEXT," +
                "item_factor TEXT," +
                "line_key TEXT," +
                "otyp_id INTEGER," +
                "is_synced INTEGER)");


        //order_master
        db.execSQL("CREATE TABLE order_master(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "uid TEXT," +
                "sr_id TEXT," +
                "dealer_id TEXT," +
                "comapny_id TEXT," +
                "dealer_name TEXT," +
                "outlet_id TEXT," +
                "outlet_code TEXT," +
                "outlet_name TEXT," +
                "outlet_mobile TEXT," +
                "msp_id TEXT," +
                "group_id TEXT," +
                "user_location TEXT," +
                "route_id TEXT," +
                "delivery_date TEXT," +
                "date TEXT," +
                "item_price_list TEXT," +
                "order_time TEXT," +
                "order_type TEXT," +
                "status TEXT," +
                "exception_id TEXT," +
                "exception_note TEXT," +
                "outlet_distance TEXT," +
                "is_collection INTEGER," +
                "otyp_id INTEGER," +
                "is_synced INTEGER)");


        //non_productive_reason
        db.execSQL("CREATE TABLE non_productive_reason(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "token TEXT," +
                "Reason_id TEXT," +
                "Reason_Name TEXT)");

        //grv_reason
        db.execSQL("CREATE TABLE grv_reason(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "token TEXT," +
                "Reason_id TEXT," +
                "Reason_Name TEXT)");

        //msp_product
        db.execSQL("CREATE TABLE msp_product(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "column_id TEXT," +
                "MSP_Item_ID TEXT," +
                "MSP_Item_Qty TEXT," +
                "MSP_ID TEXT," +
                "Status_ID TEXT)");

        //damage_order
        db.execSQL("CREATE TABLE damage_order("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "return_id TEXT,"
                + "ou_id TEXT,"
                + "depo_id TEXT,"
                + "group_id TEXT,"
                + "date TEXT,"
                + "emp_id TEXT,"
                + "route_id TEXT,"
                + "site_id TEXT,"
                + "site_code TEXT,"
                + "lat TEXT,"
                + "lon TEXT,"
                + "distance TEXT,"
                + "price_list TEXT,"
                + "party_grv_number TEXT,"
                + "party_grv_date TEXT,"
                + "is_synced INTEGER)");


        //damage_order_details
        db.execSQL("CREATE TABLE damage_order_details("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "return_id TEXT,"
                + "product_id TEXT,"
                + "ctn_size TEXT,"
                + "unit_price TEXT,"
                + "pcs_price TEXT,"
                + "retrun_type TEXT,"
                + "reason_id TEXT,"
                + "quantity_returned TEXT,"
                + "total_amount TEXT,"
                + "gst TEXT,"
                + "gst_percent TEXT,"
                + "vat TEXT,"
                + "vat_percent TEXT,"
                + "discount_ratio TEXT,"
                + "order_ref_no TEXT,"
                + "expiry_date TEXT,"
                + "is_synced INTEGER)");


        //Notification
        db.execSQL("CREATE TABLE notiification ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "title TEXT,"
                + "msg TEXT,"
                + "image TEXT,"
                + "status INTEGER,"
                + "created_at TEXT)");


        //User
        db.execSQL("CREATE TABLE user ("
                + "empId INTEGER PRIMARY KEY,"
                + "staffId TEXT,"
                + "name TEXT,"
                + "designation TEXT,"
                + "image TEXT,"
                + "status INTEGER,"
                + "created_at TEXT)");


        //default_discount
        db.execSQL("CREATE TABLE default_discount("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "product_id INTEGER,"
                + "sku_code TEXT,"
                + "discount REAL)");


        //crash_info
        db.execSQL("CREATE TABLE crash_info("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "sr_id TEXT,"
                + "timestamp TEXT,"
                + "error TEXT,"
                + "apk_type TEXT,"
                + "is_synced INTEGER )");


        //image
        db.execSQL("CREATE TABLE image("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "image_name TEXT,"
                + "folder_name TEXT,"
                + "image_path TEXT,"
                + "is_synced INTEGER )");


        //order_cancel_reason
        db.execSQL("CREATE TABLE order_cancel_reason("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "reason_id TEXT,"
                + "reason_name TEXT)");


        //fb_token
        db.execSQL("CREATE TABLE fb_token("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "aemp_id TEXT,"
                + "eftm_tokn TEXT,"
                + "is_synced INTEGER )");


        //Leave
        //iom
        db.execSQL("CREATE TABLE iom("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "iom_id TEXT,"
                + "emp_id TEXT,"
                + "from_date TEXT,"
                + "to_date TEXT,"
                + "day_count TEXT,"
                + "start_time TEXT,"
                + "end_time TEXT,"
                + "reason TEXT,"
                + "is_synced INTEGER )");

        //fl
        db.execSQL("CREATE TABLE fl("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "iom_id TEXT,"
                + "emp_id TEXT,"
                + "created_by TEXT,"
                + "from_date TEXT,"
                + "to_date TEXT,"
                + "day_count TEXT,"
                + "start_time TEXT,"
                + "end_time TEXT,"
                + "reason TEXT,"
                + "is_synced INTEGER )");

        //leave_image
        db.execSQL("CREATE TABLE leave_image("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "leave_id TEXT,"
                + "image_name TEXT )");

        //leave
        db.execSQL("CREATE TABLE leave("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "leave_id TEXT,"
                + "emp_id TEXT,"
                + "from_date TEXT,"
                + "to_date TEXT,"
                + "day_count TEXT,"
                + "leave_type TEXT,"
                + "is_half_day TEXT,"
                + "start_time TEXT,"
                + "end_time TEXT,"
                + "reason TEXT,"
                + "address TEXT,"
                + "is_synced INTEGER )");

        //location history
        db.execSQL("CREATE TABLE location_history("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "user_id TEXT,"
                + "date TEXT,"
                + "lat TEXT,"
                + "lon TEXT,"
                + "country_id TEXT,"
                + "times_stamp TEXT,"
                + "address TEXT,"
                + "is_synced INTEGER )");

        //leave_type
        db.execSQL("CREATE TABLE leave_type("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "type_id TEXT,"
                + "name TEXT,"
                + "code TEXT,"
                + "is_synced INTEGER )");

        //menu
        db.execSQL("CREATE TABLE menu("
                + "id INTEGER PRIMARY KEY,"
                + "title TEXT,"
                + "icon TEXT,"
                + "amnu_oseq INTEGER)");

        //note
        db.execSQL("CREATE TABLE note_image("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "note_id TEXT,"
                + "image_name TEXT )");

        // Gallery image list. Rows are keyed only by the autoincrement id, so column_id is not
        // forced to be unique.
        db.execSQL("CREATE TABLE promotion_gallery("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "image TEXT )");



        // Notes are kept with their own position (lat, lon, geo_addr) and sharing targets as text.
        // is_synced carries the upload state, and reminder and date values stay as plain strings.
        db.execSQL("CREATE TABLE note("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "note_id TEXT,"
                + "emp_id TEXT,"
                + "site_id TEXT,"
                + "share_employee TEXT,"
                + "share_department TEXT,"
                + "note_type_id TEXT,"
                + "sntp_id TEXT,"
                + "date_time TEXT,"
                + "title TEXT,"
                + "note TEXT,"
                + "geo_addr TEXT,"
                + "note_type TEXT,"
                + "remind TEXT,"
                + "lat TEXT,"
                + "lon TEXT,"
                + "is_synced INTEGER )");

        //note_type
        db.execSQL("CREATE TABLE note_type("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "type_id TEXT,"
                + "name TEXT,"
                + "code TEXT,"
                + "is_synced INTEGER )");


        //sub_note_type
        db.execSQL("CREATE TABLE sub_note_type("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "ntpe_id INTEGER,"
                + "sntpe_id TEXT,"
                + "sntpe_name TEXT )");

        //attendance
        db.execSQL("CREATE TABLE attendance("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "emp_id TEXT,"
                + "site_id TEXT,"
                + "attendance_type TEXT,"
                + "date_time TEXT,"
                + "lat TEXT,"
                + "lon TEXT,"
                + "distance TEXT,"
                + "image TEXT,"
                + "location TEXT,"
                + "is_synced INTEGER )");

        //attendance_type
        db.execSQL("CREATE TABLE attendance_type("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "type_id TEXT,"
                + "name TEXT,"
                + "code TEXT,"
                + "is_synced INTEGER )");

        //promotion tables
        db.execSQL("CREATE TABLE promotion_free_item(id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,promo_id TEXT,product_id TEXT,pro_modifier_id TEXT )");
        // Same layout as promotion_free_item. Both tables link a promo_id to a product_id through
        // pro_modifier_id, which also appears in promotion_slab and promotion_modifier.
        db.execSQL("CREATE TABLE promotion_buy_item(id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,promo_id TEXT,product_id TEXT,pro_modifier_id TEXT )");
        // Slab ranges (from_qty/to_qty and from_amnt/to_amnt) are declared TEXT. SQLite compares a
        // TEXT column against a number as text unless the value is cast, so "10" sorts before "9".
        db.execSQL("CREATE TABLE promotion_slab("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "promo_id TEXT,"
                + "promo_slab_text TEXT,"
                + "from_qty TEXT,"
                + "to_qty TEXT,"
                + "unit TEXT,"
                + "unit_factor TEXT,"
                + "from_amnt TEXT,"
                + "to_amnt TEXT,"
                + "qty TEXT,"
                + "given_unit TEXT,"
                + "given_unit_factor TEXT,"
                + "discount TEXT,"
                + "pro_modifier_id TEXT,"
                + "pro_modifier_id_sl TEXT)");
        // Per-SKU promotion modifiers. Unlike the other promotion tables it has a token and an
        // is_synced column.
        db.execSQL("CREATE TABLE promotion_modifier("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "promo_id TEXT,"
                + "sku_id TEXT,"
                + "pro_modifier_id TEXT,"
                + "pro_modifier_id_sl TEXT,"
                + "order_slab_status TEXT,"
                + "is_synced INTEGER )");
        // Promotion header rows. start_date and end_date are TEXT, so range checks depend on the
        // stored format sorting the same way as the dates do.
        db.execSQL("CREATE TABLE promotion("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "promo_id TEXT,"
                + "promo_name TEXT,"
                + "start_date TEXT,"
                + "end_date TEXT,"
                + "qualifier_category TEXT,"
                + "discount_type TEXT,"
                + "category_group TEXT,"
                + "qualifier_on TEXT,"
                + "qualifier_line TEXT)");

        //return reason
        db.execSQL("CREATE TABLE return_reason("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "reason_id TEXT,"
                + "reason_name TEXT )");

        //WEB URL
        db.execSQL("CREATE TABLE web_url("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "column_id TEXT,"
                + "token TEXT,"
                + "menu_id TEXT,"
                + "menu_link TEXT )");

        // The only statement here with IF NOT EXISTS, and the only table without a primary key. id
        // is a plain INTEGER, so duplicate ids are accepted, and VARCHAR columns get TEXT
        // affinity.
        db.execSQL("CREATE TABLE IF NOT EXISTS portparam(id INTEGER,open INTEGER,porttype INTEGER, btaddr VARCHAR, usbname VARCHAR, ip VARCHAR, port INTEGER)");
        // Product catalogue rows. is_fevorite is an INTEGER flag, and prices and factors are kept
        // as text.
        db.execSQL("CREATE TABLE tbld_product_catalouge(id INTEGER PRIMARY KEY AUTOINCREMENT,item_id INTEGER,sku_code TEXT,offeritem TEXT, amim_imgl TEXT ,amim_imic TEXT ," +
                "item_category TEXT ,item_name TEXT ,item_price TEXT ,item_factor TEXT ,is_fevorite INTEGER )");
        // POS site list. Its upper-case column names still match lower-case lookups, because
        // SQLite column names ignore case.
        db.execSQL("CREATE TABLE tblt_pos_site(id INTEGER PRIMARY KEY AUTOINCREMENT,COLUMN_ID INTEGER,SITE_ID TEXT,SITE_NAME TEXT, ADDRESS TEXT ,MOBILE TEXT )");
        // The inventory count's SKU list and its counts (DataContract POSSKUEntry, POSSKUStockEntry; InventoryModel
        // reads and saves them); neither existed.
        db.execSQL("CREATE TABLE tblt_pos_sku(id INTEGER PRIMARY KEY AUTOINCREMENT,COLUMN_ID INTEGER,SITE_ID TEXT,ITEM_ID TEXT,ITEM_NAME TEXT,BAR_CODE TEXT)");
        // Counted stock lines. is_synced defaults to 0, so a row inserted without that column
        // counts as not yet uploaded.
        db.execSQL("CREATE TABLE tblt_pos_sku_stock(id INTEGER PRIMARY KEY AUTOINCREMENT,COLUMN_ID TEXT,DEPOT_ID TEXT,ITEM_ID TEXT,QNTY TEXT,BQTY TEXT,REMARKS TEXT,DATA_SOURCE TEXT,EUSER TEXT,is_synced INTEGER DEFAULT 0)");

        // The organization units (DataContract OrganizationUnitEntry) that OrganizationUnitModel reads, e.g. for
        // the global SR report's order list; it did not exist. Nothing in the tree fills it (README).
        db.execSQL("CREATE TABLE tbld_organization_unit(_id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,token TEXT,ou_id INTEGER,ou_name TEXT,mobile_no TEXT,email TEXT,vat_number TEXT,exice_number TEXT)");

        // API call log. type and api are stored as integer codes, and created_at is free text.
        db.execSQL("CREATE TABLE api_history(id INTEGER PRIMARY KEY AUTOINCREMENT,type INTEGER,api INTEGER,emp_id INTEGER ,msg TEXT,created_at TEXT )");

        // Bank list with the bank's own id in bank_id, separate from the local autoincrement id.
        db.execSQL("CREATE TABLE tbld_bank(id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,token TEXT,bank_name TEXT,bank_id INTEGER )");

        // One collection upload (a payment line and the invoice lines it pays), kept until UploadDataWorker sends it.
        db.execSQL("CREATE TABLE collection(id INTEGER PRIMARY KEY AUTOINCREMENT,url TEXT,slgp_id INTEGER,site_id INTEGER,site_code TEXT,coll_type TEXT,ck_imgl TEXT,ck_no TEXT,coll_amnt TEXT,dm_code TEXT,bank_name TEXT,check_date TEXT,acmp_code TEXT,wh_id TEXT,ex_st_amt TEXT,ex_st_type TEXT,coll_no TEXT,note TEXT,coll_data TEXT,is_synced INTEGER DEFAULT 0)");


        // The location tables use INTEGER PRIMARY KEY without AUTOINCREMENT. id aliases the rowid,
        // so ids come from the source data, and inserting an id that already exists fails with a
        // constraint error.
        db.execSQL("CREATE TABLE location(id INTEGER PRIMARY KEY,name TEXT)");
        // A section belongs to a department through dpt_id.
        db.execSQL("CREATE TABLE location_section(id INTEGER PRIMARY KEY,dpt_id INTEGER,name TEXT)");
        // A department belongs to a company through company_id.
        db.execSQL("CREATE TABLE location_dpt(id INTEGER PRIMARY KEY,company_id INTEGER,name TEXT)");
        // A company belongs to a location through location_id, which closes the chain location →
        // company → department → section.
        db.execSQL("CREATE TABLE location_company(id INTEGER PRIMARY KEY,location_id INTEGER,name TEXT)");
        // Flat list of location types, referenced by location_details.type_id.
        db.execSQL("CREATE TABLE location_type(id INTEGER PRIMARY KEY,name TEXT)");

        // Captured location records point into the hierarchy above by type, section, department,
        // company and location id. Each record keeps its own geo text and an is_synced flag.
        db.execSQL("CREATE TABLE location_details ("
                + "id INTEGER PRIMARY KEY,"
                + "type_id INTEGER,"
                + "section_id INTEGER,"
                + "department_id INTEGER,"
                + "company_id INTEGER,"
                + "location_id INTEGER,"
                + "location_name TEXT,"
                + "location_code TEXT,"
                + "geo_lat TEXT,"
                + "geo_lon TEXT,"
                + "geo_adrs TEXT,"
                + "location_time TEXT,"
                + "is_synced INTEGER)");

        // Permission rows per employee, route and site. id is given by the data (no
        // AUTOINCREMENT), and is_synced tracks upload.
        db.execSQL("CREATE TABLE site_visit_permission (" +
                "id INTEGER PRIMARY KEY," +
                "column_id TEXT," +
                "token TEXT," +
                "emp_id INTEGER, " +
                "route_id INTEGER, " +
                "site_id INTEGER, " +
                "date TEXT, " +
                "is_synced INTEGER)");

        // The legacy new-site tables (DataContract OutletCategoryEntry, OutletGradeEntry, NewSiteEntry): the
        // new-site form's category and grade lists, and the sites it saves for upload.
        db.execSQL("CREATE TABLE tbld_outlet_category(_id INTEGER PRIMARY KEY AUTOINCREMENT,token TEXT,column_id TEXT,category_id INTEGER,category_name TEXT,is_synced INTEGER DEFAULT 1)");
        // Grade list for the new-site form. is_synced defaults to 1, so downloaded rows start as
        // synced.
        db.execSQL("CREATE TABLE tbld_outlet_grade(_id INTEGER PRIMARY KEY AUTOINCREMENT,token TEXT,column_id TEXT,grade_id INTEGER,grade_name TEXT,is_synced INTEGER DEFAULT 1)");
        // Sites captured on the device. is_synced defaults to 0, so each new row waits for upload
        // unless the insert sets it.
        db.execSQL("CREATE TABLE tbld_new_site(_id INTEGER PRIMARY KEY AUTOINCREMENT,token TEXT,column_id TEXT,base_id INTEGER,route_id INTEGER,category_id INTEGER,grade_id INTEGER,group_id INTEGER,site_name TEXT,site_ln_name TEXT,owner_name TEXT,owner_ln_name TEXT,site_hsno TEXT,address TEXT,map_address TEXT,ln_address TEXT,zip_code TEXT,mobile_1 TEXT,mobile_2 TEXT,lat TEXT,lon TEXT,site_vtrn TEXT,site_image TEXT,site_emal TEXT,site_reg TEXT,mktm_id INTEGER,is_synced INTEGER DEFAULT 0)");

        // The legacy driver trip tables (DataContract TripEntry, DriverSalesOrderEntry, DriverReturnOrderEntry):
        // the driver's trip list counts each trip's orders and returns.
        db.execSQL("CREATE TABLE tblt_trip(_id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,trip_id INTEGER,token TEXT,trip_code INTEGER,date TEXT,driver_name TEXT,vehicle_name TEXT,status_id INTEGER,is_synced INTEGER DEFAULT 1)");
        // Driver sales orders, linked to tblt_trip through trip_id. lat, lon and distance are REAL
        // here, unlike the TEXT coordinates in most other tables.
        db.execSQL("CREATE TABLE tblt_driver_sales_order(_id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,oid TEXT,trip_id INTEGER,sr_name TEXT,sr_id TEXT,site_id INTEGER,site_trn TEXT,site_name TEXT,order_date TEXT,outlet_id INTEGER,reason_id INTEGER,status TEXT,status_id INTEGER,token TEXT,is_synced INTEGER DEFAULT 1,lat REAL,lon REAL,ou_id INTEGER,order_id TEXT,distance REAL,depo_id INTEGER,collection_type TEXT)");
        // Driver return orders, also linked to a trip through trip_id. Both driver tables default
        // is_synced to 1.
        db.execSQL("CREATE TABLE tblt_driver_return_order(_id INTEGER PRIMARY KEY AUTOINCREMENT,column_id TEXT,token TEXT,return_order_id INTEGER,trip_id INTEGER,return_id TEXT,oid TEXT,is_synced INTEGER DEFAULT 1,date TEXT,sr_id TEXT,sr_name TEXT,site_id INTEGER,site_name TEXT,vat_trn TEXT,ou_id INTEGER,reason_id INTEGER,depo_id INTEGER,status_id INTEGER,status TEXT)");


    }

    /**
     * Makes no use of oldVersion or newVersion and migrates nothing. Every upgrade drops all user
     * tables listed in sqlite_master, including any that onCreate does not create, and then
     * rebuilds the schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop has to finish first, because the CREATE TABLE statements in onCreate have no IF
        // NOT EXISTS (portparam aside) and would fail on a table that still exists.
        dropAllTables(db);
        onCreate(db);
    }

    /**
     * Collects every table name into a list first and drops afterwards, so sqlite_master is not
     * changed while the cursor that reads it is still open.
     */
    private void dropAllTables(SQLiteDatabase db) {
        List<String> tables = new ArrayList<>();
        // type='table' leaves out indexes, triggers and views. Dropping a table also removes its
        // indexes and triggers in SQLite, but views are not dropped.
        Cursor cursor = db.rawQuery("SELECT name from sqlite_master where type='table'", null);
        try {
            // With no tables listed, nothing is dropped and onCreate starts on an empty file.
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        tables.add(cursor.getString(0));
                    } while (cursor.moveToNext());
                }


                // SQLite's own internal tables are left in place
                for (String table: tables) {
                    // SQLite refuses to drop its reserved sqlite_ tables, such as sqlite_sequence,
                    // which exists because the schema uses AUTOINCREMENT. Trying would throw and
                    // end the loop early.
                    if (table.startsWith("sqlite_")) continue;
                    // Every name here came from sqlite_master, so "if exists" only matters if a
                    // table disappears between the read and the drop.
                    db.execSQL("drop table if exists "+table);
                    // Logs each dropped table through Utils.log, which is the only trace of an
                    // upgrade wipe.
                    Utils.log("Drop table : "+table);
                }
            }

        } catch (Exception e) {

        } finally {
            // Runs on success and on failure, so the sqlite_master cursor is closed even when a
            // drop throws.
            if (cursor != null)
                cursor.close();
        }
    }


    /**
     * Finds the route outlet with the given code together with its order type for today. Route
     * outlets are joined to Order_Master_Table on Outlet_ID, and the result is grouped by code, so
     * the list holds at most one entry.
     */
    public ArrayList<OrderInfoLocalDBReport> get_outlet_info(String outlet_code) {
        ArrayList<OrderInfoLocalDBReport> order_info_local_dbArrayList = new ArrayList<OrderInfoLocalDBReport>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        // Today's date as yyyy-MM-dd in the device's default time zone. It must match the format
        // stored in Order_Master_Table.Date, because the WHERE clause compares text.
        String date=dateFormat.format(calendar.getTime());


        SQLiteDatabase myDB = this.getReadableDatabase();
        // The t2.Date test sits in WHERE rather than in the join condition, so an outlet with no
        // order row dated today gives no row. The list then comes back empty.
        Cursor cursor = myDB.rawQuery("select t1.Outlet_ID, t1.Outlet_Code,t1.Outlet_Name,t1.Owner_Name,t1.Mobile_No,t1.Outlet_Address,t1.geo_lat,t1.geo_lon,t2.Order_Type\n" +
                "                from RouteWise_Outlet_Table t1 left join Order_Master_Table t2 on(t1.Outlet_ID=t2.Outlet_ID )\n" +
                "                where t1.Outlet_Code=? AND t2.Date='"+date+"' group by t1.Outlet_Code", new String[]{String.valueOf(outlet_code)});
        // rawQuery returns a cursor object and not null, so the count test is what separates the
        // empty case.
        if (cursor != null && cursor.getCount() > 0) {


            // Moves to the first row explicitly. The loop then steps with moveToNext exactly
            // getCount() times.
            cursor.moveToFirst();
            String Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Outlet_Address,Mobile_No,geo_lat,geo_lon,Order_Type;

            for (int i = 0; i < cursor.getCount(); i++) {
                Outlet_ID = cursor.getString(cursor.getColumnIndex("Outlet_ID"));
                Outlet_Code = cursor.getString(cursor.getColumnIndex("Outlet_Code"));
                Outlet_Name = cursor.getString(cursor.getColumnIndex("Outlet_Name"));
                Owner_Name = cursor.getString(cursor.getColumnIndex("Owner_Name"));
                Mobile_No = cursor.getString(cursor.getColumnIndex("Mobile_No"));
                Outlet_Address = cursor.getString(cursor.getColumnIndex("Outlet_Address"));
                geo_lat = cursor.getString(cursor.getColumnIndex("geo_lat"));
                geo_lon = cursor.getString(cursor.getColumnIndex("geo_lon"));
                Order_Type = cursor.getString(cursor.getColumnIndex("Order_Type"));
                OrderInfoLocalDBReport ob= new OrderInfoLocalDBReport(Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Mobile_No,Outlet_Address, geo_lat, geo_lon);
                // The order type comes from the joined order row and is attached after
                // construction, since the eight-argument constructor does not take it.
                ob.setOrderType(Order_Type);
                order_info_local_dbArrayList.add(ob);
                cursor.moveToNext();
            }
        }
        // Closing the database closes SQLiteOpenHelper's cached handle. The next
        // getReadableDatabase or getWritableDatabase call reopens it.
        cursor.close();
        myDB.close();
        return order_info_local_dbArrayList;
    }

    /**
     * Lists every outlet in OutletBank_Table, one per Outlet_Id, each with its straight-line
     * distance in metres from the given point. The distance comes from Location.distanceTo.
     * Results keep query order and are not sorted by distance.
     */
    public ArrayList<OrderInfoLocalDBReport> get_Census_Data_fromBank(Double lat, Double longt) {
        ArrayList<OrderInfoLocalDBReport> order_info_local_dbArrayList = new ArrayList<OrderInfoLocalDBReport>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String date=dateFormat.format(calendar.getTime());
        // Only the coordinates are used for the distance, so the provider string can be empty.
        Location dealer_location= new Location("");//provider name is unecessary
        dealer_location.setLatitude(lat);//your coords of course
        dealer_location.setLongitude(longt);

        // One Location object is reused for all rows. Each iteration overwrites its latitude and
        // longitude before distanceTo is called.
        Location outlet_loce= new Location("");//provider name is unecessary


        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB.rawQuery("select Outlet_Id, Outlet_Code,Outlet_Name,Owner_Name,Mobile_No,Outlet_Address,geo_lat,geo_lon\n" +
                " from OutletBank_Table\n" +
                " Group by Outlet_Id ", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Outlet_Address,Mobile_No,geo_lat,geo_lon;
            float distance;


            for (int i = 0; i < cursor.getCount(); i++) {
                geo_lat = cursor.getString(cursor.getColumnIndex("geo_lat"));
                geo_lon = cursor.getString(cursor.getColumnIndex("geo_lon"));
                // distance from the given location
                Double Geo_lat = Double.parseDouble(geo_lat);
                // Parsing happens before the other fields are read, and nothing catches its
                // failures. A null coordinate throws NullPointerException and a non-numeric one
                // throws NumberFormatException, which ends the whole call.
                Double Geo_lon = Double.parseDouble(geo_lon);

                outlet_loce.setLatitude(Geo_lat);
                outlet_loce.setLongitude(Geo_lon);

                // Distance in metres as a float. For example, two points about 0.01 degree of
                // latitude apart come out at roughly 1,110 m.
                distance=dealer_location.distanceTo(outlet_loce);
                Outlet_ID = cursor.getString(cursor.getColumnIndex("Outlet_Id"));
                Outlet_Code = cursor.getString(cursor.getColumnIndex("Outlet_Code"));
                Outlet_Name = cursor.getString(cursor.getColumnIndex("Outlet_Name"));
                Owner_Name = cursor.getString(cursor.getColumnIndex("Owner_Name"));
                Mobile_No = cursor.getString(cursor.getColumnIndex("Mobile_No"));
                Outlet_Address = cursor.getString(cursor.getColumnIndex("Outlet_Address"));
                // Reads the same columns again. The values are identical to the ones parsed above.
                geo_lat = cursor.getString(cursor.getColumnIndex("geo_lat"));
                geo_lon = cursor.getString(cursor.getColumnIndex("geo_lon"));
                order_info_local_dbArrayList.add(new OrderInfoLocalDBReport(Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Mobile_No,Outlet_Address, geo_lat, geo_lon,distance));
                cursor.moveToNext();
            }
        }

        cursor.close();
        myDB.close();
        return order_info_local_dbArrayList;
    }


    /**
     * Returns every OutletBank_Table row whose Outlet_Code equals the argument exactly. There is
     * no grouping, so duplicate codes give several entries.
     */
    public ArrayList<OrderInfoLocalDBReport> get_outlet_info_fromBank(String outlet_code) {
        ArrayList<OrderInfoLocalDBReport> order_info_local_dbArrayList = new ArrayList<OrderInfoLocalDBReport>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String date=dateFormat.format(calendar.getTime());


        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB.rawQuery("select Outlet_ID, Outlet_Code,Outlet_Name,Owner_Name,Mobile_No,Outlet_Address,geo_lat,geo_lon from OutletBank_Table where Outlet_Code=?", new String[]{String.valueOf(outlet_code)});
        if (cursor != null && cursor.getCount() > 0) {


            cursor.moveToFirst();
            String Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Outlet_Address,Mobile_No,geo_lat,geo_lon;

            for (int i = 0; i < cursor.getCount(); i++) {
                // The query selects Outlet_ID, but the lookup asks for "Outlet_Id". The Android
                // cursor column lookup ignores case, so the index is found.
                Outlet_ID = cursor.getString(cursor.getColumnIndex("Outlet_Id"));
                Outlet_Code = cursor.getString(cursor.getColumnIndex("Outlet_Code"));
                Outlet_Name = cursor.getString(cursor.getColumnIndex("Outlet_Name"));
                Owner_Name = cursor.getString(cursor.getColumnIndex("Owner_Name"));
                Mobile_No = cursor.getString(cursor.getColumnIndex("Mobile_No"));
                Outlet_Address = cursor.getString(cursor.getColumnIndex("Outlet_Address"));
                geo_lat = cursor.getString(cursor.getColumnIndex("geo_lat"));
                geo_lon = cursor.getString(cursor.getColumnIndex("geo_lon"));
                order_info_local_dbArrayList.add(new OrderInfoLocalDBReport(Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Mobile_No,Outlet_Address, geo_lat, geo_lon));
                cursor.moveToNext();
            }
        }

        cursor.close();
        myDB.close();
        return order_info_local_dbArrayList;
    }


    /**
     * Builds spinner labels: index 0 is the placeholder "Select Reason Name", followed by each
     * distinct reason name. Get_Damage_Reason_ID_List puts "0" at index 0, so both lists are
     * shifted by the same one entry.
     */
    public ArrayList<String> Get_Damage_Reason_List() {
        SQLiteDatabase myDB = this.getReadableDatabase();
        ArrayList<String> Reason_Name = new ArrayList<String>();
        Reason_Name.add("Select Reason Name");
        // SQLite table names ignore case, so Grv_Reason reads the grv_reason table created in
        // onCreate.
        String query = "SELECT DISTINCT Reason_Name FROM Grv_Reason ";
        Cursor cursor = myDB.rawQuery(query, null);
        // With no rows, the list returned holds only the placeholder.
        if (cursor == null || cursor.getCount() <= 0) {

        } else {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                Reason_Name.add(cursor.getString(cursor
                        .getColumnIndex("Reason_Name")));
                cursor.moveToNext();

            }
            cursor.close();
            myDB.close();
        }
        return Reason_Name;
    }


    /**
     * Same shape as the name list, but index 0 holds "0" in place of the placeholder, followed by
     * each distinct Reason_id as a string.
     */
    public ArrayList<String> Get_Damage_Reason_ID_List() {
        SQLiteDatabase myDB = this.getReadableDatabase();
        ArrayList<String> Reason_ID = new ArrayList<String>();
        Reason_ID.add("0");
        String query = "SELECT DISTINCT Reason_id FROM Grv_Reason ";
        Cursor cursor = myDB.rawQuery(query, null);
        if (cursor == null || cursor.getCount() <= 0) {

        } else {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                Reason_ID.add(cursor.getString(cursor
                        .getColumnIndex("Reason_id")));
                cursor.moveToNext();

            }
            cursor.close();
            myDB.close();
        }
        return Reason_ID;
    }


    /**
     * Checks Order_Table_Uae for a priced line of this product. The LIKE '%id%' pattern finds rows
     * whose P_ID contains the id, and only the first row is then compared exactly. For example, id
     * "12" with a single row "12" gives 1, and no matching row gives 0.
     */
    public int get_Selected_ItemUAE(String P_ID) {

        SQLiteDatabase myDB 		= 	this.getWritableDatabase();
        // The rate filter skips rows whose Item_Rate equals '0.0', so only lines with a non-zero
        // rate can produce a 1.
        String 	WHERE 			= 	"P_ID" 			+ " LIKE ?"+ " AND " +"Item_Rate"+"!="+"'0.0'";
        Cursor 	cursor 			= 	myDB.query( 	"Order_Table_Uae",
                null,
                WHERE,
                new String[]{"%" + P_ID + "%"},
                null,
                null,
                null);

        // On a match the method returns from inside this branch after closing the cursor.
        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            String Outlet_ID = cursor.getString( 	cursor.getColumnIndex( "P_ID"));
            cursor.close();
            if( Outlet_ID.equals( P_ID ) )
            {
                return 1;
            }
            else
            {
                return 0;
            }


        }else{
            cursor.close();
            myDB.close();
            return 0;
        }
    }

    /**
     * Same check as get_Selected_ItemUAE but against Order_Table and its Rate column. The
     * try/finally closes both the cursor and the database on every return path.
     */
    public int get_Selected_Item(String P_ID) {


        SQLiteDatabase myDB 		= 	this.getWritableDatabase();
        String 	WHERE 			= 	"P_ID" 			+ " LIKE ?"+ " AND " +"Rate"+"!="+"'0.0'";
        Cursor 	cursor 			= 	myDB.query( 	"Order_Table",
                null,
                WHERE,
                new String[]{"%" + P_ID + "%"},
                null,
                null,
                null);

        try
        {
            if( cursor.getCount() > 0 )
            {
                cursor.moveToFirst();
                String Outlet_ID = cursor.getString( 	cursor.getColumnIndex( "P_ID"));

                // The exact comparison screens out substring hits from the LIKE pattern, such as
                // "112" matching id "12".
                if( Outlet_ID.equals( P_ID ) )
                {
                    return 1;
                }
                else
                {
                    return 0;
                }

            }else{
                return 0;
            }
        } finally
        {
            cursor.close();
            myDB.close();
        }
    }



    /**
     * Removes every free-item tag row for the promotion. execSQL reports no row count, so the
     * method returns 1 whether or not anything matched.
     */
    public int delete_FREE_Item_FOC_Tag_Table(String PromoID){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String 			sql	=	"";

        sql ="Delete from Tag_Free_Item_Promotion_ID_Table WHERE Promotion_ID=?";

        db.execSQL( sql, new Object[]{String.valueOf(PromoID)} );
        db.close();
        return 1;
    }



    /**
     * Adds one line to Order_Table_Uae unless a line with the same P_ID, P_T_Price and P_Qty
     * already exists, then returns 1 when inserted and 0 for a duplicate or an exception.
     * promo_ref_tag records the FOC tag, and both default discount fields are forced to "0".
     */
    public int Uae_Insert_Order_Info_IN_Locally_WIth_FOC(String itemCode, String product_Name, String item, String rate,
                                                         String qty, String discount, String totalPrice, String factor, String tag_item_id,String Gst_p,String Vat_amt,String Vat_percentin) {

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SimpleDateFormat currentdate = new SimpleDateFormat("yyyyMMdd");
            String    CurrentDate = currentdate.format(calendar.getTime());

            Long time= System.nanoTime();

            SQLiteDatabase myDB = this.getWritableDatabase();
            // LIKE with no % in the argument acts as an equality test that ignores ASCII case. An
            // underscore or % inside the bound values would still act as a wildcard.
            String WHERE = "P_ID" + " LIKE ?" + " AND" + " P_T_Price LIKE ?" +" AND" + " P_Qty LIKE ?";
            Cursor cursor = myDB.query("Order_Table_Uae", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(totalPrice), String.valueOf(qty)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {

                ContentValues contentvalues = new ContentValues();
                contentvalues.put("P_ID", itemCode);
                contentvalues.put("P_Name", product_Name);
                contentvalues.put("P_Item", item);
                contentvalues.put("Item_Rate", rate);
                contentvalues.put("Item_Factor", factor);
                contentvalues.put("P_Qty", qty);
                contentvalues.put("P_Discount", discount);
                contentvalues.put("default_discount_Percent", "0");
                contentvalues.put("P_T_Price", totalPrice);
                contentvalues.put("default_discount", "0");
                contentvalues.put("promo_ref_tag", tag_item_id);

                // Gst, Vat_Amt and Vat_Percent are stored as passed in. No tax is computed here.
                contentvalues.put("Gst", Gst_p);

                contentvalues.put("Vat_Amt", Vat_amt);
                contentvalues.put("Vat_Percent", Vat_percentin);

                myDB.insert("Order_Table_Uae", null, contentvalues);
                if (cursor != null) cursor.close();

                return 1;
            } else {
                // A duplicate found here leaves the table unchanged and returns 0.
                cursor.moveToFirst();
                cursor.close();
                return 0;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * Records a free item offered by a promotion in Multiple_Free_Item_Details unless the same
     * item already exists there at the same price. The same item at a different price gets a
     * second row. Exceptions are printed and not rethrown.
     */
    public void Insert_Free_Item_detail(String itemCode, String item, String product_Name, String price,String unitFactor) {

        try{
            SQLiteDatabase myDB = this.getWritableDatabase();
            // SQLiteOpenHelper normally hands back the same database object for readable and
            // writable requests, so both handles refer to one connection.
            SQLiteDatabase db = this.getReadableDatabase();
            String WHERE = "Free_Item_ID" + " LIKE ?"+ " AND " +
                    "Free_Item_Price"+" LIKE ?";
            Cursor cursor = db.query("Multiple_Free_Item_Details", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(price)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {



                ContentValues contentvalues = new ContentValues();
                contentvalues.put("Free_Item_ID", itemCode);
                contentvalues.put("Free_Item_Category", item);
                contentvalues.put("Free_Item_Name", product_Name);
                contentvalues.put("Free_Item_Price", price);
                contentvalues.put("Free_Item_Unit_Factor", unitFactor);
                myDB.insert("Multiple_Free_Item_Details", null, contentvalues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps every row of FOC_Program_Details_Table_UAE into buy item, buy quantity, free item, free
     * quantity and both unit factors. There is no filter, so all programs in the table are
     * returned.
     */
    public ArrayList<Order_Info_for_Local_DB2> add_Show_Data_FOC(String Query) {

        ArrayList<Order_Info_for_Local_DB2> items = new ArrayList<Order_Info_for_Local_DB2>();

        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB
                .query("FOC_Program_Details_Table_UAE",
                        null, null, null, null, null, null);
        if (cursor == null || cursor.getCount() <= 0) {

        }else{
            cursor.moveToFirst();
            String Buy_Item_ID,Buy_Item_Qty,Free_Item_ID,Free_Item_Qty,Buy_Item_Unit_Factor,Free_Item_Unit_Factor;

            for (int i = 0; i < cursor.getCount(); i++){
                // Column names in this table (Buy_Item_Code, Buy_P_Qty, Free_P_ID, Free_P_Qty)
                // differ from the variable names. These strings must match the table.
                Buy_Item_ID =cursor.getString(cursor.getColumnIndex("Buy_Item_Code"));
                Buy_Item_Qty  =cursor.getString(cursor.getColumnIndex("Buy_P_Qty"));
                Free_Item_ID =cursor.getString(cursor.getColumnIndex("Free_P_ID"));
                Free_Item_Qty  =cursor.getString(cursor.getColumnIndex("Free_P_Qty"));
                Buy_Item_Unit_Factor  =cursor.getString(cursor.getColumnIndex("Buy_Unit_Factor"));
                Free_Item_Unit_Factor =cursor.getString(cursor.getColumnIndex("Free_Unit_Factor"));
                items.add(new Order_Info_for_Local_DB2(Buy_Item_ID, Buy_Item_Qty,Free_Item_ID,Free_Item_Qty,Buy_Item_Unit_Factor,Free_Item_Unit_Factor));
                cursor.moveToNext();
            }
        }
        cursor.close();
        myDB.close();

        return items;
    }

    /**
     * Tags a buy item to a promotion in Tag_Buy_Item_Promotion_ID_Table once. Returns 1 when a tag
     * row is added. Returns 0 when the pair already exists, when QTY is exactly "0", or when an
     * exception occurs.
     */
    public int Uae_Insert_FOC_Tag_Buy_Item_Order_From_Multiple_IN_Locally(String itemCode, String QTY, String PromoId) {

        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();
            String WHERE = "Buy_Item_ID" + " LIKE ?" + " AND" + " Promotion_ID LIKE ?";
            Cursor cursor = myDB.query("Tag_Buy_Item_Promotion_ID_Table", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(PromoId)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {

                // Only the exact string "0" is refused, so "00" or "0.0" still create a tag. A
                // null QTY throws, which the catch turns into 0.
                if (!QTY.equals("0")) {
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("Buy_Item_ID", itemCode);
                    contentvalues.put("Promotion_ID", PromoId);
                    myDB.insert("Tag_Buy_Item_Promotion_ID_Table", null, contentvalues);
                    return 1;
                } else {
                    cursor.moveToFirst();

                    return 0;
                }

            } else {
                cursor.moveToFirst();

                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * The free-item counterpart of the buy-item tagger. It writes to
     * Tag_Free_Item_Promotion_ID_Table and follows the same duplicate and zero-quantity rules.
     */
    public int Uae_Insert_FOC_Tag_Free_Item_Order_From_Multiple_IN_Locally(String itemCode, String QTY, String PromoId) {

        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();
            String WHERE = "Free_Item_ID" + " LIKE ?" + " AND" + " Promotion_ID LIKE ?";
            Cursor cursor = myDB.query("Tag_Free_Item_Promotion_ID_Table", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(PromoId)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {

                if (!QTY.equals("0")) {
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("Free_Item_ID", itemCode);
                    contentvalues.put("Promotion_ID", PromoId);
                    myDB.insert("Tag_Free_Item_Promotion_ID_Table", null, contentvalues);
                    return 1;
                } else {
                    cursor.moveToFirst();

                    return 0;
                }

            } else {
                cursor.moveToFirst();

                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }




    /**
     * Resets promo_ref_tag to '0' on this product's priced lines that carry the given tag. Lines
     * with P_T_Price of 0.0 keep their tag.
     */
    public int Update_Free_Item_FOC_Tag(final String productID,final String Tag_item_id) {



        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL("UPDATE Order_Table_Uae SET promo_ref_tag= '0'  WHERE P_ID= ?"+" AND P_T_Price <> 0.0 AND promo_ref_tag=?",
                new Object[]{String.valueOf(productID), String.valueOf(Tag_item_id)});
        db.close();
        return 1;
    }



    /**
     * Deletes zero-priced lines (P_T_Price='0.0') whose product is listed as a free item of the
     * promotion. The subquery reads Tag_Free_Item_Promotion_ID_Table, so this has to run before
     * delete_FREE_Item_FOC_Tag_Table. Once the tags are gone, nothing would match.
     */
    public int delete_Free_Item_From_Order_table(final String PromotionID){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String 			sql	=	"";

        sql ="Delete from Order_Table_Uae where P_ID IN(Select Free_Item_ID from Tag_Free_Item_Promotion_ID_Table where Promotion_ID=?) AND P_T_Price='0.0'";

        db.execSQL( sql, new Object[]{String.valueOf(PromotionID)} );
        db.close();
        return 1;
    }

    /**
     * Deletes lines tagged with this promotion through promo_ref_tag that pass the promo_discount
     * test. A row whose promo_discount is NULL is kept, since any comparison with NULL is not true
     * in SQL.
     */
    public int delete_All_Item_Tag_Promo_Discount_From_Order_Table(final String PromotionID){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String 			sql	=	"";

        sql ="Delete from Order_Table_Uae where promo_ref_tag=?"+" AND (promo_discount<>'0'"+" OR promo_discount<>'')";

        db.execSQL( sql, new Object[]{String.valueOf(PromotionID)} );
        db.close();
        return 1;
    }

    /**
     * Deletes priced lines (P_T_Price<>'0.0') of every buy item tagged to the promotion. Call it
     * before delete_BUY_Item_From_FOC_Tag_Table, because the subquery needs the tag rows.
     */
    public int delete_BUY_Item_From_Order_Table(final String PromotionID){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String 			sql	=	"";

        sql ="Delete from Order_Table_Uae where P_ID IN(Select Buy_Item_ID from Tag_Buy_Item_Promotion_ID_Table where Promotion_ID=?) AND P_T_Price<>'0.0'";

        db.execSQL( sql, new Object[]{String.valueOf(PromotionID)} );
        db.close();
        return 1;
    }

    /**
     * Removes all buy-item tags of the promotion. Returns 1 regardless of how many rows went.
     */
    public int delete_BUY_Item_From_FOC_Tag_Table(String PromoID){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String 			sql	=	"";

        sql ="Delete from Tag_Buy_Item_Promotion_ID_Table WHERE Promotion_ID=? ";

        db.execSQL( sql, new Object[]{String.valueOf(PromoID)} );
        db.close();
        return 1;
    }





    /**
     * Returns 1 if the item is tagged as a buy item to any promotion, otherwise 0. The WHERE
     * clause already requires equality, so the loop normally decides on its first row.
     */
    public int Check_Item_ID_From_Buy_Tag_Table(String Item_ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT DISTINCT Buy_Item_ID FROM Tag_Buy_Item_Promotion_ID_Table WHERE Buy_Item_ID = ?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(Item_ID)});

        if (cursor != null && cursor.getCount() > 0) {

            cursor.moveToFirst();

            String Buy_Item_ID;

            for (int i = 0; i < cursor.getCount(); i++) {

                Buy_Item_ID = cursor.getString(cursor.getColumnIndex("Buy_Item_ID"));

                if (Buy_Item_ID.equals(Item_ID)) {
                    cursor.close();
                    return 1;
                }

                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return 0;
    }


    /**
     * Returns 1 when FOC_Program_ALL_Info_Table has a program for this buy item whose end_date is
     * today or later, otherwise 0.
     */
    public int Check_Item_FOC(String Item_ID) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    FromaDate=dateFormat.format(calendar.getTime());

        SQLiteDatabase myDB = this.getWritableDatabase();
        // end_date is compared as text against today's yyyy-MM-dd string. Zero-padded
        // year-month-day strings sort in calendar order, so this works only while end_date uses
        // the same format.
        String query = "SELECT * FROM FOC_Program_ALL_Info_Table WHERE buy_item_code = ?" + " AND end_date >= " + "'"+FromaDate+"'";
        Cursor cursor = myDB.rawQuery(query, new String[]{String.valueOf(Item_ID)});
        try {
            if (cursor.getCount() > 0) {

                cursor.moveToFirst();

                String Buy_Item_ID;

                Buy_Item_ID = cursor.getString(cursor.getColumnIndex("buy_item_code"));

                if (Buy_Item_ID.equals(Item_ID)) {

                    return 1;
                } else {
                    return 0;
                }


            } else {

                return 0;
            }
        } finally {
            cursor.close();
            myDB.close();
        }
    }


    /**
     * Looks up Item_Factor by exact Item_Code in Product_Info_Table. Returns the first match, or
     * "0" when the code is unknown.
     */
    public String get_Item_factor(String item_id)
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select Item_Factor from Product_Info_Table Where Item_Code=?", new String[]{String.valueOf(item_id)});

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            String factor = cursor.getString( cursor.getColumnIndex("Item_Factor") );
            cursor.close();
            return factor;
        }else{
            cursor.close();
            db.close();
            return "0";
        }
    }



    /**
     * Returns Base_Name from the first route row. When the table is empty it returns the literal
     * text "Base_Name".
     */
    public String get_BaseName()
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select Base_Name from SR_Group_Wise_Route_Table", null);
        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex("Base_Name") );
        }else{
            cursor.close();
            db.close();
            return "Base_Name";
        }
    }




    /**
     * Image reference (amim_imgl) of the product with this Item_Code in Sync_Product_Info_Table,
     * or "0" when none.
     */
    public String get_UAE_Item_image(String sku_id)
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select amim_imgl from Sync_Product_Info_Table Where Item_Code=?", new String[]{String.valueOf(sku_id)});

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex("amim_imgl") );
        }else{
            cursor.close();
            db.close();
            return "0";
        }
    }






    /**
     * Promotion id for the item from Sync_Item_Promo_Df_Discount_Locally, or "" when the item has
     * no row.
     */
    public String get_Promotion_ID(String sItemCode) {

        SQLiteDatabase myDB = this.getWritableDatabase();
        Cursor cursor = myDB.rawQuery("select Promotion_ID from Sync_Item_Promo_Df_Discount_Locally  WHERE Item_Code = ?", new String[]{String.valueOf(sItemCode)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            String id = cursor.getString(cursor.getColumnIndex("Promotion_ID"));
            // Turns a stored literal text "null" into an empty string, so callers see "" both for
            // that text and for a missing row.
            if (id.equalsIgnoreCase("null"))
                id = "";
            return id;
        } else {
            cursor.close();
            return "";
        }
    }

    /**
     * Default discount text for the item, or "0" when no row exists.
     */
    public String get_Default_Discount(String sItemCode) {

        SQLiteDatabase myDB = this.getWritableDatabase();
        Cursor cursor = myDB.rawQuery("select Item_Default_Dis from Sync_Item_Promo_Df_Discount_Locally  WHERE Item_Code = ?", new String[]{String.valueOf(sItemCode)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            return cursor.getString(cursor
                    .getColumnIndex("Item_Default_Dis"));
        } else {
            cursor.close();
            return "0";
        }
    }


    /**
     * promo_type of the promotion from Sync_T_Promotion_Table, or "" when the id is unknown.
     */
    public String getPromoType(String Promo_ID) {

        SQLiteDatabase myDB = this.getWritableDatabase();
        Cursor cursor = myDB.rawQuery("Select promo_type from Sync_T_Promotion_Table  WHERE Promotion_ID = ?", new String[]{String.valueOf(Promo_ID)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            return cursor.getString(cursor
                    .getColumnIndex("promo_type"));
        } else {
            cursor.close();
            return "";
        }
    }


    /**
     * Maps a product's Item_Code to its sku_code through Product_Info_Table, returning "0" when
     * there is no row.
     */
    public String get_Item_Code(String product_id)
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select sku_code from Product_Info_Table Where Item_Code=?", new String[]{String.valueOf(product_id)});

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex("sku_code") );
        }else{
            cursor.close();
            db.close();
            return "0";
        }
    }


    /**
     * Takes Item_Price_List from whichever product row SQLite returns first (limit 1 with no ORDER
     * BY), or "0" for an empty table.
     */
    public String get_Item_Price_list_id()
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select Item_Price_List from Product_Info_Table limit 1", null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex("Item_Price_List") );
        }else{
            cursor.close();
            db.close();
            return "0";
        }
    }



    /**
     * Maps an Item_Code to Item_Id in Sync_Product_Info_Table, or "0" when not found.
     */
    public String get_Item_ID(String juniper)
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select Item_Id from Sync_Product_Info_Table where Item_Code=?", new String[]{String.valueOf(juniper)});

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex("Item_Id") );
        }else{
            cursor.close();
            db.close();
            return "0";
        }
    }


    /**
     * Reads grv_price_list from the lower-case product table created in onCreate, using the shared
     * Utils.getStringData helper. Returns "0" when the table is empty.
     */
    public String get_Item_GRV_Price_listUAE()
    {


        SQLiteDatabase db 			= 	this.getWritableDatabase();
        Cursor cursor 				= 	db.rawQuery("select grv_price_list from product limit 1", null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return Utils.getStringData( cursor, "grv_price_list" );
        }else{
            cursor.close();
            db.close();
            return "0";
        }
    }



    /**
     * Deletes this product's Order_Table_Uae lines whose Item_Rate is not '0.0', so zero-rate
     * lines of the same product stay. The LIKE has no wildcard and so acts as a case-insensitive
     * equality.
     */
    public int Uae_delete_Non_P_Order_Last_UploadUAE(String product_id){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL( "Delete from Order_Table_Uae where  P_ID  LIKE ?"+" AND"+
                " Item_Rate"+"!="+"'0.0'", new Object[]{String.valueOf(product_id)});
        db.close();
        return 1;
    }






    /**
     * Same delete against Order_Table and its Rate column.
     */
    public int Uae_delete_Non_P_Order_Last_Upload(String product_id){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL( "Delete from Order_Table where  P_ID  LIKE ?"+" AND"+
                " Rate"+"!="+"'0.0'", new Object[]{String.valueOf(product_id)});
        db.close();
        return 1;
    }



    /**
     * Writes the new quantity to the row with the given ID. Both values are ints, so concatenating
     * them into the SQL produces plain digits. The handle comes from getWriteable and is not
     * closed here.
     */
    public void updateOrderQuantityUAE( int item_id, int newQty)
    {
        SQLiteDatabase db 	= 	getWriteable();
        db.execSQL("update Order_Table_Uae set P_Qty='"+newQty+"' where ID='"+item_id+"'");
    }

    /**
     * Adds a plain, untagged line to Order_Table_Uae (promo_ref_tag "0") with its default discount
     * values. The duplicate test is the same P_ID + P_T_Price + P_Qty match. Returns the new
     * rowid, 0 for a duplicate or exception, or -1 if SQLite rejects the insert.
     */
    public int insertOrderUAE(String itemCode, String product_Name,
                              String item,

                              String rate,
                              String qty,
                              String discount, String totalPrice ,String default_discount,String  dd_percentTa,String Gst_p,String Vat_amt,String Vat_percentin) {

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());
            SQLiteDatabase myDB = this.getWritableDatabase();
            String WHERE = "P_ID" + " LIKE ?" + " AND" + " P_T_Price LIKE ?" +" AND" + " P_Qty LIKE ?";
            Cursor cursor = myDB.query("Order_Table_Uae", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(totalPrice), String.valueOf(qty)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {

                ContentValues contentvalues = new ContentValues();
                contentvalues.put("P_ID", itemCode);
                contentvalues.put("P_Name", product_Name);
                contentvalues.put("P_Item", item);
                contentvalues.put("Item_Rate", rate);
                contentvalues.put("Item_Factor", qty);
                contentvalues.put("P_Qty", qty);
                contentvalues.put("P_Discount", discount);
                contentvalues.put("default_discount_Percent", dd_percentTa);
                contentvalues.put("P_T_Price", totalPrice);
                contentvalues.put("promo_ref_tag", "0");
                contentvalues.put("default_discount", default_discount);
                contentvalues.put("Gst", Gst_p);
                contentvalues.put("Vat_Amt", Vat_amt);
                contentvalues.put("Vat_Percent", Vat_percentin);
                // The rowid is cast to int. Rowids start at 1, so a returned 0 can only mean "not
                // inserted".
                return (int) myDB.insert("Order_Table_Uae", null, contentvalues);


            } else {
                cursor.moveToFirst();
                return 0;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Adds a line to Order_Table stamped with today's date unless a row with the same P_ID,
     * P_T_Price and P_Qty exists. Returns the new rowid, 0 for a duplicate or exception, or -1 on
     * an insert failure.
     */
    public int insertOrder(String P_ID, String P_Item,String P_Name,String Product_quantity,
                           String pRate,
                           String item_factor,
                           String P_Discount, String totalPrice, String r_unit, String d_unit, String Tag_Item_ID) {
        int insertedRowId = 0;

        SQLiteDatabase myDB = this.getWritableDatabase();
        try {
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd");

            String    Date=dateFormat.format(calendar.getTime());

            String WHERE = "P_ID" + " LIKE ?" + " AND" +
                    " P_T_Price LIKE ?" +" AND" + " P_Qty LIKE ?";
            Cursor cursor = myDB.query("Order_Table", null, WHERE,
                    new String[]{String.valueOf(P_ID), String.valueOf(totalPrice), String.valueOf(Product_quantity)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {

                ContentValues contentvalues = new ContentValues();
                contentvalues.put("P_ID", P_ID);
                contentvalues.put("P_Name", P_Name);
                contentvalues.put("P_Item", P_Item);
                contentvalues.put("P_Qty", Product_quantity);
                contentvalues.put("Rate", pRate);
                contentvalues.put("Item_Factor", item_factor);
                contentvalues.put("P_Discount", P_Discount);
                contentvalues.put("Tag_Item_ID", Tag_Item_ID);
                contentvalues.put("P_T_Price", totalPrice);
                contentvalues.put("R_Unit", r_unit);
                contentvalues.put("D_Unit", d_unit);
                contentvalues.put("Date", Date);
                return (int) myDB.insert("Order_Table", null, contentvalues);


            } else {

                cursor.moveToFirst();
                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so the initial 0 is what callers see then.
        return insertedRowId;
    }

    /**
     * Lists every FOC program for the buy item that has not ended yet. Each row gives the buy
     * quantity limits, the free item, its quantity and price, and the discount percent.
     */
    public ArrayList<OrderInfoLocalDBReport> Get_all_Foc_Details(String item_Code){
        Calendar        calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String    Date=dateFormat.format(calendar.getTime());

        ArrayList<OrderInfoLocalDBReport> order_info_local_dbArrayList = new ArrayList<OrderInfoLocalDBReport>();

        SQLiteDatabase myDB = this.getReadableDatabase();
        String query = "SELECT * FROM FOC_Program_ALL_Info_Table WHERE buy_item_code = ?" + " AND end_date >= " + "'"+Date+"'";
        Cursor cursor = myDB.rawQuery(query, new String[]{String.valueOf(item_Code)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String max_buy_qty, min_buy_qty,free_item_code,free_item_qty,free_item_price,discount_percente;


            for (int i = 0; i < cursor.getCount(); i++) {
                max_buy_qty = cursor.getString(cursor.getColumnIndex("max_buy_qty"));
                // The column is spelled min_buy_qyt, as in the foc_product schema. Changing the
                // spelling here alone would make getColumnIndex return -1, and the read would then
                // throw.
                min_buy_qty=cursor.getString(cursor.getColumnIndex("min_buy_qyt"));
                free_item_code=cursor.getString(cursor.getColumnIndex("free_item_code"));
                free_item_qty=cursor.getString(cursor.getColumnIndex("free_item_qty"));
                free_item_price=cursor.getString(cursor.getColumnIndex("free_item_price"));
                discount_percente=cursor.getString(cursor.getColumnIndex("discount_percente"));

                order_info_local_dbArrayList.add(new OrderInfoLocalDBReport(max_buy_qty, min_buy_qty,free_item_code,free_item_qty,free_item_price,discount_percente));
                cursor.moveToNext();
            }
        }

        cursor.close();
        myDB.close();
        return order_info_local_dbArrayList;
    }

    /**
     * Like Get_all_Foc_Details, but inner-joins Product_Info_Table to turn free_item_code into the
     * free item's sku_code. A program whose free item is missing from Product_Info_Table is
     * dropped from the result.
     */
    public ArrayList<DeliveryInvoiceWiseItem> getItemFocDetails(String item_Code){
        Calendar        calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String    Date=dateFormat.format(calendar.getTime());

        ArrayList<DeliveryInvoiceWiseItem> order_info_local_dbArrayList = new ArrayList<DeliveryInvoiceWiseItem>();

        SQLiteDatabase myDB = this.getReadableDatabase();
        String query = "SELECT t1.*,t2.sku_code as item_code FROM FOC_Program_ALL_Info_Table as t1 INNER JOIN Product_Info_Table as t2 on t1.free_item_code = t2.Item_Code WHERE buy_item_code = ?" + " AND end_date >= " + "'"+Date+"'";
        Cursor cursor = myDB.rawQuery(query, new String[]{String.valueOf(item_Code)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String max_buy_qty, min_buy_qty,free_item_code,free_item_qty,free_item_price,discount_percente,item_code;


            for (int i = 0; i < cursor.getCount(); i++) {
                max_buy_qty = cursor.getString(cursor.getColumnIndex("max_buy_qty"));
                min_buy_qty=cursor.getString(cursor.getColumnIndex("min_buy_qyt"));
                free_item_code=cursor.getString(cursor.getColumnIndex("free_item_code"));
                item_code=cursor.getString(cursor.getColumnIndex("item_code"));
                free_item_qty=cursor.getString(cursor.getColumnIndex("free_item_qty"));
                free_item_price=cursor.getString(cursor.getColumnIndex("free_item_price"));
                discount_percente=cursor.getString(cursor.getColumnIndex("discount_percente"));

                DeliveryInvoiceWiseItem foc = new DeliveryInvoiceWiseItem();

                foc.setMaxBuyQty(max_buy_qty);
                foc.setMinBuyQty(min_buy_qty);
                // The promo id field receives free_item_code and the free item code field receives
                // the joined sku_code. Code reading these objects must expect that mapping.
                foc.setPromoId(free_item_code);
                foc.setFreeItemCode(item_code);
                foc.setFreeItemQty(free_item_qty);
                foc.setFreeItemPrice(free_item_price);
                foc.setDiscountPercent(discount_percente);

                order_info_local_dbArrayList.add(foc);
                cursor.moveToNext();
            }
        }

        cursor.close();
        myDB.close();
        return order_info_local_dbArrayList;
    }


    /**
     * Category of a product by numeric code, quoted into the SQL as text. Returns null when the
     * code is not found.
     */
    public String Get_FOC_Item_Category(int item_Code){
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<String> Item_Category = new ArrayList<String>();
        String query = "SELECT Item_Category FROM Product_Info_Table Where Item_Code ='" + item_Code + "'";
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.getCount()>0){

            cursor.moveToFirst();
            String Item_Category_printed =cursor.getString(cursor.getColumnIndex("Item_Category"));

            cursor.close();
            return Item_Category_printed;
        }
        else{
            cursor.close();
            return  null;
        }
    }


    /**
     * Item name of a product by numeric code, or null when not found. Uses the same quoting as
     * Get_FOC_Item_Category.
     */
    public String Get_FOC_Item_Name(int item_Code){

        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<String> Item_Name = new ArrayList<String>();
        String query = "SELECT Item_Name FROM Product_Info_Table Where Item_Code ='" + item_Code + "'";
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.getCount()>0){

            cursor.moveToFirst();
            String Item_Name_printed =cursor.getString(cursor.getColumnIndex("Item_Name"));

            cursor.close();
            return Item_Name_printed;
        }
        else{
            cursor.close();
            return  null;
        }
    }



    /**
     * On the product's lines with P_T_Price other than '0', sets P_Discount and points Tag_Item_ID
     * at the product's own id.
     */
    public int Update_Fraction_Item_Discount(final String item_id, final String discount, String tag_item_id) {


        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL("UPDATE Order_Table SET P_Discount= ?, Tag_Item_ID = ? WHERE P_ID= ?"+" AND " + " P_T_Price!= '0'",
                new Object[]{String.valueOf(discount), String.valueOf(item_id), String.valueOf(item_id)});
        db.close();
        return 1;
    }


    /**
     * Adds an Order_Table line dated today, tagged with its own item code. Its duplicate test
     * matches P_ID and P_Qty only, so a repeat at a different price still counts as a duplicate.
     * Returns 1 inserted, 0 otherwise.
     */
    public int Insert_Order_Info_IN_Locally(String itemCode, String item, String product_Name, String qty,
                                            String discount, String totalPrice, String factor, String unit_in_r, String unit_in_d, String rate) {

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();
            String WHERE = "P_ID" + " LIKE ?" + " AND P_Qty LIKE ?";
            Cursor cursor = myDB.query("Order_Table", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(qty)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {

                ContentValues contentvalues = new ContentValues();
                contentvalues.put("P_ID", itemCode);
                contentvalues.put("P_Name", product_Name);
                contentvalues.put("P_Item", item);
                contentvalues.put("P_Qty", qty);
                contentvalues.put("Rate", rate);
                contentvalues.put("Item_Factor", factor);
                contentvalues.put("P_Discount", discount);
                contentvalues.put("Tag_Item_ID", itemCode);
                contentvalues.put("P_T_Price", totalPrice);
                contentvalues.put("R_Unit", unit_in_r);
                contentvalues.put("D_Unit", unit_in_d);
                contentvalues.put("Date", Date);
                myDB.insert("Order_Table", null, contentvalues);


                return 1;
            } else {
                cursor.moveToFirst();
                return 0;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Price of the first FOC row that offers this item for free, or "0" when the item is never a
     * free item. It applies no end_date filter, unlike the buy-side lookups.
     */
    public String Check_Get_Free_Item_Rate(String Item_ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String    Date=dateFormat.format(calendar.getTime());
        String query = "select free_item_price from FOC_Program_ALL_Info_Table Where free_item_code=?" ;



        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(Item_ID)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            String Free_Item_Rate;
            if (cursor.getCount() > 0) {

                Free_Item_Rate = cursor.getString(cursor.getColumnIndex("free_item_price"));

                cursor.moveToNext();
                cursor.close();
                return Free_Item_Rate;
            } else {
                cursor.close();
                db.close();
                return "0";
            }
        }
        return "0";
    }

    // Promotion id tagged to a buy item in Tag_Buy_Item_Promotion_ID_Table
    public String Check_Get_FOC_Item_TagUAE(String Item_ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select Promotion_ID from Tag_Buy_Item_Promotion_ID_Table Where Buy_Item_ID=?" ;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(Item_ID)});

        // Returns the first tagged promotion's id, or "" when the buy item carries no tag.
        if( cursor != null && cursor.getCount() > 0 )
        {
            cursor.moveToFirst();

            String Promotion_ID;
            if( cursor.getCount() > 0 )
            {

                Promotion_ID = cursor.getString( 	cursor.getColumnIndex( "Promotion_ID") );

                cursor.moveToNext();
                return Promotion_ID;
            }else{
                cursor.close();
                db.close();
                return "";}
        }
        return "";
    }


    /**
     * Looks for a line in today's Order_Table tagged with the item whose P_T_Price is '0'. If one
     * exists it returns that price, which is "0"; otherwise it returns "1". So "0" means a
     * zero-priced tagged line is already in today's order.
     */
    public String Check_Get_FOC_Item_Tag(String Item_ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    Date=dateFormat.format(calendar.getTime());
        String query= "select P_T_Price from Order_Table Where Tag_Item_ID=?" +" AND "+"Date"+"="+"'" +Date+"'"+" AND "+"P_T_Price"+"="+"'0'";


        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(Item_ID)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            String Tag_Item_ID;
            if (cursor.getCount() > 0) {

                Tag_Item_ID = cursor.getString(cursor.getColumnIndex("P_T_Price"));

                cursor.moveToNext();
                return Tag_Item_ID;
            } else {
                cursor.close();
                db.close();
                return "1";
            }
        }
        return "1";
    }



    /**
     * Points Tag_Item_ID of every Order_Table line of the product at item_id, whatever its price.
     */
    public int Update_FOC_Item_Discount(String product_id, String item_id) {

        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL("UPDATE Order_Table SET Tag_Item_ID= ? WHERE P_ID= ?",
                new Object[]{String.valueOf(item_id), String.valueOf(product_id)});
        db.close();
        return 1;
    }


    /**
     * Sets the discount on all of the product's lines and points Tag_Item_ID at the product
     * itself.
     */
    public int Update_Item_Discount(String item_id, String discount, String CURRENT_TAG_ITEM){

        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String sql	=	"UPDATE Order_Table SET P_Discount= ?,Tag_Item_ID=? WHERE P_ID= ?";
        db.execSQL(sql, new Object[]{String.valueOf(discount), String.valueOf(item_id), String.valueOf(item_id)});
        db.close();
        return 1;
    }


    /**
     * Distinct categories in ascending order for a picker. Grouping uses the raw value but the
     * output is trimmed, so " Soft" and "Soft" come back as two "Soft" entries.
     */
    public       List<String> 		getProductCategoryList(  )
    {
        SQLiteDatabase myDB  = 	this.getReadableDatabase();
        List<String> lables = new ArrayList<String>();

        String 			QUERY	=	"select trim(Item_Category)AS Item_Category from Product_Info_Table group by Item_Category order by Item_Category asc ";
        Cursor cursor = myDB.rawQuery(QUERY, null);

        if( cursor != null && cursor.getCount() > 0 )
        {
            cursor.moveToFirst();


            for( int i = 0; i< cursor.getCount(); i++ )
            {
                lables.add(cursor.getString( cursor.getColumnIndex("Item_Category")));
                cursor.moveToNext();
            }
            cursor.close();
            myDB.close();
        }

        return lables;
    }

    /**
     * Returns "1" when the outlet code belongs to the route and "10" when it does not.
     */
    public String CheckOutletInRoute(String Route_Id, String Outlet_code) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    FromaDate=dateFormat.format(calendar.getTime());

        SQLiteDatabase myDB = this.getReadableDatabase();
        String query = "SELECT Outlet_ID FROM RouteWise_Outlet_Table Where Route_ID =?" + " AND Outlet_Code=?";
        Cursor cursor = myDB.rawQuery(query, new String[]{String.valueOf(Route_Id), String.valueOf(Outlet_code)});
        if (cursor.getCount() > 0) {
            cursor.close();
            return "1";
        } else {
            cursor.close();
            return "10";
        }
    }

    /**
     * Every Route_ID scheduled for the given day, in table order.
     */
    public ArrayList<String> Get_Route_ID(String RouteDay) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> RouteID = new ArrayList<String>();
        String query = "select  Route_ID from SR_Group_Wise_Route_Table where Day=?" ;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(RouteDay)});

        if( cursor != null && cursor.getCount() > 0 )
        {
            cursor.moveToFirst();

            for( int i = 0; i< cursor.getCount(); i++ )
            {
                RouteID.add(cursor.getString( cursor.getColumnIndex("Route_ID") ));

                cursor.moveToNext();
            }cursor.close();
            db.close();
        }
        return RouteID;
    }

    /**
     * First Route_ID for the day, or "" when none is scheduled.
     */
    public String Get_ToDay_Route_ID(String RouteDay) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> RouteID = new ArrayList<String>();
        String query = "select  Route_ID from SR_Group_Wise_Route_Table where Day=?" ;

        String returnedRouteID = null;
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(RouteDay)});
        if( cursor != null && cursor.getCount() > 0 )
        {
            cursor.moveToFirst();

            if( cursor.getCount() > 0 )
            {

                returnedRouteID = (cursor.getString(cursor.getColumnIndex("Route_ID")));
                cursor.moveToNext();
                return returnedRouteID;
            }else{
                cursor.close();
                db.close();
            }
        }
        return "";
    }

    /**
     * discount_type of the promotion, or "" when the id is unknown.
     */
    public String GET_Discount_Type_From_Sync_T_Promotion_Table(String Promotion_ID){

        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB.rawQuery("Select discount_type from Sync_T_Promotion_Table  WHERE Promotion_ID = ?", new String[]{String.valueOf(Promotion_ID)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            return cursor.getString(cursor
                    .getColumnIndex("discount_type"));
        } else {
            cursor.close();
            return "";
        }
    }

    /**
     * Adds a promotion-tagged line that carries promo discount amount and percent. The duplicate
     * test is the same P_ID + P_T_Price + P_Qty match. A quantity of exactly "0" skips the insert
     * and falls through to return 0.
     */
    public int Uae_Insert_Order_WIth_Multiple_FOC_Tag_IN_Locally(String itemCode, String product_Name,
                                                                 String item,
                                                                 String rate,
                                                                 String qty,
                                                                 String discount, String totalPrice, String factor, String tag_item_id,
                                                                 String promoDiscount, String promoDiscountPercent,
                                                                 String Gst_p, String Vat_amt,String Vat_percentin) {

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();
            String WHERE = "P_ID" + " LIKE ?" + " AND" + " P_T_Price LIKE ?" +" AND" + " P_Qty LIKE ?";
            Cursor cursor = myDB.query("Order_Table_Uae", null, WHERE,
                    new String[]{String.valueOf(itemCode), String.valueOf(totalPrice), String.valueOf(qty)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {
                if( !qty.equals("0")) {
                    ContentValues contentvalues = new ContentValues();
                    contentvalues.put("P_ID", itemCode);
                    contentvalues.put("P_Name", product_Name);
                    contentvalues.put("P_Item", item);
                    contentvalues.put("Item_Rate", rate);
                    contentvalues.put("Item_Factor", factor);
                    contentvalues.put("P_Qty", qty);
                    contentvalues.put("P_Discount", discount);
                    contentvalues.put("P_T_Price", totalPrice);
                    contentvalues.put("default_discount_Percent", "0");
                    contentvalues.put("default_discount", "0");
                    contentvalues.put("promo_discount", promoDiscount);
                    contentvalues.put("promo_discount_Percent", promoDiscountPercent);
                    contentvalues.put("promo_ref_tag", tag_item_id);
                    contentvalues.put("Gst", Gst_p);
                    contentvalues.put("Vat_Amt", Vat_amt);
                    contentvalues.put("Vat_Percent", Vat_percentin);
                    myDB.insert("Order_Table_Uae", null, contentvalues);
                    return 1;
                }
            } else {
                cursor.moveToFirst();

                return 0;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Substring match on Item_Code, so "5" also matches "15" and "50". The first row's
     * Category_Name is returned, or "" when nothing matches.
     */
    public String get_Item_Category(String p_id)
    {
        SQLiteDatabase myDB = this.getWritableDatabase();
        String 	WHERE		=	"Item_Code"+" LIKE ?";
        Cursor 	cursor 		= 	myDB.query( 	"Sync_Product_Info_Table",
                null,
                WHERE,
                new String[]{"%" + p_id + "%"},
                null,
                null,
                null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex( "Category_Name") );
        }
        cursor.close();
        return "";
    }

    /**
     * Same substring lookup, returning Item_Name of the first match.
     */
    public String get_Item_NameSingle(String p_id)
    {
        SQLiteDatabase myDB = this.getWritableDatabase();
        String 	WHERE		=	"Item_Code"+" LIKE ?";
        Cursor 	cursor 		= 	myDB.query( 	"Sync_Product_Info_Table",
                null,
                WHERE,
                new String[]{"%" + p_id + "%"},
                null,
                null,
                null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex( "Item_Name") );
        }
        cursor.close();
        return "";
    }


    /**
     * Reverse lookup by substring of Item_Id, returning the first match's Item_Code or "".
     */
    public String get_Item_codeSingle(String p_id_id)
    {
        SQLiteDatabase myDB = this.getWritableDatabase();
        String 	WHERE		=	"Item_Id"+" LIKE ?";
        Cursor 	cursor 		= 	myDB.query( 	"Sync_Product_Info_Table",
                null,
                WHERE,
                new String[]{"%" + p_id_id + "%"},
                null,
                null,
                null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex( "Item_Code") );
        }
        cursor.close();
        return "";
    }



    /**
     * Price text of the first Sync_t_prices_detail row whose Item_Code contains P_Code, or "" when
     * none.
     */
    public String get_Item_Price(String P_Code)
    {
        SQLiteDatabase myDB = this.getWritableDatabase();
        String 	WHERE		=	"Item_Code"+" LIKE ?";
        Cursor 	cursor 		= 	myDB.query( 	"Sync_t_prices_detail",
                null,
                WHERE,
                new String[]{"%" + P_Code + "%"},
                null,
                null,
                null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex( "Item_Price") );
        }
        cursor.close();
        return "";
    }


    /**
     * Unit factor from the same price table with the same substring match, or "" when none.
     */
    public String get_Item_Factor(String P_Code)
    {
        SQLiteDatabase myDB = this.getWritableDatabase();
        String 	WHERE		=	"Item_Code"+" LIKE ?";
        Cursor 	cursor 		= 	myDB.query( 	"Sync_t_prices_detail",
                null,
                WHERE,
                new String[]{"%" + P_Code + "%"},
                null,
                null,
                null);

        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();
            return cursor.getString( cursor.getColumnIndex( "Item_Factor") );
        }
        cursor.close();
        return "";
    }



    /**
     * Returns 1 when the item exists in both the product list and the price list (an inner join on
     * Item_Code), otherwise 0.
     */
    public int get_Item_In_Product_Price(String itemCode) {

        SQLiteDatabase myDB = this.getWritableDatabase();
        String query = "select t1.Item_Code \n" +
                "from Sync_Product_Info_Table t1 join Sync_t_prices_detail t2 on(t1.Item_Code=t2.Item_Code) Where t1.Item_Code =?";

        Cursor cursor = myDB.rawQuery(query, new String[]{String.valueOf(itemCode)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            String item_id = cursor.getString(cursor
                    .getColumnIndex("Item_Code"));

            if (item_id.equals(itemCode)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            cursor.close();
            myDB.close();

        }
        return 0;

    }


    /**
     * Records a promotion's buy item in Multiple_Buy_Item_Details unless the same item already
     * exists there at the same price. A different price adds another row.
     */
    public void Insert_Buy_Item_detail(String Buy_Item_ID, String item, String product_Name, String price,String unitFactor) {

        try{
            SQLiteDatabase myDB = this.getWritableDatabase();
            SQLiteDatabase db = this.getReadableDatabase();
            String WHERE = "Buy_Item_ID" + " LIKE ?"+ " AND " +
                    "Buy_Item_Price"+" LIKE ?";
            Cursor cursor = db.query("Multiple_Buy_Item_Details", null, WHERE,
                    new String[]{String.valueOf(Buy_Item_ID), String.valueOf(price)}, null, null, null);
            if (null == cursor || cursor.getCount() <= 0) {



                ContentValues contentvalues = new ContentValues();
                contentvalues.put("Buy_Item_ID", Buy_Item_ID);
                contentvalues.put("Buy_Item_Category", item);
                contentvalues.put("Buy_Item_Name", product_Name);
                contentvalues.put("Buy_Item_Price", price);
                contentvalues.put("Buy_Item_Unit_Factor", unitFactor);
                myDB.insert("Multiple_Buy_Item_Details", null, contentvalues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists buy items that have a price in Sync_t_prices_detail and are not yet in
     * Order_Table_Uae. The left join keeps only items with no order line, through ot.P_ID IS null.
     */
    public ArrayList<Order_Info_for_Local_DB2> Get_Buy_Item_Price(String Query) {

        ArrayList<Order_Info_for_Local_DB2> items = new ArrayList<Order_Info_for_Local_DB2>();

        SQLiteDatabase myDB = this.getReadableDatabase();
        // buy items with a price that are not in the order yet
        Cursor cursor = myDB
                .rawQuery("Select DISTINCT(bt.Buy_Item_ID)AS Buy_Item_ID,bt.Buy_Item_Category AS Buy_Item_Category,bt.Buy_Item_Name AS Buy_Item_Name,tp.Item_Price AS Price,tp.Item_Factor AS Unit_Factor from Multiple_Buy_Item_Details bt Join Sync_t_prices_detail tp ON(bt.Buy_Item_ID=tp.Item_Code)left JOIN Order_Table_Uae ot ON(ot.P_ID=bt.Buy_Item_ID)  where ot.P_ID IS null", null);
        if (cursor == null || cursor.getCount() <= 0) {

        }else{
            cursor.moveToFirst();
            String Buy_Item_ID,Buy_Item_Category,Buy_Item_Name,Buy_Item_Price,Buy_Item_Unit_Factor;

            for (int i = 0; i < cursor.getCount(); i++){
                Buy_Item_ID =cursor.getString(cursor.getColumnIndex("Buy_Item_ID"));
                Buy_Item_Category  =cursor.getString(cursor.getColumnIndex("Buy_Item_Category"));
                Buy_Item_Name =cursor.getString(cursor.getColumnIndex("Buy_Item_Name"));
                Buy_Item_Price  =cursor.getString(cursor.getColumnIndex("Price"));
                Buy_Item_Unit_Factor  =cursor.getString(cursor.getColumnIndex("Unit_Factor"));


                // The unit factor is passed before the price in this constructor call. The
                // argument order must match Order_Info_for_Local_DB2.
                items.add(new Order_Info_for_Local_DB2(Buy_Item_ID, Buy_Item_Category,Buy_Item_Name,Buy_Item_Unit_Factor,Buy_Item_Price));

                cursor.moveToNext();}
        }
        if (cursor != null) cursor.close();

        return items;
    }


    /**
     * Overwrites price and unit factor on every Multiple_Buy_Item_Details row of the item.
     */
    public int Update_Item_Factor_And_Price(final String item_id, final String price_item, final String item_Factor) {

        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL("UPDATE Multiple_Buy_Item_Details SET Buy_Item_Price= ?"+
                ", Buy_Item_Unit_Factor= ? WHERE Buy_Item_ID= ?",
                new Object[]{String.valueOf(price_item), String.valueOf(item_Factor), String.valueOf(item_id)});
        db.close();
        return 1;
    }


    /**
     * GST of the first product whose Item_Code contains the given code, or "0" when none.
     */
    public String get_Selected_Item_GST(String Item_Code)
    {
        SQLiteDatabase myDB = this.getWritableDatabase();
        String WHERE = "Item_Code" + " LIKE ?";

        Cursor cursor = myDB.query("Sync_Product_Info_Table",
                null,
                WHERE,
                new String[]{"%" + Item_Code + "%"},
                null,
                null,
                null);

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex("Item_gst"));
        } else {
            cursor.close();
            myDB.close();

        }

        return "0";
    }


    /**
     * Single/multiple FOC type of the promotion, or "" when unknown.
     */
    public String GET_FOC_Type_From_Sync_T_Promotion_Table(String Promotion_ID){

        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB.rawQuery("Select FOC_Type_Single_Multiple from Sync_T_Promotion_Table  WHERE Promotion_ID = ?", new String[]{String.valueOf(Promotion_ID)});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            return cursor.getString(cursor.getColumnIndex("FOC_Type_Single_Multiple"));
        } else {
            cursor.close();
            return "";
        }
    }





    /**
     * Walks all route rows for the SR and keeps the last Group_ID it sees. Returns "" when the SR
     * has no rows.
     */
    public String Get_Group_ID(String SR_ID) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Reason_ID = new ArrayList<String>();
        String query = "select  Group_ID from SR_Group_Wise_Route_Table where SR_ID=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(SR_ID)});
        String returnedGroupID = "";
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                returnedGroupID = (cursor.getString(cursor.getColumnIndex("Group_ID")));

                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return returnedGroupID;
    }

    /**
     * Every Dealer_ID in Distribution_Info_Table. Get_Dealer_name runs the same scan with no ORDER
     * BY, so index i of the two lists refers to the same scan position.
     */
    public ArrayList<String> Get_Dealer_ID() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Reason_ID = new ArrayList<String>();
        String query = "select Dealer_ID from Distribution_Info_Table";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                Reason_ID.add(cursor.getString(cursor.getColumnIndex("Dealer_ID")));

                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return Reason_ID;
    }

    /**
     * Every Dealer_Name, in the same unordered scan as Get_Dealer_ID.
     */
    public ArrayList<String> Get_Dealer_name() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> dealer_name = new ArrayList<String>();
        String query = "select Dealer_Name from Distribution_Info_Table";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {
                dealer_name.add(cursor.getString(cursor.getColumnIndex("Dealer_Name")));

                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return dealer_name;
    }


    /**
     * Route outlets whose name contains the search text, newest id first, each with its distance
     * in metres from the given point. An empty search matches all outlets of the route, and a null
     * search becomes the literal "null" inside the pattern.
     */
    public ArrayList<OrderInfoLocalDBReport> get_Census_Data_info_Searh(Double lat, Double longt,String Route_Id,String Search_query) {
        ArrayList<OrderInfoLocalDBReport> order_info_local_dbArrayList = new ArrayList<OrderInfoLocalDBReport>();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String date=dateFormat.format(calendar.getTime());
        Location dealer_location= new Location("");//provider name is unecessary
        dealer_location.setLatitude(lat);//your coords of course
        dealer_location.setLongitude(longt);

        Location outlet_loce= new Location("");//provider name is unecessary


        SQLiteDatabase myDB = this.getReadableDatabase();
        Cursor cursor = myDB.rawQuery("select Outlet_ID,Outlet_Code,Outlet_Name,Owner_Name,Mobile_No,Outlet_Address,geo_lat,geo_lon\n" +
                " from RouteWise_Outlet_Table\n" +
                "where Route_ID=? AND Outlet_Name LIKE ?" +
                " Order by id DESC", new String[]{String.valueOf(Route_Id), "%" + Search_query + "%"});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Outlet_Address,Mobile_No,geo_lat,geo_lon;
            float distance;


            for (int i = 0; i < cursor.getCount(); i++) {
                geo_lat = cursor.getString(cursor.getColumnIndex("geo_lat"));
                geo_lon = cursor.getString(cursor.getColumnIndex("geo_lon"));
                // distance from the given location
                Double Geo_lat = Double.parseDouble(geo_lat);
                // A missing or non-numeric coordinate throws here, and nothing catches it, so the
                // whole search fails.
                Double Geo_lon = Double.parseDouble(geo_lon);

                outlet_loce.setLatitude(Geo_lat);
                outlet_loce.setLongitude(Geo_lon);

                distance=dealer_location.distanceTo(outlet_loce);
                Outlet_ID = cursor.getString(cursor.getColumnIndex("Outlet_ID"));
                Outlet_Code = cursor.getString(cursor.getColumnIndex("Outlet_Code"));
                Owner_Name = cursor.getString(cursor.getColumnIndex("Owner_Name"));
                Outlet_Name = cursor.getString(cursor.getColumnIndex("Outlet_Name"));
                Mobile_No = cursor.getString(cursor.getColumnIndex("Mobile_No"));
                Outlet_Address = cursor.getString(cursor.getColumnIndex("Outlet_Address"));
                geo_lat = cursor.getString(cursor.getColumnIndex("geo_lat"));
                geo_lon = cursor.getString(cursor.getColumnIndex("geo_lon"));
                order_info_local_dbArrayList.add(new OrderInfoLocalDBReport(Outlet_ID, Outlet_Code, Outlet_Name,Owner_Name,Mobile_No,Outlet_Address, geo_lat, geo_lon,distance));
                cursor.moveToNext();
            }
        }
        cursor.close();
        myDB.close();
        return order_info_local_dbArrayList;
    }

    /**
     * Returns every Route_ID in SR_Group_Wise_Route_Table, in table order.
     */
    public ArrayList<String> Get_All_Route_ID(String lat, String lon) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Route_ID = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    FromaDate=dateFormat.format(calendar.getTime());

        String query = "select  Route_ID from SR_Group_Wise_Route_Table " ;
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String Route_ID_retured = (cursor.getString(cursor.getColumnIndex("Route_ID")));
                Route_ID.add(Route_ID_retured);

                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return Route_ID;
    }



    /**
     * Every Route_Name in the same table scan order as Get_All_Route_ID.
     */
    public ArrayList<String> Get_All_Route_Name(String lat, String lon) {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Route_Name = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    FromaDate=dateFormat.format(calendar.getTime());

        String query = "select  Route_Name from SR_Group_Wise_Route_Table" ;
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < cursor.getCount(); i++) {

                String Route_name_retured = (cursor.getString(cursor.getColumnIndex("Route_Name")));
                Route_Name.add(Route_name_retured);

                cursor.moveToNext();
            }
            cursor.close();
            db.close();
        }
        return Route_Name;
    }


    /**
     * Adds one return line to damage_order_details with is_synced 0. The line links to its
     * damage_order header through return_id. unit_price and pcs_price both receive Upprice. There
     * is no duplicate check, so repeated calls add repeated lines.
     */
    public int Insert_Grv_Detail_Locally(String Product_ID, String Quantity_returned, String Total_Amount, String Reason_id, String GST_percent,
                                         String VAT_percent, String  Crt_size,String Vat,String Gst,String Upprice, String Order_ref_no, String Discount_ratio,String Expiry_Date,String Return_id,String re_typ){

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();

                ContentValues contentvalues = new ContentValues();
                contentvalues.put("return_id", Return_id);
                contentvalues.put("product_id", Product_ID);
                contentvalues.put("quantity_returned", Quantity_returned);
                contentvalues.put("unit_price", Upprice);
                contentvalues.put("pcs_price", Upprice);
                contentvalues.put("retrun_type", re_typ);
                contentvalues.put("reason_id", Reason_id);
                contentvalues.put("gst", Gst);
                contentvalues.put("gst_percent", GST_percent);
                contentvalues.put("vat", Vat);
                contentvalues.put("vat_percent", VAT_percent);
                contentvalues.put("discount_ratio", Discount_ratio);
                contentvalues.put("total_amount", Total_Amount);
                contentvalues.put("expiry_date", Expiry_Date);
                contentvalues.put("order_ref_no", Order_ref_no);
                contentvalues.put("ctn_size", Crt_size);
                contentvalues.put("is_synced", 0);
                myDB.insert("damage_order_details", null, contentvalues);
                return 1;


        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Queues one order line in Offline_Both_Order_Table with today's date and is_synced 0.
     * PromoRef fills both promo_ref and Tag_Item_ID. Returns 1 once the insert is issued, or 0
     * when an exception is thrown.
     */
    public int Insert_Productive_Locally(String SR_ID, String Dealer_ID, String Dealer_Name, String Outlet_ID,
                                         String Outlet_Name, String Outlet_Mobile, String P_ID, String P_Name,String P_Item,
                                         String P_Qty,
                                         String Promo_Discount,
                                         String PromoRef, String SpDiscount, String DfDiscount,String Excise_percent,String Vat_percent,
                                         String Total_price, String Order_time, String R_Unit, String D_Unit, String Delivery_date,String   Route_ID, String User_Location,
                                         String Group_ID,String Rate, String Order_Unique_ID, String Line_Key, String Item_factor){

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();
            SQLiteDatabase db = this.getReadableDatabase();


            ContentValues contentvalues = new ContentValues();

            contentvalues.put("Order_Unique_ID", Order_Unique_ID);
            contentvalues.put("SR_ID", SR_ID);

            contentvalues.put("D_ID", Dealer_ID);
            contentvalues.put("D_Name", Dealer_Name);
            contentvalues.put("Outlet_ID", Outlet_ID);
            contentvalues.put("Outlet_Name", Outlet_Name);
            contentvalues.put("OutLet_Mobile_Number", Outlet_Mobile);
            contentvalues.put("P_ID", P_ID);

            contentvalues.put("P_Name", P_Name);
            contentvalues.put("P_Item", P_Item);
            contentvalues.put("P_Qty", P_Qty);
            contentvalues.put("Rate", Rate);
            contentvalues.put("Promo_Discount", Promo_Discount);
            contentvalues.put("df_Discount", DfDiscount);
            contentvalues.put("sp_Discount", SpDiscount);
            contentvalues.put("vat_percent", Vat_percent);
            contentvalues.put("excise_percent", Excise_percent);


            contentvalues.put("promo_ref", PromoRef);
            contentvalues.put("Tag_Item_ID", PromoRef);

            contentvalues.put("P_T_Price", Total_price);
            contentvalues.put("Date", Date);
            contentvalues.put("Order_time", Order_time);
            contentvalues.put("R_Unit", R_Unit);
            contentvalues.put("D_Unit", D_Unit);
            contentvalues.put("Delivery_Date", Delivery_date);
            contentvalues.put("Route_ID", Route_ID);
            contentvalues.put("Group_ID", Group_ID);
            contentvalues.put("User_Location", User_Location);
            contentvalues.put("line_key", Line_Key);
            contentvalues.put("Item_Factor", Item_factor);
            contentvalues.put("is_synced", 0);


            myDB.insert("Offline_Both_Order_Table", null, contentvalues);
            return 1;


        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * getColumnIndex gives -1 for an unknown column, and reading index -1 throws. Callers must
     * pass a column present in the query.
     */
    private String getStringData(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Same lookup for an integer column. A NULL value reads as 0.
     */
    private Integer getIntData(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    /**
     * Thin wrapper used by getOrders.
     */
    public SQLiteDatabase getReadable()
    {
        return    this.getReadableDatabase();
    }


    /**
     * Thin wrapper used by updateOrderQuantityUAE.
     */
    public SQLiteDatabase getWriteable()
    {
        return    this.getWritableDatabase();
    }

    /**
     * Builds the current order list from Order_Table, enriched through left joins. The sku comes
     * from Product_Info_Table, the FOC buy-item flag from the FOC program table, and the focus
     * flag from the MSP item table. A product matching several FOC or MSP rows yields one list
     * entry per match.
     */
    public ArrayList<OrderInfoLocalDBReport> getOrders(String order_type) {
		ArrayList<OrderInfoLocalDBReport> list = new ArrayList<>();
        SQLiteDatabase db = getReadable();
        String QUERY = "select t1.*,t2.sku_code,t3.buy_item_code,t4.MSP_Item_ID as focusItem from Order_Table as t1 left join Product_Info_Table as t2 on t1.P_ID=t2.Item_Code left join FOC_Program_All_Info_Table t3 on t1.P_ID=t3.buy_item_code left join MSP_Item_MSP_Locally_New t4 on t4.MSP_Item_ID=t2.sku_code";
		Cursor cursor = db.rawQuery(QUERY,null);

		if( cursor != null && cursor.getCount() > 0 ) {

            cursor.moveToFirst();
            for( int i = 0; i< cursor.getCount(); i++ ) {
                // The primary key is read as "ID". Column lookup ignores case, so it also finds a
                // column named id.
                int ID   = getIntData(cursor, "ID");
                String P_ID = getStringData(cursor, "P_ID");
                String P_Name = getStringData(cursor, "P_Name");
                String P_Item = getStringData(cursor, "P_Item");
                String P_Qty = getStringData(cursor, "P_Qty");
                String Rate = getStringData(cursor, "Rate");
                String P_Discount = getStringData(cursor, "P_Discount");
                String SP_Discount = getStringData(cursor, "SP_Discount");
                String P_T_Price = getStringData(cursor, "P_T_Price");
                String Item_Factor = getStringData(cursor, "Item_Factor");
                String Tag_Item_ID = getStringData(cursor, "Tag_Item_ID");
                String R_Unit = getStringData(cursor, "R_Unit");
                String D_Unit = getStringData(cursor, "D_Unit");
                String sku_code = getStringData(cursor, "sku_code");
                String foc = getStringData(cursor, "buy_item_code");
                String focus = getStringData(cursor, "focusItem");

                // free lines without a total price are shown with a zero rate
                if (P_T_Price == null || P_T_Price.isEmpty() || P_T_Price.equals("0")) {
                    Rate = "0";
                }

                OrderInfoLocalDBReport reportData = new OrderInfoLocalDBReport(
                        ID, P_ID, P_Name, P_Item, P_Qty, Rate,
                        P_Discount, SP_Discount, P_T_Price, Item_Factor, Tag_Item_ID, R_Unit, D_Unit);
                reportData.setSkuCode(sku_code);
                // A line counts as FOC when a FOC program lists its product as a buy item, through
                // the joined buy_item_code.
                reportData.setFOC(P_ID.equals(foc));
                // "focus" marks products whose sku appears in the MSP item table. All other lines
                // get an empty type.
                reportData.setItemType(focus != null ? "focus" : "");
                list.add(reportData);
                cursor.moveToNext();
            }

		}

        cursor.close();
        db.close();
        return  list;
	}



    /**
     * All dealer mobile numbers from the lower-case distribution table, in scan order.
     */
    public ArrayList<String> Get_Dealer_Mobile(){

        SQLiteDatabase     db = this.getReadableDatabase();
        String             QUERY = "select Mobile_No from distribution";
        ArrayList<String>  allDistMobile = new ArrayList<>();

        Cursor            cursor = db.rawQuery(QUERY, null);
        if( cursor == null || cursor.getCount() <= 0 ) {

        }else{
            cursor.moveToFirst();

            for( int i = 0; i< cursor.getCount(); i++ )
            {
                allDistMobile.add( getStringData( cursor, "Mobile_No" ) );
                cursor.moveToNext() ;
            }

           cursor.close();
            db.close();
        }

        return allDistMobile;
    }

    /**
     * Inserts one attendance or leave record into Attendance_Data_Table with is_synced 0. The
     * record holds the outlet, picture, location, the status, the from and to dates and the
     * remark. Returns 1 when issued, or 0 on exception.
     */
    public  int Insert_Attendance_Data_Table(String Group_ID,String Current_Month,  String SR_ID, String Outlet_ID, String Outlet_Name, String OutLet_Picture,
                                             String Location, String Date_Time,String Order_Date, String Status,
                                             String Route_ID, String st_Date, String ed_Date, String reasonRemarks ){
        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();
            SQLiteDatabase db = this.getReadableDatabase();


            ContentValues contentvalues = new ContentValues();

            contentvalues.put("Group_Id", Group_ID);
            contentvalues.put("SR_ID", SR_ID);
            contentvalues.put("Current_Month", Current_Month);

            contentvalues.put("Outlet_ID", Outlet_ID);
            contentvalues.put("Outlet_Name", Outlet_Name);
            contentvalues.put("OutLet_Picture", OutLet_Picture);
            contentvalues.put("Status", Status);
            contentvalues.put("Location", Location);
            contentvalues.put("Route_ID", Route_ID);
            contentvalues.put("Date_Time", Date_Time);
            contentvalues.put("Order_Date", Order_Date);
            contentvalues.put("From_Date", st_Date);
            contentvalues.put("To_Date", ed_Date);
            contentvalues.put("Lv_IOM_Remarks", reasonRemarks);
            contentvalues.put("is_synced", 0);


            myDB.insert("Attendance_Data_Table", null, contentvalues);
            return 1;


        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Resets outlet_serial to '0' for every outlet on the route. Update_OutletSerial then sets the
     * serial of one outlet.
     */
    public int Update_OutletSerial_revoke(final String route_id_default_value){

        SQLiteDatabase db 	= 	this.getWritableDatabase();

        db.execSQL("UPDATE RouteWise_Outlet_Table SET outlet_serial= '0' WHERE Route_ID= ?",
                new Object[]{String.valueOf(route_id_default_value)});
        db.close();
        return 1;

    }

    /**
     * Stores the serial of one outlet on one route.
     */
    public int Update_OutletSerial(final String outlet_id, final String route_id, String outlet_Serial) {


        SQLiteDatabase db 	= 	this.getWritableDatabase();

        db.execSQL("UPDATE RouteWise_Outlet_Table SET outlet_serial= ? WHERE Route_ID= ? AND Outlet_ID=?",
                new Object[]{String.valueOf(outlet_Serial), String.valueOf(route_id), String.valueOf(outlet_id)});
        db.close();
        return 1;

    }



    /**
     * Updates quantity and total price on the product's lines in Order_Table whose Rate is not
     * '0.0', so zero-rate lines keep their values.
     */
    public int Uae_Update_Item_Qty_And_Price(final String item_id, final String qty, final String price,String CURRENT_TAG_ITEM) {


        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String sql	=	"UPDATE Order_Table SET P_Qty= ?, P_T_Price= ? WHERE P_ID= ?"+" AND Rate"+"<>"+"'0.0'";
        db.execSQL(sql, new Object[]{String.valueOf(qty), String.valueOf(price), String.valueOf(item_id)});
        db.close();
        return 1;
    }


    /**
     * Same as Uae_Update_Item_Qty_And_Price, and also writes SP_Discount.
     */
    public int Uae_Update_Item_Qty_SPD_And_Price(final String item_id, final String qty, final String price,final String CURRENT_TAG_ITEM, String spd) {


        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String sql	=	"UPDATE Order_Table SET P_Qty= ?, SP_Discount= ?, P_T_Price= ? WHERE P_ID= ?"+" AND Rate"+"<>"+"'0.0'";
        db.execSQL(sql, new Object[]{String.valueOf(qty), String.valueOf(spd), String.valueOf(price), String.valueOf(item_id)});
        db.close();
        return 1;
    }

    /**
     * Non-productive reason names behind the "Select Reason Name" placeholder.
     * Get_Non_Productive_Reason_Id_List puts "0" at index 0, so the two lists line up by index.
     */
    public ArrayList<String> Get_Non_Productive_Reason_List() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Reason_Name = new ArrayList<String>();
        Reason_Name.add("Select Reason Name");
        String query = "SELECT DISTINCT Reason_Name FROM Non_Productive_Reason";
        Cursor cursor = db.rawQuery(query, null);
        if( cursor != null && cursor.getCount() > 0 ) {

            cursor.moveToFirst();
            for( int i = 0; i< cursor.getCount(); i++ )
            {
                Reason_Name.add( cursor.getString( cursor
                        .getColumnIndex("Reason_Name") ) );
                cursor.moveToNext() ;

            }cursor.close();
            db.close();
        }

        return Reason_Name;
    }


    /**
     * Cancel reason names from order_cancel_reason behind the same placeholder.
     */
    public ArrayList<String> GetOrderCancelReasonList() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Reason_Name = new ArrayList<String>();
        Reason_Name.add("Select Reason Name");
        String query = "SELECT DISTINCT reason_name FROM order_cancel_reason";
        Cursor cursor = db.rawQuery(query, null);
        if( cursor != null && cursor.getCount() > 0 ) {

            cursor.moveToFirst();
            for( int i = 0; i< cursor.getCount(); i++ )
            {
                Reason_Name.add( cursor.getString( cursor
                        .getColumnIndex("reason_name") ) );
                cursor.moveToNext() ;

            }cursor.close();
            db.close();
        }

        return Reason_Name;
    }


    /**
     * Cancel reason ids. Index 0 holds the text "Select Reason Name", the same placeholder as the
     * name list, and not "0".
     */
    public ArrayList<String> GetOrderCancelReasonIdList() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Reason_Name = new ArrayList<String>();
        Reason_Name.add("Select Reason Name");
        String query = "SELECT DISTINCT reason_id FROM order_cancel_reason";
        Cursor cursor = db.rawQuery(query, null);
        if( cursor != null && cursor.getCount() > 0 ) {

            cursor.moveToFirst();
            for( int i = 0; i< cursor.getCount(); i++ )
            {
                Reason_Name.add( cursor.getString( cursor
                        .getColumnIndex("reason_id") ) );
                cursor.moveToNext() ;

            }cursor.close();
            db.close();
        }

        return Reason_Name;
    }


    /**
     * Non-productive reason ids behind a "0" entry, read through Utils.getStringData.
     */
    public ArrayList<String> Get_Non_Productive_Reason_Id_List() {

        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<String> Reason_ID = new ArrayList<String>();
        Reason_ID.add("0");
        String query = "SELECT DISTINCT Reason_id FROM non_productive_reason";
        Cursor cursor = db.rawQuery(query, null);
        if( cursor != null && cursor.getCount() > 0 ) {

            cursor.moveToFirst();
            for( int i = 0; i< cursor.getCount(); i++ )
            {

                Reason_ID.add(Utils.getStringData( cursor,"Reason_id" ) );

                cursor.moveToNext() ;

            }cursor.close();
            db.close();
        }
        return Reason_ID;
    }

    /**
     * Classifies today's visit to the outlet from order_master.order_type. "Productive" wins
     * whenever one is present, "Non_Productive" is returned when only that appears, and "0" is
     * returned when there are no rows or only other types.
     */
    public String get_Visited(String outlet_id) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    orderDate=dateFormat.format(calendar.getTime());

        // Logs today's date at error level on every call.
        Log.e("orderDate", "get_Visited: "+orderDate );

        ArrayList<String> allvisit = new ArrayList<>();

        SQLiteDatabase db 			= 	this.getReadableDatabase();
        String      QUERY =		"SELECT order_type FROM order_master Where date ='"+orderDate+"'"+" AND outlet_id=?";
        Cursor cursor 				= 	db.rawQuery(QUERY, new String[]{String.valueOf(outlet_id)});
        if( cursor.getCount() > 0 )
        {
            cursor.moveToFirst();

            for(int i = 0; i<cursor.getCount(); i++)
            {
                allvisit.add(cursor.getString( cursor.getColumnIndex("order_type")));

                cursor.moveToNext();
            }

        }else{
            cursor.close();
            return "0";}



        // A Productive and a Non_Productive row on the same day still yield "Productive", which is
        // the same result as the next branch.
        if( allvisit.contains( "Productive" ) &&
                allvisit.contains("Non_Productive") )
        {
            cursor.close();
            return "Productive";
        }else if( allvisit.contains( "Productive" ) ){
            cursor.close();
            return "Productive";
        }else if( allvisit.contains("Non_Productive") ){
            cursor.close();
            return "Non_Productive";
        }
        else{
            cursor.close();
            return "0";
        }
    }



    /**
     * Returns "5" if Order_Visited_TABLE has a row for the outlet dated today, else "55".
     */
    public String get_Visited_Data(String outlet_id) {

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String    orderDate=dateFormat.format(calendar.getTime());
        SQLiteDatabase db = this.getReadableDatabase();
        String      QUERY =		"SELECT Outlet_ID FROM Order_Visited_TABLE Where Date ="+"'"+orderDate+"'"+" AND Outlet_ID =?";
        Cursor cursor = db.rawQuery(QUERY, new String[]{String.valueOf(outlet_id)});
        int numRows=cursor.getCount();
        if( numRows > 0 )
        {
            cursor.close();
            return "5";
        }else{
            cursor.close();
            return "55";
        }


    }

    /**
     * Inserts the header row of a return into damage_order with today's date and is_synced 0. Its
     * return_id is the key that Insert_Grv_Detail_Locally repeats on each detail line.
     */
    public int Insert_GRV_Master_Table(String return_id,String emp_id,String depo_id,String ou_id,String site_id,String site_code,String route_id,String distance,String lat,String
                                       lon,String group_id,String price_list,String party_grv_number,String party_grv_date){

        try{
            Calendar        calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String  Date=dateFormat.format(calendar.getTime());

            SQLiteDatabase myDB = this.getWritableDatabase();


            ContentValues contentvalues = new ContentValues();
            contentvalues.put("return_id", return_id);
            contentvalues.put("emp_id", emp_id);
            contentvalues.put("depo_id", depo_id);
            contentvalues.put("group_id", group_id);
            contentvalues.put("ou_id", ou_id);
            contentvalues.put("date", Date);
            contentvalues.put("route_id", route_id);
            contentvalues.put("site_id", site_id);
            contentvalues.put("site_code", site_code);
            contentvalues.put("lat", lat);
            contentvalues.put("lon", lon);
            contentvalues.put("distance", distance);
            contentvalues.put("price_list", price_list);
            contentvalues.put("party_grv_number", party_grv_number);
            contentvalues.put("party_grv_date", party_grv_date);
            contentvalues.put("is_synced", 0);



            myDB.insert("damage_order", null, contentvalues);
            return 1;


        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Deletes every Order_Table line whose P_ID equals the argument. The value is matched against
     * product ids.
     */
    public int delete_FREE_Item_FOC_Tag_Data(String PromoID){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        String 			sql	=	"";

        sql ="Delete from Order_Table WHERE P_ID=?";

        db.execSQL( sql, new Object[]{String.valueOf(PromoID)} );
        db.close();
        return 1;
    }

    /**
     * Empties Order_Table completely. Both arguments are not used by the statement.
     */
    public int delete_Order_Last(final String outlet_id, final String Date){
        SQLiteDatabase db 	= 	this.getWritableDatabase();
        db.execSQL( "Delete from Order_Table");
        db.close();
        return 1;
    }
    /**
     * Renames an outlet and changes its address on one route only.
     */
    public int Update_OutletName(final String outlet_id, final String route_id_start, String outlet_Name, String address) {


        SQLiteDatabase db 	= 	this.getWritableDatabase();

        db.execSQL("UPDATE RouteWise_Outlet_Table SET Outlet_Name= ?,Outlet_Address=? WHERE Outlet_ID= ?"+" AND "+" Route_ID= ?",
                new Object[]{String.valueOf(outlet_Name), String.valueOf(address), String.valueOf(outlet_id), String.valueOf(route_id_start)});
        db.close();
        return 1;

    }


    /**
     * Adds an outlet to a route unless a row already matches Route_ID and outlet_key. It returns 1
     * when the row is inserted and 0 when the outlet exists or an exception is thrown.
     */
    public int Insert_Outlet_In_Route(String outlet_id, String route_id, String outlet_key,
                                      String outlet_name, String owner_name, String group_id,
                                      String mobile, String oulet_address, String outlet_code, String outlet_serial_number,
                                      String geo_lat, String geo_lon){

        SQLiteDatabase myDB = this.getReadableDatabase();
        try{

            // The token joins the three strings with no separator. For example, key "K", route
            // "R1" and outlet "O9" give "KR1O9", which fills both column_id and token.
            String TOKEN = outlet_key + route_id + outlet_id;
            String 	WHERE 		= 	"Route_ID" 			+ " LIKE ?" +
                    " AND "+
                    "Outlet_ID"	+ " LIKE ?";
            // The duplicate test binds outlet_key against the Outlet_ID column, while the inserted
            // row stores outlet_id there.
            Cursor 	cursor 		= 	myDB.query( 	"RouteWise_Outlet_Table",
                    null, WHERE,new String[]{String.valueOf(route_id), String.valueOf(outlet_key)}, null, null,null);

            if(cursor.getCount() > 0)
            {
                // Returns early with 0 after closing the cursor and database, so an existing row
                // is never updated.
                cursor.close();
                myDB.close();
                return 0;
            }
            ContentValues values = new ContentValues();
            values.put( "column_id",		TOKEN );
            values.put( "token",			TOKEN );
            values.put( "Route_ID",		route_id);
            values.put( "Outlet_ID",		outlet_id );
            values.put( "Outlet_Code", 	outlet_code );
            values.put( "Outlet_Name", 	outlet_name );
            values.put( "Owner_Name", 	owner_name );
            values.put( "Group_ID", 	group_id );
            values.put( "outlet_serial", outlet_serial_number);

            values.put( "Mobile_No", 	mobile );
            values.put( "Outlet_Address", 	oulet_address );
            values.put( "geo_lat",		geo_lat );
            values.put( "geo_lon",		geo_lon );

            myDB.insert( "RouteWise_Outlet_Table", null, values );
            cursor.close();
            myDB.close();
            return 1;

        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

}
