// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: the registered observers, told of every connection's state changes.
package com.rt.printerlibrary.observer;

import com.rt.printerlibrary.connect.PrinterInterface;

import java.util.ArrayList;
import java.util.List;

public class PrinterObserverManager {
    private static final PrinterObserverManager INSTANCE = new PrinterObserverManager();
    private final List<PrinterObserver> observers = new ArrayList<>();

    public static PrinterObserverManager getInstance() {
        return INSTANCE;
    }

    public void add(PrinterObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void remove(PrinterObserver observer) {
        observers.remove(observer);
    }

    /** Tells every observer that printerInterface is now in state (1 connected, 0 broken). */
    public void printerObserverCallback(PrinterInterface<?> printerInterface, int state) {
        for (PrinterObserver observer : new ArrayList<>(observers)) observer.printerObserverCallback(printerInterface, state);
    }
}
