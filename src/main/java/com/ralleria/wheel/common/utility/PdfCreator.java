/*
 * Renders sales memos into PDF files with iText. A static getPdfPath call builds a fresh
 * PdfCreator, whose constructor makes a dated folder under the app's files directory. One of the
 * create overloads then opens a Document on memo_<outlet code>.pdf in that folder. writeDocument
 * lays out each memo as title lines, a header table of shop, salesman and dealer details, an item
 * table, a totals block from calculateOrderInfo and, when present, a GRV item table with its own
 * total. The User's country id and module type decide column counts, widths and which tax lines
 * appear; any exception during writing makes the caller receive null instead of a path.
 */
package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.dataStore.Order;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.locationEntry.SimpleUser;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.printer.MemoModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfCreator {

    /**
     * Replaced on every getPdfPath call, so each instance serves exactly one create call and
     * nothing carries over between PDFs except what the constructor rebuilds.
     */
    private static PdfCreator pdfCreator;
    private Context context;
    /**
     * Folder MyPRG/<current date> under the app's internal files directory. Every PDF made on one
     * day for one outlet code resolves to the same path, so a later create replaces the earlier
     * file.
     */
    private File myDirectory;
    /**
     * Outcome of the last create call: the full file path on success, or null when the input was
     * empty or writing failed.
     */
    private String pdfPath;

    /**
     * 22-point bold Times, used only for the memo title line.
     */
    private Font Font24 = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD);
    /**
     * 14-point bold Times for table headers. Its colour is set to black on this shared instance
     * inside writeDocument, and that change stays for every later use on the same PdfCreator.
     */
    private Font FONT14 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);
    /**
     * 14-point normal Times, used for the subtitle and for every data cell built by getBorderCell.
     */
    private Font FONT12 = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.NORMAL);

    /**
     * Supplies the country id and module type that are read again and again during layout; one
     * User answers for every memo in a batch.
     */
    private User user;

    /**
     * mkdirs creates the whole dated path, parents included, when it is missing. Its result is not
     * checked, so a folder that cannot be made shows up only when FileOutputStream fails inside
     * create, which then returns null.
     */
    private PdfCreator(Context context) {
        this.context = context;
        user = new User(context);
        myDirectory = new File(context.getFilesDir(), "MyPRG/" + SSCalendar.getCurrentDate());
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
    }

    /**
     * Writes a single memo to its own PDF and returns the file path, or null when the memo is null
     * or writing throws.
     */
    public static String getPdfPath(Context context, MemoModel memoModel) {
        pdfCreator = new PdfCreator(context);
        return pdfCreator.create(memoModel);
    }

    /**
     * Writes every memo in the list into one shared PDF and returns its path, or null for a null
     * or empty list or on any failure.
     */
    public static String getPdfPath(Context context, List<MemoModel> memoModels) {
        pdfCreator = new PdfCreator(context);
        return pdfCreator.create(memoModels);
    }

    /**
     * The file takes its name from the first memo's outlet code only, or is plain memo_.pdf when
     * that memo has no outlet. Memos are written in list order, and each one is followed by a rule
     * line from addEndLine.
     */
    private String create(List<MemoModel> memoModels) {
        if (memoModels == null || memoModels.isEmpty()) {
            Utils.showToast(context, "No memo!!");
            return null;
        }

        Document document = null;
        FileOutputStream outputStream = null;
        try {
            String fileName = "memo_";
            if (memoModels.get(0).getOutlet() != null)
                fileName = fileName + memoModels.get(0).getOutlet().getCode();
            this.pdfPath = myDirectory + File.separator + fileName + ".pdf";
            document = new Document();
            // FileOutputStream truncates any existing file with the same name, so running this
            // again for the same outlet on the same day overwrites the earlier PDF.
            outputStream = new FileOutputStream(pdfPath);
            // Binds a writer to the document and the stream. This has to happen before open(), or
            // the content would not be streamed into outputStream.
            PdfWriter.getInstance(document, outputStream);
            document.open();

            for (MemoModel memoModel : memoModels) {
                writeDocument(document, memoModel);
                addEndLine(document);
            }

            // Closing the document finishes the PDF, and under iText's default writer settings it
            // also closes outputStream. That is why the success path never closes the stream
            // itself.
            document.close();
        } catch (Exception e) {
            // A null pdfPath tells the caller to ignore the output. Any partly written file stays
            // on disk, and closeQuietly then releases whatever was opened.
            this.pdfPath = null;
            closeQuietly(document, outputStream);
            Utils.log("____ERRR: " + e.getMessage());
        }
        return pdfPath;
    }

    /**
     * Follows the same flow as the list overload for one memo, without the trailing rule line. If
     * writeDocument adds nothing because the memo has no products, iText fails on close since the
     * document has no pages, and the catch turns that into a null return.
     */
    private String create(MemoModel memoModel) {
        if (memoModel == null) {
            Utils.showToast(context, "No memo!!");
            return null;
        }

        Log.e("MEMO", "create: " + (memoModel.getOutlet() != null ? memoModel.getOutlet().getCode() : null));


        Document document = null;
        FileOutputStream outputStream = null;
        try {
            String fileName = "memo_";
            if (memoModel.getOutlet() != null) {
                fileName = fileName + memoModel.getOutlet().getCode();
            }
            Log.e("MEMO", "fileName: "+fileName);

            Log.e("MEMO", "memoModel: "+memoModel);

            this.pdfPath = myDirectory + File.separator + fileName + ".pdf";

            Log.e("MEMO", "pdfPath: "+pdfPath);
            // The document uses iText's default page size and margins, because no Rectangle or
            // margin values are passed here.
            document = new Document();
            outputStream = new FileOutputStream(pdfPath);
            PdfWriter.getInstance(document, outputStream);
            document.open();

            writeDocument(document, memoModel);

            document.close();
        } catch (Exception e) {
            this.pdfPath = null;
            closeQuietly(document, outputStream);
            Utils.log("MEMO____ERRR: " + e.getLocalizedMessage());
        }
        return pdfPath;
    }

    /**
     * Each close sits in its own try, so the stream is still closed when closing a half-built
     * document throws. The isOpen check skips a document that never opened or is already closed.
     */
    private void closeQuietly(Document document, FileOutputStream outputStream) {
        try {
            if (document != null && document.isOpen()) document.close();
        } catch (Exception ignored) {
        }
        try {
            if (outputStream != null) outputStream.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends number paragraphs that each hold a single space, giving one line of vertical gap per
     * paragraph; zero or a negative count adds nothing.
     */
    private void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Borderless cell in the default font with no left padding. It serves as the narrow spacer
     * column of the header table and as blank filler cells.
     */
    private PdfPCell empty(String text, int align) {
        PdfPCell pdfPCell = new PdfPCell(new Phrase(text));
        pdfPCell.setPaddingLeft(0);
        pdfPCell.setHorizontalAlignment(align);
        pdfPCell.setBorder(Rectangle.NO_BORDER);
        return pdfPCell;
    }

    /**
     * Same as getCellColumnTwo except for 50 points of left padding, which pushes the text in from
     * the table's left edge.
     */
    private PdfPCell getCellColumnTwoColumnOne(String text, int align) {
        PdfPCell pdfPCell = new PdfPCell(new Phrase(text));
        pdfPCell.setPaddingLeft(50);
        pdfPCell.setHorizontalAlignment(align);
        pdfPCell.setBorder(Rectangle.NO_BORDER);
        return pdfPCell;
    }

    /**
     * Borderless cell in the default font with zero left padding, used for the detail text in the
     * header table.
     */
    private PdfPCell getCellColumnTwo(String text, int align) {
        PdfPCell pdfPCell = new PdfPCell(new Phrase(text));
        pdfPCell.setPaddingLeft(0);
        pdfPCell.setHorizontalAlignment(align);
        pdfPCell.setBorder(Rectangle.NO_BORDER);
        return pdfPCell;
    }

    /**
     * Builds the footer totals by summing the stored price, discount and tax fields of each order,
     * rather than the per-row amounts that writeDocument prints.
     */
    private OrderInfo calculateOrderInfo(List<OrderProduct> orderProducts) {
        double gross = 0.0f, gst = 0.0f, promo = 0.0f, spl = 0.0f, vat = 0.0f;
        double discount = 0.0f, payable = 0.0f;

        // A null list returns a default OrderInfo, while an empty list falls through to the loop
        // and produces all-zero totals.
        if (orderProducts == null) return new OrderInfo();


        // Every entry must carry a non-null Order, since getOrder() is dereferenced for each field
        // with no check.
        for (OrderProduct orderProduct : orderProducts) {
            gross = gross + orderProduct.getOrder().getTotalPrice();
            spl = spl + orderProduct.getOrder().getSpecialDisc();
            promo = promo + orderProduct.getOrder().getPromoDisc();

            vat = vat + orderProduct.getOrder().getVat();
            gst = gst + orderProduct.getOrder().getGst();
        }
        // The total discount is the promo discount plus the special discount, so both show
        // together as one "Total Discount" figure.
        discount = discount + promo + spl;

        // For country id 6, the summed GST is replaced by a flat 7% of gross, so a gross of 200.00
        // gives a GST of 14.00.
        if (user.getCountryId() == 6) {
            gst = gross * 0.07;
        }
        // Worked example: gross 200, promo 6, special 4, country 6 and VAT 0 give a discount of 10
        // and a payable of 200 - 10 + 14 + 0 = 204.
        payable = (gross + 0 - discount) + gst + vat;

        OrderInfo info = new OrderInfo();
        info.setGross(gross);
        info.setGst(gst);
        info.setVat(vat);
        info.setDiscount(discount);
        info.setPayable(payable);

        return info;
    }

    private OrderInfo calculateGrvOrderInfo() {
        List<GrvOrderProduct> grvOrderProductModels = new ArrayList<>();
        double gross = 0.0f, promo = 0.0f, spl = 0.0f, discount;
        int qty = 0;

        for (GrvOrderProduct orderProduct : grvOrderProductModels) {
            gross = gross + orderProduct.getGrvOrder().getTotalPrice();
            spl = spl + orderProduct.getGrvOrder().getSpecialDisc();
            promo = promo + orderProduct.getGrvOrder().getPromoDisc();
            qty = qty + orderProduct.getGrvOrder().getQuantity();
        }

        discount = promo + 0.0f + spl;
        double vat = gross * 0f / 100.0f;

        double payable = (gross - discount) + 0f + vat;

        OrderInfo info = new OrderInfo();
        info.setGross(gross);
        info.setGst(0f);
        info.setVat(vat);
        info.setDiscount(discount);
        info.setPayable(payable);
        info.setQty(qty);

        return info;
    }

    /**
     * Wraps text in a Paragraph with the given font and Element alignment, used for the title and
     * subtitle lines.
     */
    private Paragraph getPara(String text, Font font, int align) {
        Paragraph paragraph = new Paragraph(text, font);
        paragraph.setAlignment(align);
        return paragraph;
    }

    /**
     * left is the left padding in points, and border takes Rectangle border flags such as
     * NO_BORDER. Here the font is applied to the Phrase, not taken from the default.
     */
    private PdfPCell getCell(String text, int align, int border, Font font, float left) {
        PdfPCell pdfPCell = new PdfPCell(new Phrase(text, font));
        pdfPCell.setHorizontalAlignment(align);
        pdfPCell.setPaddingLeft(left);
        pdfPCell.setBorder(border);
        return pdfPCell;
    }

    /**
     * Centered, borderless data cell in FONT12, used for every value in both item tables.
     */
    private PdfPCell getBorderCell(String text) {
        PdfPCell cell1;
        cell1 = new PdfPCell(new Phrase(text, FONT12));
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell1.setBorder(Rectangle.NO_BORDER);
        return cell1;
    }

    /**
     * Centered, borderless header cell in bold FONT14, used for the column titles of both item
     * tables.
     */
    private PdfPCell getBorderCellBold(String text) {
        PdfPCell cell1;
        cell1 = new PdfPCell(new Phrase(text, FONT14));
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell1.setBorder(Rectangle.NO_BORDER);
        return cell1;
    }

    /**
     * Lays out one memo. Title and subtitle go straight into the document, while everything else
     * is gathered into one centered Paragraph and added at the end. A failure while building the
     * tables therefore leaves only the title lines written, and the exception propagates to
     * create.
     */
    private void writeDocument(Document document, MemoModel memoModel) throws DocumentException {

        List<OrderProduct> orderProducts = memoModel.getOrderProducts();
        List<GrvOrderProduct> grvOrders = memoModel.getGrvProducts();
        Distribution dealer = memoModel.getDealer();
        Outlet outlet = memoModel.getOutlet();
        SimpleUser sr = memoModel.getSr();
        // sr must be non-null, because it is dereferenced here before the empty-order check. A
        // memo with no salesman throws even when it has no products.
        sr.getRouteName();

        Paragraph paragraph;
        // Nothing is written for a memo with no order products, even if it has GRV products; the
        // user only sees a toast.
        if (orderProducts != null && orderProducts.size() > 0) {
            paragraph = new Paragraph();
            paragraph.setAlignment(Element.ALIGN_CENTER);

            // If adding the title lines fails, this memo ends silently with whatever iText had
            // already accepted, and no exception reaches create.
            try {
                document.add(getPara(memoModel.getTitle(), Font24, Element.ALIGN_CENTER));
                document.add(getPara(memoModel.getSubTitle(), FONT12, Element.ALIGN_CENTER));
                Paragraph para = new Paragraph();
                para.setAlignment(Element.ALIGN_CENTER);
                addEmptyLine(para, 1);
                document.add(para);
            } catch (Exception e) {
                return;
            }

            // Three-column header table at 80% of page width. The outer columns hold details and
            // the middle one is a spacer, so cells must be added in groups of three to keep each
            // pair on one row.
            PdfPTable totalThreeTable = new PdfPTable(3);
            totalThreeTable.setWidthPercentage(80);

            // The first row is blank padding: a space with 50 points of indent, a spacer, and an
            // empty cell.
            totalThreeTable.addCell(getCell(" ", Element.ALIGN_LEFT,
                    Rectangle.NO_BORDER, FONT14, 50));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCell("", Element.ALIGN_LEFT,
                    Rectangle.NO_BORDER, FONT14, 0));

            // outlet and dealer are dereferenced here and below without null checks, so both must
            // be set for any memo that has products.
            totalThreeTable.addCell(getCellColumnTwo("Shop: " + outlet.getName(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("SalesMan Mobile: " + sr.getMobile(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("SalesMan: " + sr.getStaffId(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Shop Address: " + outlet.getOutletAddress(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Shop Mobile: " + outlet.getMobile(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Dealer: " + dealer.getDealerName(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Order No: " + memoModel.getOrderId(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Dealer Mobile: " + dealer.getMobile(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Order Date: " + memoModel.getOrderDate(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));
            totalThreeTable.addCell(getCellColumnTwo("Delivery Date: " + memoModel.getDeliveryDate(),
                    Element.ALIGN_LEFT));
            totalThreeTable.addCell(empty("", Element.ALIGN_LEFT));

            // Column ratios 43:4:43. The array length must equal the table's three columns, or
            // iText throws a DocumentException that aborts the memo.
            totalThreeTable.setWidths(new float[]{43, 4, 43});
            paragraph.add(totalThreeTable);
            paragraph.setAlignment(Element.ALIGN_CENTER);

            Paragraph emptyPara = new Paragraph();
            addEmptyLine(emptyPara, 1);
            paragraph.add(emptyPara);


            // Country 5 gets a seventh SPDs column. Every header, width array and row below
            // repeats this same test, so the cell count per row always matches the column count.
            PdfPTable table;
            if (user.getCountryId() == 5) {
                table = new PdfPTable(7);
                table.setWidthPercentage(60);
            } else {
                table = new PdfPTable(6);
                table.setWidthPercentage(60);
            }

            // This sets black on the shared bold font before any header cell is built from it.
            FONT14.setColor(BaseColor.BLACK);

            PdfPCell cell1 = getBorderCellBold("SI");
            PdfPCell cell2 = getBorderCellBold("Item Name");
            PdfPCell cell3 = getBorderCellBold("Rate");
            PdfPCell cell4 = getBorderCellBold("Qty");
            PdfPCell cell5 = getBorderCellBold("Dis");
            PdfPCell cell6 = getBorderCellBold("SPDs");

            PdfPCell cell7 = getBorderCellBold("Amount");

            // Headers are added in fixed order: serial, item name, rate, quantity, discount, the
            // optional SPDs column, then amount. Each data row must follow this order.
            table.addCell(cell1);
            table.addCell(cell2);
            table.addCell(cell3);
            table.addCell(cell4);
            table.addCell(cell5);

            if (user.getCountryId() == 5) {
                table.addCell(cell6);
            }

            table.addCell(cell7);

            // Seven widths for country 5 and six otherwise, matching the column count chosen
            // above. A mismatch makes setWidths throw.
            if (user.getCountryId() == 5) {
                table.setWidths(new float[]{9, 25, 13, 12, 12, 11, 18});
            } else {
                table.setWidths(new float[]{10, 30, 14, 13, 13, 20});
            }
            // Marks the first row as a header, so iText repeats it at the top of each page when
            // the table breaks.
            table.setHeaderRows(1);

            Product product;
            Order order;
            int alterQuantity;
            int cropQty;
            int bonusQty;

            double gross_amount;
            double gst;
            double grossWithGst;
            double specialDisc;
            double specialDiscAmount;

            double promoDisc;

            // Each row needs a non-null Product and Order, since both are dereferenced without
            // checks.
            for (int i = 0; i < orderProducts.size(); i++) {
                product = orderProducts.get(i).getProduct();
                order = orderProducts.get(i).getOrder();

                gross_amount = 0;
                // A row whose stored totalPrice is zero or negative keeps a gross of zero, so its
                // amount becomes minus the promo discount alone.
                if (orderProducts.get(i).getOrder().getTotalPrice() > 0) {
                    gross_amount = orderProducts.get(i).getOrder().getQuantity() * orderProducts.get(i).getProduct().getPrice();
                }
                // GST rate and special discount are both fixed at zero, so totalAmnt reduces to
                // quantity * price - promo discount. For example, 25 units at 10.00 with a 5.00
                // promo gives 245.00.
                gst = gross_amount * 0.0f / 100.0f;
                specialDisc = 0.0f;
                grossWithGst = gross_amount + gst;
                promoDisc = order.getPromoDisc();
                specialDiscAmount = (grossWithGst - (specialDisc + promoDisc)) * 0 / 100;
                double totalAmnt = grossWithGst - (specialDisc + promoDisc) + specialDiscAmount;

                // quantity is shown as full packs and remaining pieces
                alterQuantity = product.getItemFactor() > 0 ? order.getQuantity() % product.getItemFactor() : 0;
                // Example with an item factor of 12 and a quantity of 25: the remainder is 1,
                // leaving 24, which is 2 packs, so the cell reads 2-1. With a factor of zero or
                // less, both parts are 0 and the cell reads 0-0.
                cropQty = order.getQuantity() - (alterQuantity);
                bonusQty = product.getItemFactor() > 0 ? cropQty / product.getItemFactor() : 0;

                int ii = i + 1;
                // Serial numbers start at 1 and follow list order.
                PdfPCell ce1 = getBorderCell(ii + "");
                table.addCell(ce1);

                PdfPCell c2 = getBorderCell(product.getName());
                table.addCell(c2);

                PdfPCell c3 = getBorderCell(Utils.getPriceFormat(product.getPrice()));
                table.addCell(c3);

                PdfPCell c4 = getBorderCell(bonusQty + "-" + alterQuantity);
                table.addCell(c4);

                //Discount
                PdfPCell cq = getBorderCell(Utils.getPriceFormat(order.getTotalDiscount()));
                // The Discount column shows the order's total discount, while the Amount column
                // subtracts only the promo discount.
                table.addCell(cq);

                if (user.getCountryId() == 5) {
                    // Fills the SPDs column with a formatted zero, so country 5 rows have seven
                    // cells.
                    PdfPCell cm = getBorderCell(Utils.getPriceFormat(0.0f));
                    table.addCell(cm);
                }

                PdfPCell c5 = getBorderCell(Utils.getPriceFormat(totalAmnt));
                table.addCell(c5);

            }

            paragraph.setAlignment(Element.ALIGN_CENTER);
            Paragraph gSpace = new Paragraph();
            addEmptyLine(gSpace, 1);
            paragraph.add(gSpace);
            // Footer totals come from stored order fields through calculateOrderInfo. They are not
            // the sum of the Amount column above.
            OrderInfo orderInfo = calculateOrderInfo(orderProducts);

            // One-column, borderless, right-aligned block. Plain strings passed to addCell take
            // the default-cell settings made here, each 20 points high.
            PdfPTable amountTable = new PdfPTable(1);
            amountTable.setWidthPercentage(60);
            amountTable.setTotalWidth(100);
            amountTable.setLockedWidth(false);
            amountTable.getDefaultCell().setFixedHeight(20);
            amountTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            amountTable.getDefaultCell().setBorderColor(BaseColor.BLACK);
            amountTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            amountTable.addCell("Total Amount = " + Utils.getPriceFormat(orderInfo.getGross()) + "");
            amountTable.addCell("Total Discount = " + Utils.getPriceFormat(orderInfo.getDiscount()) + "");
            // Module type 2 shows the GST figure labelled EXC, plus VAT. Otherwise a GST line
            // appears only for country 6, and no tax line appears for other countries.
            if (user.getModuleType() == 2) {
                amountTable.addCell("Total EXC = " + Utils.getPriceFormat(orderInfo.getGst()) + "");
                amountTable.addCell("Total VAT = " + Utils.getPriceFormat(orderInfo.getVat()) + "");
            } else {
                if (user.getCountryId() == 6) {
                    amountTable.addCell("Total GST = " + Utils.getPriceFormat(orderInfo.getGst()) + "");
                }
            }
            // The payable value passes through Utils.convertPayable before formatting.
            amountTable.addCell("Payable Amount = " + Utils.getPriceFormat(Utils.convertPayable(orderInfo.getPayable())) + "");
            if (user.getCountryId() == 6) {
                // Raises the default height to 50 for the amount-in-words line. That line is
                // spelled out from the unconverted payable value.
                amountTable.getDefaultCell().setFixedHeight(50);
                amountTable.addCell(
                        "(" + Utils.convertNumberToWord(orderInfo.getPayable() + "") + ")");
            }


            // The item table and then the totals are added after the header table and gap, so the
            // order of these add calls sets their order on the page.
            paragraph.add(table);
            paragraph.add(amountTable);


            paragraph.setAlignment(Element.ALIGN_CENTER);
            Paragraph gapSpace = new Paragraph();
            addEmptyLine(gapSpace, 1);
            paragraph.add(gapSpace);

            // The GRV block appears only when the memo has GRV products. Its columns, headers and
            // widths follow the same country-5 rule as the item table.
            if (grvOrders != null && grvOrders.size() > 0) {
                PdfPTable totSemiTable;
                if (user.getCountryId() == 5) {
                    totSemiTable = new PdfPTable(7);
                    totSemiTable.setWidthPercentage(60);
                } else {
                    totSemiTable = new PdfPTable(6);
                    totSemiTable.setWidthPercentage(60);
                }

                FONT14.setColor(BaseColor.BLACK);

                PdfPCell cellSl = getBorderCellBold("SI");
                PdfPCell cellItem = getBorderCellBold("Item Name");
                PdfPCell cellRate = getBorderCellBold("Rate");
                PdfPCell cellQty = getBorderCellBold("Qty");
                PdfPCell cellDis = getBorderCellBold("Dis.");
                PdfPCell cellSPDs = getBorderCellBold("SPDs.");
                PdfPCell cellAmount = getBorderCellBold("Amount");

                totSemiTable.addCell(cellSl);
                totSemiTable.addCell(cellItem);
                totSemiTable.addCell(cellRate);
                totSemiTable.addCell(cellQty);
                totSemiTable.addCell(cellDis);
                // The same country test used for the width array keeps the header count equal to
                // the column count.
                if (user.getCountryId() == 5) {
                    totSemiTable.addCell(cellSPDs);
                }
                totSemiTable.addCell(cellAmount);

                if (user.getCountryId() == 5) {
                    totSemiTable.setWidths(new float[]{9, 25, 13, 12, 12, 11, 18});
                } else {
                    totSemiTable.setWidths(new float[]{10, 30, 14, 13, 13, 20});
                }

                totSemiTable.setHeaderRows(1);

                Product grvProduct;
                GrvOrder grvOrder;
                int grvAlterQuantity;
                int grvCropQty;
                int grvBonusQty;

                double grvGrossAmount;
                double grvGrossWithGst;
                double grvGst;
                double grvSpecialDiscAmount;
                double grvSpecialDisc;
                double grvPromoDisc;
                double grvTotalAmount;

                double gsTotal = 0.0;

                for (int i = 0; i < grvOrders.size(); i++) {
                    grvProduct = grvOrders.get(i).getProduct();
                    grvOrder = grvOrders.get(i).getGrvOrder();

                    // Unlike the item rows, gross here always uses quantity * price with no
                    // totalPrice check. GST and special discount are again zero, so the amount is
                    // quantity * price - promo discount.
                    grvGrossAmount = grvOrder.getQuantity() * grvProduct.getPrice();
                    grvGst = (grvGrossAmount * 0.0f) / 100.0f;
                    grvSpecialDisc = 0.0f;
                    grvGrossWithGst = grvGrossAmount + grvGst;
                    grvPromoDisc = grvOrder.getPromoDisc();
                    grvSpecialDiscAmount = (grvGrossWithGst - (grvSpecialDisc + grvPromoDisc)) * 0 / 100;
                    grvTotalAmount = grvGrossWithGst - (grvSpecialDisc + grvPromoDisc) + grvSpecialDiscAmount;

                    // Splits quantity into packs and remaining pieces exactly like the item rows,
                    // and shows 0-0 when the item factor is zero or less.
                    grvAlterQuantity = grvProduct.getItemFactor() > 0 ? grvOrder.getQuantity() % grvProduct.getItemFactor() : 0;
                    grvCropQty = grvOrder.getQuantity() - (grvAlterQuantity);
                    grvBonusQty = grvProduct.getItemFactor() > 0 ? (int) (float) (grvCropQty / grvProduct.getItemFactor()) : 0;

                    // gsTotal sums the row amounts, so the GRV total always matches the Amount
                    // column of this table.
                    gsTotal = gsTotal + grvTotalAmount;

                    int grvI = i + 1;
                    PdfPCell semiCellSl = getBorderCell(grvI + "");
                    totSemiTable.addCell(semiCellSl);

                    PdfPCell semiCellItem = getBorderCell(grvProduct.getName());
                    totSemiTable.addCell(semiCellItem);

                    PdfPCell semiCellRate = getBorderCell(Utils.getPriceFormat(grvProduct.getPrice()));
                    totSemiTable.addCell(semiCellRate);

                    PdfPCell semiCellQty = getBorderCell(grvBonusQty + "-" + grvAlterQuantity);
                    totSemiTable.addCell(semiCellQty);

                    // The discount cell shows the promo discount, the same value subtracted in
                    // this row's amount.
                    PdfPCell semiCellDis = getBorderCell(Utils.getPriceFormat(grvOrder.getPromoDisc()));
                    totSemiTable.addCell(semiCellDis);

                    if (user.getCountryId() == 5) {
                        PdfPCell semiCellSpds = getBorderCell(Utils.getPriceFormat(0.0f));
                        totSemiTable.addCell(semiCellSpds);
                    }

                    PdfPCell semiCellAmount = getBorderCell(Utils.getPriceFormat(grvTotalAmount));
                    totSemiTable.addCell(semiCellAmount);
                }
                paragraph.add(totSemiTable);

                // A one-column, right-aligned block like the item totals, but holding only the GRV
                // amount and the optional item count.
                PdfPTable grvTable = new PdfPTable(1);
                grvTable.setWidthPercentage(60);
                grvTable.setTotalWidth(100);
                grvTable.setLockedWidth(false);
                grvTable.getDefaultCell().setFixedHeight(20);
                grvTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                grvTable.getDefaultCell().setBorderColor(BaseColor.BLACK);
                grvTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

                grvTable.addCell("Total Amount = " + Utils.getPriceFormat(gsTotal) + "");
                // The item count, which is the number of GRV rows and not the sum of quantities,
                // is omitted for country ids 9 and 10.
                if (user.getCountryId() != 9 && user.getCountryId() != 10)
                    grvTable.addCell("Total Items = " + grvOrders.size() + "");

                paragraph.add(grvTable);
            } else {
                Log.e("msg", "Damage Selected item not found");
            }

            // Adds the whole assembled block at once, and iText splits its tables across pages as
            // needed.
            document.add(paragraph);
        } else {
            Utils.showToast(context, "No Selected Item");
        }
    }

    /**
     * Another layout of one memo with the same sections and figures as writeDocument. Its left
     * header column uses 50 points of padding, and it pairs salesman id with salesman mobile and
     * shop name with shop address.
     */
    private void writeDocumentOld(Document document, MemoModel memoModel) throws DocumentException {

        List<OrderProduct> orderProducts = memoModel.getOrderProducts();
        List<GrvOrderProduct> grvOrders = memoModel.getGrvProducts();
        Distribution dealer = memoModel.getDealer();
        Outlet outlet = memoModel.getOutlet();
        SimpleUser sr = memoModel.getSr();
        sr.getRouteName();

        Paragraph para8;
        Paragraph p2;
        if (orderProducts != null && orderProducts.size() > 0) {
            p2 = new Paragraph();
            p2.setAlignment(Element.ALIGN_CENTER);
            try {
                document.add(getPara(memoModel.getTitle(), Font24, Element.ALIGN_CENTER));
                document.add(getPara(memoModel.getSubTitle(), FONT12, Element.ALIGN_CENTER));
                para8 = new Paragraph();
                para8.setAlignment(Element.ALIGN_CENTER);
                addEmptyLine(para8, 1);
                document.add(para8);
            } catch (Exception e) {
                return;
            }

            PdfPTable table4 = new PdfPTable(3);
            table4.setWidthPercentage(80);

            PdfPCell e0 = getCell(" ", Element.ALIGN_LEFT,
                    Rectangle.NO_BORDER, FONT14, 50);
            table4.addCell(e0);

            PdfPCell null1 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null1);

            PdfPCell e1 = getCell("", Element.ALIGN_LEFT,
                    Rectangle.NO_BORDER, FONT14, 0);
            table4.addCell(e1);


            // The left-column cells here come from getCellColumnTwoColumnOne, so they sit 50
            // points in from the table edge.
            PdfPCell sr1 = getCellColumnTwoColumnOne("SalesMan: " + sr.getStaffId(), Element.ALIGN_LEFT);
            table4.addCell(sr1);

            PdfPCell null2 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null2);

            PdfPCell sr2 = getCellColumnTwo("SalesMan Mobile: " + sr.getMobile(), Element.ALIGN_LEFT);
            table4.addCell(sr2);


            PdfPCell sh1 = getCellColumnTwoColumnOne("Shop: " + outlet.getName(), Element.ALIGN_LEFT);
            table4.addCell(sh1);

            PdfPCell null3 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null3);

            PdfPCell sh2 = getCellColumnTwo("Shop Address: " + outlet.getOutletAddress(), Element.ALIGN_LEFT);
            table4.addCell(sh2);

            PdfPCell sh3 = getCellColumnTwoColumnOne("Shop Mobile: " + outlet.getMobile(), Element.ALIGN_LEFT);
            table4.addCell(sh3);


            PdfPCell null4 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null4);

            PdfPCell v4 = getCellColumnTwo("Dealer: " + dealer.getDealerName(), Element.ALIGN_LEFT);
            table4.addCell(v4);

            PdfPCell v2 = getCellColumnTwoColumnOne("Order No: " + memoModel.getOrderId(), Element.ALIGN_LEFT);
            table4.addCell(v2);

            PdfPCell null5 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null5);

            PdfPCell v5 = getCellColumnTwo("Dealer Mobile: " + dealer.getMobile(), Element.ALIGN_LEFT);
            table4.addCell(v5);

            PdfPCell sr3 = getCellColumnTwoColumnOne("Order Date: " + memoModel.getOrderDate(), Element.ALIGN_LEFT);
            table4.addCell(sr3);

            PdfPCell null10 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null10);

            PdfPCell v6 = getCellColumnTwo("Delivery Date: " + memoModel.getDeliveryDate(), Element.ALIGN_LEFT);
            table4.addCell(v6);

            PdfPCell null11 = empty("", Element.ALIGN_LEFT);
            table4.addCell(null11);

            table4.setWidths(new float[]{43, 4, 43});
            p2.add(table4);
            p2.setAlignment(Element.ALIGN_CENTER);


            Paragraph para22 = new Paragraph();
            addEmptyLine(para22, 1);
            p2.add(para22);

            PdfPTable table;
            if (user.getCountryId() == 5) {
                table = new PdfPTable(7);
                table.setWidthPercentage(60);
            } else {
                table = new PdfPTable(6);
                table.setWidthPercentage(60);
            }

            FONT14.setColor(BaseColor.BLACK);

            PdfPCell cell1 = getBorderCellBold("SI");
            PdfPCell cell2 = getBorderCellBold("Item Name");
            PdfPCell cell3 = getBorderCellBold("Rate");
            PdfPCell cell4 = getBorderCellBold("Qty");
            PdfPCell cell5 = getBorderCellBold("Dis");
            PdfPCell cell6 = getBorderCellBold("SPDs");

            PdfPCell cell7 = getBorderCellBold("Amount");

            table.addCell(cell1);
            table.addCell(cell2);
            table.addCell(cell3);
            table.addCell(cell4);
            table.addCell(cell5);

            if (user.getCountryId() == 5) {
                table.addCell(cell6);
            }

            table.addCell(cell7);

            if (user.getCountryId() == 5) {
                table.setWidths(new float[]{9, 25, 13, 12, 12, 11, 18});
            } else {
                table.setWidths(new float[]{10, 30, 14, 13, 13, 20});
            }
            table.setHeaderRows(1);


            Product product;
            Order order;
            int alterQuantity;
            int cropQty;
            int bonusQty;

            double gross_amount;
            double gst;
            double grossWithGst;
            double specialDisc;
            double specialDiscAmount;

            double promoDisc;

            // Row amounts and pack splits follow the same formulas as the item rows in
            // writeDocument.
            for (int i = 0; i < orderProducts.size(); i++) {
                product = orderProducts.get(i).getProduct();
                order = orderProducts.get(i).getOrder();

                gross_amount = 0;
                if (orderProducts.get(i).getOrder().getTotalPrice() > 0) {
                    gross_amount = orderProducts.get(i).getOrder().getQuantity() * orderProducts.get(i).getProduct().getPrice();
                }
                gst = gross_amount * 0.0f / 100.0f;
                specialDisc = 0.0f;
                grossWithGst = gross_amount + gst;
                promoDisc = order.getPromoDisc();
                specialDiscAmount = (grossWithGst - (specialDisc + promoDisc)) * 0 / 100;
                double totalAmnt = grossWithGst - (specialDisc + promoDisc) + specialDiscAmount;

                alterQuantity = product.getItemFactor() > 0 ? order.getQuantity() % product.getItemFactor() : 0;
                cropQty = order.getQuantity() - (alterQuantity);
                bonusQty = product.getItemFactor() > 0 ? cropQty / product.getItemFactor() : 0;

                int ii = i + 1;
                PdfPCell ce1 = getBorderCell(ii + "");
                table.addCell(ce1);

                PdfPCell c2 = getBorderCell(product.getName());
                table.addCell(c2);

                PdfPCell c3 = getBorderCell(Utils.getPriceFormat(product.getPrice()));
                table.addCell(c3);

                PdfPCell c4 = getBorderCell(bonusQty + "-" + alterQuantity);
                table.addCell(c4);

                //Discount
                PdfPCell cq = getBorderCell(Utils.getPriceFormat(order.getTotalDiscount()));
                table.addCell(cq);

                if (user.getCountryId() == 5) {
                    PdfPCell cm = getBorderCell(Utils.getPriceFormat(0.0f));
                    table.addCell(cm);
                }

                PdfPCell c5 = getBorderCell(Utils.getPriceFormat(totalAmnt));
                table.addCell(c5);

            }


            p2.setAlignment(Element.ALIGN_CENTER);
            Paragraph gSpace = new Paragraph();
            addEmptyLine(gSpace, 1);
            p2.add(gSpace);
            // Totals again come from calculateOrderInfo, so the country 6 GST and the payable
            // match the other layout.
            OrderInfo orderInfo = calculateOrderInfo(orderProducts);

            PdfPTable topRightResultTable = new PdfPTable(1);
            topRightResultTable.setWidthPercentage(60);
            topRightResultTable.setTotalWidth(100);
            topRightResultTable.setLockedWidth(false);
            topRightResultTable.getDefaultCell().setFixedHeight(20);
            topRightResultTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            topRightResultTable.getDefaultCell().setBorderColor(BaseColor.BLACK);
            topRightResultTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

            topRightResultTable.addCell("Total Amount = " + Utils.getPriceFormat(orderInfo.getGross()) + "");
            topRightResultTable.addCell("Total Discount = " + Utils.getPriceFormat(orderInfo.getDiscount()) + "");
            if (user.getModuleType() == 2) {
                topRightResultTable.addCell("Total EXC = " + Utils.getPriceFormat(orderInfo.getGst()) + "");
                topRightResultTable.addCell("Total VAT = " + Utils.getPriceFormat(orderInfo.getVat()) + "");
            } else {
                if (user.getCountryId() == 6) {
                    topRightResultTable.addCell("Total GST = " + Utils.getPriceFormat(orderInfo.getGst()) + "");
                }
            }
            topRightResultTable.addCell("Payable Amount = " + Utils.getPriceFormat(Utils.convertPayable(orderInfo.getPayable())) + "");
            if (user.getCountryId() == 6) {
                topRightResultTable.getDefaultCell().setFixedHeight(50);
                topRightResultTable.addCell(
                        "(" + Utils.convertNumberToWord(orderInfo.getPayable() + "") + ")");
            }


            p2.add(table);
            p2.add(topRightResultTable);


            p2.setAlignment(Element.ALIGN_CENTER);
            Paragraph gapSpace = new Paragraph();
            addEmptyLine(gapSpace, 1);
            p2.add(gapSpace);

            if (grvOrders != null && grvOrders.size() > 0) {
                PdfPTable totSemiTable;
                if (user.getCountryId() == 5) {
                    totSemiTable = new PdfPTable(7);
                    totSemiTable.setWidthPercentage(60);
                } else {
                    totSemiTable = new PdfPTable(6);
                    totSemiTable.setWidthPercentage(60);
                }

                FONT14.setColor(BaseColor.BLACK);

                PdfPCell cellSl = getBorderCellBold("SI");
                PdfPCell cellItem = getBorderCellBold("Item Name");
                PdfPCell cellRate = getBorderCellBold("Rate");
                PdfPCell cellQty = getBorderCellBold("Qty");
                PdfPCell cellDis = getBorderCellBold("Dis.");
                PdfPCell cellSPDs = getBorderCellBold("SPDs.");
                PdfPCell cellAmount = getBorderCellBold("Amount");

                totSemiTable.addCell(cellSl);
                totSemiTable.addCell(cellItem);
                totSemiTable.addCell(cellRate);
                totSemiTable.addCell(cellQty);
                totSemiTable.addCell(cellDis);
                if (user.getCountryId() == 5 || user.getCountryId() == 3) {
                    totSemiTable.addCell(cellSPDs);
                }
                totSemiTable.addCell(cellAmount);

                if (user.getCountryId() == 5) {
                    totSemiTable.setWidths(new float[]{9, 25, 13, 12, 12, 11, 18});
                } else {
                    totSemiTable.setWidths(new float[]{10, 30, 14, 13, 13, 20});
                }

                totSemiTable.setHeaderRows(1);

                Product grvProduct;
                GrvOrder grvOrder;
                int grvAlterQuantity;
                int grvCropQty;
                int grvBonusQty;

                double grvGrossAmount;
                double grvGrossWithGst;
                double grvGst;
                double grvSpecialDiscAmount;
                double grvSpecialDisc;
                double grvPromoDisc;
                double grvTotalAmount;

                double gsTotal = 0.0;

                for (int i = 0; i < grvOrders.size(); i++) {
                    grvProduct = grvOrders.get(i).getProduct();
                    grvOrder = grvOrders.get(i).getGrvOrder();

                    grvGrossAmount = grvOrder.getQuantity() * grvProduct.getPrice();
                    grvGst = (grvGrossAmount * 0.0f) / 100.0f;
                    grvSpecialDisc = 0.0f;
                    grvGrossWithGst = grvGrossAmount + grvGst;
                    grvPromoDisc = grvOrder.getPromoDisc();
                    grvSpecialDiscAmount = (grvGrossWithGst - (grvSpecialDisc + grvPromoDisc)) * 0 / 100;
                    grvTotalAmount = grvGrossWithGst - (grvSpecialDisc + grvPromoDisc) + grvSpecialDiscAmount;

                    grvAlterQuantity = grvOrder.getQuantity() % grvProduct.getItemFactor();
                    grvCropQty = grvOrder.getQuantity() - grvAlterQuantity;
                    grvBonusQty = (int) (float) (grvCropQty / grvProduct.getItemFactor());

                    gsTotal = gsTotal + grvTotalAmount;

                    int grvI = i + 1;
                    PdfPCell semiCellSl = getBorderCell(grvI + "");
                    totSemiTable.addCell(semiCellSl);

                    PdfPCell semiCellItem = getBorderCell(grvProduct.getName());
                    totSemiTable.addCell(semiCellItem);

                    PdfPCell semiCellRate = getBorderCell(Utils.getPriceFormat(grvProduct.getPrice()));
                    totSemiTable.addCell(semiCellRate);

                    PdfPCell semiCellQty = getBorderCell(grvBonusQty + "-" + grvAlterQuantity);
                    totSemiTable.addCell(semiCellQty);

                    PdfPCell semiCellDis = getBorderCell(Utils.getPriceFormat(grvOrder.getPromoDisc()));
                    totSemiTable.addCell(semiCellDis);

                    if (user.getCountryId() == 5) {
                        PdfPCell semiCellSpds = getBorderCell(Utils.getPriceFormat(0.0f));
                        totSemiTable.addCell(semiCellSpds);
                    }

                    PdfPCell semiCellAmount = getBorderCell(Utils.getPriceFormat(grvTotalAmount));
                    totSemiTable.addCell(semiCellAmount);
                }
                p2.add(totSemiTable);

                PdfPTable grvTable = new PdfPTable(1);
                grvTable.setWidthPercentage(60);
                grvTable.setTotalWidth(100);
                grvTable.setLockedWidth(false);
                grvTable.getDefaultCell().setFixedHeight(20);
                grvTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                grvTable.getDefaultCell().setBorderColor(BaseColor.BLACK);
                grvTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);

                grvTable.addCell("Total Amount = " + Utils.getPriceFormat(gsTotal) + "");
                if (user.getCountryId() != 9 || user.getCountryId() != 10)
                    grvTable.addCell("Total Items = " + grvOrders.size() + "");

                p2.add(grvTable);
            } else {
                Log.e("msg", "Damage Selected item not found");
            }

            document.add(p2);
        } else {
            Utils.showToast(context, "No Selected Item");
        }
    }

    /**
     * Runs only for country id 3. It appends the salesman and customer signature images, SR.jpg
     * and Cust.jpg from the signature folder under the files directory, each below a caption.
     */
    private void addSignature(Document document) {
        if (user.getCountryId() == 3) {
            String dir = context.getFilesDir() + "/signature";
            Utils.log("SIG: " + dir);

            try {
                // Each image has its own try, so a missing or unreadable file is logged and the
                // second signature is still tried.
                Bitmap bmp = BitmapFactory.decodeFile(new File(dir + "/SR.jpg").getAbsolutePath());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The JPEG bytes written at quality 50 are what iText embeds, and scaleAbsolute
                // then fixes the printed size at 50 by 50 points.
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                bmp = Bitmap.createScaledBitmap(bmp, 100, 60, true);
                Image sr_sig = Image.getInstance(stream.toByteArray());
                sr_sig.setAlignment(Image.MIDDLE);
                sr_sig.scaleAbsolute(50f, 50f);
                document.add(getPara("SR Sign", FONT12, Element.ALIGN_CENTER));
                document.add(sr_sig);
            } catch (Exception e) {
                Utils.log("EX1: " + e.getMessage());
            }


            try {
                Bitmap bmp2 = BitmapFactory.decodeFile(new File(dir + "/Cust.jpg").getAbsolutePath());
                ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                bmp2.compress(Bitmap.CompressFormat.JPEG, 50, stream2);
                bmp2 = Bitmap.createScaledBitmap(bmp2, 100, 60, true);
                Image cs_sig = Image.getInstance(stream2.toByteArray());
                cs_sig.setAlignment(Image.MIDDLE);
                cs_sig.scaleAbsolute(50f, 50f);
                document.add(getPara("Customer Sign", FONT12, Element.ALIGN_CENTER));
                document.add(cs_sig);
            } catch (Exception e) {
                Utils.log("EX2: " + e.getMessage());
            }
        }
    }

    /**
     * Appends a separator after each memo in the multi-memo PDF: a line of underscores in a
     * borderless one-column table at 60% width, centered by its paragraph.
     */
    private void addEndLine(Document document) {
        Paragraph paragraph = new Paragraph();
        paragraph.setAlignment(Element.ALIGN_CENTER);

        PdfPTable table = new PdfPTable(1);

        table.setWidthPercentage(60);
        table.setTotalWidth(100);
        table.setLockedWidth(false);
        table.getDefaultCell().setFixedHeight(20);
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

        table.addCell("_______________________________________________________________________________________________");
        paragraph.add(table);

        // A DocumentException here is printed and swallowed, so one failed separator does not
        // abort writing the remaining memos.
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

}
