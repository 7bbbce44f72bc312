/*
 * Downloads reference data from the server and replaces the matching local database tables, then
 * reports completion through a callback. Each start overload fills the shared companion fields
 * employId, countryId and isManager, then calls process, which checks connectivity, shows a
 * progress dialog and launches a coroutine on the IO dispatcher. Inside it, each data set is
 * fetched in its own async block with a blocking execute() call; a block clears a table only when
 * the response carries rows for it, inserts them one at a time, and catches and logs its own
 * exceptions so the other blocks go on. The order-module data is awaited before the common, menu
 * and location requests even start, and user info is fetched only when isManager is false; the
 * callback then receives "Success".
 */
package com.ralleria.wheel.common.api

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.google.gson.Gson
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.FetchServerTime
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds everything in its companion object, so callers use FetchAllData.start without creating an
 * instance.
 */
class FetchAllData {

    companion object {
        /**
         * Shared state read by every request inside process; it must be set by a start overload
         * before process runs, and each start call overwrites what the previous one set.
         */
        private var employId: Int = 0
        private var countryId: Int = 0
        private var isManager = false

        /**
         * Syncs for the signed-in user, taking the employee and country ids from a User built on
         * the given context; isManager false lets process also refresh the stored login data.
         */
        fun start(
            context: Context,
            callBack: (String) -> Unit
        ) {
            val user = User(context)
            employId = user.empId
            countryId = user.countryId
            isManager = false
            process(context, callBack)
        }

        /**
         * Syncs on behalf of another employee: the id comes from the caller but the country comes
         * from the User singleton, and isManager true makes process skip the user info fetch,
         * which would otherwise save that employee's response through saveLoginResponse.
         */
        fun start(context: Context, employId: Int, callBack: (String) -> Unit) {
            this.employId = employId
            this.countryId = User.getInstance().countryId
            isManager = true
            process(context, callBack)
        }

        private fun process(context: Context, callBack: (String) -> Unit) {

            val user = User.getInstance()
            val orderDao = OrderDao(context)
            val commonDao = CommonDao(context)

            // When offline, a toast is shown and the method returns before the dialog appears, so
            // the callback is never invoked.
            if (!Utils.isConnectedToInternet(context)) {
                Utils.showToast(context, "Please connect to internet first")
                return
            }
            // The dialog stays up until every awaited block has finished, because it is hidden
            // only at the end of the coroutine.
            DialogManager.showProgressDialog(context)
            GlobalScope.launch(Dispatchers.IO) {
                // Start time for the elapsed-time entry written at the end.
                val start = System.currentTimeMillis()
                // Its callback is empty, so nothing later in this coroutine uses its result.
                FetchServerTime.fetch(context) {}

                // Outlets, products, FOC items, promotions and sub notes are synced only when the
                // module type is 1; all five requests start here and run concurrently.
                if (user.moduleType == 1) {
                    val outletAsync = async {
                        try {
                            val response = ApiInterface.create().fetchOutlets(employId, countryId).execute()
                            if (response.isSuccessful) {
                                val dataList = response.body()?.data
                                // A null body or null data list makes the !! throw, which the
                                // catch below logs; an empty list leaves the old rows in place.
                                // For example, 0 rows keeps the existing outlet table, while 3
                                // rows clears it and inserts 3.
                                if (dataList?.size!! > 0) {
                                    orderDao.clearTable("outlet")
                                    dataList.forEach {
                                        orderDao.insertOutlet(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Utils.log(e.message + " outletAsync")
                        }
                    }

                    val productAsync = async {
                        try {
                            val response = ApiInterface.create().fetchProducts(employId, countryId).execute()
                            if (response.isSuccessful) {
                                val dataList = response.body()?.data
                                // Logs the whole product list as JSON before it is stored.
                                Timber.e("productInfo: ${dataList?.toJson()}")
                                if (dataList?.size!! > 0) {
                                    orderDao.clearTable("product")
                                    dataList.forEach {
                                        orderDao.insertProduct(it)
                                    }
                                }
                            } else {
                                Timber.e("productInfo: failed")
                            }
                        } catch (e: Exception) {
                            Timber.e("productInfo: ${e.message}")
                            Utils.log(e.message + " productAsync")
                        }
                    }

                    val focAsync = async {
                        try {
                            val response = ApiInterface.create().fetchFocData(employId, countryId).execute()
                            if (response.isSuccessful) {
                                val dataList = response.body()?.data
                                if (dataList?.size!! > 0) {
                                    orderDao.clearTable("foc_product")
                                    dataList.forEach {
                                        orderDao.insertFocProduct(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Utils.log(e.message + " focAsync")
                        }
                    }

                    val promoTwoAsync = async {
                        try {
                            // The four promotion arrays are handled independently: a missing array
                            // keeps its table, but a present array clears its table even when its
                            // list is empty, because there is no size check here.
                            val response = ApiInterface.create().fetchPromoTwo(employId, countryId).execute()
                            if (response.isSuccessful) {
                                val responseBody = response.body()
                                Log.e("ER_PROM", "response: ${Gson().toJson(responseBody)}")
                                responseBody?.promotionArray?.let { promotionArray ->
                                    orderDao.clearTable("promotion")
                                    Log.e("ER_PROM", "promotionArray: ${promotionArray.promotions.size}")
                                    promotionArray.promotions.forEach { promotion ->
                                        orderDao.insertPromo(promotion)
                                    }
                                }

                                responseBody?.promotionBuyItemArray?.let { promotionBuyItemArray ->
                                    orderDao.clearTable("promotion_buy_item")
                                    Log.e("ER_PROM", "promotionBuyItemArray: ${promotionBuyItemArray.promotionBuyItems.size}")
                                    promotionBuyItemArray.promotionBuyItems.forEach { promotionBuyItem ->
                                        orderDao.insertPromoBuyItem(promotionBuyItem)
                                    }
                                }

                                responseBody?.promotionSlabArray?.let { promotionSlabArray ->
                                    orderDao.clearTable("promotion_slab")
                                    Log.e("ER_PROM", "promotionSlabArray: ${promotionSlabArray.slabs.size}")
                                    promotionSlabArray.slabs.forEach { promotionSlab ->
                                        orderDao.insertPromoSlab(promotionSlab)
                                    }
                                }

                                // The elvis with null leaves the value unchanged; the let below
                                // runs only when the array is present.
                                val promotionFreeArray = responseBody?.promotionFreeArray ?:null
                                promotionFreeArray?.let {
                                    orderDao.clearTable("promotion_free_item")
                                    Log.e("ER_PROM","promotionSlabArray: ${promotionFreeArray.freeItems.size}")
                                    promotionFreeArray.freeItems.forEach {item ->
                                        orderDao.insertPromoFreeItem(item)
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            Utils.log(e.message + " promoTwoAsync")
                        }
                    }

                    // A failed request, a null subNotes list or a null element (it!!) is caught
                    // and logged inside this async.
                    val subNoteAsync = async {
                        try {
                        // This request takes only the country id and a fixed second argument, not
                        // the employee id.
                        val response = ApiInterface.create()
                                .fetchSubNoteData(countryId,-1).execute()
                        if (response.isSuccessful) {
                            // When the body or list is null the count is null and is logged as the
                            // text "null".
                            val count = response.body()?.subNotes?.size
                            Log.d("datafetched",count.toString())
                            val subNoteList = response.body()?.subNotes

                            // A null list makes the !! throw, and an empty list only logs "empty"
                            // without clearing the table.
                            if (subNoteList?.isNotEmpty()!!) {
                                orderDao.clearTable("sub_note_type")
                                subNoteList.forEach {
                                    orderDao.insertSubNoteType(it!!)
                                }
                            } else {
                                Log.d("datafetched","empty")
                            }
                        } else {
                            Log.d("datafetched",response.message())
                        }
                        } catch (e: Exception) {
                            Utils.log(e.message + " subNoteAsync")
                        }
                    }

                    // Each block catches its own exceptions, so these awaits do not throw; they
                    // only make sure all five have finished before the common data request is
                    // started.
                    promoTwoAsync.await()
                    outletAsync.await()
                    productAsync.await()
                    focAsync.await()
                    subNoteAsync.await()
                }

                // One response feeds ten tables in a fixed order, and a single catch covers them
                // all; if any list is null its !! throws and every later list is skipped. For
                // example, a null routes list keeps the fresh distribution rows but leaves route
                // and all following tables untouched.
                val commonAsync = async {
                    try {
                        val response = ApiInterface.create().fetchCommonData(employId, countryId).execute()
                        // An unsuccessful response skips every table here and leaves all of them
                        // as they were.
                        if (response.isSuccessful) {

                            val distributionList = response.body()?.distributions
                            if (distributionList!!.size > 0) {
                                orderDao.clearTable("distribution")
                                distributionList.forEach {
                                    orderDao.insertDistribution(it)
                                }
                            }

                            val routeList = response.body()?.routes
                            if (routeList!!.size > 0) {
                                orderDao.clearTable("route")
                                routeList.forEach {
                                    orderDao.insertRoute(it)
                                }
                            }

                            val noteTypeList = response.body()?.noteTypes
                            if (noteTypeList!!.size > 0) {
                                orderDao.clearTable("note_type")
                                noteTypeList.forEach {
                                    orderDao.insertNoteType(it)
                                }
                            }

                            val reasonList = response.body()?.reasons
                            if (reasonList!!.size > 0) {
                                orderDao.clearTable("non_productive_reason")
                                reasonList.forEach {
                                    orderDao.insertNonProdReason(it)
                                }
                            }

                            val grvReasonList = response.body()?.grvReasons
                            if (grvReasonList!!.size > 0) {
                                orderDao.clearTable("grv_reason")
                                grvReasonList.forEach {
                                    orderDao.insertGrvReason(it)
                                }
                            }

                            val mspItemList = response.body()?.mspItems
                            if (mspItemList!!.size > 0) {
                                orderDao.clearTable("msp_product")
                                mspItemList.forEach {
                                    orderDao.insertMspProduct(it)
                                }
                            }

                            val promoGallery = response.body()?.promoGallery
                            if (promoGallery!!.size > 0) {
                                orderDao.clearTable("promotion_gallery")
                                promoGallery.forEach {
                                    orderDao.insertPromoGallery(it)
                                }
                            }

                            val webUrl = response.body()?.webUrl
                            if (webUrl!!.size > 0) {
                                orderDao.clearTable("web_url")
                                webUrl.forEach {
                                    orderDao.insertWebUrl(it)
                                }
                            }

                            val orderCancelReason = response.body()?.orderCancelReason
                            // This table is cleared through orderDao but refilled through
                            // commonDao, as is the bank table below.
                            if (orderCancelReason!!.size > 0) {
                                orderDao.clearTable("order_cancel_reason")
                                orderCancelReason.forEach {
                                    commonDao.saveOrderCancelReason(it)
                                }
                            }

                            val bankList = response.body()?.bankList
                            if (bankList!!.size > 0) {
                                orderDao.clearTable("tbld_bank")
                                bankList.forEach {
                                    commonDao.saveBankList(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.log(e.message + " 00000000000000")
                    }
                }

                val menuAsync = async {
                    try {
                        // The menu request also passes the user's stored appMenu and roleId
                        // alongside the employee and country ids.
                        val response = ApiInterface.create()
                                .fetchMenu(employId, countryId, user.appMenu, user.roleId)
                                .execute()
                        if (response.isSuccessful) {
                            val data = response.body()?.menuResponse?.data
                            // A null menu list throws on the !! and is logged by the catch; an
                            // empty list keeps the old menu rows.
                            if (data!!.size > 0) {
                                orderDao.clearTable("menu")
                                data.forEach {
                                    orderDao.insertMenu(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.log(e.message + " menuAsync")
                    }
                }

                // Location data is synced in the background; completion is not awaited
                async {
                    // Exceptions anywhere in this block are discarded without a log entry.
                    try {
                        val response = ApiInterface.create().fetchLocationData(countryId).execute()
                        if (response.isSuccessful) {
                            val locationResponse = response.body()
                            // Only the body is null-checked; each section's data is read directly,
                            // and each non-empty section replaces its own table independently of
                            // the others.
                            if (locationResponse != null) {


                                if (locationResponse.locationData.data.isNotEmpty()) {
                                    orderDao.clearTable("location")
                                    locationResponse.locationData.data.forEach {
                                        commonDao.saveLocation(it)
                                    }
                                }

                                if (locationResponse.companyData.data.isNotEmpty()) {
                                    orderDao.clearTable("location_company")
                                    locationResponse.companyData.data.forEach {
                                        commonDao.saveLocationCompany(it)
                                    }
                                }

                                if (locationResponse.sectionData.data.isNotEmpty()) {
                                    orderDao.clearTable("location_section")
                                    locationResponse.sectionData.data.forEach {
                                        commonDao.saveLocationSection(it)
                                    }
                                }

                                if (locationResponse.typeData.data.isNotEmpty()) {
                                    orderDao.clearTable("location_type")
                                    locationResponse.typeData.data.forEach {
                                        commonDao.saveLocationType(it)
                                    }
                                }

                                if (locationResponse.departmentData.data.isNotEmpty()) {
                                    orderDao.clearTable("location_dpt")
                                    locationResponse.departmentData.data.forEach {
                                        commonDao.saveLocationDpt(it)
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }

                // Runs only when started for the signed-in user.
                if (!isManager) {
                    // Any exception is caught and logged inside this async, as with the sub note
                    // fetch.
                    val userAsync = async {
                        try {
                        val response = ApiInterface.create().fetchUserInfo(employId, countryId).execute()
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Keeps the stored password, HRIS status and device IMEI, passes
                                // false, and takes the YouTube API key from the response body.
                                user.saveLoginResponse(
                                    responseBody,
                                    user.userPassword,
                                    user.hrisStatus,
                                    user.deviceImei,
                                    false,
                                    response.body()?.youtubeApiKey
                                )
                            }
                        }
                        } catch (e: Exception) {
                            Utils.log(e.message + " userAsync")
                        }
                    }
                    // The common and menu requests are already running while this waits, so the
                    // user refresh overlaps them rather than delaying their start.
                    userAsync.await()
                }
                Timber.e("FAKE_GPS: started")

                // Because every block catches its own errors, this point is reached even when all
                // requests failed, and the callback still receives "Success".
                commonAsync.await()
                menuAsync.await()

                // The elapsed time covers everything awaited above, but not the location sync,
                // which can still be writing rows.
                val end = System.currentTimeMillis()
                val time = end - start
                DialogManager.hideProgressDialog()
                Utils.log("Time: $time")
                // The callback runs inside the IO-dispatcher coroutine, so it is called off the
                // main thread.
                callBack.invoke("Success")
            }

        }

        /**
         * Shows a dialog built on the application context from MyApp that names the given app, and
         * its OK button only dismisses it.
         */
        private fun showWarning(appName: String) {
            val builder = AlertDialog.Builder(MyApp.context)
            builder.setTitle("Danger!")
            builder.setMessage("We found you are using Fake GPS App ($appName), uninstall this app first!")
            builder.setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }

    }

}
