// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: makes a printer for any of the SDK's printer models.
package com.rt.printerlibrary.factory.printer;

import com.rt.printerlibrary.printer.RTPrinter;

public class UniversalPrinterFactory extends PrinterFactory {
    @Override
    public <T> RTPrinter<T> create() {
        return new RTPrinter<>();
    }
}
