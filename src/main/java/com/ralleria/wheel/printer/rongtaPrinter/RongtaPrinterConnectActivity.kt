/*
 * Lets the user pick a Bluetooth printer, connect to it through the Rongta printer library and
 * keep track of which connections are live. On creation it asks the system to enable Bluetooth,
 * builds a printer with no interface, shares it through MyApp and registers as a printer observer.
 * A RESULT_OK answer to the enable request opens the device chooser. Choosing a device stores a
 * config bean and sets the label tag to 1, which doConnect requires before it creates a Bluetooth
 * interface and connects. Connection outcomes arrive in printerObserverCallback, which keeps
 * printerInterfaceArrayList, curPrinterInterface, the button states and the saved
 * "connected_printer" preference in step.
 */
package com.ralleria.wheel.printer.rongtaPrinter

import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.rt.printerlibrary.bean.BluetoothEdrConfigBean
import com.rt.printerlibrary.connect.PrinterInterface
import com.rt.printerlibrary.enumerate.ConnectStateEnum
import com.rt.printerlibrary.factory.connect.BluetoothFactory
import com.rt.printerlibrary.factory.connect.PIFactory
import com.rt.printerlibrary.factory.printer.PrinterFactory
import com.rt.printerlibrary.factory.printer.UniversalPrinterFactory
import com.rt.printerlibrary.observer.PrinterObserver
import com.rt.printerlibrary.observer.PrinterObserverManager
import com.rt.printerlibrary.printer.RTPrinter
import com.rt.printerlibrary.utils.PrinterStatusPareseUtils
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.ActivityRongtaPrinterConnectBinding
import com.ralleria.wheel.pref.SpManager
import com.ralleria.wheel.printer.rongtaPrinter.dialog.BluetoothDeviceChooseDialog
import com.ralleria.wheel.printer.rongtaPrinter.utils.TimeRecordUtils
import com.zalritia.viewbindingktx.viewBinding

class RongtaPrinterConnectActivity : AppCompatActivity(R.layout.activity_rongta_printer_connect), AdapterView.OnItemSelectedListener, PrinterObserver {

    private val binding: ActivityRongtaPrinterConnectBinding by viewBinding(ActivityRongtaPrinterConnectBinding::bind)
    private val SCAN_START = 1001
    private val SCAN_FINISH = 1002
    private val SCAN_ERROR = 1003
    private val REQUEST_ENABLE_BT = 0x65
    private var checkedConType = 4
    /**
     * Holds the BluetoothEdrConfigBean of the last device chosen in the dialog; doConnect casts it
     * to that type, so a device must be chosen before connecting.
     */
    private var configObj: Any? = null
    /**
     * Interfaces reported as connected: added when the callback gives state 1 and removed on state
     * 0. isInConnectList and the connected-list dialog both read it.
     */
    private val printerInterfaceArrayList: ArrayList<PrinterInterface<*>> = ArrayList()
    private var curPrinterInterface: PrinterInterface<*>? = null
    private var printerFactory: PrinterFactory? = null
    /**
     * Stored on MyApp.instance so the same printer object is shared outside this screen. Its
     * interface is replaced on each connect attempt, on each connected callback and on each pick
     * from the connected list.
     */
    private var rtPrinter: RTPrinter<Any>? = null
    private var iprintTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This request is sent on every creation. Only a RESULT_OK answer leads on to the device
        // chooser, through onActivityResult.
        startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT)
        initRongta()
        initListener()
    }

    private fun initListener(){
        binding.tvDeviceSelected.setOnClickListener {
            showBluetoothDeviceChooseDialog()
        }
        binding.btnConnect.setOnClickListener {
            doConnect()
        }
        // The printer reports the closed connection through printerObserverCallback with state 0.
        binding.btnDisConnect.setOnClickListener {
            rtPrinter?.disConnect()
        }
        binding.btnConnectedList.setOnClickListener {
            showConnectedListDialog()
        }
    }

    private fun initRongta(){
        MyApp.instance?.currentCmdType = 1
        printerFactory = UniversalPrinterFactory()
        rtPrinter = printerFactory!!.create()
        // curPrinterInterface is still null here, so the printer has no interface until
        // connectBluetooth or a callback sets one.
        rtPrinter!!.setPrinterInterface(curPrinterInterface)
        MyApp.instance?.rtPrinter = rtPrinter
        checkedConType = 1
        binding.tvDeviceSelected.setText(R.string.please_connect)
        // Paired with the removal in onDestroy, so callbacks stop reaching this activity once it
        // is destroyed.
        PrinterObserverManager.getInstance().add(this)
    }

    override fun onDestroy() {
        PrinterObserverManager.getInstance().remove(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            showBluetoothDeviceChooseDialog()
        }
    }

    private fun showBluetoothDeviceChooseDialog() {
        val dialogBluetoothDevice = BluetoothDeviceChooseDialog()
        // The label shows the address alone when the device has no name. Otherwise it shows "name
        // [address]".
        dialogBluetoothDevice.setOnDeviceItemClickListener { device ->
            if (TextUtils.isEmpty(device.name)) {
                binding.tvDeviceSelected.text = device.address
            } else {
                binding.tvDeviceSelected.text = device.name + " [" + device.address + "]"
            }
            configObj = BluetoothEdrConfigBean(device)
            // Tag 1 means a device is selected. doConnect reads this tag and refuses to connect
            // while it is -1.
            binding.tvDeviceSelected.tag = 1
            // Enables disconnect, not connect, only when this device already has a connected
            // interface in the list.
            isConfigPrintEnable(configObj)
        }
        dialogBluetoothDevice.show(fragmentManager, null)
    }

    private fun isConfigPrintEnable(configObject: Any?) {
        if (isInConnectList(configObject)) {
            setPrintEnable(true)
        } else {
            setPrintEnable(false)
        }
    }

    private fun isInConnectList(configObject: Any?): Boolean {
        var isInList = false
        for (i in printerInterfaceArrayList.indices) {
            val printerInterface = printerInterfaceArrayList[i]
            // The match is on string form because the chooser builds a new bean each time. A new
            // bean for the same device counts as in the list only if its toString equals the
            // stored one.
            if (("$configObject") == printerInterface.configObject.toString()) {
                // An entry that matches but is not Connected is passed over, and the search goes
                // on through the rest of the list.
                if (printerInterface.connectState == ConnectStateEnum.Connected) {
                    isInList = true
                    break
                }
            }
        }
        return isInList
    }

    private fun setPrintEnable(isEnable: Boolean) {
        if (isEnable){
            SpManager.saveSPString("connected_printer", "rongta")
        }else{
            SpManager.saveSPString("connected_printer", "")
        }
        // Connect and disconnect are always set opposite to each other, so only one is usable at a
        // time.
        binding.btnConnect.isEnabled = !isEnable
        binding.btnDisConnect.isEnabled = isEnable
    }

    override fun printerObserverCallback(printerInterface: PrinterInterface<*>, state: Int) {
        // Views are changed below, so the whole update is posted to the UI thread.
        runOnUiThread {
            // Hides the progress bar that doConnect showed, whichever state arrives.
            binding.pbConnect.setVisibility(View.GONE)
            when (state) {
                // connection interrupted
                0 -> {
                    val message: String
                    // With no config object, the toast shows only the disconnect text, without a
                    // device prefix.
                    if (printerInterface.configObject != null) {
                        message = printerInterface.configObject.toString() + getString(R.string._main_disconnect)
                        showToast(message)
                    } else {
                        message = getString(R.string._main_disconnect)
                        showToast(message)
                    }
                    TimeRecordUtils.record("RT连接断开：", System.currentTimeMillis())
                    binding.tvDeviceSelected.setText(R.string.please_connect)
                    // Resetting the tag to -1 makes doConnect show the choose-device alert until a
                    // new device is picked.
                    binding.tvDeviceSelected.tag = -1
                    curPrinterInterface = null
                    printerInterfaceArrayList.remove(printerInterface)
                    setPrintEnable(false)
                }
                // connected
                1 -> {
                    TimeRecordUtils.record("RT连接end：", System.currentTimeMillis())
                    val message = printerInterface.configObject.toString() + getString(R.string._main_connected)
                    showToast(message)
                    binding.tvDeviceSelected.text = printerInterface.configObject.toString()
                    binding.tvDeviceSelected.tag = 1
                    // The connected interface becomes current and is attached to the shared
                    // printer, so later printing goes through it.
                    curPrinterInterface = printerInterface
                    printerInterfaceArrayList.add(printerInterface)
                    rtPrinter?.setPrinterInterface(printerInterface)
                    SpManager.saveSPString("connected_printer", "rongta")
                    setPrintEnable(true)
                    // A status listener is attached again after each successful connection.
                    setPrinterStatusListener()
                }
            }
        }
    }

    fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun setPrinterStatusListener() {
        if (rtPrinter == null) {
            return
        }
        // Each status bean is turned into text and logged. A toast appears only when that text is
        // not empty.
        rtPrinter!!.setPrintListener { bean ->
            val result = PrinterStatusPareseUtils.getPrinterStatusStr(bean)
            Log.i("rongta", "onPrinterStatus: $result")
            if (result.isNotEmpty()) {
                showToast("print status：$result")
            }
        }
    }

    /**
     * 执行连接
     */
    private fun doConnect() {
        //检查连接参数
        if (binding.tvDeviceSelected.getTag().toString().toInt() == -1) {
            // Any tag other than -1 lets the connection go ahead, using whatever configObj
            // currently holds.
            showAlertDialog(getString(R.string.main_pls_choose_device))
            return
        }
        Log.e("ERROR_GET", "doConnect : 1")
        binding.pbConnect.visibility = View.VISIBLE
        TimeRecordUtils.record("RT连接start：", System.currentTimeMillis())
        Log.e("ERROR_GET", "doConnect : 2")
        val configObject = configObj as BluetoothEdrConfigBean
        // Resets the print counter for the new connection.
        iprintTimes = 0
        Log.e("ERROR_GET", "doConnect : 3")
        connectBluetooth(configObject)
    }

    private fun showAlertDialog(msg: String) {
        // Posted to the UI thread so the dialog can be shown whichever thread calls this.
        runOnUiThread(Runnable {
            val builder = AlertDialog.Builder(this@RongtaPrinterConnectActivity)
            builder.setTitle(R.string.dialog_tip)
            builder.setMessage(msg)
            builder.setNegativeButton(R.string.dialog_back,null)
            builder.show()
        })
    }

    /**
     * 执行连接
     * @param bluetoothEdrConfigBean
     */
    private fun connectBluetooth(bluetoothEdrConfigBean: BluetoothEdrConfigBean) {
        Log.e("ERROR_GET", "connectBluetooth: up : 1")
        // A new Bluetooth interface is built for every attempt rather than reusing one from the
        // list.
        val piFactory: PIFactory = BluetoothFactory()
        Log.e("ERROR_GET", "connectBluetooth: up : 2")
        val bluetoothPrinterInterface = piFactory.create()
        Log.e("ERROR_GET", "connectBluetooth: up : 3")
        bluetoothPrinterInterface.configObject = bluetoothEdrConfigBean
        Log.e("ERROR_GET", "connectBluetooth: up : 4")
        // The interface must be attached before connect is called.
        rtPrinter!!.setPrinterInterface(bluetoothPrinterInterface)
        try {
            Log.e("ERROR_GET", "connectBluetooth: 1")
            // Success or later failure is reported through printerObserverCallback, not by a
            // return value. The catch only covers exceptions thrown here, hiding the progress bar
            // and showing the message in a toast.
            rtPrinter!!.connect(bluetoothEdrConfigBean)
            Log.e("ERROR_GET", "connectBluetooth: 2")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ERROR_GET", "connectBluetooth: error: " + e.message)
            binding.pbConnect.visibility = View.GONE
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Bytes read from the printer are ignored on this screen.
     */
    override fun printerReadMsgCallback(printerInterface: PrinterInterface<*>, bytes: ByteArray) {}

    private fun showConnectedListDialog() {
        val builder = AlertDialog.Builder(this@RongtaPrinterConnectActivity)
        builder.setTitle(R.string.dialog_title_connected_devlist)
        val len = printerInterfaceArrayList.size
        // Labels are taken from each interface's config string, in list order, so "which" in the
        // click handler indexes the same entry.
        val deviceNameList = Array(len) { "" }
        for (i in 0 until len) {
            val curPrinterInterface = printerInterfaceArrayList[i]
            deviceNameList[i] = curPrinterInterface.configObject.toString()
        }
        if (len > 0) {
            // Picking an entry makes it the current interface on the shared printer and sets the
            // buttons from its live connect state.
            builder.setItems(deviceNameList) { dialog, which ->
                val printerInterface = printerInterfaceArrayList[which]
                binding.tvDeviceSelected.text = (printerInterface.configObject.toString())
                rtPrinter!!.setPrinterInterface(printerInterface)
                binding.tvDeviceSelected.tag = 1
                curPrinterInterface = printerInterface
                if (printerInterface.connectState == ConnectStateEnum.Connected) {
                    setPrintEnable(true)
                } else {
                    setPrintEnable(false)
                }
            }
        } else {
            // With an empty list the dialog shows only a message and a cancel button.
            builder.setMessage(R.string.pls_connect_printer_first)
        }
        builder.setNegativeButton(R.string.dialog_cancel,null)
        builder.show()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        TODO("Not yet implemented")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
