/*
 * Submits GRV and GRV-adjusted collections for one site in a single request. It filters the rows
 * and turns each kept row into a JSON object, then joins them into one array. It fills a fixed GRV
 * payment header (no bank, no cheque, payment type 1) and builds a short invoice-reference string.
 * It posts all of this with header fields taken from the first entry of items, and
 * GrvCollectionCallback handles the reply asynchronously.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.MultipleCollectionModel
import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.extension.last3Characters
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * The receiver supplies partyType, user and currDate. items must hold at least one entry whenever
 * the GRV list is non-empty, because site, company, warehouse and delivery-man fields are read
 * from items[0].
 */
suspend fun ManualInvoiceCollectionActivity.grvCollectionAsync(
        grvAndGrvAdjustedCollectionList: List<SiteWiseCollectionDetailsData>,
        activity: ManualInvoiceCollectionActivity,
        items: List<SiteWiseCollectionDetailsData>
) {
    // With an empty list nothing is built or sent, so GrvCollectionCallback never runs.
    if (grvAndGrvAdjustedCollectionList.isNotEmpty()) {
        val newollectionList = JSONArray()
        for (data in grvAndGrvAdjustedCollectionList) {
            // Keep collected rows, GRV rows and fully approved rows without collection
            if (data.collAmount > 0.0 || data.type == 19 || data.type == 2 || (data.reqAmount == data.approvedAmount && data.collAmount == 0.00)) {
                val hashMap = HashMap<String, Any?>()
                // GRV rows (type 2 or 19) report their whole due amount as collected, while every
                // other kept row reports its GRV adjustment amount.
                val collAmount = if (data.type == 2 || data.type == 19) data.dueAmount else data.grvAdjustAmount
                hashMap["ACMP_CODE"] = data.companyCode
                hashMap["ORDM_ORNM"] = data.orderCode
                hashMap["AEMP_ID"] = data.srId.toString()
                hashMap["AEMP_USNM"] = data.srCode
                hashMap["aemp_name"] = data.srName
                hashMap["WH_ID"] = data.warehouseId
                hashMap["SITE_ID"] = data.siteId.toString()
                hashMap["SITE_CODE"] = data.siteCode
                hashMap["site_name"] = data.siteName
                hashMap["DM_CODE"] = data.deliveryManCode
                hashMap["IBS_INVOICE"] = data.ibsInvoice
                hashMap["Due_Amt"] = roundDecimals(data.dueAmount).toString()
                // For a non-GRV row whose approved amount equals its due amount, a tiny
                // placeholder replaces the amount. For example, type 5 with due 100 and approved
                // 100 sends "0.00001", while type 2 with due 40 sends the rounded 40.
                hashMap["Coll_Amt"] = if (data.type != 2 && data.type != 19 && data.approvedAmount == data.dueAmount) {
                    "0.00001"
                } else {
                    roundDecimals(collAmount).toString()
                }
                hashMap["Type"] = "${data.type}"
                newollectionList.put(JSONObject(hashMap))
            }
        }

        // chequeImage is passed to the request below without being set here, so the model's own
        // default is sent.
        val multipleCollectionModel = MultipleCollectionModel()
        multipleCollectionModel.bankName = "N"
        multipleCollectionModel.chequeNo = "N"
        multipleCollectionModel.paymentType = 1
        multipleCollectionModel.chequeDate = SSCalendar.getCurrentDate()
        multipleCollectionModel.bankId = 0
        multipleCollectionModel.collectionType = "GRV"
        // Each order code becomes its last four characters prefixed with R for type 2 or O
        // otherwise, e.g. "ORD123456" of type 2 gives "R3456". This list is built from every GRV
        // row, including rows the filter above skipped.
        val multipleCollectionInvoices = grvAndGrvAdjustedCollectionList.map { if (it.type == 2) "R" + it.orderCode.takeLast(4) else "O" + it.orderCode.takeLast(4) }.joinToString(",")

        // A partyType of 1 selects the single-site endpoint, and any other value selects the group
        // endpoint. An empty cheque date falls back to currDate.
        ApiInterface.create().submitCollectionUae(
                if (this@grvCollectionAsync.partyType == 1) {
                    "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
                } else "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection",
                User.getInstance().countryId,
                items[0].salesGroupId,
                items[0].siteId,
                items[0].siteCode,
                multipleCollectionModel.collectionType,
                multipleCollectionModel.chequeImage,
                multipleCollectionModel.chequeNo,
                "0",
                User.getInstance().empId.toString(),
                User.getInstance().userName,
                items[0].deliveryManCode,
                multipleCollectionModel.bankName,
                multipleCollectionModel.chequeDate
                        .takeIf { it.isNotEmpty() } ?: currDate,
                items[0].companyCode,
                items[0].warehouseId,
                (0.0).toString(),
                0.toString(),
                "${user.empId.toString().last3Characters()}10",
                multipleCollectionInvoices,
                newollectionList.toString()
        )
                .enqueue(
                        GrvCollectionCallback(
                                this@grvCollectionAsync,
                                items
                        )
                )
    }
}
