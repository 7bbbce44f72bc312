/*
 * Shows one SR's details and then loads and renders its thana, base, dealer and route lists.
 * onCreate inflates the binding and calls init. init decodes the SR from the "data" extra, fills
 * the header fields and wires the edit button. It then calls fetchSrDetails, which asks the view
 * model for the details of srId and observes srDetails to fill the remaining text views. srId must
 * be assigned before fetchSrDetails runs, because both the request and the edit button read it.
 */
package com.ralleria.wheel.setup.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ralleria.wheel.common.extension.changeActivity
import com.ralleria.wheel.databinding.ActivityUpdatedSrDetailsBinding
import com.ralleria.wheel.setup.model.SrBaseResponse
import com.ralleria.wheel.setup.viewmodel.SetupViewModel

class UpdatedSrDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityUpdatedSrDetailsBinding
    private val setupViewModel: SetupViewModel by lazy { ViewModelProvider(this)[SetupViewModel::class.java] }

    var srId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatedSrDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Updated SR Details"

        val data = intent.getStringExtra("data")
        // The "data" extra is the JSON string that UpdatedSrFragment puts in its bundle; it is
        // decoded back into SrBaseResponse.Sr.
        val sr = Gson().fromJson(data, SrBaseResponse.Sr::class.java)

        // Kept in a field because the edit click handler and fetchSrDetails read it after init has
        // returned.
        srId = sr.id

        binding.apply {
            tvSrName.text = "Sr Name: ${sr.aempName}"
            tvSrId.text = "Sr ID: ${sr.aempUsnm}"
            tvZone.text = "Zone: ${sr.zoneName}"

            btnEdit.setOnClickListener {
                var bundle = Bundle()
                // SetupNavActivity receives the SR's id under the "_id" key.
                bundle.putInt("_id", srId)
                changeActivity(this@UpdatedSrDetailsActivity, SetupNavActivity::class.java, bundle)
            }
        }
        fetchSrDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like back; the superclass result is still returned for
            // every item.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fetchSrDetails() {
        setupViewModel.fetchSetupSrDetails(this, srId)
        // The request starts before the observer is attached; LiveData hands the latest value to
        // an observer once it becomes active, so the response is not missed.
        setupViewModel.srDetails.observe(this) { res ->
            val thanList = mutableListOf<String>()
            val baseList = mutableListOf<String>()
            val dealerList = mutableListOf<String>()

            // joinToString uses ", " by default, so names A and B give "Thana: A, B", and an empty
            // list gives "Thana: ".
            res.thanaList.forEach {
                thanList.add(it.thanName)
            }
            binding.tvThana.text = "Thana: ${thanList.joinToString()}"

            res.baseList.forEach {
                baseList.add(it.baseName)
            }
            binding.tvBase.text = "Base: ${baseList.joinToString()}"

            res.dealarList.forEach {
                dealerList.add(it.dlrmName)
            }
            binding.tvDealer.text = "Dealer: ${dealerList.joinToString()}"

            // Each route becomes "day: name", one per line, so two routes read "Sat: R1 \nSun:
            // R2".
            binding.tvRoute.text = res.routeList.joinToString(" \n") { it.rplnDay + ": " + it.routName }
        }
    }
}
