/*
 * Handles the server reply to a cheque collection submission with the same success and failure
 * steps as the cash callback. On success it also saves the cheque image from the first entry of
 * newChequeCollectionList through ImageModel, so the image is stored only after the upload is
 * accepted. The shared exStAmount and exStType references are reset to 0 for the caller's next
 * submission.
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

class ChequeCollectionCallback(
    private val activity: ManualInvoiceCollectionActivity,
    private val exStAmount: Ref.DoubleRef,
    private val exStType: Ref.IntRef,
    private val items: List<SiteWiseCollectionDetailsData>,
    private val newChequeCollectionList: List<SiteWiseCollectionDetailsData>
):Callback<UploadResponse>{
    override fun onResponse(call: Call<UploadResponse>, response: Response<UploadResponse>) {
        // A null body or a success value other than 1 or 0 leaves the screen unchanged.
        if (response.body()?.success == 1) {
            Utils.showToast(activity, response.body()?.message)
            activity.binding.btnSubmit.isEnabled = false
            activity.collectionVM.state = 0
            activity.collectionVM.isCollected = true
            exStAmount.element = 0.0
            exStType.element = 0

            //Immediate Data update after Each Collection
            if(activity.moduleType == "VanSales") {
                activity.orderDao.updateCollectionInfo(items[0].siteId)
            }

            // The image is saved only when a folder name is set, and newChequeCollectionList must
            // hold at least one entry here, or indexing throws.
            val folderName = newChequeCollectionList[0].multipleCollectionModel?.chequeImageFolderName
            if (!folderName.isNullOrEmpty()) {
                val model = ImageModel(activity.contentResolver)
                model.saveImage(newChequeCollectionList[0].multipleCollectionModel?.chequeImageFile?.path,
                    newChequeCollectionList[0].multipleCollectionModel?.chequeImageFolderName)
            }
        }
        else if (response.body()?.success == 0)
            Utils.showToast(
                activity,
                "Collection Failed OR Collection cannot be more than delivered Amount !!"
            )
    }

    override fun onFailure(call: Call<UploadResponse>, t: Throwable) {
        // Failures are only logged; the view model, button and shared references keep their
        // values.
        Utils.log("failed: ${t.message}")
    }

}
