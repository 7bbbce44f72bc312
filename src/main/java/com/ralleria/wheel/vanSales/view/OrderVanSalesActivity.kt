/*
 * Hosts the van-sales order flow for one trip: a JSON-encoded VanTrip passed through start() is
 * parsed in onCreate and handed to an activity-scoped OrderVanSalesViewModel, alongside a
 * GrvOrderUaeViewModel. Fragments that fetch the same view model from this activity share its
 * state field, and onBackPressed reads that field to decide whether back asks for confirmation, is
 * blocked, finishes the activity or falls back to default handling.
 */
package com.ralleria.wheel.vanSales.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.OrderVanSalesBinding
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel
import com.ralleria.wheel.vanSales.model.VanTrip
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel

class OrderVanSalesActivity : AppCompatActivity() {


    lateinit var binding: OrderVanSalesBinding
    lateinit var orderModel: OrderVanSalesViewModel
    lateinit var grvOrderUaeViewModel: GrvOrderUaeViewModel

    lateinit var tripDetails: VanTrip


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderVanSalesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // The extra is expected to be the JSON string that start() puts under the same "data" key.
        val data = intent.getStringExtra("data")
        tripDetails = Gson().fromJson(data, VanTrip::class.java)

        orderModel = ViewModelProvider(this).get(OrderVanSalesViewModel::class.java)
        // Scoped to this activity, so fragments calling ViewModelProvider(requireActivity()) get
        // this same instance, including its state.
        orderModel.init(this, tripDetails)

        grvOrderUaeViewModel = ViewModelProvider(this).get(GrvOrderUaeViewModel::class.java)
        grvOrderUaeViewModel.init(this)


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar up arrow goes through onBackPressed so the state-based rules below apply to
        // it too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onBackPressed() {

        Utils.log("STATE: ${orderModel.state}")
        // For example, POCopyUploadVanFragment sets state 7, which no branch matches, so back then
        // uses the default handling.
        when (orderModel.state) {
            1 -> {


                val content = "Do you want to exit from order?"
                DialogManager.build(this)
                    .setContent(content).setPositiveTitle("Yes").setNegativeTitle("No")
                    .show {

                        if (it == DialogManager.POSITIVE) {
                            // Reset before navigating so a later back press after this reset falls
                            // to the default branch instead of asking again.
                            orderModel.state = 0
                            // Popping up to structureMenuFragment inclusively and then navigating
                            // to it clears everything above it and leaves a fresh copy on top.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.structureMenuFragment, true)
                                .build()
                            val navController =
                                Navigation.findNavController(binding.fragmentContainerView)
                            navController.navigate(R.id.structureMenuFragment, null, navOptions)

                        }

                    }



            }
            6 -> {
                Utils.showToast(this, "Please Confirm Check Out")
            }

            3 -> {
                finish()
            }

            else -> super.onBackPressed()
        }


    }

    companion object {

        /**
         * Callers must pass VanTrip JSON, since onCreate parses this extra without checking it.
         */
        fun start(context: Context, data: String) {
            val intent = Intent(context, OrderVanSalesActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)

        }


    }
}
