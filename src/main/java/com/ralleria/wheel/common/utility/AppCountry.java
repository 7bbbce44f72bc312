/*
 * Keeps country-related settings in the shared preferences file "appCountry.xml", opened in
 * multi-process mode. The constructor opens one editor that all setters share, and each setter
 * commits at once. Getters read a stored value, or a fixed default when none is stored. The app
 * URL is the exception: its getter returns the base URL from ApiInterface.
 */
package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralleria.wheel.common.api.ApiInterface;

public class AppCountry {
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;	
	public static final String APP_URL = "app_url";
	public static final String ASP_URL = "asp_url";
	public static final String ROUND_NUMBER= "round_number";
	public static final String ROUND_DIGIT = "round_digit";
	public static final String ORDER_DIGIT = "order_digit";
	public static final String IS_SET = "is_set";
	public static final String CURRENCY = "currency";
	public static final String COUNTRY_NAME = "country_name";

	Context context;

	public AppCountry(Context context) {
		this.context = context;
		// Multi-process mode asks Android to reload the file so changes made by other processes
		// can be seen.
		sharedpreferences = context.getSharedPreferences("appCountry.xml", Context.MODE_MULTI_PROCESS);
		editor = sharedpreferences.edit();
	}

	public void setAppUrl(String url, String countryName) {		
		editor.putString(APP_URL, url);
		editor.putString(COUNTRY_NAME, countryName);
		editor.putBoolean(IS_SET, true);
		// IS_SET is written only here, so isSetCountry turns true only after this call.
		editor.commit();
	}

	public String getAppUrl() {
		// Returns ApiInterface's base URL rather than the value stored under APP_URL.
		return ApiInterface.Companion.getBASE_URL();
	}

	public String getAspUrl() {
		// This default is returned until some value is stored under ASP_URL.
		return sharedpreferences.getString(ASP_URL, "http://inventory-host.example:8686/inventory/");
	}

	public int getRoundNumber() {
		return sharedpreferences.getInt(ROUND_NUMBER, 4);
	}

	public void setRoundNumber(int roundNumber) {
		editor.putInt(ROUND_NUMBER, roundNumber);
		editor.commit();
	}
	public int getRoundDigit() {
		return sharedpreferences.getInt(ROUND_DIGIT, 4);
	}

	public void setRoundDigit(int roundDigit) {
		editor.putInt(ROUND_DIGIT, roundDigit);
		editor.commit();
	}
	public int getOrderMaxQty() {
		// The max order quantity lives under the ORDER_DIGIT key and defaults to 99999.
		return sharedpreferences.getInt(ORDER_DIGIT, 99999);
	}

	public void setOrderMaxQty(int maxQty) {
		editor.putInt(ORDER_DIGIT, maxQty);
		editor.commit();
	}

	public String getCurrency() {
		return sharedpreferences.getString(CURRENCY, "");
	}

	public void setCurrency(String currency) {
		editor.putString(CURRENCY, currency);
		editor.commit();
	}

	public String getCountryName() {
		// Upper-cases using the device's default locale, and gives an empty string when no country
		// has been saved.
		return (sharedpreferences.getString(COUNTRY_NAME,"")).toUpperCase();
	}

	public boolean isSetCountry() {
		return sharedpreferences.getBoolean(IS_SET, false);
	}	
}
