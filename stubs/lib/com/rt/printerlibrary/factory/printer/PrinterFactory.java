// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: makes printers.
package com.rt.printerlibrary.factory.printer;

import com.rt.printerlibrary.printer.RTPrinter;

public abstract class PrinterFactory {
    public abstract <T> RTPrinter<T> create();
}
