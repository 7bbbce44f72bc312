/*
 * Builds and submits a cash collection request for invoice rows, and does nothing when
 * cashCollectionList is empty. Each qualifying row becomes a JSON object of site, order and amount
 * fields. That array, comma-joined short order codes and the adapter's cash totals are sent
 * through ApiInterface. CashCollectionCallback resets the shared exStType and exStAmount
 * references after a successful response.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.extension.last3Characters
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.utility.User

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

suspend fun cashCollectionAsync(
        cashCollectionList: List<SiteWiseCollectionDetailsData>,
        exStType: Ref.IntRef,
        exStAmount: Ref.DoubleRef,
        activity: ManualInvoiceCollectionActivity,
        items: List<SiteWiseCollectionDetailsData>
){
    if (cashCollectionList.isNotEmpty()) {

        val collectionArray = JSONArray()
        cashCollectionList.forEach { item ->
            var carryTotal = 0.0
            // A row is sent when it has a positive collAmount, is type 2 or 19, or has reqAmount
            // equal to approvedAmount with zero collected; other rows are left out of the array.
            if (item.collAmount > 0 || item.type == 2 || item.type == 19 || (item.reqAmount == item.approvedAmount && item.collAmount == 0.0)) {
                val map = HashMap<String, Any?>()

                // Types 2 and 19 send their full dueAmount, and every other type sends cashAmount.
                val amount =
                        if (item.type == 2 || item.type == 19) item.dueAmount
                        else item.cashAmount

                map["ACMP_CODE"] = item.companyCode
                map["ORDM_ORNM"] = item.orderCode
                map["AEMP_ID"] = item.srId.toString()
                map["AEMP_USNM"] = item.srCode
                map["aemp_name"] = item.srName
                map["WH_ID"] = item.warehouseId
                map["SITE_ID"] = item.siteId.toString()
                map["SITE_CODE"] = item.siteCode
                map["site_name"] = item.siteName
                map["DM_CODE"] = item.deliveryManCode
                map["IBS_INVOICE"] = item.ibsInvoice

                // carryTotal restarts at zero for each row and is used only on the last row below.
                if (exStType.element == 42) {//Specific
                    carryTotal = exStAmount.element
                }

                map["Due_Amt"] = roundDecimals(item.dueAmount).toString()

                if (item.type != 2 && item.type != 19 && item.approvedAmount == item.dueAmount)
                    map["Coll_Amt"] = "0.00001" //only small number && != 0
                //last item carry forward
                else if (cashCollectionList.indexOf(item) == cashCollectionList.lastIndex) {
                    // The extra amount rides only on the last row, found by indexOf position; with
                    // exStType 42, exStAmount 5.0 and a last-row amount of 100.0, Coll_Amt is the
                    // rounded 105.0.
                    map["Coll_Amt"] = roundDecimals(
                            amount + carryTotal
                    ).toString()
                }
                else
                    map["Coll_Amt"] = roundDecimals(amount).toString()

                map["Type"] = "${item.type}"

                collectionArray.put(JSONObject(map))
            }
        }

        val cashObject = activity.multipleCollectionModeAdapter.cashObject
        val totalCashAmount = activity.multipleCollectionModeAdapter.totalCashAmount

        // Codes come from every row, including filtered ones; a type 2 order "AB123456" becomes
        // "R3456", other types get "O", joined by commas.
        val orderCodes = cashCollectionList.map {
            val orderTypeName = if(it.type == 2) "R" else "O"
            "$orderTypeName${it.orderCode.takeLast(4)}"
        }.joinToString(",")

        // Header fields come from items[0], so items must not be empty. partyType 1 picks the
        // site-wise endpoint, any other value the group one. An empty cheque date falls back to
        // activity.currDate.
        ApiInterface.create().submitCollectionUae(
                if(activity.partyType == 1)
                    "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
                else
                    "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection",
                User.getInstance().countryId,
                items[0].salesGroupId,
                items[0].siteId,
                items[0].siteCode,
                cashObject.collectionType,
                cashObject.chequeImage,
                cashObject.chequeNo,
                roundDecimals(totalCashAmount).toString(),
                User.getInstance().empId.toString(),
                User.getInstance().userName,
                items[0].deliveryManCode,
                cashObject.bankName,
                if (cashObject.chequeDate.isEmpty()) activity.currDate else cashObject.chequeDate,
                items[0].companyCode,
                items[0].warehouseId,
                exStAmount.element.toString(),
                exStType.element.toString(),
                "${last3Characters(activity.user.empId.toString())}20",
                orderCodes, collectionArray.toString()
        ).enqueue(CashCollectionCallback(activity,exStAmount,exStType, items))
    }
}
