/*
 * Application subclass that publishes itself through companion fields at startup and holds printer
 * and label settings. On create it sets context and instance, then reads the saved label size from
 * the "setting" preferences, falling back to the first entry of label_setting_size. It splits that
 * "width*height" string into labelWidth and labelHeight.
 */
package com.ralleria.wheel.common.utility

import android.content.Context

import androidx.multidex.MultiDexApplication

import com.rt.printerlibrary.printer.RTPrinter
import com.ralleria.wheel.R

open class MyApp : MultiDexApplication(){
    override fun onCreate() {
        super.onCreate()
        context = this
        instance = this
        initializeLoggers()
        rongta()
    }
    companion object {

        /**
         * Both are lateinit and set in onCreate, so reading them before the application is created
         * throws.
         */
        lateinit var context: Context
        lateinit var instance: MyApp

    }
    var rtPrinter: RTPrinter<*>? = null
    var currentCmdType: Int = 5
    var currentConnectType = -1
    fun getInstance(): MyApp? {
        return instance
    }
    val SP_NAME_SETTING: String = "setting"
    var labelSizeStr: String = "80*40"
    var labelWidth: String? = "60"
    var labelHeight: String? = "40"
    var labelSpeed: String? = "2"
    var labelType: String? = "CPCL"
    var labelOffset: String? = "0"
    private fun rongta() {
        val sp = getSharedPreferences(SP_NAME_SETTING, MODE_PRIVATE)
        val last_size = sp.getString(
            SP_KEY_LABEL_SIZE,
            resources.getStringArray(R.array.label_setting_size)[0]
        )
        // The "*" is escaped because split takes a regex; for example, "80*40" gives labelWidth
        // "80" and labelHeight "40".
        val split = last_size!!.split("\\*".toRegex()).toTypedArray()
       labelWidth= split[0] //本地分辨率的宽
         labelHeight= split[1]// 本地分辨率的高

        instance=this
    }
    val SP_KEY_LABEL_SIZE: String = "labelSize"
    private fun initializeLoggers() {
    }

}
