// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: one connection to a printer, here a stand-in printer device: connecting always succeeds
// (reported to the observers as state 1), disconnecting is reported as state 0, and the device keeps every byte written to it while
// connected, readable with getWrittenBytes().
package com.rt.printerlibrary.connect;

import com.rt.printerlibrary.enumerate.ConnectStateEnum;
import com.rt.printerlibrary.observer.PrinterObserverManager;

import java.io.ByteArrayOutputStream;

public class PrinterInterface<T> {
    private T configObject;
    private ConnectStateEnum connectState = ConnectStateEnum.NoConnect;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    public T getConfigObject() {
        return configObject;
    }

    public void setConfigObject(T configObject) {
        this.configObject = configObject;
    }

    public ConnectStateEnum getConnectState() {
        return connectState;
    }

    @SuppressWarnings("unchecked")
    public void connect(Object configObject) {
        this.configObject = (T) configObject;
        connectState = ConnectStateEnum.Connected;
        PrinterObserverManager.getInstance().printerObserverCallback(this, 1);
    }

    /** Closes the connection (reported to the observers as state 0); the device then takes no more bytes. */
    public void disConnect() {
        connectState = ConnectStateEnum.NoConnect;
        PrinterObserverManager.getInstance().printerObserverCallback(this, 0);
    }

    /** Sends bytes to the device; returns false (nothing sent) when not connected. */
    public synchronized boolean writeMsg(byte[] bytes) {
        if (connectState != ConnectStateEnum.Connected) return false;
        written.write(bytes, 0, bytes.length);
        return true;
    }

    /** Every byte the device has received, in order. */
    public synchronized byte[] getWrittenBytes() {
        return written.toByteArray();
    }
}
