package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.utility.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result of the GRV adjustment upload. A GRV submit carries no extra amount, so unlike the cash,
 * cheque and online callbacks there are no Ref holders to reset.
 */
class GrvCollectionCallback(
    private val activity: ManualInvoiceCollectionActivity,
    private val items: List<SiteWiseCollectionDetailsData>
) : Callback<UploadResponse> {
    override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
        if (response.body()?.success == 1) {
            Utils.showToast(activity, response.body()?.message)
            activity.binding.btnSubmit.isEnabled = false
            activity.collectionVM.state = 0
            activity.collectionVM.isCollected = true

            //Immediate Data update after Each Collection
            if (activity.moduleType == "VanSales") {
                activity.orderDao.updateCollectionInfo(items[0].siteId)
            }
        } else if (response.body()?.success == 0)
            Utils.showToast(activity, "Collection Failed OR Collection cannot be more than delivered Amount !!")
    }

    override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
        Utils.log("failed: ${t.message}")
    }
}
