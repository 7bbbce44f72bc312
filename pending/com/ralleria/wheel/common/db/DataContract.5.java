package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Holds the base content URI and the nested entry classes that define table names,
 * column names and content URIs for the route, site, note, attendance, SKU, employee,
 * menu and MQTT data.
 */
public class DataContract {

    /**
     * Every CONTENT_URI below is built from this base, so changing the authority here changes all
     * of them. The authority must match the one the content provider is registered under, or
     * resolver calls on these URIs will not reach it.
     */
    public static final Uri BASE_CONTENT_URI =
            Uri.parse("content://com.ralleria.wheel");


    /* Inner class that defines the table contents of the route site table */
    public static class RouteSiteEntry implements BaseColumns {
        /**
         * Here the path segment and TABLE_NAME are the same string. Several entries below break
         * that pattern, so code that maps a URI to a table must use the exact constants rather
         * than deriving one from the other.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_route_site").build();
        public static final String TABLE_NAME = "tblt_route_site";

        public static final String TOKEN = "token";
        /**
         * BaseColumns already supplies _ID ("_id") and _COUNT. COLUMN_ID is a separate column
         * named "column_id", so a query or adapter that expects "_id" will not find it under this
         * name.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String DAY_NAME = "day_name";
        public static final String ROUTE_NAME = "route_name";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String ADDRESS = "address";
        public static final String HOUSE_NO = "house_no";
        public static final String SEQ_NO = "seq_no";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String VAT_TRN = "vat_trn";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_MOBILE = "owner_mobile";
        public static final String SITE_TRN = "site_trn";
        public static final String IS_VERIFIED = "is_verified";
        /**
         * SQL sees the string value, not the constant name. Renaming the value changes the column
         * that queries use, and a database already created on the device keeps the old column name
         * unless it is migrated.
         */
        public static final String IS_SYNCED = "is_synced";
        /**
         * Only the column name is fixed here. Units and precision come from the code that writes
         * the value.
         */
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String PAY_MODE = "pay_mode";
        public static final String VISITED = "visited";
        public static final String IS_PRODUCTIVE = "is_productive";
        public static final String OUTLET_ID = "outlet_id";
        public static final String MUST_SELL_ID = "must_sell_id";
    }

    public static class SrRouteSiteVisitEntry implements BaseColumns {
        /**
         * The path segment is "tblt_site_visit_permission" but the table is
         * "site_visit_permission". A provider that matches this URI has to map it to TABLE_NAME
         * explicitly.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_visit_permission").build();
        public static final String TABLE_NAME = "site_visit_permission";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String ID = "id";
        public static final String SITE_ID = "site_id";
        public static final String EMP_ID = "emp_id";
        public static final String DATE = "date";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SubNoteTypeEntity implements BaseColumns {
        /**
         * The path carries the "tbld_" prefix and the table name does not. NoteTypeEntity,
         * AttendanceTypeEntry, LeaveTypeEntry, AttendanceEntry, NoteEntry and NoteImageEntry
         * follow the same pattern.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sub_note_type").build();
        public static final String TABLE_NAME = "sub_note_type";

        /**
         * The stored name is "sntpe_id", but NoteEntry.NOTE_SUB_TYPE_ID is "sntp_id". Matching a
         * note to its sub type has to use each class's own constant, because the two strings are
         * not equal.
         */
        public static final String SNTP_ID = "sntpe_id"; // sub note type id
        public static final String SNTP_NAME = "sntpe_name"; // sub note name
        public static final String NTPE_ID = "ntpe_id"; // main note id
    }

    public static class NoteTypeEntity implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_note_type").build();
        public static final String TABLE_NAME = "note_type";

        /**
         * NoteTypeEntity, AttendanceTypeEntry, LeaveTypeEntry and MerchWorkTypeEntry declare the
         * same six column strings. Only their TABLE_NAME and CONTENT_URI tell their rows apart.
         */
        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class AttendanceTypeEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_attendance_type").build();
        public static final String TABLE_NAME = "attendance_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class LeaveTypeEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_leave_type").build();
        public static final String TABLE_NAME = "leave_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class AttendanceEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_attendance").build();
        public static final String TABLE_NAME = "attendance";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id"; // mobile sql id
        public static final String EMP_ID = "emp_id";
        public static final String ATTENDANCE_TYPE = "attendance_type";
        public static final String SITE_ID = "site_id";
        /**
         * Only the column name is fixed here. The date format is set by the code that writes the
         * row.
         */
        public static final String DATE_TIME = "date_time";
        public static final String LOCATION = "location";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IMAGE = "image";
        /**
         * Only the column name is fixed here. The unit of the stored distance comes from the code
         * that computes it.
         */
        public static final String DISTANCE = "distance";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class NoteEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_note").build();
        public static final String TABLE_NAME = "note";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id"; // mobile sql id
        public static final String EMP_ID = "emp_id";
        public static final String NOTE_ID = "note_id";
        public static final String NOTE_TYPE_ID = "note_type_id";
        /**
         * The constant name says sub type, but the stored column is "sntp_id". Any SQL written by
         * hand must use that string.
         */
        public static final String NOTE_SUB_TYPE_ID = "sntp_id";
        public static final String TITLE = "title";
        public static final String NOTE_TYPE = "note_type";
        public static final String SITE_ID = "site_id";
        public static final String NOTE = "note";
        public static final String REMIND = "remind";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String GEO_ADDR = "geo_addr";
        public static final String SHARE_EMPLOYEE = "share_employee";
        public static final String SHARE_DEPARTMENT = "share_department";
        public static final String IS_SYNCED = "is_synced";
        public static final String DATE_TIME = "date_time";
    }

    public static class NoteImageEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_note_image").build();
        public static final String TABLE_NAME = "note_image";

        public static final String ID = "id"; // mobile sql id
        public static final String NOTE_ID = "note_id";
        /**
         * The constant is called PATH, but the stored column is "image_name". Read it through this
         * constant and not by the literal "path".
         */
        public static final String PATH = "image_name";
    }


    /* Inner class that defines the table contents of the route table */
    public static class RouteEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_route").build();
        public static final String TABLE_NAME = "tblt_route";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_NAME = "route_name";
        public static final String DAY = "day";
        public static final String BASE_ID = "base_id";
        public static final String BASE_NAME = "base_name";
        public static final String EMP_ID = "emp_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class OutletCategoryEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_outlet_category").build();
        public static final String TABLE_NAME = "tbld_outlet_category";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String CATEGORY_NAME = "category_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class OutletGradeEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_outlet_grade").build();
        public static final String TABLE_NAME = "tbld_outlet_grade";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String GRADE_ID = "grade_id";
        public static final String GRADE_NAME = "grade_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class NewSiteEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_new_site").build();
        public static final String TABLE_NAME = "tbld_new_site";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String BASE_ID = "base_id";
        public static final String ROUTE_ID = "route_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String GRADE_ID = "grade_id";
        public static final String GROUP_ID = "group_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_LN_NAME = "site_ln_name";
        public static final String OWNER_NAME = "owner_name";
        /**
         * The same column is spelled "ln_owner_name" in SiteEntry. Do not reuse this constant for
         * that table.
         */
        public static final String OWNER_LN_NAME = "owner_ln_name";
        public static final String SITE_HSNO = "site_hsno";
        public static final String ADDRESS = "address";
        public static final String MAP_ADDRESS = "map_address";
        public static final String LN_ADDRESS = "ln_address";
        public static final String ZIP_CODE = "zip_code";
        public static final String MOBILE_1 = "mobile_1";
        public static final String MOBILE_2 = "mobile_2";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        /**
         * NewSiteEntry and SiteVerifyEntry have this column, but SiteEntry does not. A copy into
         * SiteEntry has no column to receive it.
         */
        public static final String SITE_VTRN = "site_vtrn";
        public static final String SITE_IMAGE = "site_image";
        public static final String SITE_EMAL = "site_emal";
        public static final String SITE_REG = "site_reg";
        public static final String MKTM_ID = "mktm_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteVerifyEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_site_verify").build();
        public static final String TABLE_NAME = "tbld_site_verify";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SITE_ID = "site_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String GRADE_ID = "grade_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_LN_NAME = "site_ln_name";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_LN_NAME = "owner_ln_name";
        public static final String SITE_HSNO = "site_hsno";
        public static final String ADDRESS = "address";
        public static final String MAP_ADDRESS = "map_address";
        public static final String LN_ADDRESS = "ln_address";
        public static final String ZIP_CODE = "zip_code";
        public static final String MOBILE_1 = "mobile_1";
        public static final String MOBILE_2 = "mobile_2";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SITE_VTRN = "site_vtrn";
        public static final String SITE_IMAGE = "site_image";
        public static final String SITE_EMAL = "site_emal";
        public static final String SITE_REG = "site_reg";
        /**
         * This column appears only in SiteVerifyEntry. SiteEntry tracks verification instead with
         * IS_VERIFIED.
         */
        public static final String VERIFY_TYPE_ID = "verify_type_id";
        public static final String IS_SYNCED = "is_synced";
    }

    /* Inner class that defines the table contents of the site table */
    public static class SiteEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_site").build();
        public static final String TABLE_NAME = "tbld_site";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SITE_ID = "site_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String GRADE_ID = "grade_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_LN_NAME = "site_ln_name";
        public static final String OWNER_NAME = "owner_name";
        /**
         * This class stores "ln_owner_name", while NewSiteEntry and SiteVerifyEntry store
         * "owner_ln_name". Copying values between these tables needs each class's own constant.
         */
        public static final String LN_OWNER_NAME = "ln_owner_name";
        public static final String ADDRESS = "address";
        public static final String MAP_ADDRESS = "map_address";
        public static final String LN_ADDRESS = "ln_address";
        public static final String ZIP_CODE = "zip_code";
        public static final String MOBILE_1 = "mobile_1";
        public static final String MOBILE_2 = "mobile_2";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SITE_IMAGE = "site_image";
        /**
         * This is the same "is_verified" string as RouteSiteEntry.IS_VERIFIED. The name is shared,
         * but each table holds its own value.
         */
        public static final String IS_VERIFIED = "is_verified";
        public static final String IS_SYNCED = "is_synced";
    }

    /* Inner class that defines the table contents of the route site mapping table */
    public static class RouteSiteMappingEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_route_site_mapping").build();
        /**
         * This URI uses a separate path ("tbld_site_route_mapping", with a different prefix and
         * word order) from CONTENT_URI. It is a distinct URI, so both must be matched separately.
         * Both still refer to the same TABLE_NAME constant here.
         */
        public static final Uri CONTENT_URI_BY_ROUTE = BASE_CONTENT_URI.buildUpon().appendPath("tbld_site_route_mapping").build();
        public static final String TABLE_NAME = "tblt_route_site_mapping";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SITE_ID = "site_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteVisitHistoryEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_visit_history").build();
        public static final String TABLE_NAME = "tblt_site_visit_history";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String DATE = "date";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String VISIT_STATUS_ID = "visit_status_id";
        public static final String DISTANCE = "distance";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SPEND_TIME = "spend_time";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteUnverifiedEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_unverified").build();
        public static final String TABLE_NAME = "tblt_site_unverified";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String DATE = "date";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SkuEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sku").build();
        /**
         * This is a second URI for the same TABLE_NAME, with its own path segment. A provider that
         * matches only CONTENT_URI will not accept it.
         */
        public static final Uri CONTENT_URI_BY_SUB_CATEGORY = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sku_by_sub_category").build();
        public static final String TABLE_NAME = "tbld_sku";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_CODE = "sku_code";
        public static final String SKU_NAME = "sku_name";
        public static final String SKU_LN_NAME = "sku_ln_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String SKU_IMAGE = "sku_image";
        public static final String SKU_ICON = "sku_icon";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SUB_CATEGORY_IMAGE = "sub_category_image";
        public static final String SUB_CATEGORY_ICON = "sub_category_icon";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteStockEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_stock").build();
        public static final String TABLE_NAME = "tblt_site_stock";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SITE_ID = "site_id";
        public static final String SKU_ID = "sku_id";
        public static final String DATE = "date";
        public static final String QTY = "qty";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class EmployeeProgramEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_employee_program").build();
        public static final String TABLE_NAME = "tblt_employee_program";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String EMP_ID = "emp_id";
        public static final String EMP_NAME = "emp_name";
        public static final String MANAGER_ID = "manager_id";
        public static final String PROGRAM_ID = "program_id";
        public static final String PROGRAM_NAME = "program_name";
        public static final String PROGRAM_QTY = "program_qty";
        public static final String MIN_DIMENSION = "min_dimension";
        public static final String MAX_DIMENSION = "max_dimension";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String IS_SYNCED = "is_synced";
    }

    /*Menu*/
    public static class MenuEntity implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_emp_menu").build();
        /**
         * The path segment is "tblt_emp_menu" and the table is "menu". As with the other
         * mismatched entries, the mapping must be explicit.
         */
        public static final String TABLE_NAME = "menu";

        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String ICON = "icon";
        /**
         * The constant is SEQUENCE, but the stored column is "amnu_oseq". Ordering by sequence
         * must use this string.
         */
        public static final String SEQUENCE = "amnu_oseq";
    }

    /*Department*/
    public static class DepartmentEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_department").build();
        public static final String TABLE_NAME = "tbld_department";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        /**
         * This class declares no IS_SYNCED column, so sync code that loops over every table and
         * filters on "is_synced" cannot apply that filter here.
         */
        public static final String DEPARTMENT_ID = "department_id";
        public static final String DEPARTMENT_NAME = "department_name";
    }

    public static class SalesGroupEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sales_group").build();
        public static final String TABLE_NAME = "tbld_sales_group";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String GROUP_ID = "group_id";
        public static final String GROUP_NAME = "group_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class MqttTopicEmpEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("mqtt_topic_employee").build();
        public static final String TABLE_NAME = "mqtt_topic_employee";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        /**
         * The "topic_id" string is the same as MqttTopicEntry.TOPIC_ID. As with TOPIC_CODE, a join
         * has to qualify it by table.
         */
        public static final String TOPIC_ID = "topic_id";
        public static final String EMP_ID = "emp_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class MqttTopicEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("mqtt_topic").build();
        public static final String TABLE_NAME = "mqtt_topic";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TOPIC_ID = "topic_id";
        /**
         * This is the same "topic_code" string as MqttMessageEntry.TOPIC_CODE. A query that joins
         * the two tables must qualify the column with its table name, or the name is ambiguous.
         */
        public static final String TOPIC_CODE = "topic_code";
        public static final String TOPIC_NAME = "topic_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class MqttMessageEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("mqtt_message").build();
        public static final String TABLE_NAME = "mqtt_message";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String MESSAGE_CODE = "message_code";
        public static final String TOPIC_CODE = "topic_code";
        public static final String TOPIC_NAME = "topic_name";
        public static final String MESSAGE = "message";
        /**
         * Only the column name is fixed here. The format of the stored value is set by the code
         * that writes it.
         */
        public static final String TIMESTAMP = "timestamp";
        public static final String STATUS = "status";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_NAME = "created_name";
        public static final String IS_SYNCED = "is_synced";
    }

    /*Merchandising Work Type*/
    public static class MerchWorkTypeEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_merchandise_work_type").build();
        public static final String TABLE_NAME = "tbld_merchandise_work_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

}
