package com.ralleria.wheel.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ralleria.aidl.GpPrintService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.order.BdOrderScreens;
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity;
import com.ralleria.wheel.printer.view.MemoActivity;
import com.ralleria.wheel.printer.view.PrintChallanActivity;
import com.ralleria.wheel.printer.view.PrintMemoActivity;
import com.ralleria.wheel.report.ReportScreens;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu 39 (MemoActivity) loads the memos of a picked date and prints them, or the SR's challan of the day,
 * through the app's printer path; the PDF of the memos; and the error shown when no printer is connected. sr_bd,
 * synced and checked in (BdOrderScreens), so that he can take the day's order whose challan he prints.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoPrintTest extends BdOrderScreens {
    private GpPrintService printService;

    @Before
    public void bindPrintService() {
        // The print service the screens bind with "aidl.GpPrintService" (Robolectric starts no bound service itself).
        printService = Robolectric.setupService(GpPrintService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("aidl.GpPrintService").setPackage(s.context.getPackageName()),
                new ComponentName(s.context, GpPrintService.class), printService.onBind(null));
    }

    /** Menu 39: opens MemoActivity, on today. */
    private MemoActivity openMemos() {
        return Robolectric.buildActivity(MemoActivity.class, new Intent(s.context, MemoActivity.class)).setup().get();
    }

    /** Menu 39: opens MemoActivity and picks 2025-01-01, the date of the seed memo. */
    private MemoActivity openMemosOf20250101() {
        MemoActivity a = openMemos();
        ReportScreens.pickDate(a.findViewById(R.id.btnDate), 2025, 0, 1);
        RecyclerView rv = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("2025-01-01", s.server.requests("api/v3/report/employeeOrderPrintMemo").get(1).fields.get("start_date"));
        return a;
    }

    private PrintMemoActivity openPrintMemo(MemoActivity memos) {
        memos.findViewById(R.id.btnPrintMemo).performClick();
        Intent next = shadowOf(memos).getNextStartedActivity();
        assertEquals(PrintMemoActivity.class.getName(), next.getComponent().getClassName());
        PrintMemoActivity p = Robolectric.buildActivity(PrintMemoActivity.class, next).setup().get();
        TestSession.idle();
        return p;
    }

    @Test
    public void printsTheDaysMemoOnTheRongtaPrinter() {
        TestSession.connectRongta();
        PrintMemoActivity p = openPrintMemo(openMemosOf20250101());
        p.findViewById(R.id.btnPrint).performClick();
        String memo = TestSession.printed();
        assertTrue(memo, memo.contains("Outlet: Alpha Store"));
        assertTrue(memo, memo.contains("Mango Juice 250ml"));
        assertTrue(memo, memo.contains("Gross  = " + Utils.getPriceFormatNoUCode(48)));
        assertTrue(memo, memo.contains("Discount  = " + Utils.getPriceFormatNoUCode(2.4)));
        assertTrue(memo, memo.contains("Payable  = " + Utils.getPriceFormatNoUCode(45.6)));
        assertTrue(memo, memo.contains("Potato Chips 50g")); // the return line
        assertEquals(0, printService.getWrittenBytes().length);
    }

    /** Taps the challan button until the challan of that order date has loaded, and prints it on the Rongta printer. */
    private String printChallan(MemoActivity memos, String orderDate) {
        TestSession.waitFor(() -> {
            memos.findViewById(R.id.btnPrintChallan).performClick();
            Challan shown = PrintChallanActivity.Companion.getChallan();
            return shown != null && shown.getOrderDate().startsWith(orderDate);
        });
        Intent next = shadowOf(memos).getNextStartedActivity(); // the latest; the earlier taps' go unused
        while (shadowOf(memos).getNextStartedActivity() != null) TestSession.idle();
        assertEquals(PrintChallanActivity.class.getName(), next.getComponent().getClassName());
        PrintChallanActivity c = Robolectric.buildActivity(PrintChallanActivity.class, next).setup().get();
        TestSession.idle();
        int before = TestSession.printed().length();
        c.findViewById(R.id.btnPrintChallan).performClick();
        return TestSession.printed().substring(before);
    }

    @Test
    public void printsTheSrsChallanOfTheDay() {
        // sr_bd orders 1 ctn 2 pcs of soap at Alpha Store today; today's challan holds that line
        openOutlets(1);
        row(R.id.list, "Alpha Store").performClick();
        typeQuantity("P003", 1, 2);
        pressAdd();
        confirmOrder();
        uploadedLines();
        TestSession.connectRongta();
        MemoActivity memos = openMemos();
        String today = printChallan(memos, SSCalendar.getCurrentDate());
        assertTrue(today, today.contains("SR: Bashir SR (BD flow)") && today.contains("Toilet Soap 100g") && today.contains("1-2"));
        assertTrue(today, !today.contains("Mango Juice 250ml")); // his order of 2025-01-01

        // 2025-01-01: his line only (48), not sr_uae's order of that day (72 with it)
        ReportScreens.pickDate(memos.findViewById(R.id.btnDate), 2025, 0, 1);
        String challan = printChallan(memos, "2025-01-01");
        assertTrue(challan, challan.contains("Mango Juice 250ml") && !challan.contains("Toilet Soap 100g"));
        assertTrue(challan, challan.contains("Total Amount = " + Utils.getPriceFormatNoUCode(48)));
        assertTrue(challan, challan.contains("Net Amount = " + Utils.getPriceFormatNoUCode(48 - 2.4)));
        assertEquals("1001", s.server.requests("api/report/employeeOrderSummaryPrintChallan").get(0).fields.get("emp_id"));
    }

    @Test
    public void memoPdfHoldsOutletAndTotals() throws Exception {
        PrintMemoActivity p = openPrintMemo(openMemosOf20250101());
        p.findViewById(R.id.btnView).performClick();
        Intent view = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File pdf = new File(s.context.getFilesDir(), "MyPRG/" + SSCalendar.getCurrentDate() + "/memo_S101.pdf");
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= reader.getNumberOfPages(); i++) text.append(PdfTextExtractor.getTextFromPage(reader, i));
        reader.close();
        assertTrue(text.toString(), text.toString().contains("Shop: Alpha Store"));
        assertTrue(text.toString(), text.toString().contains("Mango Juice")); // the cell wraps the name
        assertTrue(text.toString(), text.toString().contains("Total Amount = " + Utils.getPriceFormat(48)));
        assertTrue(text.toString(), text.toString().contains("Payable Amount = " + Utils.getPriceFormat(45.6)));
    }

    @Test
    public void aDateThatFailsToLoadKeepsNoMemosOfThePreviousDate() {
        MemoActivity memos = openMemosOf20250101();
        s.server.stop();                                                // the server is out of reach
        ReportScreens.pickDate(memos.findViewById(R.id.btnDate), 2025, 0, 2);
        RecyclerView rv = memos.findViewById(R.id.recycler);
        TestSession.waitFor(() -> rv.getAdapter().getItemCount() == 0);
        while (shadowOf(memos).getNextStartedActivity() != null) TestSession.idle(); // the earlier screens' starts
        memos.findViewById(R.id.btnPrintMemo).performClick();
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(memos).getNextStartedActivity());
    }

    @Test
    public void theRongtaPrinterDisconnects() {
        RongtaPrinterConnectActivity rongta = TestSession.connectRongta();
        rongta.findViewById(R.id.btnDisConnect).performClick();
        assertTrue(rongta.findViewById(R.id.btnConnect).isEnabled());
        PrintMemoActivity p = openPrintMemo(openMemosOf20250101());
        p.findViewById(R.id.btnPrint).performClick();
        assertEquals("Printer is not connected", ShadowToast.getTextOfLatestToast());
        assertEquals("", TestSession.printed());
    }

    @Test
    public void printingWithoutAConnectedPrinterIsRefused() {
        PrintMemoActivity p = openPrintMemo(openMemosOf20250101());
        p.findViewById(R.id.btnPrint).performClick();
        assertEquals("Printer is not connected", ShadowToast.getTextOfLatestToast());
        assertEquals(0, printService.getWrittenBytes().length);
    }
}
