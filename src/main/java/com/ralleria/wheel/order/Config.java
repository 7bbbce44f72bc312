/*
 * Holds the app's fixed settings as static fields: a local database name and version, country and
 * order-type codes, feature switches, button labels, and the request paths and full URLs for the
 * back-end services. Nothing here is computed at run time. Every field except isTestServerEnable
 * is final, and each String is built only from literals and apiVersion, so every final field is a
 * compile-time constant that Java copies into any class reading it. Edits here therefore take
 * effect only after those classes are recompiled. Relative paths such as "api/v3/user_info" carry
 * no scheme or host, while some entries are complete URLs with their own host and port.
 */
package com.ralleria.wheel.order;

/**
 * All members are static, so the class is read as Config.NAME without creating an instance; it
 * declares no constructor, so Java supplies a default public one.
 */
public class Config {

    public final static String DATABASE_NAME = "spro.db";
    /**
     * Schema version held as a plain int constant, so it can only change by editing this line and
     * rebuilding, never at run time.
     */
    public final static int DATABASE_VERSION = 43;
    /**
     * Country codes; each value appears once, so they can serve as switch labels or map keys.
     * Values 1 to 11 run in declaration order, then KSA is 15 and MALAYSIA is 14, and no constant
     * here takes 12 or 13.
     */
    public final static int COUNTRY_CS = 1;
    public final static int COUNTRY_PRAN = 2;
    public final static int COUNTRY_UAE = 3;
    public final static int COUNTRY_QATAR = 4;
    public final static int COUNTRY_RFL = 5;
    public final static int COUNTRY_SINGAPORE = 6;
    public final static int COUNTRY_BAHARAIN = 7;
    public final static int COUNTRY_NEPAL = 8;
    public final static int COUNTRY_INDIA = 9;
    public final static int COUNTRY_INDIA_RFL = 10;
    public final static int COUNTRY_PHILIPPINE = 11;
    /**
     * Declared before COUNTRY_MALAYSIA although its value is higher; declaration order has no
     * effect on the values, so code must compare by value, not by position.
     */
    public final static int COUNTRY_KSA = 15;
    public final static int COUNTRY_MALAYSIA = 14;
    /**
     * Feature switches as constant booleans, so any branch that tests one is fixed when the
     * reading class is compiled; three of the four are true.
     */
    public static final boolean isValidationEnable = true;
    public static final boolean isShortCollEnable = true;
    public static final boolean isExcessCollEnable = true;
    /**
     * The only one of the four switches set to false; turning it on means editing this line and
     * rebuilding every class that tests it.
     */
    public static final boolean isForceCollectionEnable = false;
    /**
     * Typed long rather than int, matching the usual type of millisecond delay parameters, so the
     * value 10 passes without a cast.
     */
    public static final long delayTimeInMills = 10; //10Milliseconds
    /**
     * Button captions; the strings are the visible text, so changing one renames the button
     * wherever the constant is used.
     */
    public static final String btnTextCollectGrv = "Collect Damage";
    public static final String btnTextCollection = "Collection";
    /**
     * Holds the same text as btnTextCollection, so a screen cannot tell the collection and
     * collected states apart by caption alone.
     */
    public static final String btnTextCollected = "Collection";
    public static final String btnTextDelivery = "Delivery";
    /**
     * The caption differs from the constant name: the deliver-and-collect button reads "Confirm
     * Delivery".
     */
    public static final String btnTextDeliverAndCollection = "Confirm Delivery";
    public static final int MODULE_TYPE_BD = 1;
    /**
     * The version is written into the literal, so changing apiVersion does not move this path.
     */
    public static final String OUTLET_WISE_NOTE_REPORT = "api/v3/note/noteSiteWiseUserListReport";
    /**
     * Private and used only to build paths below; for example, "api/" + apiVersion + "/login_sw"
     * folds at compile time to "api/v3/login_sw". Changing it moves only the paths built with it,
     * not those with "v1", "v2" or "v3" written out.
     */
    private final static String apiVersion = "v3";
    public static final String web_app = "http://api.fieldsales.example/moapi/sss/";
    /**
     * Second base URL; unlike web_app it already ends in an api/ segment after index.php.
     */
    public static final String web_app1 = "http://api.fieldsales.example/moapi/api/index.php/api/";
    /**
     * Complete URLs with their own host and port, usable as they stand without joining to a base.
     */
    public static final String API_APPLY_IOM = "http://hris.corpgroup.example:8696/IOM/IOMApply";
    public static final String API_IOM = "http://hris.corpgroup.example:8686/api/hrisapi.svc/Iom";
    /**
     * Ends with a slash so that a time-zone name can be appended after it.
     */
    public static final String API_TIME = "http://worldtimeapi.org/api/timezone/";
    public static final String API_LEAVE = "http://hris.corpgroup.example:8686/api/hrisapi.svc/Leave";
    /**
     * Has no "api/" prefix, unlike most relative paths in this class.
     */
    public static final String HRIS_LEAVE_REQUEST_ENDPOINT = "Leave/LeaveUploadDoc";
    /**
     * Full https URLs with explicit ports, unlike the http IOM and leave URLs above.
     */
    public static final String API_HR_LOGIN_VALIDATE = "https://hris.corpgroup.example:8686/api/hrisapi.svc/UserLoginValidate";
    public static final String API_PAY_SLIP = "https://runner.corpgroup.example:44344/api/salary";

    /**
     * Key strings as compile-time constants, copied into every class that reads them, so replacing
     * a value requires rebuilding those classes too.
     */
    public final static String API_KEY = "YOUR_API_KEY";
    public final static String API_KEY_HR = "YOUR_HR_API_KEY";
    public final static String API_KEY_HR_LOGIN = "YOUR_HR_LOGIN_API_KEY";
    public final static String API_SECRET_KEY_IOM_HRIS = "YOUR_IOM_HRIS_SECRET_KEY";
    /**
     * Two image base URLs, both ending with a slash, so a relative image key appended to either
     * needs no leading slash.
     */
    public static final String IMAGE_BASE_URL = "https://sw-bucket.sgp1.cdn.digitaloceanspaces.com/";
    public static final String IMAGE_BASE_URL2 = "https://sw2-bucket.sgp1.cdn.digitaloceanspaces.com/";
    /**
     * The one field here that is not final, so any code can reassign it at run time; it starts as
     * true.
     */
    public static boolean isTestServerEnable = true;
    /**
     * Version written into the literal, so this path stays on v3 even if apiVersion changes.
     */
    public static final String API_CHECK_STATUS = "api/v3/app_status";
    /**
     * Built from apiVersion, so it follows any change to that field; with "v3" it reads
     * "api/v3/login_sw".
     */
    public static final String API_LOGIN = "api/" + apiVersion + "/login_sw";
    public static final String API_USER_INFO = "api/" + apiVersion + "/user_info";
    public static final String API_MENU = "api/" + apiVersion + "/empMemuNew";
    public static final String API_COMMON_DATA = "api/" + apiVersion + "/common_data";
    public static final String API_PRODUCTS = "api/" + apiVersion + "/product_info_data";
    public static final String API_OUTLET_DATA = "api/" + apiVersion + "/outlet_data";
    public static final String API_FOC_DATA = "api/" + apiVersion + "/foc_data";
    public static final String API_GET_CATALOG_DATA = "api/" + apiVersion + "/catalog_data";
    public static final String API_PERSONAL_CREDIT_INVOICES = "api/" + apiVersion + "/personal_credit_data";
    public static final String API_SURVEY_ITEM = "api/" + apiVersion + "/getSurveyItem";
    public static final String API_VERIFY_OTP = "api/" + apiVersion + "/verifyOtpCode";
    public static final String API_CHANGE_FORGET_PASSWORD = "api/" + apiVersion + "/changePasswordWithOtp";
    public static final String API_GET_MOBILE_NUMBER = "api/" + apiVersion + "/getMobileForOtp";
    public static final String API_GET_OTP_FORGET_PASSWORD = "api/" + apiVersion + "/getOtpForgetPassword";
    public static final String API_FAKE_GPS = "api/" + apiVersion + "/getFakeGpsApps";
    public static final String API_NEW_THANA = "api/" + apiVersion + "/getThanaList";
    public static final String API_ROUTE_LIST = "api/" + apiVersion + "/getRouteList";
    /**
     * Fixed at v2 in the literal and unaffected by apiVersion.
     */
    public static final String API_NEW_OUTLET = "api/v2/OrderModuleData/RFLOpenOutletInfo";
    public static final String API_DEALAR_LIST = "api/" + apiVersion + "/getDealarList";
    public static final String API_ASSET_ITEM_LIST = "api/" + apiVersion + "/asset/getAssetItemList";
    public static final String API_SAVE_IOM = "api/" + apiVersion + "/noteAtt/saveIOM";
    public static final String API_SAVE_LEAVE = "api/" + apiVersion + "/noteAtt/saveLeave";
    public static final String API_SAVE_FL = "api/" + apiVersion + "/noteAtt/saveFL";
    public static final String API_SUBMIT_LEAVE_HRIS = "api/" + apiVersion + "/submit_leave_HRIS";
    public static final String API_SAVE_CRASH = "api/" + apiVersion + "/trackError";
    public static final String SUBMIT_SURVEY_FORM_DATA = "api/" + apiVersion + "/marketItemSurvey";
    /**
     * Fixed at v1 in the literal; apiVersion does not reach it.
     */
    public static final String API_SEARCH = "api/v1/search/searchDataList_New";
    public static final String API_VAN_DETAILS = "api/" + apiVersion + "/getVanTripDetails";
    public static final String API_VAN_REQUEST = "api/" + apiVersion + "/vanLoadDataSave";
    public static final String API_PROMO_RECALCULATION_DATA = "api/" + apiVersion + "/PromoReCalculationDetailsData";
    public static final String API_GET_SUPER_MANAGER_PROGRESSIVE_DATA = "api/" + apiVersion + "/report/fetchSuperManagerData";
    public static final String API_GET_SUPER_HERO_PROGRESSIVE_DATA = "api/" + apiVersion + "/report/fetchSuperHeroData";
    public static final String API_SITE_PERMISSIONS_REQUEST = "api/" + apiVersion + "/site/sitePermissionRequest";
    public static final String API_SITE_PERMISSIONS_REQUEST_LIST = "api/" + apiVersion + "/site/sitePermissionRequestList";
    public static final String API_SITE_ADD_IN_ROUTE_PERMISSION = "api/" + apiVersion + "/site/siteAddInRoutePermissionRequest";
    public static final String API_SITE_PERMISSIONS_APPROVED = "api/" + apiVersion + "/site/sitePermissionRequestAproved";
    public static final String API_SITE_ROUTE_PLAN = "api/" + apiVersion + "/site/siteRoutePlan";
    public static final String API_GET_USER_MULTIPLE_GROUP_DATA = "api/" + apiVersion + "/report/getUserGroupList";
    /**
     * The four special block-order paths are fixed at v1, while SYNC_UP_BLOCK_RELEASE below
     * follows apiVersion, so a version change splits this group.
     */
    public static final String API_SUBMIT_SPECIAL_BLOCK_ORDER = "api/v1/block/specialBlockOrderReleaseSave";
    public static final String API_SPECIAL_PENDING_BLOCK_ORDER = "api/v1/block/pendingSpecialBlockOrder";
    public static final String API_SPECIAL_APPROVED_BLOCK_ORDER = "api/v1/block/approvedSpecialBlockOrder";
    public static final String API_SPECIAL_BLOCK_BALANCE = "api/v1/block/specialBlockBalance";
    /**
     * Built from apiVersion, giving "api/v3/block/blockReleaseSave" with the current value.
     */
    public static final String SYNC_UP_BLOCK_RELEASE = "api/" + apiVersion + "/block/blockReleaseSave";

    public static final String API_SPECIAL_BUDGET_DETAILS = "api/" + apiVersion + "/SpecialBudgetDetailsUserWise";

    public static final String API_SITE_LAST_FIVE_HISTORY = "api/" + apiVersion + "/site/last_five_history";

    public static final String API_SITE_LAST_FIVE_HISTORY_DETAILS = "api/" + apiVersion + "/site/last_five_history_details";

    public static final String LAST_5_NPRO_DATA = "api/" + apiVersion + "/site/last_five_npro_history";

    /**
     * SR setup paths built from apiVersion; all three follow a version change together.
     */
    public static final String API_SETUP_SR_DETAILS = "api/" + apiVersion + "/getSRData";

    public static final String API_SETUP_STORE_SR_DETAILS = "api/" + apiVersion + "/storeSRData";
    public static final String API_SETUP_SR_BASE_LIST = "api/" + apiVersion + "/getPendingSRList";

    public static final String ASSIGN_OUTLET_TO_SPACE_PROGRAM = "api/" + apiVersion + "/assignOutletToSpace";

    public static final String ALL_SPACE_PROGRAM = "api/" + apiVersion + "/getAllSpaceProgram";
    public static final String REQUESTED_OUTLET_LIST = "api/" + apiVersion + "/getRequestedOutletList";
    public static final String SEND_VERIFICATION_CODE_FOR_SPACE = "api/" + apiVersion + "/sendVerificationCode";
    public static final String REQUEST_APPROVAL_FOR_SPACE = "api/" + apiVersion + "/outletAcceptRejectCancel";
    public static final String SUBMIT_LOAD_ITEM_FOR_SPACE_PROGRAM = "api/" + apiVersion + "/startProgramByUploadingImage";
    public static final String SUBMIT_FORM_DATA_FOR_SPACE_PROGRAM = "api/" + apiVersion + "/updateOutlet";
    /**
     * Holds the same path as API_GET_SR_TODAY_OUTLETS and API_OUTLETS_UAE. Equal compile-time
     * string constants are interned, so the three compare equal even with ==.
     */
    public static final String OUTLET_LIST_FOR_SPACE_PROGRAM = "api/v2/OrderModuleDataUAE/GetSRTodayOutletList";
    public static final String SUBMIT_OTP_FOR_SPACE = "api/" + apiVersion + "/verifyRequestedOutlet";
    public static final String REQUESTED_APPROVED_OUTLET_LIST = "api/" + apiVersion + "/getOutletListToLoadGoods";

    public static final String OUTLET_UPDATE_LOG_DATA_SAVE = "api/" + apiVersion + "/OutletLogDataSave";
    public static final String OUTLET_UPDATE_RESEND_OTP = "api/" + apiVersion + "/resendOTP";
    public static final String OUTLET_UPDATE_SUBMIT_OTP = "api/" + apiVersion + "/verifyOutlet";
    public static final String OUTLET_UPDATE_VERIFIED_OUTLET = "api/" + apiVersion + "/empVerifiedOutletList";

    /**
     * Van trip paths built from apiVersion, whereas the DM trip summary and EOT paths further down
     * are fixed at v2.
     */
    public static final String API_VAN_TRP_LOAD_Request_DETAILS = "api/" + apiVersion + "/GetVanTripLoadRequestDetails";
    public static final String API_VAN_TRP_ITEM_STOCK_DETAILS = "api/" + apiVersion + "/GetVanTripItemStockDetails";

    public static final String API_DM_TRP_ITEM_STOCK_DETAILS = "api/" + apiVersion + "/GetDMTripItemStockDetails";
    public static final String API_SAVE_ROUTE_PERMISSION = "api/v1/site/sitePermission";
    /**
     * No version segment at all, so it never moves with apiVersion.
     */
    public static final String API_SITE_HISTORY = "api/outlet/siteHistoryList";
    public static final String API_SITE_ORDER_LIST = "api/outlet/siteOrderList";
    public static final String API_CHANGE_PASSWORD = "api/change";
    public final static String API_UPDATE_APP = "api/update";
    public static final String API_AROUND_MAP = "api/v1/map/aroundMe";
    public static final String API_HISTORY = "api/v1/map/historyList";

    /**
     * Mixes the apiVersion segment with a fixed orderModuleData segment, giving
     * "api/v3/orderModuleData/Pending_collection_siteList".
     */
    public static final String API_DM_PENDING_COLLECTIONS = "api/" + apiVersion + "/orderModuleData/Pending_collection_siteList";
    /**
     * Uses a "mobile_api/index.php/api/" prefix instead of the "api/" prefix of most paths here.
     */
    public static final String API_SV_ORDER_NEW = "mobile_api/index.php/api/Report/svOrderNew";
    public static final String API_OUTLET_INFO = "mobile_api/index.php/api/VisitMap/outletInfo";
    /**
     * Version written into the literal rather than taken from apiVersion.
     */
    public static final String API_ROUTE_SITE_PERMISSIONS = "api/v3/site/without_Today_All_Route_SiteList";
    public static final String API_NOTE_LIST_NEW = "api/" + apiVersion + "/note/noteListReportFromTo";
    public static final String API_CANCEL_DELIVERY_UAE = "api/v2/OrderModuleDataUAE/CancelDelivery";
    public static final String API_UNDO_DELIVERY_UAE = "api/v2/OrderModuleDataUAE/ReverseDelivery";
    public static final String API_CHECK_IN_VAN_SALES = "api/" + apiVersion + "/OrderModuleDataUAE/CheckINSyncAllDataMergeVanSales";
    public static final String API_NOTE_LIST = "api/" + apiVersion + "/note/noteListReport";
    /**
     * Fixed at v2 in the literal and unaffected by apiVersion.
     */
    public static final String API_PROMOTION2 = "api/v2/orderModuleData/PromotionTwoDataSync";
    public static final String API_THANA_LIST = "api/v2/OrderModuleData/SrThanalinklist";
    public static final String API_SLGP = "api/v1/map/filterSlgpData";
    public static final String API_ATTENDANCE_REPORT = "api/noteAtt/employeeAttendanceReport";
    public static final String API_BAR_CODE = "api/v1/note/barCodeDetails";
    public static final String API_SAVE_NOTE = "api/" + apiVersion + "/note/saveNote_sp";
    public static final String API_SAVE_PENDING_NOTE = "api/" + apiVersion + "/note/savePendingNote";
    public static final String API_PHONE_BOOK = "api/v1/note/phoneBookSearch";
    public static final String API_PHONE_BOOK_REMOVE = "api/v1/note/phoneBookRemove";
    public static final String SUB_NOTE_TYPES = "api/note/subNoteType";
    public static final String API_AROUND_OUTLET = "api/v2/orderModuleData/aroundOutlet";
    public static final String API_AROUND_OUTLET_SEARCH = "api/v2/orderModuleData/aroundOutletSearch";
    public static final String API_DM_INVOICE = "api/v2/orderModuleData/dmSiteWiseOrderDetails";
    public static final String API_GET_DM_ITEM_WISE_TRIP_DETAILS = "api/v2/orderModuleData/dmItemWiseTripDetails";
    public static final String API_GET_DM_SITE_WISE_COLLECTION_DETAILS_CASH = "api/v2/orderModuleData/dmSiteWiseCollectionDetailsData_role";
    public static final String API_GET_DM_SITE_WISE_COLLECTION_DETAILS_CREDIT = "api/v2/orderModuleData/groupPartyCollectionDetailsData_role";

    public static final String API_GET_SR_SITE_WISE_COLLECTION_DETAILS = "api/v2/orderModuleData/SRSiteWiseCollectionListData";

    /**
     * Same text as OUTLET_LIST_FOR_SPACE_PROGRAM and API_OUTLETS_UAE, so the three names resolve
     * to one path.
     */
    public static final String API_GET_SR_TODAY_OUTLETS = "api/v2/OrderModuleDataUAE/GetSRTodayOutletList";

    public static final String API_GET_SR_SITE_WISE_COLLECTION_DETAILS_DATA = "api/v2/OrderModuleData/SRSiteWiseCollectionDetailsData";

    public static final String API_GET_OUTLET_WISE_ORDER_DETAILS = "api/v2/OrderModuleData/GetOutletWiseOrderDetails";

    public static final String API_GET_CHALLAN_WISE_ORDER_DATA = "api/v2/OrderModuleData/GetChallanWiseOrderData";

    public static final String API_SEND_INVOICE_WISE_ORDER_DELIVERY = "api/v2/OrderModuleData/SubmitInvoiceWiseDelivery";

    public static final String API_GET_REWARDS_OFFER_LIST = "api/v2/OrderModuleData/reWardsOfferList";
    public static final String API_GET_REWARDS_GIFT_LIST = "api/v2/OrderModuleData/reWardsGiftList";
    public static final String API_GET_REWARDS_STATEMENT_DATA_LIST = "api/v2/OrderModuleData/reWardsStatementsDataList";

    public static final String API_GET_TUTORIAL_DATA_LIST = "api/v2/OrderModuleData/tutorialDataList";

    public static final String API_SEND_SITE_WISE_INVOICE_COLLECTION_DETAILS_CASH = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection";
    public static final String API_SEND_SITE_WISE_INVOICE_COLLECTION_DETAILS_CREDIT = "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection";
    public static final String API_SEND_SITE_WISE_INVOICE_GRV_DELIVERY = "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceGrvDelivery";
    public static final String API_SEND_CHALLAN_WISE_DELIVERY = "api/v2/OrderModuleData/SubmitChallanWiseDelivery";
    public static final String API_SEND_SMS = "api/v2/OrderModuleDataUAE/SubmitInvoiceSMS";

    public static final String API_CUMULATIVE_DATA = "api/v2/OrderModuleDataUAE/GetCumulativeVisited_Site_Details_Data";

    public static final String API_FETCH_TEMP_OUTLETS = "api/v2/OrderModuleDataUAE/GetTemp_Site_Details_Data";

    public static final String API_FETCH_LAST_VISITED_OUTLETS = "api/v2/OrderModuleDataUAE/GetXVisited_Site_Details_Data";

    public static final String API_FETCH_MARKET_OUT_PRODUCT = "api/v2/OrderModuleDataUAE/fetchMarketOutProduct";

    public static final String TRIP_SUMMARY_REPORTS = "api/v2/OrderModuleDataUAE/GetTrip_Report_Details_Data";

    /**
     * Version written into the literal, unlike the other v3 paths built from apiVersion.
     */
    public static final String API_GET_USER_7_DAYS_DATA = "api/v3/getUser7Daysdata";

    public static final String API_SITE_WISE_ORDER_DETAILS = "api/v2/uaeSiteWiseOrderDetails";

    /**
     * Credit approval paths fixed at v3 in the literal, so they stay put if apiVersion changes.
     */
    public static final String API_CREDIT_APPROVAL_LIST = "api/v3/OrderModuleDataUAE/GetCashPartyCreditRequestList";
    public static final String API_CREDIT_APPROVE = "api/v3/OrderModuleDataUAE/SubmitCashPartyCreditApproved";

    public static final String API_CREDIT_APPROVED_LIST = "api/v3/OrderModuleDataUAE/GetCashPartyCreditApprovedList";

    public static final String API_PROMOTION_UAE_FOR_TEMP_OUTLET = "api/v2/OrderModuleDataUAE/CheckINSyncAllData_TempSiteMerge";
    public static final String API_DELIVERED_ORDER_INVOICES = "api/v3/UaeInvoicePrint";
    public static final String API_DM_TRIP = "api/v3/orderModuleData/dmTripWiseSROutletInfo";

    public static final String API_DASH_SR = "api/v1/g_dashboard/dashBoardSrDate";

    public static final String API_DASH_PROD = "api/v1/g_dashboard/dashBoard1ProdSrDate5";

    public static final String API_DASH_SITE_SR = "api/v1/g_dashboard/dashBoard1SiteSrDate";

    public static final String API_DASH_SR_AVG = "api/v1/g_dashboard/dashBoard1SiteSrAvgDate";

    public static final String API_ORDER_PRINT = "api/v1/report/employeeOrderPrint";

    public static final String API_EMPLOYEE_REPORT = "api/v1/report/employeeReport";

    public static final String API_DASHBOARD = "api/v1/g_dashboard/GlobalDashBoardData5";
    /**
     * Starts with a slash, unlike the other relative paths here, which start directly with "api/".
     */
    public static final String API_DASHBOARD_DATA = "/api/dashBoardData";

    public static final String API_DM_TRIP_ACCEPT = "api/v3/OrderModuleDataUAE/SubmitTripReceived";
    /**
     * Short path with no version segment, unlike API_DM_TRIP_ACCEPT above.
     */
    public static final String API_DM_TRIP_ACCEPT_OTHER = "api/tripconfirm";
    public static final String API_SAVE_VAN_ORDER = "api/v3/vanOrderSave";

    public static final String API_SAVE_VAN_DAMAGE = "api/v3/vanGRVSave";


    public static final String API_EMPLOYEE_PRODUCT_LIST = "api/report/employeeProductList";
    public static final String API_EMPLOYEE_ROUTE_PLAN = "api/report/employeeRoutePlanSite";
    public static final String API_EMPLOYEE_SUMMERY_LIST = "api/report/employeeSummaryList";
    public static final String API_EMPLOYEE_ORDER_LIST = "api/report/employeeOrderList";
    public static final String API_EMPLOYEE_ORDER_SUMMERY = "api/report/employeeOrderSummaryPrintNew";
    public static final String API_ORDER_LINE_LIST = "api/report/orderLineList";
    public static final String API_CANCEL_DELIVERY_REASON = "api/v3/getCancelDeliveryReason";
    public static final String API_PRINT_CHALAN = "api/report/employeeOrderSummaryPrintChallan";
    public static final String API_OrderList_Request_DETAILS = "api/v3/getOrderList_ForPOCopyUpload";

    public static final String API_Save_POCopyMapping = "api/v3/SavePoCopyMapping";


    public static final String API_NOTE_DASHBOARD = "api/v1/noteAtt/noteDash";
    public static final String API_ATTENDANCE = "api/noteAtt/employeeAttendance";

    public static final String API_VAN_TRP_ITEM_LOAD_DETAILS = "api/" + apiVersion + "/GetVanTripItemLoadDetails";

    /**
     * DM trip summary and end-of-trip paths fixed at v2 in the literal.
     */
    public static final String API_DM_TRIP_SUMMERY_REPORT = "api/v2/OrderModuleDataUAE/GetTrip_Summery_Details_Data";
    public static final String API_DM_TRP_EOT_SUBMIT = "api/v2/OrderModuleDataUAE/SubmitTripEOT";


    /**
     * Attendance save is fixed at v1, while API_ATTENDANCE above has no version segment at all.
     */
    public final static String API_SAVE_ATTENDANCE = "api/v1/noteAtt/attendanceSave";
    public final static String API_VAN_SALES = "api/" + apiVersion + "/vanSales/getItemList";
    public final static String API_ORDER_CANCEL_REASON = "api/v1/orderCancelReason";
    /**
     * Cash-party credit and damage paths built from apiVersion, giving
     * "api/v3/OrderModuleDataUAE/..." with the current value.
     */
    public final static String API_SAVE_DAMAGE = "api/" + apiVersion + "/OrderModuleDataUAE/saveReturnOrderWithReturnType";
    public final static String API_IS_CASH_PARTY_CREDIT_REQUEST_EXIST = "api/" + apiVersion + "/OrderModuleDataUAE/IsCashPartyCreditRequestExist";
    public final static String API_GET_REQUEST_CASH_PARTY_CREDIT = "api/" + apiVersion + "/OrderModuleDataUAE/SubmitCashPartyCreditRequest";
    public final static String API_SAVE_ORDER = "api/v2/OrderModuleDataUAE/orderSave";
    public final static String API_PRE_GRV_ORDER_CANCEL = "api/v1/preGrvOrderCancel";
    public final static String API_PRE_ORDER_CANCEL = "api/v1/preOrderCancel";
    public final static String API_ADD_OUTLET = "api/orderModuleData/censusOutletImport";
    public final static String API_DELIVERED_GRV_INVOICES = "api/v3/UaeGrvInvoicePrint";
    public final static String API_PENDING_COLLECTION = "api/v3/CollectionDetailsData";
    public final static String API_REGENERATE_INVOICE_NO = "api/v3/Re_Generated_Invoice_OrderWise";
    /**
     * Fixed at v2; API_PROMOTION_UAE_FOR_TEMP_OUTLET above uses the same v2 prefix with a
     * different endpoint name.
     */
    public final static String API_PROMOTION_UAE = "api/v2/OrderModuleDataUAE/CheckINSyncAllData_Merge";
    public final static String API_SALES_GROUP = "api/v2/OrderModuleDataUAE/GetSrSalesGroup";

    //orderType
    public final static int SR_ORDER = 1;
    /**
     * The codes are 1, 2, 3 and then 10, so they are not contiguous and cannot index a four-slot
     * array directly.
     */
    public final static int MANAGER_ORDER = 2;
    public final static int PHONE_ORDER = 3;
    public final static int TELE_ORDER = 10;

    public final static String API_LOCATION_DATA = "api/v1/note/locationData";
    public final static String API_NOTE_SHARE = "api/shareNote";
    public final static String API_UPDATE_LOCATION = "api/v1/note/updateLocation";
    public final static String API_SAVE_LOCATION_DETAILS = "api/v1/note/saveLocation";

    public final static String API_OUTLET_DOWNLOAD = "api/v2/OrderModuleData/outletsByThana";
    public final static String API_ACMP = "api/v1/map/filterAcmpData";
    public final static String API_FILTER = "api/v1/map/filterRoleData";
    public final static String API_PRINT_MEMO = "api/v3/report/employeeOrderPrintMemo";
    public final static String API_FIND_MARKET = "api/v2/orderModuleData/market";
    public final static String API_ELECTRICIAN_LIST = "api/v2/BizliModuleData/Get_AllElectricianProfileUserList";
    public final static String API_ELECTRICIAN_SEARCH = "api/v2/BizliModuleData/AllElectricianSearchUserList";
    public final static String API_ELECTRICIAN_SUBMIT = "api/v2/BizliModuleData/Submit_Approved";

    public final static String API_DISTRICT = "api/v2/orderModuleData/govDistrict";
    public final static String API_THANA = "api/v2/orderModuleData/govThana";
    public final static String API_WARD = "api/v2/orderModuleData/govWard";

    /**
     * A complete URL on its own host, unlike the relative country paths below.
     */
    public final static String API_COUNTRY = "http://portal.fieldsales.example/api/v1/appUrl";

    public final static String API_REMOVE_OUTLET = "api/v2/OrderModuleData/RemoveOutletFromRoute";

    public final static String API_UPDATE_OUTLET = "api/v2/OrderModuleData/updateOutletSave";
    public final static String API_GET_EMPLOYEE_OUTLET_INFO = "api/v2/OrderModuleData/employeeOutletOrderInfo";
    /**
     * Third name for the same path string as OUTLET_LIST_FOR_SPACE_PROGRAM and
     * API_GET_SR_TODAY_OUTLETS.
     */
    public final static String API_OUTLETS_UAE = "api/v2/OrderModuleDataUAE/GetSRTodayOutletList";


    /**
     * Country change and listing paths fixed at v1 in their literals.
     */
    public final static String API_COUNTRY_CHANGE = "api/v1/countryChange";
    public final static String API_GPS_TRACK = "api/v1/trackGPS";
    public final static String API_SAVE_LOCATION_HISTORY = "api/v1/trackGPSSave";
    public final static String API_SAVE_FIREBASE_TOKEN = "api/v1/fireBase/saveToken";

    public final static String API_NOTE_COMMENT = "api/v1/note/comment";
    public final static String API_COMMENT_LIST = "api/v1/note/commentList";
    public final static String API_TIME_OWN = "api/v1/time";
    public final static String API_COUNTRY_LIST = "api/v1/countryList";
    public final static String API_MAP_AROUND_OUTLET = "api/report/mapAroundOutlet";
    public final static String API_REPORT_MAP_SITE = "api/report/mapSiteList";
    public final static String API_REPORT_MAP_OUTLET = "api/report/mapSiteList_DateWise";
    public final static String API_COUNTRY_CHANGE_LIST = "api/v1/country";

    /**
     * Outlet save, count and category paths fixed at v2.
     */
    public final static String API_OUTLET_SUBMIT = "api/v2/OrderModuleData/RFLOutletSave";
    public final static String API_OUTLET_COUNT = "api/v2/OrderModuleData/RFLOpenOutletCount";
    public final static String API_OUTLET_CATEGORY = "api/v2/OrderModuleData/RFLoutletCategory";
    public final static String API_ROUTE_PLAN = "api/v1/report/employeeRoutePlan";

    public final static String API_COLLECTION_REPORT = "api/v3/report/collectionReportUae";
    public final static String API_DELIVERY_FOC_UAE = "api/v3/MobileAPI/syncAllDataPromotionalDataForDeliveryModule";
    public final static String API_FETCH_DEPO_STOCK = "api/v3/DpoWiseStockDetails";

    /**
     * The three values are declared out of numeric order: TO is 1, OTHER is 2, FROM is 3.
     */
    public static final int NOT_TYPE_OTHER = 2;
    public static final int NOT_TYPE_TO = 1;
    public static final int NOT_TYPE_FROM = 3;
    public final static String HALF_FULL_DAY_REPORT = "api/v2/halfDayFullDayReport";
    /**
     * Lowercase printer keys; comparisons using String.equals are case-sensitive, so "GP" would
     * not match PRINTER_GP.
     */
    public final static String PRINTER_GP = "gp";
    public final static String PRINTER_RONGTA = "rongta";


    /**
     * Both GRV report paths are built from apiVersion, so they move together with any version
     * change.
     */
    public final static String API_GRV_REPORT = "api/" + apiVersion + "/srGrvOrderReport";
    public final static String API_GRV_REPORT_DETAILS = "api/" + apiVersion + "/srGrvOrderReportDetails";
}
