// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: makes a Bluetooth connection (here to the stand-in printer device).
package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.bean.BluetoothEdrConfigBean;
import com.rt.printerlibrary.connect.PrinterInterface;

public class BluetoothFactory extends PIFactory {
    @Override
    public PrinterInterface<BluetoothEdrConfigBean> create() {
        return new PrinterInterface<>();
    }
}
