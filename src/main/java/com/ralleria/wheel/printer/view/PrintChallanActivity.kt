package com.ralleria.wheel.printer.view

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ralleria.aidl.GpService
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.common.utility.PrinterManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityPrintChallanBinding
import com.ralleria.wheel.databinding.ChallanProductTableRowBinding
import com.ralleria.wheel.printer.Challan
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity

/**
 * Shows the day's challan (the SR's products summed over all memos) handed in through [challan],
 * and prints it through the printer service, or the Rongta printer when that one is connected.
 */
class PrintChallanActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrintChallanBinding
    private var conn: PrinterServiceConnection? = null
    private var printerManager: PrinterManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintChallanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Challan Print"

        val challan = challan
        if (challan == null) {
            // Nothing was handed over, so there is nothing to show or print.
            Utils.showToast(this, "No Data Found")
            finish()
            return
        }
        showChallan(challan, intent.getStringExtra("Report_date") ?: "")

        binding.btnPrintChallan.setOnClickListener {
            val printed = printerManager?.printChallan(challan) ?: false
            if (!printed) {
                Utils.showToast(MyApp.context, "Please connect printer")
            }
        }
        connection()
    }

    private fun showChallan(challan: Challan, reportDate: String) {
        binding.txtRoute.text = "SR: " + challan.srName
        binding.txtDistId.text = "Dealer Code: " + challan.dealerCode
        // The header dates come from the challan rows; the report date stands in when they are
        // empty.
        binding.txtOrderDate.text = "Order Date: " + challan.orderDate.ifEmpty { reportDate }
        binding.txtDeliveryDate.text = "Delivery Date: " + challan.deliveryDate
        binding.tblProduct.removeAllViews()
        challan.products?.forEachIndexed { i, product ->
            val row = ChallanProductTableRowBinding.inflate(layoutInflater, binding.tblProduct, false)
            row.txtSL.text = "" + (i + 1)
            row.txtProductName.text = product.productName
            // Cartons and loose pieces, as printed; a zero item factor shows pieces only.
            row.txtQty.text = if (product.itemFactor > 0)
                "" + product.quantity / product.itemFactor + "-" + product.quantity % product.itemFactor
            else "" + product.quantity
            row.txtAmount.text = Utils.getPriceFormatNoUCode(product.price)
            binding.tblProduct.addView(row.root)
        }
        binding.txtTotalAmount.text = "Total Amount = " + Utils.getPriceFormatNoUCode(challan.totalAmount)
        binding.txtTotalDisAmount.text = "Discount Amount = " + Utils.getPriceFormatNoUCode(challan.totalDiscount)
        binding.txtNetAmount.text = "Net Amount = " + Utils.getPriceFormatNoUCode(challan.totalAmount - challan.totalDiscount)
    }

    private fun connection() {
        conn = PrinterServiceConnection()
        val intent = Intent("aidl.GpPrintService")
        intent.setPackage(packageName)
        bindService(intent, conn as PrinterServiceConnection, BIND_AUTO_CREATE)
    }

    inner class PrinterServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            printerManager = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service != null) printerManager = PrinterManager(GpService.Stub.asInterface(service))
        }
    }

    override fun onDestroy() {
        conn?.let { unbindService(it) }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.print_back, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home, R.id.back -> {
                finish()
                true
            }
            R.id.printer_menu -> {
                startActivity(Intent(applicationContext, RongtaPrinterConnectActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Handed in by MemoActivity before it starts this screen.
         */
        var challan: Challan? = null
    }
}
