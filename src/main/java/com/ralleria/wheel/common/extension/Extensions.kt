package com.ralleria.wheel.common.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.businessObject.MainMenu
import com.ralleria.wheel.pref.SpManager
import kotlin.math.pow
import kotlin.math.roundToLong

// Each extension that has a plain twin of the same parameters gets its own JVM name, so the plain
// forms keep the names Java calls (ExtensionsKt.roundDecimals(double), roundPayable(double)).

@JvmName("toJsonExt")
fun Any?.toJson(): String = Gson().toJson(this)

fun toJson(obj: Any?): String = obj.toJson()

@JvmName("showExt")
fun View.show() {
    visibility = View.VISIBLE
}

fun show(view: View) = view.show()

@JvmName("goneExt")
fun View.gone() {
    visibility = View.GONE
}

fun gone(view: View) = view.gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Fragment.toast(msg: String?) {
    context?.let { Toast.makeText(it, msg ?: "", Toast.LENGTH_SHORT).show() }
}

/** Half-up to the given number of decimals, e.g. 2.345.roundTo(2) = 2.35. */
@JvmName("roundToExt")
fun Double.roundTo(decimals: Int): Double {
    if (isNaN() || isInfinite()) return this
    val factor = 10.0.pow(decimals)
    return (this * factor).roundToLong() / factor
}

fun roundTo(value: Double, decimals: Int): Double = value.roundTo(decimals)

/** Money amounts: two decimals. */
@JvmName("roundDecimalsExt")
fun Double.roundDecimals(): Double = roundTo(2)

fun roundDecimals(value: Double): Double = value.roundDecimals()

/** The amount to pay: to the nearest half unit, e.g. 10.30 gives 10.50 and 10.20 gives 10.00. */
@JvmName("roundPayableExt")
fun Double.roundPayable(): Double = (this * 2).roundTo(0) / 2

fun roundPayable(value: Double): Double = value.roundPayable()

fun roundTo2DecimalPlaces(value: Double): String = String.format(java.util.Locale.US, "%.2f", value)

/** Thousands as K above 999, e.g. 1500.0 gives "1.5K" and 950.0 gives "950.0". */
fun Double.toConvertIntoK(): String =
    if (kotlin.math.abs(this) >= 1000) "${(this / 1000).roundTo(1)}K" else "${roundTo(2)}"

@JvmName("last3CharactersExt")
fun String.last3Characters(): String = takeLast(3)

fun last3Characters(s: String): String = s.last3Characters()

/** "H:M" from a time picker as "HH:mm", e.g. "9:5" gives "09:05"; "" when it is no time. */
fun timeFormation(hhmm: String): String {
    val parts = hhmm.split(":")
    val h = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return ""
    val m = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: return ""
    if (h !in 0..23 || m !in 0..59) return ""
    return String.format(java.util.Locale.US, "%02d:%02d", h, m)
}

/** Loads a URL, Uri, file or drawable id into the view. */
fun ImageView.load(src: Any?) {
    Glide.with(this).load(src).into(this)
}

fun changeActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
    val intent = Intent(context, cls)
    bundle?.let { intent.putExtras(it) }
    context.startActivity(intent)
}

fun changeActivity(fragment: Fragment, cls: Class<*>, bundle: Bundle?) =
    changeActivity(fragment.requireContext(), cls, bundle)

/** Opens the dialer with this number. */
fun String.callPhoneNumber(context: Context) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${trim()}")))
}

fun copyToClipboard(context: Context, text: String, toastMsg: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
}

fun showLog(msg: String, tag: String) {
    Log.e(tag, msg)
}

/** The login screen's servers (HrisLoginActivity.serverNameList) by op code: "Link 1 (BD)" is BD. */
private val opCodeServers = mapOf("BD" to "http://203.0.113.10/")

/**
 * The server URL for a login op code (trimmed, upper case): the setting "op_code_<CODE>" in the
 * app's preferences when it is set (it points a code at another server), else the login screen's
 * server for that code; "" for an unknown code.
 */
fun String.getBaseUrlByOpCode(): String {
    val code = trim().uppercase()
    if (code.isEmpty()) return ""
    return SpManager.getSPString("op_code_$code").ifEmpty { opCodeServers[code] ?: "" }
}

/** The grid icon of a main-menu entry. */
fun ImageView.loadMenuIcon(menuId: Int) {
    setImageResource(
        when (menuId) {
            MainMenu.ATTENDANCE -> R.drawable.attendance
            MainMenu.ORDER, MainMenu.ORDER_UAE, MainMenu.PRE_SALES, MainMenu.MANAGER_ORDER,
            MainMenu.PHONE_ORDER, MainMenu.CATELOUGE, MainMenu.PRICE_LIST -> R.drawable.product
            MainMenu.REPORT, MainMenu.DASHBOARD, MainMenu.TRIP_SUMMARY_REPORT,
            MainMenu.HALF_DAY_REPORT -> R.drawable.report
            MainMenu.VAN_SALES, MainMenu.DEPO_STOCK, MainMenu.OUT_OF_STOCK, MainMenu.INVENTORY -> R.drawable.stock
            MainMenu.AROUND_ME, MainMenu.PLACE_AROUND, MainMenu.VISIT, MainMenu.OUTLET,
            MainMenu.OUTLET_INFO, MainMenu.OUTLET_MANAGEMENT, MainMenu.OUTLET_UPDATE -> R.drawable.map_icon_sr
            MainMenu.DM_TRIP, MainMenu.DELIVERY, MainMenu.VAN_DELIVERY -> R.drawable.market_return
            MainMenu.PROMOTION, MainMenu.SPACE_MANAGEMENT -> R.drawable.gift
            MainMenu.TUTORIAL -> R.drawable.ic_youtube
            MainMenu.LOG_OUT -> R.drawable.checkout
            else -> R.drawable.grid_icon
        }
    )
}
