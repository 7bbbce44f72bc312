/*
 * Hosts the order flow. It sets the toolbar as the action bar with an up arrow, gets the
 * activity-scoped OrderViewModel that its fragments share, and copies the intent's order type into
 * it. Fragments set the view model's state as they appear, and back handling reads that state.
 * State 1 asks for confirmation before leaving, state 3 ignores the press, and any other state
 * takes the default back action.
 */
package com.ralleria.wheel.order.view

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.OrderMainActivityBinding
import com.ralleria.wheel.order.viewModel.OrderViewModel

class OrderNavActivity : AppCompatActivity() {
    lateinit var binding: OrderMainActivityBinding
    lateinit var orderModel: OrderViewModel
    /**
     * Read once, on first access in onCreate; it is 0 when the launching intent has no order_type
     * extra.
     */
    private val orderTypeCode by lazy { intent.getIntExtra("order_type", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        orderModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        orderModel.init(this)

        Log.e("orderTypeCode", "addToMaster1: $orderTypeCode")
        orderModel.orderTypeCode = orderTypeCode
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the same state-based back handling as the system back
                // key.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        Utils.log("STATE: "+orderModel.state)
        when (orderModel.state) {
            1 -> {
                DialogManager.build(this)
                    .setContent("Do you want to exit from order?")
                    .setPositiveTitle("Yes")
                    .setNegativeTitle("No")
                    .show {
                        // Only the positive choice leaves the screen.
                        if (it == DialogManager.POSITIVE) {
                            // Set to 0 so that, if the view model lives on, a later back press
                            // takes the default path instead of asking again.
                            orderModel.state = 0
                            super.onBackPressed()
                        }
                    }
            }
            3 -> {
                // back navigation is blocked in this state
            }
            else -> {
                super.onBackPressed()
            }
        }
    }
}
