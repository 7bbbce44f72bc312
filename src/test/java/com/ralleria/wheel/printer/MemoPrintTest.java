package com.ralleria.wheel.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ralleria.aidl.GpPrintService;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.printer.view.MemoActivity;
import com.ralleria.wheel.printer.view.PrintChallanActivity;
import com.ralleria.wheel.printer.view.PrintMemoActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J52: menu 39 (MemoActivity) loads the memos of a picked date and prints them, or the challan, through the app's
 * printer path; the PDF of the memos; and the error shown when no printer is connected.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoPrintTest {
    private TestSession s;
    private GpPrintService printService;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
        // The print service the screens bind with "aidl.GpPrintService" (Robolectric starts no bound service itself).
        printService = Robolectric.setupService(GpPrintService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("aidl.GpPrintService").setPackage(s.context.getPackageName()),
                new ComponentName(s.context, GpPrintService.class), printService.onBind(null));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** Menu 39: opens MemoActivity and picks 2025-01-01, the date of the seed memo. */
    private MemoActivity openMemosOf20250101() {
        MemoActivity a = Robolectric.buildActivity(MemoActivity.class, new Intent(s.context, MemoActivity.class)).setup().get();
        a.findViewById(R.id.btnDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
    public void printsTheDaysMemoAndChallanOnTheRongtaPrinter() {
        TestSession.connectRongta();
        MemoActivity memos = openMemosOf20250101();

        PrintMemoActivity p = openPrintMemo(memos);
        p.findViewById(R.id.btnPrint).performClick();
        String memo = TestSession.printed();
        assertTrue(memo, memo.contains("Outlet: Alpha Store"));
        assertTrue(memo, memo.contains("Mango Juice 250ml"));
        assertTrue(memo, memo.contains("Gross  = " + Utils.getPriceFormatNoUCode(48)));
        assertTrue(memo, memo.contains("Discount  = " + Utils.getPriceFormatNoUCode(2.4)));
        assertTrue(memo, memo.contains("Payable  = " + Utils.getPriceFormatNoUCode(45.6)));
        assertTrue(memo, memo.contains("Potato Chips 50g")); // the return line

        // The challan of the date loads after the memos.
        TestSession.waitFor(() -> {
            memos.findViewById(R.id.btnPrintChallan).performClick();
            return shadowOf(memos).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(memos).getNextStartedActivity();
        assertEquals(PrintChallanActivity.class.getName(), next.getComponent().getClassName());
        PrintChallanActivity c = Robolectric.buildActivity(PrintChallanActivity.class, next).setup().get();
        TestSession.idle();
        c.findViewById(R.id.btnPrintChallan).performClick();
        String challan = TestSession.printed().substring(memo.length());
        // sr_bd's lines of the day only (sr_uae's order of that day is not his)
        assertTrue(challan, challan.contains("SR: Bashir SR (BD flow)") && challan.contains("Mango Juice 250ml"));
        assertTrue(challan, challan.contains("Total Amount = " + Utils.getPriceFormatNoUCode(48)));
        assertTrue(challan, challan.contains("Net Amount = " + Utils.getPriceFormatNoUCode(48 - 2.4)));
        assertEquals(0, printService.getWrittenBytes().length);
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
    public void printingWithoutAConnectedPrinterIsRefused() {
        PrintMemoActivity p = openPrintMemo(openMemosOf20250101());
        p.findViewById(R.id.btnPrint).performClick();
        assertEquals("Printer is not connected", ShadowToast.getTextOfLatestToast());
        assertEquals(0, printService.getWrittenBytes().length);
    }
}
