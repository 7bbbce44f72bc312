/*
 * Hosts the UAE order screens. onCreate inflates the layout, turns on the toolbar's up button and
 * creates two view models scoped to this activity, passing the activity to each one's init. It
 * also copies the "order_type" intent extra, or 0 if the extra is missing, into the order view
 * model. Both the toolbar up button and the system back press run onBackPressed. That method
 * branches on the order view model's state, a number that fragments sharing the view model set,
 * such as 7 on the PO copy screen.
 */
package com.ralleria.wheel.orderUAE.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.OrderUaeMainActivityBinding
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel

class OrderUaeActivity : AppCompatActivity() {

    lateinit var binding: OrderUaeMainActivityBinding
    lateinit var orderUaeViewModel: OrderUaeViewModel
    lateinit var grvOrderUaeViewModel: GrvOrderUaeViewModel

    /**
     * Read lazily on first use, which happens in onCreate.
     */
    private val orderTypeCode: Int by lazy {
        intent.getIntExtra("order_type", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderUaeMainActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // ViewModelProvider(this) ties both view models to this activity. Fragments that call
        // ViewModelProvider(requireActivity()) get the same instances, so they see orderTypeId and
        // share state.
        orderUaeViewModel = ViewModelProvider(this)[OrderUaeViewModel::class.java]
        orderUaeViewModel.init(this)

        grvOrderUaeViewModel = ViewModelProvider(this)[GrvOrderUaeViewModel::class.java]
        grvOrderUaeViewModel.init(this)
        orderUaeViewModel.orderTypeId = orderTypeCode


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After the custom back handling runs, the item still goes to the superclass, and its
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        Utils.log("STATE: 333333333333333" +orderUaeViewModel.state)
        when (orderUaeViewModel.state) {
            1 -> {
                DialogManager
                    .build(this)
                    .setContent("Do you want to exit from order?")
                    .setPositiveTitle("Yes")
                    .setNegativeTitle("No").show { dialogButtonId ->
                        // POSITIVE is the "Yes" button
                        if (dialogButtonId == DialogManager.POSITIVE) {
                            // Resetting state to 0 first means a later back press takes the
                            // default branch, unless the destination sets state again.
                            orderUaeViewModel.state = 0

                            // popUpTo with inclusive true removes the existing
                            // structureMenuFragment entry and everything above it. Navigating to
                            // it then leaves a single copy on the back stack instead of stacking a
                            // new one over the order screens.
                            val navOptions =
                                NavOptions.Builder().setPopUpTo(R.id.structureMenuFragment, true).build()

                            Navigation.findNavController(binding.fragmentContainerView)
                                .navigate(R.id.structureMenuFragment, null, navOptions)
                        }


                    }
            }

            6 -> {
                // In state 6 a back press only shows this toast and the screen stays.
                Utils.showToast(this, "Please Confirm Check Out")
            }

            3 -> {
                // State 3 closes the whole activity, skipping the fragment back stack.
                finish()
            }

            else -> {
                // Any other state, including 0 and 7, uses normal back navigation.
                super.onBackPressed()
            }
        }


    }
}
