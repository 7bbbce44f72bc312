/*
 * Wraps one private SharedPreferences file behind key-based save and read helpers, with the key
 * names kept as constants. Most helpers call init with the app context first, so sp and spEditor
 * are reassigned on each call. getSPString initializes only when sp is unset, and getSPString1
 * never does, so it relies on an earlier init. Saves commit synchronously, and doubles are stored
 * as their raw long bits.
 */
package com.ralleria.wheel.pref

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.ralleria.wheel.common.utility.MyApp

object SpManager {
    private const val SP_APP = "spApp"
    const val SP_BASE_URL = "base_url"
    const val SP_SALES_GROUP_ID = "slgp_id"
    const val SP_SALES_GROUP_NAME = "slgp_name"

    const val SP_LONG_1 = "long_1"
    const val SP_LONG_2 = "long_2"
    const val SP_LONG_3 = "long_3"

    const val SP_LAT_1 = "lat_1"
    const val SP_LAT_2 = "lat_2"
    const val SP_LAT_3 = "lat_3"

    const val SP_SPINNER_SR_EMP_ID = "sr_emp_id"
    const val SP_SPINNER_FILTER_ID = "sp_filter_id"

    // saved list
    const val SP_SAVED_CATEGORY = "def_cat"
    const val SP_SAVED_CATEGORY_POS = "def_cat_pos"

    const val SP_SELECTED_LIST = "selected_list"
    const val SP_ALL_PRODUCTS_LIST_WITH_SELECTION = "order_list_selected"
    const val SP_SELECTED_OUTLET = "selected_outlet"

    const val SP_DEFAULT_DAY_NAME = "defaultDayName"
    const val SP_DEFAULT_ROUTE_POS = "defaultRoutePos"
    const val SP_DEFAULT_DAY_POS = "defaultDayPos"

    const val SP_CONNECTED_PRINTER = "connected_printer"
    const val SP_PRINTER_VERSION = "printer_version"

    private lateinit var sp: SharedPreferences
    private lateinit var spEditor: SharedPreferences.Editor

    fun init(context: Context?) {
        try {
            // A null context makes the !! throw, and the exception is only logged. On a first call
            // sp and spEditor then stay uninitialized, and the caller's next use of them throws.
            sp = context?.getSharedPreferences(SP_APP, Context.MODE_PRIVATE)!!
            spEditor = sp.edit()
        } catch (e: Exception) {
            Log.e("SPManager", "SPManager: " + e.message)
        }
    }

    fun saveSPString(keySP: String, value: String) {
        init(MyApp.context)
        spEditor.putString(keySP, value)
        spEditor.commit()
    }

    fun getSPString(keySP: String): String {
        if (!::sp.isInitialized) init(MyApp.context)
        // A missing key or a stored null both give the empty string.
        return sp.getString(keySP, "") ?: ""
    }

    fun getSPString1(keySP: String): String {
        return sp.getString(keySP, "") ?: ""
    }

    fun saveSPInt(keySP: String, value: Int) {
        init(MyApp.context)
        spEditor.putInt(keySP, value)
        spEditor.commit()
    }

    fun saveSPDouble(keySP: String, value: Double) {
        init(MyApp.context)
        // Kept as the Double's raw 64-bit pattern in a long slot, so it must be read back through
        // getDoubleValue.
        spEditor.putLong(keySP, value.toRawBits())
        spEditor.commit()
    }

    fun saveSPLong(keySP: String, value: Long) {
        init(MyApp.context)
        spEditor.putLong(keySP, value)
        spEditor.commit()
    }

    fun saveSPFloat(keySP: String, value: Float) {
        init(MyApp.context)
        spEditor.putFloat(keySP, value)
        spEditor.commit()
    }

    fun saveSPBoolean(keySP: String, value: Boolean) {
        init(MyApp.context)
        spEditor.putBoolean(keySP, value)
        spEditor.commit()
    }

    fun getDoubleValue(key: String, defaultValue: Double): Double {
        // The default is converted to raw bits too, so a missing key decodes back to exactly
        // defaultValue; for example, 1.5 stays 1.5.
        return Double.fromBits(
            getLongValueFromPref(
                key,
                defaultValue.toRawBits()
            )
        )
    }

    fun getLongValueFromPref(key: String, defaultValue: Long): Long {
        init(MyApp.context)
        return sp.getLong(key, defaultValue)
    }

    fun getIntValueFromPref(key: String, defaultValue: Int): Int {
        init(MyApp.context)
        return sp.getInt(key, defaultValue)
    }

    fun getFloatValueFromPref(key: String, defaultValue: Float): Float {
        init(MyApp.context)
        return sp.getFloat(key, defaultValue)
    }

    /**
     * Returns the nullable platform result rather than turning null into an empty string as
     * getSPString does.
     */
    fun getSpString(key: String, defaultValue: String = ""): String? {
        init(MyApp.context)
        return sp.getString(key, defaultValue)
    }

    fun getSpBoolean(key: String, defaultValue: Boolean): Boolean {
        init(MyApp.context)
        return sp.getBoolean(key, defaultValue)
    }

    fun clearAll() {
        init(MyApp.context)
        // Uses a new editor with apply, so the clear is written asynchronously, unlike the commit
        // used by the save helpers.
        sp.edit().clear().apply()
    }

}
