// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: told the printer's status after each job sent.
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.bean.PrinterStatusBean;

public interface PrintListener {
    void onPrinterStatus(PrinterStatusBean bean);
}
