package com.ralleria.wheel.printer.rongtaPrinter.dialog

import android.annotation.SuppressLint
import android.app.DialogFragment
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.DialogBluetoothListBinding

/**
 * Lists the paired Bluetooth devices and, after a scan, the newly found ones. A tapped device is
 * handed to the listener and the dialog closes.
 */
@SuppressLint("MissingPermission")
class BluetoothDeviceChooseDialog : DialogFragment() {

    fun interface OnDeviceItemClickListener {
        fun onDeviceItemClick(device: BluetoothDevice)
    }

    private var listener: OnDeviceItemClickListener? = null
    private lateinit var binding: DialogBluetoothListBinding
    private val pairedDevices = ArrayList<BluetoothDevice>()
    private val newDevices = ArrayList<BluetoothDevice>()
    private var receiverRegistered = false

    fun setOnDeviceItemClickListener(listener: OnDeviceItemClickListener) {
        this.listener = listener
    }

    /**
     * Adds each device found by the scan once, by address.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothDevice.ACTION_FOUND == intent.action) {
                val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
                if (newDevices.none { it.address == device.address } && pairedDevices.none { it.address == device.address }) {
                    newDevices.add(device)
                    showDevices(binding.lvNewDevices, newDevices)
                    binding.tvNewDevices.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBluetoothListBinding.inflate(inflater, container, false)
        dialog?.setTitle("Choose a printer")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter?.bondedDevices?.let { pairedDevices.addAll(it) }
        showDevices(binding.lvPairedDevices, pairedDevices)
        binding.tvPairedDevices.visibility = if (pairedDevices.isEmpty()) View.GONE else View.VISIBLE
        binding.tvNewDevices.visibility = View.GONE
        binding.lvPairedDevices.setOnItemClickListener { _, _, position, _ -> choose(pairedDevices[position]) }
        binding.lvNewDevices.setOnItemClickListener { _, _, position, _ -> choose(newDevices[position]) }
        binding.btBluetoothScan.setOnClickListener {
            if (adapter == null) return@setOnClickListener
            if (!receiverRegistered) {
                val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    activity.registerReceiver(receiver, filter)
                }
                receiverRegistered = true
            }
            if (adapter.isDiscovering) adapter.cancelDiscovery()
            adapter.startDiscovery()
        }
        return binding.root
    }

    private fun showDevices(listView: ListView, devices: List<BluetoothDevice>) {
        val names = devices.map { if (it.name.isNullOrEmpty()) it.address else it.name + "\n" + it.address }
        listView.adapter = ArrayAdapter(activity, R.layout.bluetooth_device_name_item, names)
    }

    private fun choose(device: BluetoothDevice) {
        BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
        listener?.onDeviceItemClick(device)
        dismiss()
    }

    override fun onDestroyView() {
        if (receiverRegistered) {
            activity.unregisterReceiver(receiver)
            receiverRegistered = false
        }
        super.onDestroyView()
    }
}
