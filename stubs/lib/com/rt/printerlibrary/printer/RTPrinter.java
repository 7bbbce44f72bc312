// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: the printer the app prints to, through its current PrinterInterface (connection).
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.bean.PrinterStatusBean;
import com.rt.printerlibrary.connect.PrinterInterface;

public class RTPrinter<T> {
    private PrinterInterface<?> printerInterface;
    private PrintListener printListener;

    public PrinterInterface<?> getPrinterInterface() {
        return printerInterface;
    }

    public void setPrinterInterface(PrinterInterface<?> printerInterface) {
        this.printerInterface = printerInterface;
    }

    /** Opens the current interface's connection to the device configObject describes. */
    public void connect(T configObject) {
        if (printerInterface == null) throw new IllegalStateException("no printer interface set");
        printerInterface.connect(configObject);
    }

    /** Closes the current interface's connection. */
    public void disConnect() {
        if (printerInterface != null) printerInterface.disConnect();
    }

    public void setPrintListener(PrintListener listener) {
        printListener = listener;
    }

    /** Sends bytes to the printer (here at once), then reports the printer's status. */
    public void writeMsgAsync(byte[] bytes) {
        boolean sent = printerInterface != null && printerInterface.writeMsg(bytes);
        if (printListener != null) printListener.onPrinterStatus(new PrinterStatusBean(sent ? 0 : PrinterStatusBean.OFFLINE));
    }
}
