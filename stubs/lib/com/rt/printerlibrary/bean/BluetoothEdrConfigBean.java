// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: the Bluetooth (classic) device to connect to; its text form names the device.
package com.rt.printerlibrary.bean;

import android.bluetooth.BluetoothDevice;

public class BluetoothEdrConfigBean {
    private final BluetoothDevice device;

    public BluetoothEdrConfigBean(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public String toString() {
        String name = device.getName();
        return (name == null || name.isEmpty() ? "" : name + " ") + "[" + device.getAddress() + "]";
    }
}
