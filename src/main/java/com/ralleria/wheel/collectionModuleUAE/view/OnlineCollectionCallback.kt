/*
 * Handles the server reply to an online collection submission. On success it locks the submit
 * button, marks the view model as collected and clears the shared amount and type holders. For van
 * sales it also updates the stored order, and it saves the cheque image when one was attached.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.model.ImageModel

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * exStAmount and exStType are Ref holders, so the resets below are visible to whoever created
 * them.
 */
class OnlineCollectionCallback(
        private val activity: ManualInvoiceCollectionActivity,
        private var exStAmount: Ref.DoubleRef,
        private var exStType: Ref.IntRef,
        private val items: List<SiteWiseCollectionDetailsData>,
        private val newonlineCollectionList: List<SiteWiseCollectionDetailsData>,
) : Callback<UploadResponse> {
    override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
        // A null body or any success value other than 1 or 0 produces no feedback at all.
        if (response.body()?.success == 1) {
            Utils.showToast(activity, response.body()?.message)
            activity.binding.btnSubmit.isEnabled = false
            activity.collectionVM.state = 0
            activity.collectionVM.isCollected = true
            exStAmount.element = 0.0
            exStType.element = 0
            if (activity.moduleType.equals("VanSales")) {
                activity.orderDao.updateCollectionInfo(items[0].siteId)
            }
            // Reads only the first entry's cheque details, so newonlineCollectionList must not be
            // empty on success.
            if (!newonlineCollectionList[0].multipleCollectionModel?.chequeImageFolderName.isNullOrEmpty()) {
                val model = ImageModel(activity.contentResolver)
                model.saveImage(newonlineCollectionList[0].multipleCollectionModel?.chequeImageFile?.path, newonlineCollectionList[0].multipleCollectionModel?.chequeImageFolderName)
            }
        } else if (response.body()?.success == 0)
            Utils.showToast(activity, "Collection Failed OR Collection cannot be more than delivered Amount !!")
    }

    /**
     * A transport failure is only logged; the submit button stays enabled and the state is left
     * unchanged.
     */
    override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
        Utils.log("failed: ${t.message}")
    }
}
