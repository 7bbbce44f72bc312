package com.ralleria.wheel.printer.rongtaPrinter.utils

import android.util.Log

/**
 * Logs the steps of a printer connection with their times, and how long each took since the step
 * recorded before it.
 */
object TimeRecordUtils {

    private var lastTime = 0L

    /**
     * Logs tag and time. From the second call on, the gap to the previous call is added: a start at
     * 1000 and an end at 1450 logs "450 ms" for the end.
     */
    @JvmStatic
    fun record(tag: String, time: Long) {
        val gap = if (lastTime == 0L) "" else " (+" + (time - lastTime) + " ms)"
        lastTime = time
        Log.i("TimeRecord", tag + time + gap)
    }
}
