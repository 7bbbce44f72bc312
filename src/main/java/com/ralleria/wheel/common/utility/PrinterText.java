/*
 * Builds ESC/POS receipts for a sales order and sends them to one of two printer routes.
 * invoicePrint and invoiceDraftPrint each fill a fresh EscCommand with header lines, then call
 * productsPrinting for the item table and totals, then flatten the command into bytes. The saved
 * printer choice picks the route: "gp" sends the bytes Base64-encoded through the GP service via
 * print, and "rongta" hands the raw bytes to the app's RTPrinter via printInRongta.
 * getOptimizedText truncates and getSpace pads, which keeps the text columns aligned. Each print
 * method reports its outcome as a user-facing message string.
 */
package com.ralleria.wheel.common.utility;

import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.rt.printerlibrary.printer.RTPrinter;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.businessObject.SalesOrder;
import com.ralleria.wheel.businessObject.SalesOrderLine;
import com.ralleria.wheel.businessObject.SalesOrderLineList;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.common.extension.ExtensionsKt;
import com.ralleria.wheel.pref.SpManager;

import java.util.Vector;

public class PrinterText {


    /**
     * Returns count spaces, so getSpace(3) gives "   ". A zero or negative count gives "", so
     * padding written as width minus text length is simply dropped when the text is already wider
     * than the column.
     */
    public String getSpace(int count){
        String tmp = "";
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                tmp += " ";
            }
        }
        return tmp;
    }

    /**
     * Cuts value to its first totalDigits characters and leaves shorter text unchanged, so (5,
     * "abcdefg") gives "abcde". It never pads; callers add getSpace themselves.
     */
    public String getOptimizedText(int totalDigits, String value){
        if (value.length()>totalDigits)
            value = value.substring(0,totalDigits);
        return value;
    }


    /**
     * Prints the full invoice: the organization header, the customer and order block, then the
     * table and totals from productsPrinting, then the SR footer. The returned string is either
     * the GP service's result text, "Successfully Printed", or the prompt to connect a printer.
     */
    public String invoicePrint(SalesOrder order,GpService mGpService){

        SalesOrderLineList salesOrderLineList = order.getSalesOrderLineList();
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // The title is cut to 24 characters, half the 48 used for the other lines, and is printed
        // under the print modes set on the line above.
        esc.addText(getOptimizedText(24,"" + order.getOrganizationUnit().getInvoiceTitle()) + "\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText(getOptimizedText(48, order.getOrganizationUnit().getName()) + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText(order.getOrganizationUnit().getAddress() + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // An empty Excise number or VAT number hides that line; any other value is printed after
        // its label and cut to 48 characters.
        if(!"".equals(order.getOrganizationUnit().getExciseNumber())){
            esc.addText(getOptimizedText(48, "Excise TRN:" +  order.getOrganizationUnit().getExciseNumber()) + "\n");
        }
        if(!"".equals(order.getOrganizationUnit().getVatNumber())){
            esc.addText(getOptimizedText(48, "VAT TRN:" +  order.getOrganizationUnit().getVatNumber()) + "\n");
        }
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // Only the label passes through getOptimizedText, so the site address itself is never cut.
        esc.addText(getOptimizedText(48, "Delivery Address: ") + order.getSite().getAddress() + "\n");

        esc.addText(getOptimizedText(48,"Shop Name: " + order.getSiteName()) + "\n");
        esc.addText(getOptimizedText(48,"Shop Code: " + order.getSite().getSiteCode()) + "\n");
        esc.addText(getOptimizedText(48,"Payment Mode: " + (order.getSite().getPaymentType()==1 ? "Cash" : "Credit") + "\n"));
        esc.addText(getOptimizedText(48,"Customer TRN: "+ order.getSite().getVatTrnNumber()) + "\n");
        esc.addText(getOptimizedText(48, "Customer Details: " + order.getSite().getSiteId() + " - " + order.getSite().getSiteName()) + "\n");
        // Trailing padding fills the value to 16 characters; a 10-character order id gets 6
        // spaces, and an id of 16 or more gets none.
        esc.addText(getOptimizedText(48,"Order Ref Id: "+order.getOrderId())+getSpace(16-order.getOrderId().length()) + "\n");
        esc.addText(getOptimizedText(48,"Tax Invoice No: "+order.getOrganizationUnit().getTaxInvoiceNo())+getSpace(16-order.getOrganizationUnit().getTaxInvoiceNo().length()) + "\n");
        esc.addText(getOptimizedText(48,"Order Date: "+order.getDate())+getSpace(12-order.getDate().length())+ "\n");
        esc.addText(getOptimizedText(48,"Invoice Date: "+order.getDeliveryDate())+getSpace(12-order.getDeliveryDate().length())+ "\n");
        esc.addText(getOptimizedText(48,"Delivery Date: "+order.getDeliveryDate()+getSpace(9-order.getDeliveryDate().length())) + "\n");

        // productsPrinting leaves the printer in font B, so the SR lines below print in that font.
        productsPrinting(salesOrderLineList,esc);

        esc.addText("SR Name   = " + order.getSrName() + "\n");
        esc.addText("SR Number = " + order.getSrNumber() + "\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addText("---------------------------------------------------------------" + "\n");
        esc.addPrintAndFeedLines((byte) 2);

        Vector<Byte> datas = esc.getCommand();
        Byte[] boxedBytes = datas.toArray(new Byte[datas.size()]);
        // Turns the boxed Byte array into the byte[] used both for the Base64 string and for the
        // direct Rongta write.
        byte[] bytes = ArrayUtils.toPrimitive(boxedBytes);
        String escBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        // Only the saved values "gp" and "rongta" lead to a print attempt. The empty default, or
        // any other value, falls through to the connect prompt.
        String printer = SpManager.INSTANCE.getSpString("connected_printer","");

        if(printer.equals("gp")){
            if (mGpService != null) {
                // The GP route needs a bound service. A null service means no send is attempted.
                return print(mGpService, escBase64);
            }
            return "Please connect printer first";
        }

        else if(printer.equals("rongta")){
            if(printInRongta(bytes) == true)
                return "Successfully Printed";
            else return "Please connect printer first";
        }

        return "Please connect printer first";

    }

    /**
     * Prints a shorter slip titled with invoiceStatus instead of the organization's invoice title,
     * with no organization address or tax numbers. The rest of the flow and the return messages
     * match invoicePrint.
     */
    public String invoiceDraftPrint(SalesOrder order, GpService mGpService, String invoiceStatus) {

        SalesOrderLineList salesOrderLineList = order.getSalesOrderLineList();
        EscCommand esc = new EscCommand();


        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

        esc.addText(getOptimizedText(24,"" + invoiceStatus) + "\n");

        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        String strExciseDuty = order.getOrganizationUnit().getExciseNumber();
        String strVatDuty = order.getOrganizationUnit().getVatNumber();

        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        esc.addText(getOptimizedText(48, "Shop Name: " + order.getSiteName()) + "\n");
        esc.addText(getOptimizedText(48, "Shop Code: " + order.getSite().getSiteCode()) + "\n");
        // Padding is worked out from the joined "id-name" text, so it fills that value to 16
        // characters.
        esc.addText(getOptimizedText(48, "SR Id: " + order.getSrId() +"-"+order.getSrName()) + getSpace(16 - (order.getSrId() +"-"+ order.getSrName()).length()) + "\n");
        esc.addText(getOptimizedText(48, "Order No: " + order.getOrderId()) + getSpace(16 - order.getOrderId().length()) + "\n");

        // The order date is left off only when invoiceStatus is exactly "Preview Invoice".
        if (!invoiceStatus.equals("Preview Invoice")) {
            esc.addText(getOptimizedText(48, "Order Date: " + order.getDate()) + getSpace(12 - order.getDate().length()) + "\n");
        }

        productsPrinting(salesOrderLineList, esc);

        esc.addPrintAndFeedLines((byte) 2);

        Vector<Byte> datas = esc.getCommand();
        Byte[] boxedBytes = datas.toArray(new Byte[datas.size()]);
        byte[] bytes = ArrayUtils.toPrimitive(boxedBytes);


        String escBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);

        String printer = SpManager.INSTANCE.getSpString("connected_printer","");

        if(printer.equals("gp")){
            if (mGpService != null) {
                return print(mGpService, escBase64);
            }
            return "Please connect printer first";
        }

        else if(printer.equals("rongta")){
            if(printInRongta(bytes) == true)
                return "Successfully Printed";
            else return "Please connect printer first";
        }

        return "Please connect printer first";

    }

    /**
     * Returns false when MyApp holds no RTPrinter. Otherwise it calls writeMsgAsync and returns
     * true at once, without waiting for any outcome of the write.
     */
    public boolean printInRongta(byte[] bytes){
        RTPrinter rtPrinter = MyApp.instance.getRtPrinter();
        if(rtPrinter==null)
            return false;
        else
        rtPrinter.writeMsgAsync(bytes);
        return true;
    }

    /**
     * Sends Base64-encoded ESC/POS data through the GP service on port 0. A RemoteException is
     * logged, and the returned text then asks to connect the printer.
     */
    public String print(GpService mGpService, String escBase64) {

        // The success text stands unless the service returns a non-success code or the remote call
        // throws.
        String result = "Successfully Printed";
        int resultCode;
        try {

            resultCode = mGpService.sendEscCommand(0, escBase64);
            // The int result is mapped to an ERROR_CODE by its ordinal position in the enum.
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[resultCode];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                result = GpCom.getErrorText(r);
            }
        } catch (RemoteException e) {
            Log.e("PrintError", "print: " + e.getLocalizedMessage());
            e.printStackTrace();
            result = "Please connect printer first";
        }

        return result;
    }

    /**
     * Writes the item table in font B, then the totals block in font A. Each item takes two lines:
     * a numbered name line, then a row of six right-aligned columns 10, 11, 11, 11, 10 and 11
     * characters wide (64 in all). It ends by switching back to font B for whatever the caller
     * prints next.
     */
    private void productsPrinting(SalesOrderLineList salesOrderLineList, EscCommand esc) {

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        // Each header label gets fixed leading spaces to sit roughly over its column in the rows
        // below.
        esc.addText(getSpace(7) + "Qty");
        esc.addText(getSpace(7) + "Price");
        esc.addText(getSpace(7) + "Disc");
        esc.addText(getSpace(7) + "Amnt");
        esc.addText(getSpace(7) + "VAT");
        esc.addText(getSpace(6) + "InVAT");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        int index = 0;
        esc.addText("\n");
        for (SalesOrderLine item : salesOrderLineList.getSalesOrderLineArray()) {
            index += 1;
            // Right-aligns the running number in 3 characters: 7 becomes "  7.", 12 becomes " 12."
            // and 123 becomes "123.".
            esc.addText(getSpace(3-String.valueOf(index).length()) +index + ".");
            // The SKU name is cut to 60 characters and padded to 60, so names of 60 or more
            // characters get no padding.
            esc.addText(getOptimizedText(60,item.getSku().getSkuName()) + (getSpace(60 - item.getSku().getSkuName().length())));
            esc.addText("\n");
            String ctnPcs = item.ctn() + "-" + item.pcs();
            // Quantity is shown as cartons-pieces right-aligned in 10 characters; "2-5" gets 7
            // leading spaces.
            esc.addText(getSpace(10 - ctnPcs.length()) + item.ctn() + "-" + item.pcs());
            esc.addText(getSpace(11 - Maths.formatPrice(item.getRate()).length()) + Maths.formatPrice(item.getRate()));
            esc.addText(getSpace(11 - Maths.formatPrice(item.totalDisocunt()).length()) + Maths.formatPrice(item.totalDisocunt()));
            // The Amnt column is the discounted line amount plus excise duty. The InVAT column two
            // lines down adds the preview VAT to that same sum.
            esc.addText(getSpace(11 - Maths.formatPrice(item.totalAmountWithDisc() + item.exciseDuty()).length()) + Maths.formatPrice(item.totalAmountWithDisc() + item.exciseDuty()));
            esc.addText(getSpace(10 - Maths.formatPrice(item.vatAmountForPreviewInvoice()).length()) + Maths.formatPrice(item.vatAmountForPreviewInvoice()));
            esc.addText(getSpace(11 - Maths.formatPrice(item.totalAmountWithDisc() + item.exciseDuty() + item.vatAmountForPreviewInvoice()).length()) + Maths.formatPrice(item.totalAmountWithDisc() + item.exciseDuty() + item.vatAmountForPreviewInvoice()));
            esc.addText("\n");
        }

        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // Right-aligns "label=value" to the 48-character width: with a 6-character price, "Gross
        // Total =" (13) leaves 29 leading spaces.
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.grossAmount()) + "Gross Total =").length()) + "Gross Total =" + Maths.formatPrice(salesOrderLineList.grossAmount()) + "\n");
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.grossDiscount()) + "Overall Discount =").length()) + "Overall Discount =" + Maths.formatPrice(salesOrderLineList.grossDiscount()) + "\n");
        // The following lines build on each other. After Discount is gross minus discount, Total
        // Incl EXCISE adds excise, and Final Amount adds VAT to that.
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount()) + "After Discount =").length()) + "After Discount =" + Maths.formatPrice(salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount()) + "\n");
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.totalExciseDuty()) + "Excise Sum =").length()) + "Excise Sum =" + Maths.formatPrice(salesOrderLineList.totalExciseDuty()) + "\n");
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount() + salesOrderLineList.totalExciseDuty()) + "Total Incl EXCISE =").length()) + "Total Incl EXCISE =" + Maths.formatPrice(salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount() + salesOrderLineList.totalExciseDuty()) + "\n");
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.totalVatAmountPrintPreview()) + "VAT Sum =").length()) + "VAT Sum =" + Maths.formatPrice(salesOrderLineList.totalVatAmountPrintPreview()) + "\n");
        esc.addText(getSpace(48 - (Maths.formatPrice(salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount() + salesOrderLineList.totalVatAmountPrintPreview() + salesOrderLineList.totalExciseDuty()) + "Final Amount (Incl VAT) =").length()) + "Final Amount (Incl VAT) =" + Maths.formatPrice(salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount() + salesOrderLineList.totalVatAmountPrintPreview() + salesOrderLineList.totalExciseDuty()) + "\n");
        // Repeats the Final Amount sum so it can be rounded into the payable figure.
        double printableAmount = salesOrderLineList.grossAmount() - salesOrderLineList.grossDiscount() + salesOrderLineList.totalVatAmountPrintPreview() + salesOrderLineList.totalExciseDuty();
        double finalPrintableAmount = ExtensionsKt.roundPayable(printableAmount);


        // For any country id other than 15, the unrounded payable and the rounding difference are
        // printed as well. For 15, only the final payable line appears.
        if(User.getInstance().getCountryId()!=15){
            esc.addText(getSpace(48 - (Maths.formatPrice(printableAmount) + "Payable Amount=").length()) + "Payable Amount=" + Maths.formatPrice(printableAmount) + "\n");
            // Rounded minus unrounded, so the sign shows the direction. If roundPayable turned
            // 102.37 into 102.50, this prints 0.13.
            double roundAmount = finalPrintableAmount - printableAmount;
            esc.addText(getSpace(48 - (ExtensionsKt.roundDecimals(roundAmount) + "Round Amount=").length()) + "Round Amount=" + ExtensionsKt.roundDecimals(roundAmount) + "\n");
        }

        esc.addText(getSpace(48 - (Maths.formatPrice(finalPrintableAmount) + "Final Payable Amount=").length()) + "Final Payable Amount=" + Maths.formatPrice(finalPrintableAmount) + "\n\n");
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
    }

}
