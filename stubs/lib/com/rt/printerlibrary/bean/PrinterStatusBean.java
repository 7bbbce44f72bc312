// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: the status byte a printer reports after a job (0 = ready, bit 0x08 = offline).
package com.rt.printerlibrary.bean;

public class PrinterStatusBean {
    public static final int OFFLINE = 0x08;
    private final int status;

    public PrinterStatusBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
