/*
 * Splits invoice amounts across the cheques held in the activity's adapter and sends one
 * collection request per cheque. The first pass takes cheques in order and fills invoices in list
 * order from each cheque's amount. It records on the caller's invoices which cheque last covered
 * them and how much is already covered (tempChequeAmount), while the parts it keeps are copies.
 * The second pass turns each cheque's parts into a JSON array of invoice lines and a total, adds
 * the extra-transaction amount on the last cheque, and enqueues a Retrofit request. Responses
 * update the activity's submit button and view model and, for van sales, the local order table.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.extension.last3Characters
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Must run in a coroutine because of delay. exStType and exStAmount are only read here, and
 * items[0] supplies the site, company, warehouse and delivery-man fields for every request.
 */
suspend fun chequeCollectionAsync(
    manualInvoiceCollectionActivity: ManualInvoiceCollectionActivity,
    chequeCollectionList: List<SiteWiseCollectionDetailsData>,
    exStType: Ref.IntRef,
    exStAmount: Ref.DoubleRef,
    items: List<SiteWiseCollectionDetailsData>
) {
    // An empty chequeList also sends nothing, since both loops then run zero times.
    if (chequeCollectionList.isEmpty()) return
    val chequeList = manualInvoiceCollectionActivity.multipleCollectionModeAdapter.chequeList
    // The reset is needed because the first pass uses a null multipleCollectionModel to tell a
    // fresh invoice from a partly covered one, and values left from an earlier call would skew the
    // split.
    chequeCollectionList.forEach {
        it.multipleCollectionModel = null
        it.tempChequeAmount = 0.0
    }

    // Spread each cheque's amount over the invoices, one list of invoice parts per cheque
    val collectionList = ArrayList<List<SiteWiseCollectionDetailsData>>()
    for (chequeIndex in chequeList.indices) {
        val list_final = ArrayList<SiteWiseCollectionDetailsData>()
        var remainingAmount = chequeList[chequeIndex].amount

        // Example: cheques of 100 and 50, invoices A and B with chequeAmount 80 and 70. Cheque 1
        // takes all of A (leaving 20), then 20 of B, and stops. Cheque 2 passes over A only if A's
        // collAmount is 80, then takes B's uncovered 70 - 20 = 50 and stops.
        for (invoiceIndex in chequeCollectionList.indices) {
            // Non-null means an earlier cheque already covered part of this invoice, so only its
            // uncovered rest is offered.
            if (chequeCollectionList[invoiceIndex].multipleCollectionModel != null) {
                Timber.e("abcdfgt: Not Null")
                // An invoice whose covered amount equals its collAmount gets no part from this
                // cheque.
                if (chequeCollectionList[invoiceIndex].tempChequeAmount == chequeCollectionList[invoiceIndex].collAmount) {
                    Timber.e("abcdfgt: yes")
                } else {
                    val remaining = chequeCollectionList[invoiceIndex].chequeAmount - chequeCollectionList[invoiceIndex].tempChequeAmount
                    // If the cheque can pay the whole uncovered rest, the part takes it. Otherwise
                    // the part takes everything left on the cheque, which brings remainingAmount
                    // to zero.
                    if (remainingAmount >= remaining) {
                        val part =
                            chequeCollectionList[invoiceIndex].copy()
                        part.multipleCollectionModel = chequeList[chequeIndex]
                        // The caller's item is changed as well as the copy. Later cheques
                        // see the assigned cheque and tempChequeAmount.
                        chequeCollectionList[invoiceIndex].multipleCollectionModel = chequeList[chequeIndex]
                        part.chequeAmount = remaining
                        list_final.add(part)
                        remainingAmount -= part.chequeAmount
                        // This uses += because the invoice already holds an earlier share, unlike
                        // the plain assignment in the fresh branch.
                        chequeCollectionList[invoiceIndex].tempChequeAmount += part.chequeAmount
                    } else {
                        val part =
                            chequeCollectionList[invoiceIndex].copy()
                        part.multipleCollectionModel = chequeList[chequeIndex]
                        chequeCollectionList[invoiceIndex].multipleCollectionModel = chequeList[chequeIndex]
                        part.chequeAmount = remainingAmount
                        list_final.add(part)
                        remainingAmount -= part.chequeAmount
                        chequeCollectionList[invoiceIndex].tempChequeAmount += part.chequeAmount
                    }

                    // The loop stops only at exactly 0.0. Any amount still left after the last
                    // invoice is not assigned anywhere.
                    if (remainingAmount == 0.0) {
                        break
                    }
                }
            } else {
                Timber.e("abcdfgt: Null")
                // A fresh invoice that fits keeps its copied chequeAmount whole. Otherwise it gets
                // only what remains of the cheque.
                if (remainingAmount >= chequeCollectionList[invoiceIndex].chequeAmount) {
                    val part =
                        chequeCollectionList[invoiceIndex].copy()
                    part.multipleCollectionModel = chequeList[chequeIndex]
                    chequeCollectionList[invoiceIndex].multipleCollectionModel = chequeList[chequeIndex]
                    list_final.add(part)
                    remainingAmount -= part.chequeAmount
                    // Plain assignment is enough here because this is the invoice's first share.
                    chequeCollectionList[invoiceIndex].tempChequeAmount = part.chequeAmount
                } else {
                    val part =
                        chequeCollectionList[invoiceIndex].copy()
                    part.multipleCollectionModel = chequeList[chequeIndex]
                    chequeCollectionList[invoiceIndex].multipleCollectionModel = chequeList[chequeIndex]
                    part.chequeAmount = remainingAmount
                    list_final.add(part)
                    remainingAmount -= part.chequeAmount
                    chequeCollectionList[invoiceIndex].tempChequeAmount = part.chequeAmount
                }

                if (remainingAmount == 0.0) {
                    break
                }
            }

        }
        Timber.e("list_final: ${toJson(list_final)}")
        // Each cheque adds one list, which is empty when the cheque finds nothing to cover, so
        // list positions match chequeList positions.
        collectionList.add(list_final)

    }

    for (chequeIndex in collectionList.indices) {
        val parts = collectionList[chequeIndex]

        Timber.e("CRASH_LIST: ${toJson(parts)}")

        val data = JSONArray()
        var TotColl = 0.0
        for (one in parts) {
            // A part is sent if it has a positive collAmount, is of type 2 or 19, or has reqAmount
            // equal to approvedAmount with zero collAmount. Other parts are left out of both data
            // and TotColl.
            if (one.collAmount > 0.0 || (one.type == 2 || one.type == 19) ||
                (one.reqAmount == one.approvedAmount && one.collAmount == 0.0)
            ) {
                val invoice = HashMap<String, Any?>()
                // Types 2 and 19 send the full due amount instead of this cheque's share.
                val tempApprovAmount = if (one.type == 2 || one.type == 19) {
                    one.dueAmount
                } else {
                    one.chequeAmount
                }

                // Type 42 adds the extra amount to one invoice line. Types 40 and 43 add it only
                // to the total of the last cheque.
                val extraStranction = if (exStType.element == 42) exStAmount.element else 0.0

                invoice["Due_Amt"] = one.dueAmount.roundDecimals().toString()

                // For other types whose approvedAmount equals dueAmount, the line sends the fixed
                // string 0.00001, which is also added to TotColl. Only the last part of the last
                // cheque gets the type 42 extra: a share of 50 with an extra of 5 sends 55 after
                // rounding.
                val collAmt =
                    if ((one.type == 2 || one.type == 19) || one.approvedAmount != one.dueAmount) {
                        // The last part is found with indexOf, which relies on the equality of the
                        // copied parts.
                        if (chequeIndex == collectionList.lastIndex && parts.indexOf(one) == parts.lastIndex) {
                            (tempApprovAmount + extraStranction).roundDecimals().toString()
                        } else {
                            tempApprovAmount.roundDecimals().toString()
                        }
                    } else {
                        "0.00001"
                    }
                // TotColl adds up the same rounded strings that are sent as Coll_Amt, so the total
                // matches the sum of the lines.
                TotColl += collAmt.toDouble()

                invoice["ACMP_CODE"] = one.companyCode
                invoice["ORDM_ORNM"] = one.orderCode
                invoice["AEMP_ID"] = one.srId.toString()
                invoice["AEMP_USNM"] = one.srCode
                invoice["aemp_name"] = one.srName
                invoice["WH_ID"] = one.warehouseId
                invoice["SITE_ID"] = one.siteId.toString()
                invoice["SITE_CODE"] = one.siteCode
                invoice["site_name"] = one.siteName
                invoice["DM_CODE"] = one.deliveryManCode
                invoice["IBS_INVOICE"] = one.ibsInvoice
                invoice["Due_Amt"] = one.dueAmount.roundDecimals().toString()
                invoice["Coll_Amt"] = collAmt
                invoice["Type"] = "${one.type}"

                val jsonObj = JSONObject(invoice as Map<*, *>?)
                data.put(jsonObj)
            }
        }

        // This runs after the line loop, so for types 40 and 43 the extra changes only the last
        // cheque's total and no line.
        if (chequeIndex == collectionList.lastIndex && (exStType.element == 40 || exStType.element == 43)) TotColl += exStAmount.element

        // Built from every invoice in chequeCollectionList, not just this cheque's parts, so each
        // request carries the same list. For example, a type 2 order ending in 1234 gives R1234,
        // and any other type gives O plus its last four characters.
        val orderList = chequeCollectionList.map {
            "${if (it.type == 2) "R" else "O"}${it.orderCode.takeLast(4)}"
        }.joinToString(",")

        // parts[0] and items[0] assume that this cheque got at least one part and that items is
        // not empty. Each cheque is sent as its own request.
        ApiInterface.create().submitCollectionUae(
            if (manualInvoiceCollectionActivity.partyType == 1)
                "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
            else "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection",
            User.getInstance().countryId,
            items[0].salesGroupId,
            items[0].siteId,
            items[0].siteCode,
            parts[0].multipleCollectionModel?.collectionType,
            parts[0].multipleCollectionModel?.chequeImage,
            parts[0].multipleCollectionModel?.chequeNo,
            TotColl.roundDecimals().toString(),
            User.getInstance().empId.toString(),
            User.getInstance().userName,
            items[0].deliveryManCode,
            parts[0].multipleCollectionModel?.bankName,
            parts[0].multipleCollectionModel?.chequeDate?.let { if (it.isNotEmpty()) it else manualInvoiceCollectionActivity.currDate },
            items[0].companyCode,
            items[0].warehouseId,
            exStAmount.element.toString(),
            exStType.element.toString(),
            last3Characters(manualInvoiceCollectionActivity.user.empId.toString()) + (chequeIndex + 30),
            orderList,
            data.toString()
        )
            .enqueue(object : Callback<UploadResponse?> {
                // Each cheque has its own callback, so one successful response disables submit and
                // marks the collection done even if another cheque's request fails.
                override fun onResponse(
                    call: Call<UploadResponse?>,
                    response: Response<UploadResponse?>
                ) {
                    // A null body, or a success value other than 0 or 1, shows nothing.
                    if (response.body()?.success == 1) {
                        Utils.showToast(manualInvoiceCollectionActivity, response.body()?.message)
                        manualInvoiceCollectionActivity.binding.btnSubmit.isEnabled = false
                        manualInvoiceCollectionActivity.collectionVM.state = 0
                        manualInvoiceCollectionActivity.collectionVM.isCollected = true

                        if (manualInvoiceCollectionActivity.moduleType.equals("VanSales")) {
                            manualInvoiceCollectionActivity.orderDao.updateCollectionInfo(items[0].siteId)
                        }
                    } else if (response.body()?.success == 0) {
                        Utils.showToast(
                            manualInvoiceCollectionActivity,
                            "Collection Failed" + " OR " + "Collection cannot be more than delivered Amount !!"
                        )
                    }

                }

                // A network failure is only logged, so the user sees no message and the submit
                // button stays enabled.
                override fun onFailure(call: Call<UploadResponse?>, t: Throwable) {
                    Utils.log("failed: ${t.message}")
                }
            })


        // Requests are enqueued and never awaited. This pause only spaces out the enqueue calls by
        // 10 ms, so responses can arrive in any order.
        delay(10)
    }
}
