/*
 * Splits each online payment entry from the collection-mode adapter across the site's invoices,
 * then submits one collection request per payment. The first pass walks the payments in order. For
 * each payment it fills invoices one after another, and temponlineAmount on the shared invoice
 * objects records how much earlier payments already covered. Each slice is a copy of an invoice,
 * tagged with the paying entry and holding the sliced amount. The second pass turns each payment's
 * slices into a JSON order array and enqueues a submit call, adding the extra amount only to the
 * last request.
 */
package com.ralleria.wheel.collectionModuleUAE.view

import com.ralleria.wheel.collectionModuleUAE.model.SiteWiseCollectionDetailsData
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.extension.last3Characters
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.User
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * exStType and exStAmount hold the extra collection's type and amount. They are only read here and
 * are handed on to each callback, along with items and that payment's slices. items[0] supplies
 * the site, sales group, company, warehouse and delivery-man fields of every request, so items
 * must not be empty.
 */
private suspend fun ManualInvoiceCollectionActivity.onlineCollectionAsync(
    onlineCollectionList: List<SiteWiseCollectionDetailsData>,
    exStType: Ref.IntRef,
    exStAmount: Ref.DoubleRef,
    items: MutableList<SiteWiseCollectionDetailsData>
) {
    // An empty invoice list ends the function without sending any request.
    if (!onlineCollectionList.isNullOrEmpty()) {
        // region Mapping Smoke
        //======================================================================================================//
        val onlineList = multipleCollectionModeAdapter.onlineList
        // The !! requires the adapter's onlineList to be set by now; a null list throws before any
        // allocation happens.
        Timber.e("onlineList: ${toJson(onlineList!!)}")
        // Holds one inner list per payment entry, in the adapter's order. The index i here is the
        // same i used below for the request number and the last-request checks.
        val finalOnlineList: MutableList<List<SiteWiseCollectionDetailsData>> = mutableListOf()
        for (i in 0 until onlineList.size) {
            val list: MutableList<SiteWiseCollectionDetailsData> = mutableListOf()
            // The unallocated remainder of payment i, reduced as each invoice takes its share.
            var onlineAmount: Double = onlineList[i].amount
            Timber.e("bug: onlineAmount: $onlineAmount")
            Timber.e("bug: onlineCollectionList: ${toJson(onlineCollectionList)}")
            for (j in 0 until onlineCollectionList.size) {
                // Every invoice that receives a slice gets its model set below. For later payments
                // this branch therefore resumes from temponlineAmount instead of the full amount.
                if (onlineCollectionList[j].multipleCollectionModel != null) {
                    Timber.e("abcdfgt: Not Null")
                    Timber.e("bug123: temponlineAmount: ${onlineCollectionList[j].temponlineAmount}")
                    Timber.e("bug123: collAmount: ${onlineCollectionList[j].collAmount}")
                    // When temponlineAmount equals collAmount, no slice is made and the loop moves
                    // to the next invoice without the zero-balance break check.
                    if (onlineCollectionList[j].temponlineAmount == onlineCollectionList[j].collAmount) {
                        Timber.e("abcdfgt: yes")
                    } else {
                        Timber.e("bug456: onlineAmount: $onlineAmount")
                        Timber.e("bug456: onlineCollectionList[j].onlineAmount: ${onlineCollectionList[j].onlineAmount}")
                        if (onlineCollectionList[j].temponlineAmount > 0.0) {
                            // The part of the invoice's onlineAmount that earlier payments have
                            // not yet covered.
                            val remallowonline =
                                onlineCollectionList[j].onlineAmount - onlineCollectionList[j].temponlineAmount

                            // Example: an invoice with onlineAmount 70 and 40 already covered
                            // leaves 30 open. A payment with 50 left gives a slice of 30, keeps 20
                            // for later invoices, and marks the invoice covered at 70.
                            if (onlineAmount >= remallowonline) {
                                val part: SiteWiseCollectionDetailsData =
                                    onlineCollectionList[j].copy()
                                part.multipleCollectionModel = onlineList[i]
                                onlineCollectionList[j].multipleCollectionModel = onlineList[i]
                                list.add(part)
                                Timber.e("bug456: obj.onlineAmount: ${part.temponlineAmount}")
                                // The copy still holds the old covered amount, so it is
                                // overwritten with the open share before that share is subtracted
                                // from the payment.
                                part.temponlineAmount =
                                    onlineCollectionList[j].onlineAmount - onlineCollectionList[j].temponlineAmount
                                onlineAmount -= part.temponlineAmount
                                Timber.e("bug456: onlineAmount decreased: $onlineAmount")
                                onlineCollectionList[j].temponlineAmount = onlineCollectionList[j].onlineAmount
                                part.onlineAmount = part.temponlineAmount
                                Timber.e("bug456: onlineAmount decreased: $onlineAmount")
                            } else {
                                //Negative Balance
                                val part: SiteWiseCollectionDetailsData =
                                    onlineCollectionList[j].copy()
                                part.multipleCollectionModel = onlineList[i]
                                onlineCollectionList[j].multipleCollectionModel = onlineList[i]
                                // The payment is smaller than what is left, so the slice takes all
                                // of it. onlineAmount becomes exactly 0 and the check below breaks
                                // out, while the invoice's covered total grows by the slice.
                                part.onlineAmount = onlineAmount
                                list.add(part)
                                onlineAmount -= part.onlineAmount
                                onlineCollectionList[j].temponlineAmount += part.onlineAmount
                            }
                        } else {
                            // temponlineAmount is not positive here, so the whole onlineAmount is
                            // still open and the invoice is treated as untouched.
                            if (onlineAmount >= onlineCollectionList[j].onlineAmount) {
                                val part: SiteWiseCollectionDetailsData =
                                    onlineCollectionList[j].copy()
                                part.multipleCollectionModel = onlineList[i]
                                onlineCollectionList[j].multipleCollectionModel = onlineList[i]
                                list.add(part)
                                Timber.e("bug456: obj.onlineAmount: ${part.onlineAmount}")
                                onlineAmount -= part.onlineAmount
                                Timber.e("bug456: onlineAmount decreased: $onlineAmount")
                                // This is an assignment, not an addition, since nothing counted as
                                // covered before.
                                onlineCollectionList[j].temponlineAmount = part.onlineAmount
                                Timber.e("bug456: onlineAmount decreased: $onlineAmount")
                            } else {
                                //Negative Balance
                                val part: SiteWiseCollectionDetailsData =
                                    onlineCollectionList[j].copy()
                                part.multipleCollectionModel = onlineList[i]
                                onlineCollectionList[j].multipleCollectionModel = onlineList[i]
                                part.onlineAmount = onlineAmount
                                list.add(part)
                                onlineAmount -= part.onlineAmount
                                onlineCollectionList[j].temponlineAmount = part.onlineAmount
                            }
                        }
                        // The exact comparison with 0.0 holds after a partial slice, which
                        // subtracts the payment from itself, or when shares match exactly.
                        // Otherwise the loop keeps walking the remaining invoices.
                        if (onlineAmount == 0.0) {
                            break
                        }
                    }
                } else {
                    // This is the first payment to reach this invoice. It takes the full
                    // onlineAmount if it can, else whatever remains of the payment.
                    Timber.e("abcdfgt: Null")
                    // Example: a payment of 100 against invoices of 60 and 70 gives slices of 60
                    // and 40, leaving the second invoice at temponlineAmount 40 for the next
                    // payment.
                    if (onlineAmount >= onlineCollectionList[j].onlineAmount) {
                        val part: SiteWiseCollectionDetailsData = onlineCollectionList[j].copy()
                        part.multipleCollectionModel = onlineList[i]
                        onlineCollectionList[j].multipleCollectionModel = onlineList[i]
                        list.add(part)
                        onlineAmount -= part.onlineAmount
                        onlineCollectionList[j].temponlineAmount = part.onlineAmount
                    } else {
                        //Negative Balance
                        val part: SiteWiseCollectionDetailsData =
                            onlineCollectionList[j].copy()
                        part.multipleCollectionModel = onlineList[i]
                        onlineCollectionList[j].multipleCollectionModel = onlineList[i]
                        part.onlineAmount = onlineAmount
                        list.add(part)
                        onlineAmount -= part.onlineAmount
                        onlineCollectionList[j].temponlineAmount = part.onlineAmount
                    }

                    if (onlineAmount == 0.0) {
                        break
                    }
                }
                Timber.e("bug1234: onlineAmount: $onlineAmount")
            }
            Timber.e("list_final: ${toJson(list)}")
            // A payment that took no slice still adds its list here, in this case an empty one.
            finalOnlineList.add(list)
        }

        for (i in 0 until finalOnlineList.size) {
            val submitList: List<SiteWiseCollectionDetailsData> = finalOnlineList[i]
            Timber.e("CRASH_LIST: ${toJson(submitList)}")

            // region Collection
            //======================================================================================================//

            val arrayValues = JSONArray()
            var collAmount = 0.0

            // Because && binds tighter than ||, a slice is sent when collAmount is positive, when
            // type is 2 or 19, or when reqAmount equals approvedAmount while collAmount is 0.0.
            submitList.forEach { detailsData ->
                if (detailsData.collAmount > 0 || detailsData.type == 2 || detailsData.type == 19 || detailsData.reqAmount == detailsData.approvedAmount && detailsData.collAmount == 0.0) {
                    val values = HashMap<String, Any>()

                    // Types 2 and 19 report dueAmount as their collected amount instead of the
                    // sliced onlineAmount.
                    val onlineAmount =
                        if (detailsData.type == 2 || detailsData.type == 19) detailsData.dueAmount else detailsData.onlineAmount

                    values["Due_Amt"] = roundDecimals(detailsData.dueAmount).toString()

                    // Both inner branches yield the rounded amount. The fixed string 0.00001 is
                    // used only for other types whose approvedAmount equals dueAmount.
                    val itemCollAmount =
                        if ((detailsData.type == 2 || detailsData.type == 19) || detailsData.approvedAmount != detailsData.dueAmount) {
                            if (i == finalOnlineList.lastIndex && submitList.indexOf(
                                    detailsData
                                ) == submitList.lastIndex
                            ) {
                                roundDecimals(onlineAmount).toString()
                            } else {
                                roundDecimals(onlineAmount).toString()
                            }
                        } else {
                            "0.00001"
                        }

                    // The request total sums the per-order strings parsed back to numbers, so each
                    // 0.00001 entry adds that tiny amount.
                    collAmount += itemCollAmount.toDouble()
                    values["ACMP_CODE"] = detailsData.companyCode
                    values["ORDM_ORNM"] = detailsData.orderCode
                    values["AEMP_ID"] = detailsData.srId.toString()
                    values["AEMP_USNM"] = detailsData.srCode
                    values["aemp_name"] = detailsData.srName
                    values["WH_ID"] = detailsData.warehouseId
                    values["SITE_ID"] = detailsData.siteId.toString()
                    values["SITE_CODE"] = detailsData.siteCode
                    values["site_name"] = detailsData.siteName
                    values["DM_CODE"] = detailsData.deliveryManCode
                    values["IBS_INVOICE"] = detailsData.ibsInvoice

                    values["Due_Amt"] = roundDecimals(detailsData.dueAmount).toString()
                    values["Coll_Amt"] = itemCollAmount

                    values["Type"] = "${detailsData.type}"
                    val postJSONObject = JSONObject(values as Map<String, Any>?)
                    arrayValues.put(postJSONObject)
                }
            }
            // An extra amount of type 40 or 43 counts toward the total of the last request only,
            // matching extraCollAmt and extraCollType below.
            if (i == finalOnlineList.lastIndex) {

                if (exStType.element == 40 || exStType.element == 43) {
                    collAmount += exStAmount.element
                }
            }


            //======================================================================================================//
            // endregion
            val invoiceOrderNoList = onlineCollectionList.map {
                (if (it.type == 2) "R" else "O") + it.orderCode.takeLast(4)
            }
            // This list is built from the whole onlineCollectionList, not from this payment's
            // slices, so every request carries the same list. Each entry is R for type 2, else O,
            // followed by the last four characters of orderCode; for example, type 2 with ORD12345
            // gives R2345.
            val orderNoString: String = invoiceOrderNoList.joinToString(",")


            // partyType 1 posts to the site-wise endpoint and any other value to the group
            // endpoint. Payment fields come from the first slice's model, which each slice in the
            // group shares. chequeDate falls back to currDate only when empty, and a null stays
            // null. ibsInvoices appends 40 + i to the last3Characters result, so the second
            // payment appends 41.
            val call = ApiInterface.create().submitCollectionUae(
                api_URL = if (partyType == 1)
                    "api/v2/OrderModuleDataUAE/SubmitSiteWiseInvoiceCollection"
                else "api/v2/OrderModuleDataUAE/SubmitGroupSiteWiseInvoiceCollection",
                countryId = User.getInstance().countryId,
                salesGroupId = items[0].salesGroupId,
                salesGroupSiteId = items[0].siteId,
                siteCode = items[0].siteCode,
                collectionType = submitList[0].multipleCollectionModel?.collectionType,
                chequeImage = submitList[0].multipleCollectionModel?.chequeImage,
                chequeNo = submitList[0].multipleCollectionModel?.chequeNo,
                collectionAmount = roundDecimals(collAmount).toString(),
                empId = User.getInstance().empId.toString(),
                collectionBy = User.getInstance().userName,
                deliveryManCode = items[0].deliveryManCode,
                bankName = submitList[0].multipleCollectionModel?.bankName,
                chequeDate = submitList[0].multipleCollectionModel?.chequeDate?.ifEmpty { currDate },
                companyId = items[0].companyCode,
                warehouseCode = items[0].warehouseId,
                extraCollAmt = if (i == finalOnlineList.size - 1) exStAmount.element.toString() else "0.0",
                extraCollType = if (i == finalOnlineList.size - 1) exStType.element.toString() else "0",
                //Submit Online
                ibsInvoices = last3Characters(user.empId.toString()) + (40 + i),
                orderCode = orderNoString,
                orders = arrayValues.toString()
            )
            // enqueue returns at once, and the callback receives the same Ref holders, items and
            // this payment's slices to handle the response.
            call.enqueue(
                OnlineCollectionCallback(
                    this@onlineCollectionAsync,
                    exStAmount,
                    exStType,
                    items,
                    submitList
                )
            )

            // Suspends for 10 ms before the next payment's request is built and enqueued.
            delay(10)
        }

        // endregion
    }
}
