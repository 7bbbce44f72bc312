/*
 * Loads the summary rows for the trip named by the "tripNo" intent extra, sums their amounts and
 * shows the totals. Tapping the top card opens TripSummeryDetailsActivity with the current rows
 * serialised as JSON. The list field starts empty and is replaced only when a response arrives
 * with a non-null body. A tap before loading finishes, or after a failure, therefore sends an
 * empty JSON array. The request is skipped entirely when the user is offline.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityTripSummaryStatusBinding
import com.ralleria.wheel.deliveryModuleUAE.model.TripSummery

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import kotlin.math.roundToInt

class TripSummaryStatusActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTripSummaryStatusBinding
    /**
     * Read lazily from the launching intent on first use. It is null if the extra was not
     * supplied.
     */
    private val tripNo by lazy { intent.getStringExtra("tripNo") }

    private lateinit var context: Context

    private var list: MutableList<TripSummery.TripSummeryItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripSummaryStatusBinding.inflate(layoutInflater)

        setContentView(binding.root)

        init()
    }


    private fun init() {

        context = applicationContext ?: return

        setSupportActionBar(binding.layToolbar.toolbar)
        title = "Trip Summery "
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.cardViewTop.setOnClickListener {
            val intent = Intent(this@TripSummaryStatusActivity, TripSummeryDetailsActivity::class.java)
            // The list is serialised at tap time, so the detail screen gets whatever the last
            // successful load stored.
            intent.putExtra("data_trip", Gson().toJson(list))
            startActivity(intent)
        }
        getDataFromServer()
    }

    private fun getDataFromServer() {
        // When offline, the method shows a toast and returns before the progress dialog is shown,
        // so there is nothing to hide.
        if (!User.getInstance().isConnectedToInternet) {
            Utils.showToast(this, "Please connect to internet first")
            return
        }
        DialogManager.showProgressDialog(this)
        val api = ApiInterface.create()

        api.fetchDmTripSummeryReport(User.getInstance().countryId, tripNo!!).enqueue(object : Callback<List<TripSummery.TripSummeryItem>?> {
            override fun onResponse(
                call: Call<List<TripSummery.TripSummeryItem>?>, response: Response<List<TripSummery.TripSummeryItem>?>
            ) {
                DialogManager.hideProgressDialog()
                val listItemsResponse = response.body()
                Timber.d("tripsummery_status:: $listItemsResponse")

                // A null body, such as from an error response, leaves the totals untouched and
                // logs the HTTP code.
                if (listItemsResponse != null) {
                    list = listItemsResponse as MutableList<TripSummery.TripSummeryItem>

                    Timber.d("tripsummery_status:: $listItemsResponse")
                    // Counts every row as an issued invoice, whatever its delivery status.
                    val invoiceIssued = listItemsResponse.size.toString()
                    var chalanAmount = 0.0
                    var chalanReturn = 0.0
                    var collection = 0.0
                    var credit_amt = 0.0
                    var delivery_amt = 0.0
                    var delivered = 0

                    for (i in listItemsResponse.indices) {
                        chalanAmount += listItemsResponse[i].challanAmt
                        delivery_amt += listItemsResponse[i].delvAmt
                        collection += listItemsResponse[i].collAmt
                        credit_amt += listItemsResponse[i].crdtAmt
                        chalanReturn += listItemsResponse[i].retnAmt
                        // Only rows whose DELIVERYSTATUS equals 11 add to delivered. For example,
                        // 3 such rows out of 5 are shown as "3/5".
                        if (listItemsResponse[i].DELIVERYSTATUS == 11) {
                            delivered += 1
                        }

                    }

                    // Rounds to two decimals by scaling to hundredths. For example, 1234.5678
                    // becomes 123456.78, which rounds to 123457 and divides back to 1234.57. The
                    // delivery, collection and credit sums are shown unrounded.
                    val roundedChalanAmount = (chalanAmount * 100.0).roundToInt() / 100.0
                    val roundedChalanReturn = (chalanReturn * 100.0).roundToInt() / 100.0

                    binding.apply {
                        tvTripValue.text = tripNo
                        tvInvoiceValue.text = delivered.toString() + "/" + invoiceIssued
                        tvChalanValue.text = roundedChalanAmount.toString()
                        tvDeliveryValue.text = delivery_amt.toString()
                        tvCollectionValue.text = collection.toString()
                        tvCreditValue.text = credit_amt.toString()
                        tvReturnValue.text = roundedChalanReturn.toString()
                    }
                } else {
                    Utils.log("trip summary error : " + response.code())
                    Utils.showToast(this@TripSummaryStatusActivity, "Unable to load trip summary")
                }
            }

            // Failures are logged and reported to the user, and the screen stays as it was.
            override fun onFailure(call: Call<List<TripSummery.TripSummeryItem>?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed : " + t.message)
                Utils.showToast(this@TripSummaryStatusActivity, "Unable to load trip summary")
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up closes this activity, and returning true marks the event as handled.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
