// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: told when a connection opens (state 1) or breaks (state 0), and of bytes the printer
// sends back.
package com.rt.printerlibrary.observer;

import com.rt.printerlibrary.connect.PrinterInterface;

public interface PrinterObserver {
    void printerObserverCallback(PrinterInterface<?> printerInterface, int state);

    void printerReadMsgCallback(PrinterInterface<?> printerInterface, byte[] bytes);
}
