/*
 * Holds shared constants for the app: the notification ID and channel, intent action strings and
 * extra keys, message texts shown to the user, printer version tags, payment type labels, and
 * numeric order-type and request codes. The class has no methods; other code reads these values
 * directly.
 */
package com.ralleria.wheel.common.utility;

public class Constants {

    public static final int NOTIFICATION_ID = 1;
    /**
     * The channel ID is kept as a string, while the notification ID above is an int.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "1002";
    public static final String NOTIFICATION_CHANNEL_NAME = "spro_channel_name";



    public static final int GRV_B= 1;
    public static final int GRV_G = 2;



    public static final String CHEQUE_IMAGE = "cheque_image";

    public static final String YES = "Yes";
    public static final String NO = "No";
    public static final String CALL = "Call";
    public static final String NOTE = "note";
    public static final String SIGNATURE = "signature";
    public static final String PARTNER = "partner";
    public static final String OUTLET = "outlet";
    public static final String ONLINE_IMAGE = "online_image";
    public static final String LEAVE_FILE = "leave_file";
    public static final String ATTENDANCE = "attendance";
    /**
     * The message shown when no location is available.
     */
    public  static final String  NO_LOCATION = "Location not found, please try again later";


  
    public static final String CONFIRMATION = "Confirmation";
    public static final String CLOSE = "Close";
    public static final String REPORT = "Report";

    
    
    /**
     * These messages cover the device's state (no internet, no WhatsApp) rather than data errors.
     */
    public static final String MSG_NO_INTERNET = "Please connect to internet first";
    public static final String MSG_NO_WHATSAPP = "Please install whatsapp first";
    
    
    public static final String NO_DATA = "No Data Found";
    public static final String MSG_SERVER_TIME= "Please check your mobile time or sync once";

    public static final String NO_PIC= "Please take a picture first";
    public static final String SYNC_PENDING = "Data sync is pending ";
    public static final String NO_DATA_LIST= "There is no data in your list !";
    public static final String SELECT_OPTION= "Please select option";
    public static final String ALREADY_DELIVERED= "This Invoice Already Delivered !";



    /**
     * Each action string tells the receiving service which GPS mode to use: a normal start, a
     * resume in the background, or a stop.
     */
    public static final String ACTION_GPS_START_SINGLE = "GPS_SERVICE_START_NORMAL";

    public static final String ACTION_GPS_START_BACKGROUND = "GPS_SERVICE_RESUME";

     public static final String ACTION_GPS_STOP = "GPS_SERVICE_STOP";
    
    // 10 seconds
    public static final long INTERVAL = 1000 * 10;

    // 5 seconds
    public static final long INTERVAL_FASTER = 1000 * 5;

    /**
     * The key under which the order type is passed as an intent extra.
     */
    public static final String EXTRA_ORDER_TYPE = "order_type";
    
    public static final String EXTRA_STAFF_ID = "staffID";
    public static final String EXTRA_TRIP_NO = "tripNo";
    public static final String EXTRA_DELIVERY_CANCEL = "delv_status";

    /**
     * The delivery-status value that marks a delivery as cancelled, passed under the
     * EXTRA_DELIVERY_CANCEL key.
     */
    public static final String STATUS_DELIVERY_CANCEL = "delv_cancelled";

    public static final String EXTRA_CHANGE_PASS_TOKEN = "pass_token";

    /**
     * Printer layout tags: v1 for the small printer and v2 for the big one.
     */
    public static final String PRINTER_SMALL_VERSION = "v1";

    public static final String PRINTER_BIG_VERSION = "v2";

    /**
     * A label for a payment made partly in cash and partly by cheque, next to the single-method
     * labels.
     */
    public static final String PAYMENT_TYPES_CASH_AND_CHEQUE = "Cash + Cheque";

    public static final String PAYMENT_TYPES_CASH = "Cash";

    public static final String PAYMENT_TYPES_CHEQUE = "Cheque";
    public static final String PAYMENT_TYPES_ONLINE = "Online";

    /**
     * A request code for the camera; it is matched when the result of the camera screen comes
     * back.
     */
    public static final int CAMERA_REQUEST = 34;
    public static final int ORDER_TYPE = 1;
    public static final int Cash_ST = 42;
    public static final int Credit_EX = 40;
    public static final int Cash_EX = 43;
    public static final int PREV_DUE_ORDER_TYPE = 15;
    /**
     * The 7% appears only in this text, so any discount check that shows the message must keep its
     * own limit in step.
     */
    public static final String SP_DIS_ERR= "You are not allowed to give more than 7% discount";
    public static final int CASH_TYPE = 1;
    /**
     * Numeric type codes, kept next to CASH_TYPE.
     */
    public static final int CASH_CREDIT_EXCESS_TYPE = 19;

    public static final int GRV_TYPE = 2;



}
