/*
 * Reads and writes a fixed set of int settings and one note string in a shared-preferences file
 * that the constructor opens. A getter returns 0, or the empty string for the note, when its key
 * was never stored. Each setter writes through one editor kept for the object's life and commits
 * synchronously before returning.
 */
package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionSetting {

    public static final String CAMERA_ID = "camera_id";
    public static final String CAMERA_ID2 = "camera_id2";
    public static final String ACCOUNT_ID = "account_id";
    public static final String CASH_OUT_FOR = "cash_out_for";
    public static final String CASH_OUT_FROM = "cash_out_from";
    public static final String Note = "note";
    public static final String COMPANY_ID = "company_id";
    public static final String MARKET_ID = "market_id";
    public static final String WARD_ID = "ward_id";


    Context context;
    SharedPreferences sharedpreferences;
    /**
     * Created once in the constructor and reused by every setter. Each setter puts its value and
     * commits at once, so the value is written by the time the setter returns.
     */
    SharedPreferences.Editor editor;

    public int getCameraId2() {
        // A key that was never stored reads as 0, which cannot be told apart from a stored 0.
        return sharedpreferences.getInt(CAMERA_ID2, 0);

    }

    public void setCameraId2(int cameraId) {
        editor.putInt(CAMERA_ID2, cameraId);
        editor.commit();
    }


    public SessionSetting(Context context) {
        this.context = context;
        // MODE_MULTI_PROCESS asks the platform to reload the file when another process has changed
        // it. The file name is fixed, so instances made from the same app all read and write the
        // same values.
        sharedpreferences = context.getSharedPreferences("SessionSetting.xml", Context.MODE_MULTI_PROCESS);
        editor = sharedpreferences.edit();
    }

    public int getCameraId() {
        return sharedpreferences.getInt(CAMERA_ID, 0);
    }

    public void setCameraId(int cameraId) {
        editor.putInt(CAMERA_ID, cameraId);
        editor.commit();
    }

    public int getAccountId() {
        return sharedpreferences.getInt(ACCOUNT_ID, 0);
    }

    public void setAccountId(int AccountId) {
        editor.putInt(ACCOUNT_ID, AccountId);
        editor.commit();
    }

    public int getCashOutFrom() {
        return sharedpreferences.getInt(CASH_OUT_FROM, 0);
    }

    public void setCashOutFrom(int CashOutFrom) {
        editor.putInt(CASH_OUT_FROM, CashOutFrom);
        editor.commit();
    }

    public int getCashOutFor() {
        return sharedpreferences.getInt(CASH_OUT_FOR, 0);
    }

    public void setCashOutFor(int CashOutFor) {
        editor.putInt(CASH_OUT_FOR, CashOutFor);
        editor.commit();
    }

    public String getNote() {
        return sharedpreferences.getString(Note, "");
    }

    public void setNote(String note) {
        editor.putString(Note, note);
        editor.commit();
    }


    public int getCompanyId() {
        return sharedpreferences.getInt(COMPANY_ID, 0);
    }

    public void setCompanyId(int CompanyId) {
        editor.putInt(COMPANY_ID, CompanyId);
        editor.commit();
    }

    public int getMarketId() {
        return sharedpreferences.getInt(MARKET_ID, 0);
    }

    public void setMarketId(int MarketId) {
        editor.putInt(MARKET_ID, MarketId);
        editor.commit();
    }

    public int getWardId() {
        return sharedpreferences.getInt(WARD_ID, 0);
    }

    public void setWardId(int WardId) {
        editor.putInt(WARD_ID, WardId);
        editor.commit();
    }

}
