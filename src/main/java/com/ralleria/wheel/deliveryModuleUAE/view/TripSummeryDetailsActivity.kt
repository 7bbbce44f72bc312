/*
 * Shows a list of trip summary rows passed in as JSON under the "data_trip" extra and sums five
 * amount fields across them into header text views. The list is parsed lazily. Its first use is in
 * prepareRv, when it is handed to the adapter. The totals loop then reads that same parsed list.
 * Pressing the toolbar Up button closes the screen.
 */
package com.ralleria.wheel.deliveryModuleUAE.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.ActivityTripSummeryDetailsBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.TripListAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.TripSummery
import kotlin.math.roundToInt

class TripSummeryDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTripSummeryDetailsBinding
    /**
     * Gson turns the JSON string into the item list once, on first access, and every later read of
     * list gets that same object.
     */
    private val list: ArrayList<TripSummery.TripSummeryItem> by lazy {
        val type = object : TypeToken<ArrayList<TripSummery.TripSummeryItem>>() {}.type
        val mData =
            Gson().fromJson<ArrayList<TripSummery.TripSummeryItem>>(intent.getStringExtra("data_trip"), type)
        mData
    }
    private val mAdapter: TripListAdapter by lazy {
        TripListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripSummeryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen setup stops here if MyApp.context is null after assignment, and the toolbar,
        // list and totals are then left unset.
        MyApp.context = applicationContext
        if (MyApp.context == null) {
            return
        }
        setSupportActionBar(binding.layToolbar.toolbar)
        title = "Trip Summary Details"
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        }
        // This call is the first to read list, so the JSON is parsed here, before the totals loop
        // below.
        prepareRv()

        // These hold running sums of the challan, delivery, credit, return and collection amounts,
        // and each starts at zero so an empty list shows 0.0 everywhere.
        var retnAmtT = 0.0
        var chlnAmtT = 0.0
        var dlvrAmtT = 0.0
        var crdtAmtT = 0.0
        var collAmtT = 0.0
        for (item in list) {
            chlnAmtT = chlnAmtT.plus(item.challanAmt)
            dlvrAmtT = dlvrAmtT.plus(item.delvAmt)
            crdtAmtT = crdtAmtT.plus(item.crdtAmt)
            retnAmtT = retnAmtT.plus(item.retnAmt)
            collAmtT = collAmtT.plus(item.collAmt)
        }

        // Only the challan and return totals are cut to two decimals, for example 10.126 becomes
        // 1012.6, rounds to 1013, then 10.13; the other three show their raw sums.
        chlnAmtT = (chlnAmtT * 100.0).roundToInt() / 100.0
        retnAmtT = (retnAmtT * 100.0).roundToInt() / 100.0
        binding.tvChallan.text = chlnAmtT.toString()
        binding.tvDelivery.text = dlvrAmtT.toString()
        binding.tvCredit.text = crdtAmtT.toString()
        binding.tvReturnAmount.text = retnAmtT.toString()
        binding.tvCollection.text = collAmtT.toString()


    }


    private fun prepareRv() {
        binding.rvTripSummeryList.layoutManager = LinearLayoutManager(this)
        binding.rvTripSummeryList.adapter = mAdapter
        mAdapter.submitItems(list)
    }

    /**
     * The Up arrow reports android.R.id.home, which finishes the activity, and any other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
