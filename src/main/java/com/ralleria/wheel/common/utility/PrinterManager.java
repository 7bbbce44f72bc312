/*
 * Builds ESC command byte streams for order memos and challans and sends them to the printer named
 * in the saved preferences. printMemo picks one of two memo layouts by the user's module type.
 * Each layout, like printChallan, appends text, print modes and raster images of rendered text to
 * a fresh EscCommand. It then flattens the command's Vector<Byte> to a byte array. The bytes go
 * either raw to the RTPrinter held by MyApp or as a Base64 string to the GpService given to the
 * constructor. A memo is marked printed only when the chosen send path reports success.
 */
package com.ralleria.wheel.common.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.rt.printerlibrary.printer.RTPrinter;
import com.ralleria.aidl.GpService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.command.EscCommand;
import com.ralleria.wheel.common.command.EscCommand.ENABLE;
import com.ralleria.wheel.common.command.EscCommand.FONT;
import com.ralleria.wheel.common.command.EscCommand.JUSTIFICATION;
import com.ralleria.wheel.common.command.GpCom;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.pref.SpManager;
import com.ralleria.wheel.printer.Challan;
import com.ralleria.wheel.printer.ChallanProduct;
import com.ralleria.wheel.printer.Image;
import com.ralleria.wheel.printer.MemoModel;

import java.util.Vector;

/**
 * Each print call builds its own EscCommand, so calls need no particular order; the only state
 * they share is the three fields set once in the constructor.
 */
public class PrinterManager {

    /**
     * Dereferenced only on the non-rongta send paths, where sendEscCommand is called with printer
     * index 0 and the Base64 command text.
     */
    private GpService mGpService;
    /**
     * Turns text into BitmapDrawables through image10dpi; those bitmaps are sent with
     * addRastBitImage instead of as printer text.
     */
    private Image image;
    /**
     * Captured once at construction; its country id decides which image lines, the GST line and
     * the closing bitmap block are printed. printMemo reads the module type from a fresh
     * User.getInstance() instead.
     */
    private User user;

    public PrinterManager(GpService mGpService) {
        this.mGpService = mGpService;
        image = new Image(MyApp.context);
        user = User.getInstance();
    }

    /**
     * Returns row spaces; zero or negative counts give an empty string, which lets callers pass
     * width minus length without checking, e.g. getSpace(22 - 25) yields "" for an over-long
     * value.
     */
    private String getSpace(int row) {
        String str = "";
        if (row > 0) {
            for (int i = 0; i < row; i++) {
                str += " ";
            }
        }
        return str;
    }

    /**
     * Keeps at most maxLength characters and leaves shorter text as is; it never pads, so callers
     * add getSpace themselves. For example maxLength 32 on a 40-character field keeps the first
     * 32. A null text throws NullPointerException.
     */
    private String getOptimizedText(int maxLength, String text) {
        int count = text.length();
        if (count > maxLength) {
            return text.substring(0, maxLength);
        }
        return text;
    }

    /**
     * Reads the saved printer name, empty when none was saved. It routes module type 1 to the
     * first layout and every other type to the second, returning whether the send succeeded.
     */
    public boolean printMemo(MemoModel model) {
        String printerName = SpManager.INSTANCE.getSpString("connected_printer", "");
        if (User.getInstance().getModuleType() == 1)
            return printMemoForModule1(model, printerName);
        else {
            return printMemoForModule2(model, printerName);
        }
    }


    /**
     * Builds the module-1 memo: centred title, outlet and route lines, a two-column detail block,
     * an item table, totals, an optional GRV table, sales-rep lines and an optional bitmap block,
     * then sends it. The result is false when MyApp has no RTPrinter or the GP service reports
     * anything but SUCCESS.
     */
    public boolean printMemoForModule1(MemoModel model, String printerName) {

        EscCommand esc = new EscCommand();

        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.ON, ENABLE.OFF);// 设置打印模式
        esc.addText(model.getTitle() + "\n");

        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        esc.addText(model.getSubTitle() + "\n\n");

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        // Outlet, address and route lines are cut to 48 characters in font A; longer values lose
        // their tail instead of wrapping.
        esc.addText(getOptimizedText(48, "Outlet: " + model.getOutlet().getName()) + "\n");
        // Country ids 5 and 2 add an image line of getNameBn after the English name. The rongta
        // printer gets a bitmap from getTextBitmapForRongta, other printers one from image10dpi.
        if (user.getCountryId() == 5 || user.getCountryId() == 2) {
            Bitmap bitmap;
            if (printerName.equals("rongta")) {
                String outletBn = model.getOutlet().getNameBn();
                bitmap = getTextBitmapForRongta("\u09a6\u09cb\u0995\u09be\u09a8 \u09a8\u09be\u09ae\u0983 " + outletBn, 21, Paint.Align.LEFT);
            } else {
                BitmapDrawable img = image.image10dpi(R.drawable.line_image3, "\u09a6\u09cb\u0995\u09be\u09a8 \u09a8\u09be\u09ae\u0983 " + model.getOutlet().getNameBn(), 21);
                bitmap = img.getBitmap();
            }
            esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
        }

        esc.addText(getOptimizedText(48, "Address: " + model.getOutlet().getOutletAddress()) + "\n");
        // Unlike the name line, the address image is built with image10dpi for every printer.
        if (user.getCountryId() == 5 || user.getCountryId() == 2) {
            BitmapDrawable img2 = image.image10dpi(R.drawable.line_image3, "\u09a6\u09cb\u0995\u09be\u09a8 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u0983 " + model.getOutlet().getAddressBn(), 21);
            Bitmap bitmap2 = img2.getBitmap();
            esc.addRastBitImage(bitmap2, bitmap2.getWidth(), 0);
        }

        esc.addText(getOptimizedText(48, "Route: " + model.getSr().getRouteName() + " (" + model.getSr().getZoneCode() + ")") + "\n");

        esc.addPrintAndFeedLines((byte) 1);

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

        // Each line of this block is two 32-character columns in font B. The padding is 32 minus
        // the label length minus the value length, e.g. "Order ID: " is 10 characters, so an
        // 8-character id gets 22 - 8 = 14 spaces. A value too long for its column is cut at 32 and
        // gets no padding.
        String field = "";
        field = "Order ID: " + model.getOrderId();
        esc.addText(getOptimizedText(32, field) + getSpace(22 - model.getOrderId().length()));

        field = "Dist ID: " + model.getDealer().getDealerId();
        // The numeric dealer id is made a String with "" + so its length counts digits, e.g. 1234
        // gives 23 - 4 = 19 spaces after "Dist ID: ".
        esc.addText(getOptimizedText(32, field + getSpace(23 - ("" + model.getDealer().getDealerId()).length())) + "\n");

        field = "Base: " + model.getDealer().getBaseName();
        esc.addText(getOptimizedText(32, field) + getSpace(26 - model.getDealer().getBaseName().length()));

        field = "Dealer Name: " + model.getDealer().getDealerName();
        esc.addText(getOptimizedText(32, field + getSpace(19 - model.getDealer().getDealerName().length())) + "\n");

        field = "Oultet ID: " + model.getOutlet().getId();
        // The outlet id opens a new row in the left column, so no newline follows; "Dealer Mobile"
        // fills the right column and ends the row.
        esc.addText(getOptimizedText(32, field + getSpace(21 - ("" + model.getOutlet().getId()).length())));

        field = "Dealer Mobile: " + model.getDealer().getMobile();
        esc.addText(getOptimizedText(32, field) + getSpace(17 - model.getDealer().getMobile().length()) + "\n");

        field = "Owner Name: " + model.getOutlet().getOwner();
        esc.addText(getOptimizedText(32, field) + getSpace(20 - model.getOutlet().getOwner().length()));

        field = "Owner Mobile: " + model.getOutlet().getMobile();
        esc.addText(getOptimizedText(32, field) + getSpace(18 - model.getOutlet().getMobile().length()) + "\n");

        field = "Order Date: " + model.getOrderDate();
        esc.addText(getOptimizedText(32, field) + getSpace(20 - model.getOrderDate().length()));

        field = "Delivery Date: " + model.getDeliveryDate();
        esc.addText(getOptimizedText(32, field + getSpace(17 - model.getDeliveryDate().length())) + "\n");

        esc.addPrintAndLineFeed();

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        // Header labels are spaced by hand to sit over the row columns printed below in font B;
        // changing a row width means re-spacing these labels.
        esc.addText(getOptimizedText(20, "Item Name" + getSpace(11)));
        esc.addText(getSpace(4) + "Qty");
        esc.addText(getSpace(3) + "Rate");
        esc.addText(getSpace(3) + "Disc");
        esc.addText(getSpace(1) + "Amount" + "\n");
        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

        Double totalBox=0.0;
        // Each product prints its SKU code as an image line padded to 64 characters. Then comes
        // one text row: name (28), quantity (8), rate (10), discount (8) and amount (10), 64
        // characters in total.
        for (OrderProduct orderProduct : model.getOrderProducts()) {
            String skuCode="";
            skuCode = skuCode +getOptimizedText(64, orderProduct.getProduct().getSkuCode()+getSpace(64 - orderProduct.getProduct().getSkuCode().length()));
            Bitmap bitmap = image.image10dpi(R.drawable.line_image3, skuCode, 21).getBitmap();
            esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
            esc.addText(getOptimizedText(28, orderProduct.getProduct().getName()+getSpace(28 - orderProduct.getProduct().getName().length())));
            // Splits the quantity into quotient and remainder by getItemFactor, e.g. quantity 25
            // with factor 12 gives ctn 2 and pcs 1, printed as "2-1" right-aligned in 8
            // characters. A factor of 0 throws ArithmeticException and the memo is not sent.
            int ctn = (orderProduct.getOrder().getQuantity())/orderProduct.getProduct().getItemFactor();
            int pcs = (orderProduct.getOrder().getQuantity())%orderProduct.getProduct().getItemFactor();
            Log.e("CTNPCS", "getQuantity: "+orderProduct.getOrder().getQuantity() );
            Log.e("CTNPCS", "getItemFactor: "+orderProduct.getProduct().getItemFactor() );
            esc.addText(getSpace(8 - (ctn+"-"+pcs).length()) + ctn+"-"+pcs);
                // Amounts are formatted by Utils.getPriceFormatNoUCode and right-aligned by left
                // padding; a formatted value wider than its column gets no padding and pushes
                // later columns right.
                String itemPrice = Utils.getPriceFormatNoUCode(orderProduct.getProduct().getPrice());
                esc.addText(getSpace(10 - itemPrice.length()) + itemPrice);
                String itemDiscount =  Utils.getPriceFormatNoUCode(orderProduct.getOrder().getTotalDiscount());
                esc.addText(getSpace(8 - itemDiscount.length()) + itemDiscount);

            String totalPrice = Utils.getPriceFormatNoUCode(orderProduct.getTotalPrice());
            esc.addText(getSpace(10 - totalPrice.length()) + totalPrice + "\n");
            }

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(JUSTIFICATION.RIGHT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

        // Totals are right-justified in font A; the GST line appears only for country id 6.
        String gross = "Gross  = " + Utils.getPriceFormatNoUCode(model.getTotalAmount());
        esc.addText(gross + "\n");
        String discount = "Discount  = " + Utils.getPriceFormatNoUCode(model.getTotalDiscount());
        esc.addText(discount + "\n");
        if (user.getCountryId() == 6) {
            String gst = "GST Amount = " + Utils.getPriceFormatNoUCode(model.getGst());
            esc.addText(gst + "\n");
        }
        // The payable figure is passed through Utils.convertPayable before formatting, so it is
        // not printed straight from getPayableAmount.
        String payable = "Payable  = " + Utils.getPriceFormatNoUCode(Utils.convertPayable(model.getPayableAmount()));
        esc.addText(payable + "\n");

        // The GRV table prints only when the list is non-null and non-empty. Its rows are name
        // (26), quantity (10), rate (10) and line total (18), again 64 characters.
        if (model.getGrvProducts() != null && model.getGrvProducts().size() > 0) {
            esc.addPrintAndFeedLines((byte) 1);
            esc.addText(getOptimizedText(20, "Item Name" + getSpace(11)));
            esc.addText(getSpace(4) + "Qty");
            esc.addText(getSpace(3) + "Rate");
            esc.addText(getSpace(8) + "Amount");
            esc.addSelectJustification(JUSTIFICATION.LEFT);
            esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

            for (GrvOrderProduct orderProduct : model.getGrvProducts()) {
                esc.addText(getOptimizedText(26, orderProduct.getProduct().getName()+getSpace(26 - orderProduct.getProduct().getName().length())));
                int quantity = orderProduct.getGrvOrder().getQuantity();
                int ctn = (orderProduct.getGrvOrder().getQuantity())/orderProduct.getProduct().getItemFactor();
                int pcs = (orderProduct.getGrvOrder().getQuantity())%orderProduct.getProduct().getItemFactor();
                Log.e("CTNPCS", "getQuantity: "+orderProduct.getGrvOrder().getQuantity() );
                Log.e("CTNPCS", "getItemFactor: "+orderProduct.getProduct().getItemFactor() );
                esc.addText(getSpace(10 - (ctn+"-"+pcs).length()) + ctn+"-"+pcs);
                String grvProductPrice = Utils.getPriceFormatNoUCode(orderProduct.getProduct().getPrice());
                esc.addText(getSpace(10 - grvProductPrice.length()) + grvProductPrice);

                // The line total is unit price times the raw quantity, not the ctn-pcs split, e.g.
                // price 10.0 and quantity 25 give 250.0.
                String grvProductPriceTotal = Utils.getPriceFormatNoUCode(orderProduct.getProduct().getPrice() * orderProduct.getGrvOrder().getQuantity());
                esc.addText(getSpace(18 - grvProductPriceTotal.length()) + grvProductPriceTotal);
                esc.addText("\n");
            }
        }

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("SR Name = " + model.getSr().getName() + " (" + model.getSr().getStaffId() + ")\n");
        esc.addText("SR Mobile = " + model.getSr().getMobile() + "\n\n\n");

        // Only country id 2 adds the two closing bitmap lines. On the rongta printer they are
        // drawn by getTextBitmapForRongta, the first left-aligned at size 22 and the second
        // centred at size 16.
        if (user.getCountryId() == 2) {
            esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
            Bitmap bitmap11, bitmap22;
            if (printerName.equals("rongta")) {
                String s11 = "       \u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0                                            \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0";
                String s22 = "                                                                 **\u0987\u0981\u09a6\u09c1\u09b0\u09c7 \u0995\u09be\u099f\u09be \u09aa\u09a3\u09cd\u09af \u09ab\u09c7\u09b0\u09a4 \u09a8\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc \u09a8\u09be**";
                bitmap11 = getTextBitmapForRongta(s11, 22, Paint.Align.LEFT);
                bitmap22 = getTextBitmapForRongta(s22, 16, Paint.Align.CENTER);
            } else {
                BitmapDrawable img11 = image.image10dpi(R.drawable.line_image3, "       \u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0                                            \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0", 22);
                bitmap11 = img11.getBitmap();
                BitmapDrawable img22 = image.image10dpi(R.drawable.line_image3, "                                       **\u0987\u0981\u09a6\u09c1\u09b0\u09c7 \u0995\u09be\u099f\u09be \u09aa\u09a3\u09cd\u09af \u09ab\u09c7\u09b0\u09a4 \u09a8\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc \u09a8\u09be**", 16);
                bitmap22 = img22.getBitmap();
            }
            esc.addRastBitImage(bitmap11, bitmap11.getWidth(), 0);
            esc.addText("\n\n");
            esc.addRastBitImage(bitmap22, bitmap22.getWidth(), 0);
        }
        esc.addText("\n\n---------------------------------------------------------------\n\n");
        // Preference printer_version "v2" adds five blank lines before the final feed; any other
        // value, including the default "v1", adds none.
        String label = SpManager.INSTANCE.getSpString("printer_version", "v1");
        if (label.equals("v2"))
            esc.addText("\n\n\n\n\n");

        esc.addPrintAndFeedLines((byte) 2);
        // Flattens the command Vector<Byte> to a primitive array. The rongta path sends these raw
        // bytes, and the GP path sends the Base64 text of the same bytes.
        Vector<Byte> data = esc.getCommand();
        final Byte[] bytes = data.toArray(new Byte[data.size()]);
        byte[] escData = ArrayUtils.toPrimitive(bytes);
        // Base64.DEFAULT inserts line breaks into the encoded text, and the GP service receives
        // that string unchanged.
        String result_base64 = Base64.encodeToString(escData, Base64.DEFAULT);
        // Only a successful send marks the model printed; a false result leaves its printed flag
        // as it was.
        if (printerName.equals("rongta")) {
            boolean isPrinted = printInRongta(escData);
            if (isPrinted) {
                model.setPrinted(true);
                return true;
            } else {
                return false;
            }
        } else
            return printInGpPrinter(model, result_base64);
    }


    /**
     * Builds the module-2 memo, which adds tax detail: Excise and VAT TRN lines, a customer TRN,
     * optional trip and tax invoice lines, per-item VAT and VAT-inclusive columns, and computed
     * net and VAT-inclusive totals. Sending and success handling match the module-1 layout, but
     * there is no printer_version padding.
     */
    public boolean printMemoForModule2(MemoModel model, String printerName) {

        EscCommand esc = new EscCommand();

        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.ON, ENABLE.ON, ENABLE.OFF);// 设置打印模式
        esc.addText(model.getTitle() + "\n");

        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        esc.addText(model.getSubTitle() + "\n");

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        // Header text lines here are printed with no width cut, so long values wrap at the
        // printer's own line width.
        esc.addText(model.getOutlet().getAddress() + "\n");

        esc.addText("Excise TRN: " + model.getOutlet().getExciseNo() + "\n");

        esc.addText("VAT TRN: " + model.getOutlet().getVatNo() + "\n\n");

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        String shipto = "Ship To: ";

        esc.addText(getOptimizedText(48, shipto) + "\n" );
        esc.addText(getOptimizedText(48, "Shop Name: " + model.getOutlet().getName()) + "\n");
        esc.addText(getOptimizedText(48, "Shop Id: " + model.getOutlet().getId()) + "\n");
        esc.addText(getOptimizedText(48, "Customer TRN: " + model.getOutlet().getCustomerTrn()) + "\n");

        // Trip Id is printed only for a non-empty getTripNo; a null trip number throws
        // NullPointerException before anything is sent.
        if (!model.getOutlet().getTripNo().isEmpty()) {
            esc.addText(getOptimizedText(48, "Trip Id: " + model.getOutlet().getTripNo()) + "\n");
        }

        esc.addText(getOptimizedText(48, "Order Id: " + model.getOrderId()) + "\n");
        // Any title other than exactly "Order" (case-sensitive) adds the tax invoice number line.
        if (!model.getTitle().equals("Order")) {
            esc.addText(getOptimizedText(48, "Tax Invoice No: " + model.getOutlet().getVatInvoice()) + "\n");
        }


        esc.addText(getOptimizedText(32, "Order Date: " + model.getOrderDate()) + "\n");
        esc.addText(getOptimizedText(32, "Invoice Date: " + model.getDeliveryDate()) + "\n");
        esc.addText(getOptimizedText(32, "Delivery Date: " + model.getDeliveryDate() + "\n"));

        // For country ids 5 and 2, both image lines here come from image10dpi, including on the
        // rongta printer.
        if (user.getCountryId() == 5 || user.getCountryId() == 2) {
            BitmapDrawable img = image.image10dpi(R.drawable.line_image3, "\u09a6\u09cb\u0995\u09be\u09a8 \u09a8\u09be\u09ae\u0983 " + model.getOutlet().getNameBn(), 21);
            Bitmap bitmap = img.getBitmap();
            esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
        }

        esc.addText(getOptimizedText(48, "Address: " + model.getOutlet().getOutletAddress()) + "\n");
        if (user.getCountryId() == 5 || user.getCountryId() == 2) {
            BitmapDrawable img2 = image.image10dpi(R.drawable.line_image3, "\u09a6\u09cb\u0995\u09be\u09a8 \u09a0\u09bf\u0995\u09be\u09a8\u09be\u0983 " + model.getOutlet().getAddressBn(), 21);
            Bitmap bitmap2 = img2.getBitmap();
            esc.addRastBitImage(bitmap2, bitmap2.getWidth(), 0);
        }

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        // This header has no item-name column because each product's name is printed on its own
        // line above its figures.
        esc.addText(getSpace(4) + "Qty");
        esc.addText(getSpace(3) + "Rate");
        esc.addText(getSpace(3) + "Disc");
        esc.addText(getSpace(3) + "Amount");
        esc.addText(getSpace(3) + "VAT");
        esc.addText(getSpace(3) + "InVAT" + "\n");
        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

        Double totalBox=0.0;

        // Each product prints a SKU image line and a name line padded to 28 characters. Then a
        // figures row follows: quantity (8) and five 10-character columns for rate, discount,
        // amount, VAT and VAT-inclusive amount, 58 characters in all.
        for (OrderProduct orderProduct : model.getOrderProducts()) {
            String skuCode="";
            skuCode = skuCode +getOptimizedText(64, orderProduct.getProduct().getSkuCode()+getSpace(64 - orderProduct.getProduct().getSkuCode().length()));
            Bitmap bitmap = image.image10dpi(R.drawable.line_image3, skuCode, 21).getBitmap();
            esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
            esc.addText(getOptimizedText(28, orderProduct.getProduct().getName()+getSpace(28 - orderProduct.getProduct().getName().length())) + "\n");

            // Same quotient and remainder split as the module-1 table, e.g. 30 with factor 12
            // prints "2-6"; a factor of 0 throws.
            int ctn = (orderProduct.getOrder().getQuantity())/orderProduct.getProduct().getItemFactor();
            int pcs = (orderProduct.getOrder().getQuantity())%orderProduct.getProduct().getItemFactor();
            Log.e("CTNPCS", "getQuantity: "+orderProduct.getOrder().getQuantity() );
            Log.e("CTNPCS", "getItemFactor: "+orderProduct.getProduct().getItemFactor() );
            esc.addText(getSpace(8 - (ctn+"-"+pcs).length()) + ctn+"-"+pcs);

            String itemPrice = Utils.getPriceFormatNoUCode(orderProduct.getProduct().getPrice());
            esc.addText(getSpace(10 - itemPrice.length()) + itemPrice);
            String itemDiscount = Utils.getPriceFormatNoUCode(orderProduct.getOrder().getTotalDiscount());
            esc.addText(getSpace(10 - itemDiscount.length()) + itemDiscount);

            String totalPrice = Utils.getPriceFormatNoUCode(orderProduct.getTotalPrice());
            esc.addText(getSpace(10 - totalPrice.length()) + totalPrice);
            String vat = Utils.getPriceFormatNoUCode(orderProduct.getOrder().getTvat());
            esc.addText(getSpace(10 - vat.length())+vat);

            // The VAT-inclusive amount is total price plus getTvat, e.g. 200.0 plus 10.0 is
            // formatted from 210.0.
            String strAmountInclTax = Utils.getPriceFormatNoUCode((orderProduct.getTotalPrice() + orderProduct.getOrder().getTvat()));
            esc.addText(getSpace(10 - strAmountInclTax.length())+strAmountInclTax + "\n");
        }

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(JUSTIFICATION.RIGHT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

        String gross = "Gross Amount = " + Utils.getPriceFormatNoUCode(model.getTotalAmount());
        esc.addText(gross + "\n");
        String discount = "Total Discount  = " + Utils.getPriceFormatNoUCode(model.getTotalDiscount());
        esc.addText(discount + "\n");
        if (user.getCountryId() == 6) {
            String gst = "GST Amount = " + Utils.getPriceFormatNoUCode(model.getGst());
            esc.addText(gst + "\n");
        }

        // Net Amount is gross minus discount, and Total Incl VAT is that net plus getVat; both are
        // computed here rather than read from the model. For example gross 500, discount 20 and
        // VAT 24 give net 480 and 504.
        String netAmount = "Net Amount = " + Utils.getPriceFormatNoUCode(model.getTotalAmount() - model.getTotalDiscount());
        esc.addText(netAmount + "\n");

        String totalVat = "Total VAT = " + Utils.getPriceFormatNoUCode(model.getVat());
        esc.addText(totalVat + "\n");

        String TotalInclVatField = "Total Incl VAT = " + Utils.getPriceFormatNoUCode((model.getTotalAmount() - model.getTotalDiscount()) + model.getVat());
        esc.addText(TotalInclVatField + "\n");

        String payable = "Payable Amount = " + Utils.getPriceFormatNoUCode(Utils.convertPayable(model.getPayableAmount()));
        esc.addText(payable + "\n");

        // The GRV table uses the same visibility rule and column widths as the module-1 layout.
        if (model.getGrvProducts() != null && model.getGrvProducts().size() > 0) {
            esc.addPrintAndFeedLines((byte) 1);
            esc.addText(getOptimizedText(20, "Item Name" + getSpace(11)));
            esc.addText(getSpace(4) + "Qty");
            esc.addText(getSpace(3) + "Rate");
            esc.addText(getSpace(8) + "Amount");
            esc.addSelectJustification(JUSTIFICATION.LEFT);
            esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);

            for (GrvOrderProduct orderProduct : model.getGrvProducts()) {
                esc.addText(getOptimizedText(26, orderProduct.getProduct().getName()+getSpace(26 - orderProduct.getProduct().getName().length())));

                int quantity = orderProduct.getGrvOrder().getQuantity();
                int ctn = (orderProduct.getGrvOrder().getQuantity())/orderProduct.getProduct().getItemFactor();
                int pcs = (orderProduct.getGrvOrder().getQuantity())%orderProduct.getProduct().getItemFactor();
                Log.e("CTNPCS", "getQuantity: "+orderProduct.getGrvOrder().getQuantity() );
                Log.e("CTNPCS", "getItemFactor: "+orderProduct.getProduct().getItemFactor() );
                esc.addText(getSpace(10 - (ctn+"-"+pcs).length()) + ctn+"-"+pcs);
                String grvProductPrice = Utils.getPriceFormatNoUCode(orderProduct.getProduct().getPrice());
                esc.addText(getSpace(10 - grvProductPrice.length()) + grvProductPrice);

                String grvProductPriceTotal = Utils.getPriceFormatNoUCode(orderProduct.getProduct().getPrice() * orderProduct.getGrvOrder().getQuantity());
                esc.addText(getSpace(18 - grvProductPriceTotal.length()) + grvProductPriceTotal);
                esc.addText("\n");
            }
        }

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addPrintAndFeedLines((byte) 1);
        esc.addText("SR Name = " + model.getSr().getName() + " (" + model.getSr().getStaffId() + ")\n");
        esc.addText("SR Mobile = " + model.getSr().getMobile() + "\n\n\n");

        // As in the module-1 layout, only country id 2 adds the two closing bitmap lines. Here the
        // rongta texts carry no leading spaces on the second line.
        if (user.getCountryId() == 2) {
            esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
            Bitmap bitmap11, bitmap22;
            if (printerName.equals("rongta")) {
                String s11 = "       \u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0                                            \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0";
                String s22 = "**\u0987\u0981\u09a6\u09c1\u09b0\u09c7 \u0995\u09be\u099f\u09be \u09aa\u09a3\u09cd\u09af \u09ab\u09c7\u09b0\u09a4 \u09a8\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc \u09a8\u09be**";
                bitmap11 = getTextBitmapForRongta(s11, 22, Paint.Align.LEFT);
                bitmap22 = getTextBitmapForRongta(s22, 16, Paint.Align.CENTER);
            } else {
                BitmapDrawable img11 = image.image10dpi(R.drawable.line_image3, "       \u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0                                            \u09ac\u09bf\u0995\u09cd\u09b0\u09c7\u09a4\u09be\u09b0 \u09b8\u09cd\u09ac\u09be\u0995\u09cd\u09b7\u09b0", 22);
                bitmap11 = img11.getBitmap();
                BitmapDrawable img22 = image.image10dpi(R.drawable.line_image3, "                                       **\u0987\u0981\u09a6\u09c1\u09b0\u09c7 \u0995\u09be\u099f\u09be \u09aa\u09a3\u09cd\u09af \u09ab\u09c7\u09b0\u09a4 \u09a8\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09af\u09bc \u09a8\u09be**", 16);
                bitmap22 = img22.getBitmap();
            }
            esc.addRastBitImage(bitmap11, bitmap11.getWidth(), 0);
            esc.addText("\n\n");
            esc.addRastBitImage(bitmap22, bitmap22.getWidth(), 0);
        }
        esc.addText("\n\n---------------------------------------------------------------\n\n");
        esc.addPrintAndFeedLines((byte) 2);
        Vector<Byte> data = esc.getCommand();
        final Byte[] bytes = data.toArray(new Byte[data.size()]);
        byte[] escData = ArrayUtils.toPrimitive(bytes);
        String result_base64 = Base64.encodeToString(escData, Base64.DEFAULT);
        // Only a successful send marks the model printed.
        if (printerName.equals("rongta")) {
            boolean isPrinted = printInRongta(escData);
            if (isPrinted) {
                model.setPrinted(true);
                return true;
            } else {
                return false;
            }
        } else
            return printInGpPrinter(model, result_base64);

    }

    /**
     * Sends the Base64 command to printer index 0 and maps the returned int to GpCom.ERROR_CODE by
     * ordinal. SUCCESS marks the model printed and returns true. Any other code shows its error
     * text as a toast and returns false. Any exception, including a code outside the enum's range,
     * is logged and yields false.
     */
    private boolean printInGpPrinter(MemoModel model, String result_base64) {
        boolean success = true;
        try {
            int rc = mGpService.sendEscCommand(0, result_base64);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rc];
            if (r == GpCom.ERROR_CODE.SUCCESS) {
                model.setPrinted(true);
                return true;
            } else {
                Utils.showToast(MyApp.context, GpCom.getErrorText(r));
                success = false;
            }
        } catch (Exception e) {
            Utils.log("Ex: " + e.getMessage());
            success = false;
        }
        return success;
    }

    /**
     * Returns false when MyApp has no RTPrinter. Otherwise it hands the bytes to writeMsgAsync and
     * returns at once, so true means the write was started, not that it finished.
     */
    public boolean printInRongta(byte[] escData) {
        RTPrinter rtPrinter = MyApp.instance.getRtPrinter();
        if (rtPrinter == null) {
            return false;
        }
        rtPrinter.writeMsgAsync(escData);
        return true;
    }


    /**
     * Builds a challan with title, SR and dealer code, dates, a numbered product table and totals,
     * then sends it to the saved printer. It has no model to mark printed and calls the GP service
     * inline. On that path only RemoteException is caught, which is printed and turns the result
     * false.
     */
    public boolean printChallan(Challan challan) {
        boolean success = true;
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.ON, ENABLE.ON, ENABLE.OFF);// 设置打印模式
        // The title is cut to 24 characters before printing in the emphasised print mode.
        esc.addText(getOptimizedText(24, challan.getTitle()) + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        esc.addText("SR: " + challan.getSrName() + "\n");
        esc.addText("Dealer Code: " + challan.getDealerCode() + "\n");

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        // Order Date and Delivery Date share one 64-character line as two 32-character columns,
        // padded as in the memo's detail block.
        esc.addText(getOptimizedText(32, "Order Date: " + challan.getOrderDate()) + getSpace(20 - challan.getOrderDate().length()));
        esc.addText(getOptimizedText(32, "Delivery Date: " + challan.getDeliveryDate() + getSpace(17 - challan.getDeliveryDate().length())) + "\n");

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);// 设置打印模式
        esc.addText("SL  ");
        esc.addText(getOptimizedText(19, "Item Name" + getSpace(10)));
        esc.addText(getSpace(2) + "Rate");
        esc.addText(getSpace(2) + "Qty");
        esc.addText(getSpace(3) + "Dis");
        esc.addText(getSpace(4) + "Amnt" + "\n");
        esc.addSelectJustification(JUSTIFICATION.LEFT);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        int count = 1;
        for (ChallanProduct product : challan.getProducts()) {
            // Serial numbers are right-aligned to two digits, e.g. 3 becomes " 3. " and 12 becomes
            // "12. "; from 100 up the padding is empty and the prefix grows by one.
            String serial = getSpace(2 - String.valueOf(count).length()) + count + ". ";
            // Country ids 2 and 5 print the serial and getProductNameBd as an image line before
            // the English row, so those rows carry no serial in text.
            if (user.getCountryId() == 2 || user.getCountryId() == 5) {
                String nameBd = serial + getOptimizedText(64, product.getProductNameBd() + getSpace(64 - product.getProductNameBd().length()));
                BitmapDrawable img = image.image10dpi(R.drawable.line_image3, nameBd, 20);
                Bitmap bitmap = img.getBitmap();
                esc.addRastBitImage(bitmap, bitmap.getWidth(), 0);
            }


            // The text row is name (31), rate (9), quantity (6), discount (8) and price (10), 64
            // characters. Rate, discount and price print in their default string form, not through
            // the price formatter.
            esc.addText(getOptimizedText(31, product.getProductName() + getSpace(31 - product.getProductName().length())));
            esc.addText(getSpace(9 - ("" + product.getRate()).length()) + product.getRate());

            // Quantity is split by getItemFactor as in the memos, e.g. 14 with factor 6 gives
            // "2-2"; a factor of 0 throws ArithmeticException.
            int ctn = (product.getQuantity())/product.getItemFactor();
            int pcs = (product.getQuantity())%product.getItemFactor();
            Log.e("CTNPCS", "getQuantity: "+product.getQuantity() );
            Log.e("CTNPCS", "getItemFactor: "+product.getItemFactor() );

            esc.addText(getSpace(6 - (ctn+"-"+pcs).length()) + ctn+"-"+pcs);
            esc.addText(getSpace(8 - ("" + product.getDiscount()).length()) + product.getDiscount());
            esc.addText(getSpace(10 - ("" + product.getPrice()).length()) + product.getPrice() + "\n");
            count++;
        }
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(JUSTIFICATION.RIGHT);
        esc.addSelectPrintModes(FONT.FONTA, ENABLE.ON, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        // These totals print with the first print-mode flag switched on, unlike the memo totals.
        // Net Amount is the challan's total minus its discount.
        esc.addText("Total Amount = " + Utils.getPriceFormatNoUCode(challan.getTotalAmount()) + "\n");
        esc.addText("Discount Amount = " + Utils.getPriceFormatNoUCode(challan.getTotalDiscount()) + "\n");
        esc.addText("Net Amount = " + Utils.getPriceFormatNoUCode(challan.getTotalAmount() - challan.getTotalDiscount()) + "\n");

        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectPrintModes(FONT.FONTB, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF, ENABLE.OFF);
        esc.addText("---------------------------------------------------------------\n");
        esc.addPrintAndFeedLines((byte) 2);
        Vector<Byte> data = esc.getCommand();
        final Byte[] bytes = data.toArray(new Byte[data.size()]);
        byte[] escData = ArrayUtils.toPrimitive(bytes);
        String result_base64 = Base64.encodeToString(escData, Base64.DEFAULT);
        // The printer name is read only after the command is built, from the same preference
        // printMemo uses; an empty or unknown name takes the GP service path.
        String printerName = SpManager.INSTANCE.getSpString("connected_printer", "");
        if (printerName.equals("rongta")) {
            boolean isPrinted = printInRongta(escData);
            if (isPrinted) {
                return true;
            } else {
                return false;
            }
        } else {
            try {
                int rc = mGpService.sendEscCommand(0, result_base64);
                GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rc];
                if (r == GpCom.ERROR_CODE.SUCCESS) {
                    return true;
                } else {
                    success = false;
                    Utils.showToast(MyApp.context, GpCom.getErrorText(r));
                }
            } catch (RemoteException e) {
                success = false;
                e.printStackTrace();
            }
        }
        return success;
    }


    /**
     * Draws text in black on a white 550 by 20 pixel bitmap with the given size and paint
     * alignment, starting at x = 0. Text beyond the bitmap's edges is cut off. The memo layouts
     * use it for image lines on the rongta printer.
     */
    public static Bitmap getTextBitmapForRongta(String text, float textSize, Paint.Align align) {
        Bitmap newbmp = Bitmap.createBitmap(550, 20, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newbmp);
        cv.drawColor(Color.WHITE);
        Typeface typeface = Typeface.create("Helvetica", Typeface.NORMAL);
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTypeface(typeface);
        mPaint.setTextAlign(align);
        mPaint.setTextSize(textSize);
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);

        int textWidth = rect.width();
        if (textWidth >= (cv.getWidth() - 4)) {
            mPaint.setTextSize(textSize);
        }
        int center = cv.getWidth() / 2;
        // The baseline y centres the glyphs vertically: half the height minus the mean of descent
        // (positive) and ascent (negative). For example height 20 with ascent -16 and descent 4
        // gives 10 + 6 = 16.
        int y = (int) ((cv.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));
        cv.drawText(text, 0, y, mPaint);
        return newbmp;
    }

    /**
     * Sets the paint's size so the measured text width becomes desiredWidth. It measures at
     * textsize, then multiplies by desiredWidth over the measured width, e.g. size 20 measuring
     * 400 pixels for a 550-pixel target becomes 27.5. The text must measure wider than zero.
     */
    private static void setTextSizeForWidth(Paint paint, float desiredWidth, String text, float textsize) {
        paint.setTextSize(textsize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float desiredTextSize = textsize * desiredWidth / bounds.width();
        paint.setTextSize(desiredTextSize);
    }


}
