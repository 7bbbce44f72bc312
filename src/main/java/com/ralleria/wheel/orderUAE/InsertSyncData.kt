/*
 * Writes a downloaded SyncAllData bundle into the local database through OrderDao, one row at a
 * time, on a GlobalScope coroutine so the caller returns at once. The two insert overloads differ
 * only in whether a completion callback is passed to process. Tables are filled in a fixed order:
 * products, MSP items, promotions, slabs, buy items, free items, default discounts, GRV reasons,
 * then non-productive reasons. The callback runs on the main dispatcher only after all of them.
 */
package com.ralleria.wheel.orderUAE

import android.util.Log
import com.google.gson.Gson
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.orderUAE.model.SyncAllData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

//UAE
class InsertSyncData {
    /**
     * Returns before any row is written and gives no signal when the inserts finish.
     */
    fun insert(
        data: SyncAllData,
        orderDao: OrderDao,
    ) {
        process(data, orderDao, null)
    }

    /**
     * The callback runs on the main thread after every insert in process has finished, so use this
     * overload when the next step reads the stored data.
     */
    fun insert(
        data: SyncAllData,
        orderDao: OrderDao,
        callback: () -> Unit,
    ) {
        process(data, orderDao, callback)
    }

    private fun process(
        data: SyncAllData,
        orderDao: OrderDao,
        callback: (() -> Unit)?,
    ) {
        Timber.e("checkIn: started")
        // A launch with no dispatcher in GlobalScope runs on Dispatchers.Default, so the DAO calls
        // are off the main thread, and the job is not tied to any screen's lifecycle.
        GlobalScope.launch {
            // This marks the start time for the elapsed-time log written after the last insert.
            val times = System.currentTimeMillis()
            Timber.e("checkIn: ${data.productArray.products.size}")
            data.productArray.products.forEach { product ->
                orderDao.insertProduct(product)
                Timber.e("checkIn: product inserting")
            }
            Log.e("mspItems", "size: ${data.mspArray.mspItems.size}")
            Log.e("mspItems", "list: ${Gson().toJson(data.mspArray.mspItems)}")
            data.mspArray.mspItems.forEach { product ->
                orderDao.insertMspProduct(product)
                Timber.e("checkIn: mspItem inserting")
            }
            data.promotionArray.promotions.forEach { promotion ->
                orderDao.insertPromo(promotion)
                Log.e("PROMOTIONS", "process: ${Gson().toJson(promotion)}")
                Timber.e("checkIn: promotions inserting")
            }
            data.promotionSlabArray.slabs.forEach { promotion ->
                orderDao.insertPromoSlab(promotion)
                Timber.e("checkIn: slabs inserting")
            }
            data.promotionBuyItemArray.promotionBuyItems.forEach { promotion ->
                orderDao.insertPromoBuyItem(promotion)
                Timber.e("checkIn: promotionBuyItems inserting")
            }
            data.promotionFreeArray.freeItems.forEach { promotion ->
                orderDao.insertPromoFreeItem(promotion)
                Timber.e("checkIn: freeItems inserting")
            }
            data.discountArray.defaultDiscounts.forEach { discount ->
                orderDao.insertDefaultDiscount(discount)
                Timber.e("checkIn: defaultDiscounts inserting")
            }
            data.grvReasonArray.reasons.forEach { reason ->
                orderDao.insertGrvReason(reason)
                Timber.e("checkIn: grvReasonArray.reasons inserting")
            }
            data.nonProductiveReasonArray.reasons.forEach { reason ->
                orderDao.insertNonProdReason(reason)
                Timber.e("checkIn: nonProductiveReasonArray.reasons inserting")
            }
            Utils.log("Time ${System.currentTimeMillis() - times}")
            // For the first overload the callback is null and nothing runs. Otherwise it is
            // dispatched through a child launch on Main, and the outer coroutine completes only
            // after that child does.
            callback?.let {
                launch(Dispatchers.Main) {
                    it.invoke()
                }
            }
        }
    }
}
