// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: turns a reported status into text ("" when the printer is ready).
package com.rt.printerlibrary.utils;

import com.rt.printerlibrary.bean.PrinterStatusBean;

public class PrinterStatusPareseUtils {
    public static String getPrinterStatusStr(PrinterStatusBean bean) {
        return (bean.getStatus() & PrinterStatusBean.OFFLINE) != 0 ? "printer offline" : "";
    }
}
