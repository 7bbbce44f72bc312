/*
 * Shows a list of memos for one report date and lets the user view, share or print them. The memos
 * come from the static memoList, which the caller must fill before starting the activity. The View
 * and Share buttons build a PDF from that list. Printing goes through a PrinterManager, which
 * exists only while the bound GpService is connected. Batch printing first merges memos that share
 * SR, date and outlet. The options menu saves a printer version preference and opens the Rongta
 * connect screen.
 */
package com.ralleria.wheel.printer.view

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ralleria.aidl.GpService
import com.ralleria.wheel.R
import com.ralleria.wheel.adapter.MemoAdapter
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.common.utility.PdfCreator
import com.ralleria.wheel.common.utility.PrinterManager
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.ActivityPrintMemoBinding
import com.ralleria.wheel.pref.SpManager
import com.ralleria.wheel.printer.MemoModel
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity
import timber.log.Timber

class PrintMemoActivity : AppCompatActivity() {
    private var memoAdapter: MemoAdapter? = null
    private var report_date: String? = ""
    /**
     * Kept so the binding made in connection() stays referenced; its callbacks set or clear
     * mGpService and printerManager.
     */
    private var conn: PrinterServiceConnection? = null
    private var mGpService: GpService? = null
    /**
     * Stays null until onServiceConnected runs and becomes null again on disconnect, so every
     * print path checks it first.
     */
    private var printerManager: PrinterManager? = null
    private lateinit var binding: ActivityPrintMemoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintMemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.layToolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        title = "Memo Print"

        val txtReportDate = findViewById<TextView>(R.id.txtReportDate)
        val lvPrintList = findViewById<ListView>(R.id.lvPrintList)

        if (intent.extras != null) {
            val extras = intent.extras
            if (extras != null) {
                // The date comes from the "Report_date" extra and is only displayed; it does not
                // filter memoList.
                report_date = extras.getString("Report_date")
                txtReportDate.text = report_date
            }
        }

        setDataIntoListView(lvPrintList)


        binding.btnView.setOnClickListener {
            // Build the PDF when the button is pressed, so it reflects memoList as it is at that
            // moment, including any earlier merge.
            val pdfPath = PdfCreator.getPdfPath(this, memoList)
            if (pdfPath.isNullOrEmpty()) {
                Utils.showToast(this, "Pdf is not created, please try again")
            } else {
                Utils.showPdf(this, pdfPath)
            }
        }


        binding.btnShare.setOnClickListener {
            val pdfPath = PdfCreator.getPdfPath(this, memoList)
            if (pdfPath.isNullOrEmpty()) {
                Utils.showToast(this, "Pdf is not created, please try again")
            } else {
                Utils.sharePdfWhatsApp(this, pdfPath)
            }
        }

        binding.btnPrint.setOnClickListener {
            if (printerManager != null) {
                // The cast does not copy the list, so combineItems below rewrites memoList itself
                // and changes the first MemoModel of each merged group.
                val memoToPrint = memoList as ArrayList<MemoModel>
                // Merges memos of the same SR, date and outlet before printing
                combineItems(memoToPrint)
                for (newMemo in memoToPrint) {
                    if (printerManager != null) {
                        Timber.d("printMemofornew:: newMemo# $newMemo")

                        // Returns a status that this loop ignores, unlike the single-item click
                        // handler.
                        printerManager!!.printMemo(newMemo)
                    } else {
                        Utils.showToast(MyApp.context, "Please connect printer")
                        break
                    }
                }
            } else {
                Utils.showToast(MyApp.context, "Please connect printer")
            }
        }

        connection()

    }

    /**
     * Merges memos the same way as combineItems but collects the results into a new list and
     * leaves the input list's order and size alone. It still mutates the first MemoModel of each
     * group.
     */
    private fun combineItems2(memoToPrint: ArrayList<MemoModel>): ArrayList<MemoModel> {
        val combinedList = ArrayList<MemoModel>()
        val combinedOrdersMap = mutableMapOf<Triple<Any?, Any?, Int?>, MemoModel>()

        for (newOrder in memoToPrint) {
            val key = Triple(newOrder.sr?.staffId, newOrder.orderDate, newOrder.outlet?.id)

            if (combinedOrdersMap.containsKey(key)) {
                val existingOrder = combinedOrdersMap[key]!!
                existingOrder.orderProducts?.addAll(newOrder.orderProducts!!)
                existingOrder.grvProducts?.addAll(newOrder.grvProducts!!)
                existingOrder.payableAmount += newOrder.payableAmount
                existingOrder.totalAmount += newOrder.totalAmount
                existingOrder.totalDiscount += newOrder.totalDiscount
                existingOrder.vat = existingOrder.vat + newOrder.vat
                existingOrder.gst = existingOrder.gst + newOrder.gst
            } else {
                combinedOrdersMap[key] = newOrder
            }
        }

        combinedList.addAll(combinedOrdersMap.values)

        return combinedList
    }

    /**
     * Merges in place memos whose key is (SR staffId, orderDate, outlet id). The first memo with a
     * key is kept. Each later match has its orderProducts and grvProducts appended to it and its
     * amounts, vat and gst added to it, then is removed. For example, take [A(staff 1, d, outlet
     * 5, total 100), B(1, d, 5, total 50), C(1, d, 6)]. This yields [A with total 150, C].
     */
    private fun combineItems(memoToPrint: ArrayList<MemoModel>) {
        val combinedOrdersMap = mutableMapOf<Triple<Any?, Any?, Int?>, MemoModel>()

        val iterator = memoToPrint.iterator()
        while (iterator.hasNext()) {
            val newOrder = iterator.next()
            val key = Triple(newOrder.sr?.staffId, newOrder.orderDate, newOrder.outlet?.id)

            if (combinedOrdersMap.containsKey(key)) {
                val existingOrder = combinedOrdersMap[key]!!
                // If the kept memo's list is null, nothing is appended and the right side is not
                // evaluated. If the kept list is non-null, the new memo's list must be non-null or
                // the !! throws.
                existingOrder.orderProducts?.addAll(newOrder.orderProducts!!)
                existingOrder.grvProducts?.addAll(newOrder.grvProducts!!)
                existingOrder.payableAmount += newOrder.payableAmount
                existingOrder.totalAmount += newOrder.totalAmount
                existingOrder.totalDiscount += newOrder.totalDiscount
                existingOrder.vat = existingOrder.vat + newOrder.vat
                existingOrder.gst = existingOrder.gst + newOrder.gst
                iterator.remove()
            } else {
                combinedOrdersMap[key] = newOrder
            }
        }

        // The map keeps insertion order, so the rebuilt list follows the order in which each key
        // first appeared.
        memoToPrint.clear()
        memoToPrint.addAll(combinedOrdersMap.values)
    }


    private fun setDataIntoListView(lvPrintList: ListView) {
        // The !! requires memoList to be set before onCreate; otherwise the activity throws here.
        memoAdapter = MemoAdapter(this@PrintMemoActivity, memoList!!)
        lvPrintList.adapter = memoAdapter
        lvPrintList.isDrawingCacheEnabled = true
        lvPrintList.setOnItemClickListener { parent, view, position, id ->
            val txtMemoName = view.findViewById<View>(R.id.txtTitle)
            // The handler expects the row's txtTitle view to carry its MemoModel as its tag.
            val memoModel = txtMemoName.tag as MemoModel
            Log.e("MEMO_MODEL", "printMemo: ${Gson().toJson(memoModel)}")
            // Memos already flagged as printed are refused here. Batch printing has no such check.
            if (!memoModel.isPrinted) {
                if (printerManager != null) {
                    val printStatus = printerManager!!.printMemo(memoModel)

                    if (printStatus) {
                        // Refresh the rows only after a successful print, so the list can show the
                        // changed printed state.
                        memoAdapter!!.notifyDataSetChanged()
                    } else {
                        Utils.showToast(MyApp.context, "Please connect printer")
                    }

                }

            } else {
                Utils.showToast(MyApp.context, "Already printed")
            }
        }
    }

    private fun connection() {
        conn = PrinterServiceConnection()
        // The action is restricted to this app's own package. BIND_AUTO_CREATE starts the service
        // if needed, and printerManager appears only after onServiceConnected.
        val intent = Intent("aidl.GpPrintService")
        intent.setPackage(packageName)
        bindService(intent, conn as PrinterServiceConnection, BIND_AUTO_CREATE)
    }

    inner class PrinterServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            Log.i("ServiceConnection", "onServiceDisconnected() called")
            mGpService = null
            printerManager = null
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mGpService = GpService.Stub.asInterface(service)
            printerManager = PrinterManager(mGpService)
        }
    }

    /**
     * Returns a one-element array that is true only when the service reports status 3 for printer
     * 0. A RemoteException leaves it false. If mGpService is null, the !! throws a
     * NullPointerException, which this catch does not handle.
     */
    private val connectState: BooleanArray
        get() {
            val stateConnect = booleanArrayOf(false)
            try {
                if (mGpService!!.getPrinterConnectStatus(0) == 3) {
                    stateConnect[0] = true
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            return stateConnect
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.print_back, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.printer_menu -> {
                connectPrinterMenu()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun connectPrinterMenu() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Please Select Print Option!")
        val alertDialog = builder.create()
        alertDialog.setCancelable(true)

        // Both buttons store the chosen version under "printer_version" before opening the connect
        // screen, so the saved value is what later steps read.
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, "V1 (Small)"
        ) { dialog, which ->
            SpManager.saveSPString("printer_version", "v1")
            val printerIntent = Intent(applicationContext, RongtaPrinterConnectActivity::class.java)
            startActivity(printerIntent)
        }

        alertDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL, "V2 (Big)"
        ) { dialog, which ->
            SpManager.saveSPString("printer_version", "v2")
            val printerIntent = Intent(applicationContext, RongtaPrinterConnectActivity::class.java)
            startActivity(printerIntent)
        }
        alertDialog.show()
    }

    companion object {
        const val CONNECT_STATUS = "connect.status"
        /**
         * Static, so it is shared across instances and outlives the activity; batch printing
         * replaces its contents with the merged memos.
         */
        var memoList: List<MemoModel>? = null
    }
}
