/*
 * Handles the server reply to a cash collection submission. On success it updates the activity's
 * button and view model. It also clears the exStAmount and exStType references shared with
 * cashCollectionAsync, so the next submission starts with no extra amount.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.utility.Utils

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CashCollectionCallback(
        private val activity: ManualInvoiceCollectionActivity,
        private val exStAmount: Ref.DoubleRef,
        private val exStType: Ref.IntRef,
        private val items: List<SiteWiseCollectionDetailsData>
):Callback<UploadResponse>{
    override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
        // Only success values 1 and 0 are acted on; a null body or any other value shows nothing.
        if (response.body()?.success == 1) {
            Utils.showToast(activity, response.body()?.message)
            activity.binding.btnSubmit.isEnabled = false
            activity.collectionVM.state = 0
            activity.collectionVM.isCollected = true
            exStAmount.element = 0.0
            exStType.element = 0

            //Immediate Data update after Each Collection
            if(activity.moduleType == "VanSales") {
                // Only the first item's site is updated, so items must not be empty.
                activity.orderDao.updateCollectionInfo(items[0].siteId)
            }
        }
        else if (response.body()?.success == 0)
            Utils.showToast(activity, "Collection Failed OR Collection cannot be more than delivered Amount !!")
    }

    override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
        // Failures are only logged, leaving the UI and shared references unchanged.
        Utils.log("failed: ${t.message}")
    }
}
