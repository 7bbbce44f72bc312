/*
 * Declares a single method that receives a CollectionReportResponse.
 */
package com.ralleria.wheel.pendingcollection.interfaces

import com.ralleria.wheel.pendingcollection.model.CollectionReportResponse

interface CollectionReportCallBack {
    fun onSuccess(collectionReportData: CollectionReportResponse)
}
