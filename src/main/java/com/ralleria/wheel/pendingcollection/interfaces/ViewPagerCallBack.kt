/*
 * Declares a single method that passes an Int position to the implementer.
 */
package com.ralleria.wheel.pendingcollection.interfaces

interface ViewPagerCallBack {
    fun onCall(position: Int)
}
