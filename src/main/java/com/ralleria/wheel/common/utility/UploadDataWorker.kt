package com.ralleria.wheel.common.utility

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.response.UploadResponse
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.model.ImageModel
import com.ralleria.wheel.order.Config
import com.ralleria.wheel.pref.SpManager
import com.ralleria.wheel.vanSales.model.VanTrip
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File

/**
 * Sends what the screens saved locally and nothing else sends (rows at is_synced = 0): tokens,
 * attendance, orders, damages, notes, IOM, leave, force leave, locations, GPS track, site
 * permissions and crashes, and the photos the screens queued (ImageModel). Each row goes to its endpoint and is marked synced by the column_id
 * the server answers; a row whose upload fails stays pending for the next run. While on a van
 * trip (user.tripString holds it) orders and damages go to the van endpoints.
 * status is "start" while a run lasts and "done" after it.
 */
class UploadDataWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val api = ApiInterface.create()
    private val commonDao = CommonDao(context)
    private val gson = Gson()
    private var failed = false

    override fun doWork(): Result {
        status.postValue("start")
        orderDao = OrderDao(applicationContext)
        val user = User(applicationContext)
        val trip = if (user.tripString.isNullOrEmpty()) null
        else gson.fromJson(user.tripString, VanTrip::class.java)

        var token = commonDao.getFbToken()
        while (token != null) {
            val id = send(api.saveFirebasToken(user.empId, user.empId, token.token, user.countryId, token.id))
            if (id != token.id) break
            commonDao.updateTokenSync(id, 1)
            token = commonDao.getFbToken()
        }
        for (a in commonDao.getUnSyncAttendance()) {
            mark(send(api.saveAttendance(a.employId, user.empId, user.groupId, user.countryId, a.id, a.type,
                a.time, a.lat, a.lon, a.image, a.location))) { commonDao.syncAttendance(it, 1) }
        }
        for (o in orderDao.unSyncOrders) {
            val lines = gson.toJson(orderDao.getOrderDetails(o.uId))
            val call = if (trip == null) api.saveOrder(o.id, o.uId ?: "", o.srId, user.empId, o.dealerId,
                o.organizationId, o.dealerName ?: "", o.outletId, o.outletName ?: "", o.outletMobile ?: "",
                o.siteMspId, o.groupId, o.userLocation ?: "", o.routeId, o.deliveryDate ?: "", o.orderDate ?: "",
                o.itemPriceListId, o.orderTime ?: "", o.orderType ?: "", o.orderStatus, o.exceptionId,
                o.exceptionNote, o.outletDistance, o.orderTypeId, user.countryId, lines)
            else api.saveVanOrder(o.id, o.uId ?: "", o.outletId, o.outletName ?: "", o.outletCode,
                o.outletMobile ?: "", user.countryId, o.organizationId, o.srId, user.empId, "" + user.empCode,
                trip.ibSCompanyCode, trip.wireHouseId, o.dealerId, o.routeId, trip.vehicle, trip.id, trip.code,
                o.groupId, o.userLocation ?: "", "" + o.outletDistance, o.itemPriceListId, o.siteMspId,
                o.orderStatus, o.orderDate ?: "", lines)
            mark(send(call)) { orderDao.syncOrderMaster(it) }
        }
        for (d in orderDao.unSyncDamages) {
            val lines = gson.toJson(orderDao.getDamageDetailsList(d.uId))
            val call = if (trip == null) api.saveDamage(d.id, d.uId ?: "", d.empId, user.empId, d.dealerId,
                d.organizationId, d.groupId, d.date, d.routeId, d.siteId, d.siteCode, d.lat, d.lon, d.distance,
                d.priceList, d.grvNumber, d.grvDate, user.countryId, lines)
            else api.saveVanDamage(d.id, d.uId ?: "", d.empId, user.empId, d.dealerId, d.organizationId,
                d.groupId, d.date, d.routeId, d.siteId, d.siteCode, d.lat, d.lon, d.distance, d.priceList,
                d.grvNumber, d.grvDate, user.countryId, trip.code, trip.statusId, d.groupId, "" + user.empCode, lines)
            mark(send(call)) { orderDao.syncDamageMaster(it) }
        }
        for (n in commonDao.getUnSyncNotes()) {
            val images = gson.toJson(commonDao.getNoteImages(n.noteId ?: ""))
            mark(send(api.saveNote(n.empId, user.empId, n.noteId ?: "", user.countryId, n.id, n.siteCode ?: "",
                n.typeId ?: 0, n.noteSubTypeId ?: 0, n.type ?: "", n.date ?: "", n.text ?: "", n.lat, n.lon,
                n.geoAdrs ?: "", n.assigneeTo ?: "", images))) { commonDao.syncNote(it, 1) }
        }
        for (i in commonDao.getUnSyncIOM()) {
            mark(send(api.saveIOM(i.id, user.empId, user.empId, user.countryId, i.iomId, i.fromDate, i.toDate,
                i.dayCount, i.startTime, i.endTime, i.reason))) { commonDao.syncIOM(it) }
        }
        for (l in commonDao.getUnSyncLeave()) {
            mark(send(api.saveLeave(l.id, user.empId, user.empId, user.countryId, l.isHalfDay, l.leaveId,
                l.fromDate, l.toDate, l.dayCount, l.startTime, l.endTime, l.reason, l.address))) { commonDao.syncLeave(it) }
        }
        for (l in commonDao.getUnSyncFL()) {
            mark(send(api.saveFL(l.id, l.empId, user.empId, user.countryId, l.leaveId, l.fromDate, l.toDate,
                l.dayCount.toFloat(), l.startTime, l.endTime, l.reason))) { commonDao.syncFL(it) }
        }
        for (l in commonDao.getUnSyncLocationDetails()) {
            mark(send(api.saveLocationDetails(l.id, user.empId, user.countryId, l.typeId, l.sectionId, l.dptId,
                l.companyId, l.locationId, l.name, l.code, l.lat, l.lon, l.address, l.time))) {
                commonDao.syncLocationDetails(it)
            }
        }
        for (p in commonDao.getUnSyncRoutePermission()) {
            mark(send(api.saveRoutePermission(p.id, p.empId, p.siteId, p.routeId, p.date, user.countryId,
                p.upEmpId))) { commonDao.syncRoutePermission(it) }
        }
        for (c in orderDao.unSyncCrashes) {
            mark(send(api.saveCrash(c.id, c.userLId, c.error))) { orderDao.syncCrash(it) }
        }
        // Collections saved by the invoice collection screen; the answer carries no row id, so the row sent is marked.
        for (c in orderDao.getUnSyncCollections()) {
            val call = api.submitCollectionUae(c.getAsString("url"), user.countryId, c.getAsInteger("slgp_id"),
                c.getAsInteger("site_id"), c.getAsString("site_code"), c.getAsString("coll_type"), c.getAsString("ck_imgl"),
                c.getAsString("ck_no"), c.getAsString("coll_amnt"), user.empId.toString(), user.userName,
                c.getAsString("dm_code"), c.getAsString("bank_name"), c.getAsString("check_date"), c.getAsString("acmp_code"),
                c.getAsString("wh_id"), c.getAsString("ex_st_amt"), c.getAsString("ex_st_type"), c.getAsString("coll_no"),
                c.getAsString("note"), c.getAsString("coll_data"))
            if (send(call) >= 0) orderDao.syncCollection(c.getAsInteger("id"))
        }
        // The track goes as one batch; the answer carries no row id, so every row sent is marked.
        val track = commonDao.getUnSyncLocations()
        if (track.isNotEmpty() && send(api.saveLocationHistory(user.countryId, gson.toJson(track))) >= 0) {
            orderDao.syncLocationHistory(track.maxOf { it.id })
        }
        // Each queued photo goes to the image store (the image_url setting) as a file under its folder and name;
        // it is marked synced only when the store took it.
        val images = ImageModel(applicationContext.contentResolver)
        val store = SpManager.getSpString("image_url", Config.IMAGE_BASE_URL)
        for (image in images.getImages().values) {
            val url = store + image.folderName + "/" + image.imageName
            try {
                val put = Request.Builder().url(url).put(File(image.imagePath).asRequestBody()).build()
                if (ApiInterface.client.newCall(put).execute().use { it.isSuccessful }) images.updateSynced(image.imageName)
                else throw IllegalStateException("refused")
            } catch (e: Exception) {
                Utils.log("image upload failed: " + url + " " + e.message)
                failed = true
            }
        }
        status.postValue("done")
        return if (failed) Result.failure() else Result.success()
    }

    /** The column_id of an accepted upload, or -1 when the call fails or the server refuses it. */
    private fun send(call: Call<UploadResponse>): Int {
        try {
            val response = call.execute()
            val body = response.body()
            if (response.isSuccessful && body != null && body.success == 1) return body.id
            Utils.log("upload refused: " + call.request().url + " " + body?.message)
        } catch (e: Exception) {
            Utils.log("upload failed: " + call.request().url + " " + e.message)
        }
        failed = true
        return -1
    }

    private fun mark(id: Int, sync: (Int) -> Unit) {
        if (id > 0) sync(id)
    }

    companion object {
        val status = MutableLiveData<String>()
        lateinit var orderDao: OrderDao

        /** The logged-in user, as the note and permission screens read it. */
        val user: User
            @JvmName("user") get() = User.getInstance()

        @JvmStatic
        fun getUser(): User = user

        /** Queues one run after any run already queued (a failed run is replaced by the new one). */
        fun start(context: Context?) {
            if (context == null) return
            val request = OneTimeWorkRequestBuilder<UploadDataWorker>().build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork("upload_data", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
