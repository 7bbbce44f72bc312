// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: makes printer connections.
package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.connect.PrinterInterface;

public abstract class PIFactory {
    @SuppressWarnings("rawtypes")
    public abstract PrinterInterface create();
}
