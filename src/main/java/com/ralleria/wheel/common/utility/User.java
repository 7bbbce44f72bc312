/*
 * Keeps the signed-in user's session and settings in one SharedPreferences file named userSession.
 * Each getter reads a key and falls back to a default, and every write goes through one shared
 * Editor. saveLoginResponse copies a LoginResponse into most of these keys, and the rest of the
 * app reads them back through the getters. clearUser wipes the file, while userLogout only lowers
 * the login flag. Setters that call commit write synchronously and those that call apply write in
 * the background; either one also writes any puts still pending on the shared editor. A few
 * helpers not tied to storage sit alongside: an alert dialog, a connectivity check and reverse
 * geocoding of a coordinate.
 */
package com.ralleria.wheel.common.utility;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.api.response.LoginResponse;

import java.util.List;
import java.util.Locale;

/**
 * Callers either use the single object from getInstance or construct their own. Every instance
 * opens the same userSession file, so a value written through one instance is visible to the
 * others.
 */
public class User {
    /**
     * Used to open the preferences and build AppCountry, and later by isConnectedToInternet and
     * getCompleteAddressString for system services.
     */
    Context context;
    /**
     * Only assigned inside getInstance; objects built directly with the constructor are never
     * stored here.
     */
    private static User instance;
    /**
     * These strings are the keys written to the file. Changing a value leaves any data saved under
     * the old key unreachable, so existing installs would read the defaults instead.
     */
    private final String IS_LOGIN = "is_login";
    private final String DESIGNATION_ID = "designation_id";
    private final String IS_LOCATION_ON = "is_location_on";
    private final String ROLE_ID = "role_id";
    private final String USER_NAME = "user_name";
    private final String USER_PASSWORD = "user_password";
    private final String FULL_NAME = "full_name";
    private final String MOBILE = "mobile";
    private final String ZONE = "zone_id";
    private final String TIME_ZONE = "time_zone";
    private final String SLGP = "slgp_id";
    private final String SPDP = "spdp_pcnt";
    private final String SP_DISC_PER_LINE = "spdpLinePcnt";
    private final String RewordPoint = "userRewordPoint";
    private final String EMP_CODE = "emp_code";
    private final String EMP_ID = "emp_id";
    private final String USER_ID = "user_id";
    private final String SR_ID = "sr_id";
    private final String REGION_CODE = "region_code";
    private final String BT_PRINTER_MAC = "bt_printer_mac";
    private final String SITE_ID = "site_id";
    private final String COMPANY_ID = "ou_id";
    private final String GROUP_ID = "group_id";
    private final String DEALER_MOBILE = "delaer_mobile";
    private final String DEALER_ID = "dealer_id";
    private final String DEALER_NAME = "dealer_name";
    private final String SUB_DEALER_MOBILE = "sub_delaer_mobile";
    private final String SUB_DEALER_ID = "sub_dealer_id";
    private final String SUB_DEALER_NAME = "sub_dealer_name";
    private final String VERSION_CODE = "version_code";
    private final String HRIS_STATUS = "hrs_status";
    private final String YOUTUBE_API_KEY = "youtube_api_key";
    private final String CASH_PARTY_CHEQUE_X_DAY = "cash_cheque_xday";
    private final String CREDIT_PARTY_CHEQUE_X_DAY = "credit_cheque_xday";
    private final String CREDIT_X_DAY = "credit_xday";
    private final String ATTENDANCE_START_TIME = "attn_start";
    private final String ATTENDANCE_END_TIME = "attn_end";
    private final String ROUTE_OPEN_BLOCK = "route_openblock";
    private final String MIN_ORDER_AMOUNT = "min_order_amt";


    /**
     * Built in the constructor with the same context; saveLoginResponse fills its rounding,
     * quantity and currency settings.
     */
    public AppCountry appCountry;
    /**
     * Opened once in the constructor and read by every getter.
     */
    SharedPreferences sharedpreferences;
    /**
     * Shared by every setter, so puts made in one method stay pending until some commit or apply
     * writes them, possibly from a different method.
     */
    SharedPreferences.Editor editor;
    /**
     * Public keys, used by this class for storage and exposed for code elsewhere that needs the
     * same key names.
     */
    public static final String USER_TOKEN = "user_token";
    public static final String CURRENT_VERSION_CODE = "current_version_code";
    public static final String IMAGE_FOLDER = "image_folder";
    public static final String VERSION = "version";
    public static final String DEVICE_IMEI = "device_imei";
    public static final String SELECTED_DATE = "selected_date";
    public static final String ROUTE_ID = "route_id";
    public static final String ROUTE_NAME = "route_name";
    public static final String ROUTE_DATE = "route_date";
    public static final String ROUTE_DAY = "route_day";
    public static final String LAST_SYNC_TIME = "last_sync_time";
    public static final String USER_TOKEN_GEN = "user_token_gen";
    public static final String LAST_SERVER_TIME = "last_server_time";
    public static final String MODULE_TYPE = "module_type";
    public static final String TRIP = "trip_id";
    public static final String CURRENCY_SYMBOL = "currency_symbol";
    public static final String MEMO_SUBTITLE = "memo_subtitle";
    public static final String MEMO_TITLE = "memo_title";
    public static final String COUNTRY_NAME = "country_name";
    public static final String CLIENT_ID = "client_id";
    public static final String LOCATION_INTERVAL = "location_interval";
    public static final String LAST_FETCH_DATE = "last_fetch_date";
    public static final String LAST_STATUS_DATE = "last_status_date";
    public static final String LAST_CLEAR_TIME = "last_clear_time";
    public static final String DISTANCE = "distance";
    public static final String GraceTime = "GraceTime";
    public static final String Out_Veri_Permission = "Out_Veri_Permission";
    public static final String NonProductiveAllowedDistance = "NonProdAllowedDistance";
    public static final String APP_MENU = "app_menu";
    public static final String TRIP_CODE = "trip_code";
    public static final String KEY_TIME_STATUS = "time_status";
    public static final String COUNTRY_ID = "country_id";

    /**
     * Lint is silenced here because the editor is opened in the constructor but only committed
     * later, by the setters.
     */
    @SuppressLint("CommitPrefEdits")
    public User(Context context) {
        this.context = context;
        // MODE_MULTI_PROCESS asks Android to reload the file when another process may have changed
        // it.
        sharedpreferences = context.getSharedPreferences("userSession", Context.MODE_MULTI_PROCESS);
        // A single editor is kept for the object's lifetime instead of one per write.
        editor = sharedpreferences.edit();
        appCountry = new AppCountry(this.context);
    }

    /**
     * The first call builds the instance from MyApp.context; every later call returns that same
     * object.
     */
    public static User getInstance() {
        if (instance == null) {
            instance = new User(MyApp.context);
        }
        return instance;
    }

    public String getZONE() {
        // The zone is stored as a string, and "0" comes back when none has been saved.
        return sharedpreferences.getString(ZONE, "0");
    }

    public void setZONE(String ZONE) {
        // The parameter shadows the key field, so this.ZONE is needed to pick the key. Without the
        // prefix the value itself would become the key. The same pattern repeats in the setters
        // below.
        editor.putString(this.ZONE, ZONE);
        editor.commit();
    }

    public String getTimeZone() {
        // This fixed zone id is returned until saveLoginResponse or setTimeZone stores another.
        return sharedpreferences.getString(TIME_ZONE, "Asia/Dhaka");
    }

    public void setTimeZone(String TIME_ZONE) {
        editor.putString(this.TIME_ZONE, TIME_ZONE);
        editor.commit();
    }

    public int getSLGP() {
        return sharedpreferences.getInt(SLGP, 0);
    }

    public void setSLGP(int SLGP) {
        editor.putInt(this.SLGP, SLGP);
        editor.commit();
    }

    /**
     * getFloat's primitive result is boxed into a Float here; the value is 0 when it has never
     * been saved.
     */
    public Float getSPDP() {
        return sharedpreferences.getFloat(SPDP, 0.00f);
    }

    public float getSpDiscPercentLine() {
        return sharedpreferences.getFloat(SP_DISC_PER_LINE, 0.00f);
    }

    /**
     * Writes the profile fields and sets IS_LOGIN to true, all in one synchronous commit.
     */
    public void crateUser(String userName, String fullName, int empCode, String regionCode, String mobile, int employId, int roleId, int siteId, int ouId) {
        editor.putString(this.USER_NAME, userName);
        editor.putString(this.FULL_NAME, fullName);
        editor.putString(this.MOBILE, mobile);
        editor.putInt(this.EMP_CODE, empCode);
        editor.putString(this.REGION_CODE, regionCode);
        editor.putInt(this.EMP_ID, employId);
        editor.putInt(this.ROLE_ID, roleId);
        editor.putInt(this.SITE_ID, siteId);
        editor.putInt(this.COMPANY_ID, ouId);
        editor.putBoolean(IS_LOGIN, true);
        editor.commit();
    }

    /**
     * Besides the profile, this overload stores the password and resets VERSION to an empty
     * string. It writes its trip_id argument under the USER_ID key and siteId under COUNTRY_ID,
     * not SITE_ID.
     */
    public void crateUser(String userName, String password, String fullName, int empCode, String regionCode, String mobile, int employId, int roleId, int siteId, int ouId, int trip_id, String yotubeApiKey) {
        editor.putString(this.USER_NAME, userName);
        editor.putString(this.USER_PASSWORD, password);
        editor.putString(this.FULL_NAME, fullName);
        editor.putString(this.VERSION, "");
        editor.putString(this.MOBILE, mobile);
        editor.putInt(this.EMP_CODE, empCode);
        editor.putString(this.REGION_CODE, regionCode);
        editor.putInt(this.EMP_ID, employId);
        editor.putInt(this.USER_ID, trip_id);
        editor.putInt(this.ROLE_ID, roleId);
        editor.putInt(this.COUNTRY_ID, siteId);
        editor.putInt(this.COMPANY_ID, ouId);
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(YOUTUBE_API_KEY, yotubeApiKey);
        editor.commit();
    }

    public void saveLoginResponse(LoginResponse loginResponse, String pass, int hrisStatus, String IMEI, boolean isToken, String strCurrentVersion) {

        // These puts are only staged on the shared editor; nothing reaches the file until the
        // first setter call below commits or applies.
        editor.putString(this.USER_NAME, loginResponse.getUserName());
        editor.putString(this.USER_PASSWORD, pass);
        editor.putString(this.FULL_NAME, loginResponse.getFullName());
        // After a login, getVersion returns "" rather than its null default.
        editor.putString(this.VERSION, "");
        editor.putString(this.MOBILE, loginResponse.getMobile());
        // EMP_CODE and EMP_ID both receive getEmployId().
        editor.putInt(this.EMP_CODE, loginResponse.getEmployId());
        editor.putString(this.REGION_CODE, loginResponse.getRegionId());
        editor.putInt(this.EMP_ID, loginResponse.getEmployId());
        editor.putInt(this.USER_ID, loginResponse.getUserId());
        editor.putFloat(this.SPDP, loginResponse.getSpDiscPercent());
        editor.putFloat(this.SP_DISC_PER_LINE, loginResponse.getSpDiscPercentLine());

        editor.putInt(this.ROLE_ID, loginResponse.getRoleId());
        editor.putInt(this.COUNTRY_ID, loginResponse.getCountryId());

        editor.putInt(this.SITE_ID, loginResponse.getSiteId());
        editor.putBoolean(IS_LOGIN, true);
        editor.putInt(this.DESIGNATION_ID, loginResponse.getDesignationId());
        editor.putString(YOUTUBE_API_KEY, strCurrentVersion);
        editor.putString(this.ATTENDANCE_START_TIME,loginResponse.getAttnStart());
        editor.putString(this.ATTENDANCE_END_TIME, loginResponse.getAttnEnd());

        // This is the first setter call, and its apply writes every staged put above in the same
        // batch, because all of them share the editor.
        setCashPartyChequeXday(loginResponse.getCashPartyChequeXday());
        setCreditPartyChequeXday(loginResponse.getCreditPartyChequeXday());
        setCreditXday(loginResponse.getCreditXday());
        setRouteOpenBlock(loginResponse.getRouteOpenBlock());
        setMinOrderAmount(loginResponse.getMinOrderAmt());

        setHrisStatus(hrisStatus);

        // Stores a fixed version string that isUpdated later compares with VERSION_CODE.
        setCurrentVersionCode("3.0.1.3");
        setDistance(loginResponse.getAllowedDistance());
        setGraceTime(loginResponse.getAllowedGraceTime());
        setOut_Veri_Permission(loginResponse.getOutPermission());
        setNonProductiveAllowedDistance(loginResponse.getNonProductiveAllowedDistance());
        setSLGP(loginResponse.getSlgpId());
        setZONE(loginResponse.getZoneId());
        setTimeZone(loginResponse.getTimeZone());
        setAppMenu(loginResponse.getAppMenu());
        // When isToken is false the token saved earlier is left untouched.
        if (isToken == true) setUserToken(loginResponse.getUserToken());
        setImageFolder(loginResponse.getImageFolder());
        setDeviceImei(IMEI);
        setMemoTitle(loginResponse.getMemoTitle());
        setMemoSubTitle(loginResponse.getMemoSubTitle());
        setCountryName(loginResponse.getCountryName());
        setCurrencySymbol(loginResponse.getCurrencySymbol());
        setModuleType(loginResponse.getModuleType());
        // A value of 1 turns location on; any other number stores false.
        setLocationOn(loginResponse.getLocationOn() == 1 ? true : false);
        setLocationInterval(loginResponse.getLocationInterval());
        // These four values are handed to AppCountry rather than written under this class's keys.
        appCountry.setRoundDigit(loginResponse.getRoundDigit());
        appCountry.setOrderMaxQty(loginResponse.getOrderMaxQty());
        appCountry.setRoundNumber(loginResponse.getRoundNumber());
        appCountry.setCurrency(loginResponse.getCurrency());
        // Reads the quantity back through AppCountry so the log shows both the stored and the
        // received value.
        Utils.log("order max: " + appCountry.getOrderMaxQty() + ":" + loginResponse.getOrderMaxQty());
    }

    public int getDesignationId() {
        return sharedpreferences.getInt(DESIGNATION_ID, 0);
    }

    public String getLastClearTime() {
        // The default is computed on every call, so an unset key yields the current timestamp
        // rather than a fixed value.
        return sharedpreferences.getString(LAST_CLEAR_TIME, SSCalendar.getCurrentTimeStamp());
    }

    public void setLastClearTime(String LAST_CLEAR_TIME) {
        editor.putString(this.LAST_CLEAR_TIME, LAST_CLEAR_TIME);
        editor.commit();
    }

    public String getLastFetchDate() {
        // An empty string marks that no fetch date has been saved.
        return sharedpreferences.getString(LAST_FETCH_DATE, "");
    }

    public void setFetchDate(String LAST_FETCH_DATE) {
        editor.putString(this.LAST_FETCH_DATE, LAST_FETCH_DATE);
        editor.commit();
    }

    public String getLastCheckDate() {
        return sharedpreferences.getString(LAST_STATUS_DATE, "");
    }

    public void setLastCheckDate(String LAST_STATUS_DATE) {
        editor.putString(this.LAST_STATUS_DATE, LAST_STATUS_DATE);
        editor.commit();
    }

    /**
     * Writes "" instead of removing the key; getLastCheckDate returns "" either way.
     */
    public void clearLastCheckDate() {
        editor.putString(this.LAST_STATUS_DATE, "");
        editor.commit();
    }

    public int getLocationInterval() {
        // The default is 30 until a login stores the server's interval.
        return sharedpreferences.getInt(LOCATION_INTERVAL, 30);
    }

    public void setLocationInterval(int LOCATION_INTERVAL) {
        editor.putInt(this.LOCATION_INTERVAL, LOCATION_INTERVAL);
        editor.commit();
    }

    public boolean getLocationOn() {
        return sharedpreferences.getBoolean(IS_LOCATION_ON, false);
    }

    public void setLocationOn(boolean IS_LOCATION_ON) {
        editor.putBoolean(this.IS_LOCATION_ON, IS_LOCATION_ON);
        editor.commit();
    }

    public String getClientId() {
        // null means no client id was ever saved, so callers must check for it.
        return sharedpreferences.getString(CLIENT_ID, null);
    }

    public void setClientId(String CLIENT_ID) {
        editor.putString(this.CLIENT_ID, CLIENT_ID);
        editor.commit();

    }

    public String getCountryName() {
        return sharedpreferences.getString(COUNTRY_NAME, "");
    }

    public void setCountryName(String CountryName) {
        editor.putString(this.COUNTRY_NAME, CountryName);
        editor.commit();
    }

    public String getMemoTitle() {
        return sharedpreferences.getString(MEMO_TITLE, "");
    }

    public void setMemoTitle(String setMemoTitle) {
        editor.putString(this.MEMO_TITLE, setMemoTitle);
        editor.commit();
    }

    public String getMemoSubTitle() {
        return sharedpreferences.getString(MEMO_SUBTITLE, "");
    }

    public void setMemoSubTitle(String MEMO_SUBTITLE) {
        editor.putString(this.MEMO_SUBTITLE, MEMO_SUBTITLE);
        editor.commit();
    }

    public String getCurrencySymbol() {
        return sharedpreferences.getString(CURRENCY_SYMBOL, "");
    }

    public void setCurrencySymbol(String CURRENCY_SYMBOL) {
        editor.putString(this.CURRENCY_SYMBOL, CURRENCY_SYMBOL);
        editor.commit();
    }

    public String getTripString() {
        return sharedpreferences.getString(TRIP, "");
    }

    public void setTripString(String tripCode) {
        editor.putString(this.TRIP, tripCode);
        editor.commit();
    }

    public int getModuleType() {
        return sharedpreferences.getInt(MODULE_TYPE, 0);
    }

    public void setModuleType(int MODULE_TYPE) {
        editor.putInt(this.MODULE_TYPE, MODULE_TYPE);
        editor.commit();
    }

    public String getLastServerTime() {
        // A fixed timestamp string is returned until setLastServerTime stores a real one;
        // getUserTokenGen below uses the same default.
        return sharedpreferences.getString(LAST_SERVER_TIME, "2019-01-01 11:00:00");
    }

    public void setLastServerTime(String LAST_SERVER_TIME) {
        editor.putString(this.LAST_SERVER_TIME, LAST_SERVER_TIME);
        editor.commit();
    }

    public String getUserTokenGen() {
        return sharedpreferences.getString(USER_TOKEN_GEN, "2019-01-01 11:00:00");
    }

    public void setUserTokenGen(String USER_TOKEN_GEN) {
        editor.putString(this.USER_TOKEN_GEN, USER_TOKEN_GEN);
        editor.commit();
    }

    public String getLastSyncTime() {
        // Like getLastClearTime, an unset key yields the current timestamp at call time.
        return sharedpreferences.getString(LAST_SYNC_TIME, SSCalendar.getCurrentTimeStamp());
    }

    public void setLastSyncTime(String LAST_SYNC_TIME) {
        editor.putString(this.LAST_SYNC_TIME, LAST_SYNC_TIME);
        editor.commit();
    }

    public String getRouteDate() {
        return sharedpreferences.getString(ROUTE_DATE, "");
    }

    public void setRouteDate(String selectedDate) {
        editor.putString(this.ROUTE_DATE, selectedDate);
        editor.commit();
    }

    public String getRouteDay() {
        return sharedpreferences.getString(ROUTE_DAY, "");
    }

    public void setRouteDay(String selectedDate) {
        editor.putString(this.ROUTE_DAY, selectedDate);
        editor.commit();
    }

    public int getRouteId() {
        return sharedpreferences.getInt(ROUTE_ID, 0);
    }

    public void setRouteId(int selectedRouteId) {
        editor.putInt(this.ROUTE_ID, selectedRouteId);
        editor.commit();
    }

    public String getRouteName() {
        return sharedpreferences.getString(ROUTE_NAME, "");
    }

    public void setRouteName(String selectedRoute) {
        editor.putString(this.ROUTE_NAME, selectedRoute);
        editor.commit();
    }

    public String getSelectedDate() {
        // When no date has been chosen, today's date from SSCalendar.getYMD() is returned.
        return sharedpreferences.getString(SELECTED_DATE, SSCalendar.getYMD());
    }

    public void setSelectedDate(String selectedDate) {
        // The write uses apply, so it is asynchronous, unlike most setters here.
        editor.putString(this.SELECTED_DATE, selectedDate).apply();
    }

    public String getDeviceImei() {
        return sharedpreferences.getString(DEVICE_IMEI, null);
    }

    public void setDeviceImei(String imei) {
        editor.putString(this.DEVICE_IMEI, imei);
        editor.commit();

    }

    public String getRewordPoint() {
        // The point value is kept as a string, "0" when unset.
        return sharedpreferences.getString(RewordPoint, "0");
    }

    public void setRewordPoint(String REWORD_POINT) {
        editor.putString(this.RewordPoint, REWORD_POINT);
        editor.commit();
    }

    public String getVersion() {
        return sharedpreferences.getString(VERSION, null);
    }

    public void setVersion(String version) {
        editor.putString(this.VERSION, version);
        editor.commit();

    }

    public int getGraceTime() {
        return sharedpreferences.getInt(GraceTime, 0);
    }

    public void setGraceTime(int GraceTime) {
        editor.putInt(this.GraceTime, GraceTime);
        editor.commit();
    }

    public int getOut_Veri_Permission() {
        return sharedpreferences.getInt(Out_Veri_Permission, 0);
    }

    public void setOut_Veri_Permission(int out_Veri_Permission) {
        editor.putInt(this.Out_Veri_Permission, out_Veri_Permission);
        editor.commit();
    }

    /**
     * This distance is stored as a string, while getDistance stores an int under a separate key.
     */
    public String getNonProductiveAllowedDistance() {
        return sharedpreferences.getString(NonProductiveAllowedDistance, "");
    }

    public void setNonProductiveAllowedDistance(String NonProductiveAllowedDistance) {
        editor.putString(this.NonProductiveAllowedDistance, NonProductiveAllowedDistance);
        editor.commit();
    }

    public int getAppMenu() {
        return sharedpreferences.getInt(APP_MENU, 0);
    }

    public void setAppMenu(int APP_MENU) {
        editor.putInt(this.APP_MENU, APP_MENU);
        editor.commit();
    }


    public int getDistance() {
        return sharedpreferences.getInt(DISTANCE, 0);
    }

    public void setDistance(int Distance) {
        editor.putInt(this.DISTANCE, Distance);
        editor.commit();
    }

    public String getCurrentVersionCode() {
        // null until saveLoginResponse or setCurrentVersionCode has run.
        return sharedpreferences.getString(CURRENT_VERSION_CODE, null);
    }

    public void setCurrentVersionCode(String Currentversion) {
        editor.putString(this.CURRENT_VERSION_CODE, Currentversion);
        editor.commit();

    }

    public String getUserToken() {
        // null when no token is stored, including after a login where isToken was false and none
        // existed before.
        return sharedpreferences.getString(USER_TOKEN, null);

    }

    public void setUserToken(String token) {
        editor.putString(this.USER_TOKEN, token);
        editor.commit();
    }

    public String getImageFolder() {
        return sharedpreferences.getString(IMAGE_FOLDER, null);


    }

    public void setImageFolder(String getImageFolder) {
        editor.putString(this.IMAGE_FOLDER, getImageFolder);
        editor.commit();

    }

    public String getUserName() {
        return sharedpreferences.getString(USER_NAME, "");
    }

    public String getUserPassword() {
        // The default is "" when no password was saved by saveLoginResponse or the longer
        // crateUser.
        return sharedpreferences.getString(USER_PASSWORD, "");
    }

    public int getHrisStatus() {
        return sharedpreferences.getInt(HRIS_STATUS, 0);
    }

    public void setHrisStatus(int hrisStatus) {
        editor.putInt(this.HRIS_STATUS, hrisStatus);
        editor.commit();
    }

    public String getVersionCode() {
        return sharedpreferences.getString(VERSION_CODE, "");
    }

    public void setVersionCode(String versionCode) {
        editor.putString(this.VERSION_CODE, versionCode);
        editor.commit();
    }

    public String getBtPrinterMac() {
        return sharedpreferences.getString(BT_PRINTER_MAC, "");
    }

    public void setBtPrinterMac(String BtPrinterMac) {
        editor.putString(this.BT_PRINTER_MAC, BtPrinterMac);
        editor.commit();
    }

    public String getFullName() {
        return sharedpreferences.getString(FULL_NAME, "");
    }

    public String getMobile() {
        return sharedpreferences.getString(MOBILE, "");
    }

    public String getRegionCode() {
        return sharedpreferences.getString(REGION_CODE, "");
    }

    public int getEmpCode() {
        return sharedpreferences.getInt(EMP_CODE, 0);
    }

    public int getEmpId() {
        return sharedpreferences.getInt(EMP_ID, 0);
    }

    public int getUserId() {
        return sharedpreferences.getInt(USER_ID, 0);
    }

    public int getSrId() {
        return sharedpreferences.getInt(SR_ID, 0);
    }

    /**
     * Uses apply, as do the company, group, dealer, sub-dealer and country setters below.
     */
    public void setSrId(int srId) {
        editor.putInt(SR_ID, srId);
        editor.apply();
    }

    public int getRoleId() {
        return sharedpreferences.getInt(ROLE_ID, 0);
    }

    public int getSiteId() {
        return sharedpreferences.getInt(SITE_ID, 0);
    }

    public int getCompanyId() {
        return sharedpreferences.getInt(COMPANY_ID, 0);
    }

    public void setCompanyId(int cmpId) {
        editor.putInt(COMPANY_ID, cmpId);
        editor.apply();
    }

    public int getGroupId() {
        return sharedpreferences.getInt(GROUP_ID, 0);
    }

    public void setGroupId(int grpId) {
        editor.putInt(GROUP_ID, grpId);
        editor.apply();
    }

    public int getDealerId() {
        return sharedpreferences.getInt(DEALER_ID, 0);
    }

    public void setDealerId(int dealerId) {
        editor.putInt(DEALER_ID, dealerId);
        editor.apply();
    }

    public String getDealerName() {
        return sharedpreferences.getString(DEALER_NAME, "");
    }

    public void setDealerName(String dealerName) {
        editor.putString(DEALER_NAME, dealerName);
        editor.apply();
    }

    public String getDealerMobile() {
        return sharedpreferences.getString(DEALER_MOBILE, "");
    }

    public void setDealerMobile(String dealerMob) {
        editor.putString(DEALER_MOBILE, dealerMob);
        editor.apply();
    }

    public int getSubDealerId() {
        return sharedpreferences.getInt(SUB_DEALER_ID, 0);
    }

    public void setSubDealerId(int dealerId) {
        editor.putInt(SUB_DEALER_ID, dealerId);
        editor.apply();
    }

    public String getSubDealerName() {
        return sharedpreferences.getString(SUB_DEALER_NAME, "");
    }

    public void setSubDealerName(String dealerName) {
        editor.putString(SUB_DEALER_NAME, dealerName);
        editor.apply();
    }

    public String getSubDealerMobile() {
        return sharedpreferences.getString(SUB_DEALER_MOBILE, "");
    }

    /**
     * The start and end times are filled only by saveLoginResponse; both read "" before any login.
     */
    public String getAttendanceStartTime(){
        return sharedpreferences.getString(ATTENDANCE_START_TIME, "");
    }
    public String getAttendanceEndTime(){
        return sharedpreferences.getString(ATTENDANCE_END_TIME,"");
    }

    public void setSubDealerMobile(String dealerMob) {
        editor.putString(SUB_DEALER_MOBILE, dealerMob);
        editor.apply();
    }

    public int getCountryId() {
        return sharedpreferences.getInt(COUNTRY_ID, 0);
    }

    public void setCountryId(int countryId) {
        editor.putInt(COUNTRY_ID, countryId);
        editor.apply();
    }

    public String getKeyTimeStatus() {
        return sharedpreferences.getString(KEY_TIME_STATUS, null);
    }

    public void setKeyTimeStatus(String timeStatus) {
        editor.putString(KEY_TIME_STATUS, timeStatus);
        editor.commit();
    }

    public String getYOUTUBE_API_KEY() {
        return sharedpreferences.getString(YOUTUBE_API_KEY, "");
    }

    /**
     * Shows a one-button dialog built from the custom_alert_notification layout, filling its
     * header and body views with title and msg.
     */
    public void notify(Context mContext, String title, String msg) {

        LayoutInflater li = LayoutInflater.from(mContext);
        // Inflated with a null parent because the dialog supplies its own container.
        final View customView = li.inflate(R.layout.custom_alert_notification, null);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(customView);
        // This setting is overridden below, because setCancelable(true) on the created dialog runs
        // after it.
        alertDialogBuilder.setCancelable(false);

        final TextView txtTitle = customView.findViewById(R.id.txtHeader);
        final TextView txtMessage = customView.findViewById(R.id.txtBody);

        txtTitle.setText(title);
        txtMessage.setText(msg);

        // A null listener means the button just dismisses the dialog.
        alertDialogBuilder.setPositiveButton("Ok", null);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The final value is true, so back press or a touch outside also closes the dialog.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Removes every key in the file, including IS_LOGIN, the token and the password. Afterwards
     * every getter returns its default until the next login.
     */
    public void clearUser() {
        editor.clear();
        editor.commit();
        editor.apply();
    }

    public boolean isLogin() {
        return sharedpreferences.getBoolean(IS_LOGIN, false);
    }

    /**
     * Returns true when VERSION_CODE equals CURRENT_VERSION_CODE, ignoring case. If both are
     * unset, both read "" and the result is true. After a login sets only the current code, the
     * result is false until setVersionCode stores the same string.
     */
    public boolean isUpdated() {
        Log.e("old version", sharedpreferences.getString(VERSION_CODE, ""));
        Log.e("new Version", sharedpreferences.getString(CURRENT_VERSION_CODE, ""));
        return (sharedpreferences.getString(VERSION_CODE, "").equalsIgnoreCase(sharedpreferences.getString(CURRENT_VERSION_CODE, "")));
    }

    public boolean isConnectedToInternet() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager, offline is reported.
        if (cm == null) {
            return false;
        }

        // Every known network is checked, and the first one in CONNECTED state makes the method
        // return true.
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        if (netInfo == null) {
            return false;
        }

        for (NetworkInfo ni : netInfo) {
            if ((ni.getState() == NetworkInfo.State.CONNECTED))
                return true;
        }
        return false;
    }

    /**
     * Only lowers the login flag. The profile, password and token stay in the file, unlike
     * clearUser.
     */
    public void userLogout() {
        editor.putBoolean(IS_LOGIN, false);
        editor.commit();

    }

    /**
     * Reverse-geocodes the point into the lines of the first matching address, each followed by a
     * newline; on any failure it returns "".
     */
    public String getCompleteAddressString(double latitude, double longitude) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // At most one result is requested, and the call may throw when the geocoding service
            // is unavailable.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                // An empty list makes get(0) throw; the catch below then leaves strAdd as "".
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder();
                // getMaxAddressLineIndex is inclusive, so an address with index 1 adds two lines;
                // an index of -1 skips the loop and yields "".
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                strAdd = strReturnedAddress.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strAdd;
    }
    /**
     * The cheque and credit day limits are stored as raw strings from the login response, "" when
     * absent, and written with apply.
     */
    public String getCashPartyChequeXday(){
        return sharedpreferences.getString(CASH_PARTY_CHEQUE_X_DAY, "");
    }
    public void setCashPartyChequeXday(String cashPartyChequeXday) {
        editor.putString(CASH_PARTY_CHEQUE_X_DAY, cashPartyChequeXday);
        editor.apply();
    }

    public String getCreditPartyChequeXday(){
        return sharedpreferences.getString(CREDIT_PARTY_CHEQUE_X_DAY, "");
    }
    public void setCreditPartyChequeXday(String creditPartyChequeXday) {
        editor.putString(CREDIT_PARTY_CHEQUE_X_DAY, creditPartyChequeXday);
        editor.apply();
    }

    public String getCreditXday(){
        return sharedpreferences.getString(CREDIT_X_DAY, "");
    }

    public void setCreditXday(String creditXday) {
        editor.putString(CREDIT_X_DAY, creditXday);
        editor.apply();
    }

    /**
     * An unset or empty value is treated as 1; otherwise the string is parsed, so "0" gives 0, and
     * a non-numeric value makes parseInt throw NumberFormatException.
     */
    public int getRouteOpenBlock(){
        String openBlock = sharedpreferences.getString(ROUTE_OPEN_BLOCK,"");
        return openBlock.isEmpty() ? 1 : Integer.parseInt(openBlock);
    }

    public void setRouteOpenBlock(String routeOpenBlock) {
        editor.putString(ROUTE_OPEN_BLOCK, routeOpenBlock);
        editor.apply();
    }
    /**
     * An empty value means 0; "150.5" parses to 150.5, and non-numeric text makes parseDouble
     * throw NumberFormatException.
     */
    public double getMinOrderAmount(){
        String minOrderAmt = sharedpreferences.getString(MIN_ORDER_AMOUNT,"");
        return minOrderAmt.isEmpty() ? 0 : Double.parseDouble(minOrderAmt);
    }
    public void setMinOrderAmount(String minOrderAmount) {
        editor.putString(MIN_ORDER_AMOUNT, minOrderAmount);
        editor.apply();
    }
}
