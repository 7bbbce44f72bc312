package com.ralleria.wheel.outOfStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.businessObject.SKU;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Menu 29: out-of-stock SKUs are searched by name, then the depots are listed and one depot's lines shown. */
@RunWith(RobolectricTestRunner.class)
public class OutOfStockTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static ListView list(OutOfStockActivity a) {
        return TestSession.laidOut(a.findViewById(R.id.tvPriceList));
    }

    @Test
    public void searchOutOfStockThenListDepots() {
        OutOfStockActivity a = Robolectric.buildActivity(OutOfStockActivity.class,
                new Intent(s.context, OutOfStockActivity.class)).setup().get();
        a.findViewById(R.id.btnSearch).performClick();                 // nothing typed: refused
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v1/outOfStock/searchData").isEmpty());

        ((SearchView) a.findViewById(R.id.svSearchText)).setQuery("Soap", false);
        a.findViewById(R.id.btnSearch).performClick();
        TestSession.waitFor(() -> list(a).getAdapter().getCount() == 1);
        assertEquals("Soap", s.server.requests("api/v1/outOfStock/searchData").get(0).fields.get("search_text"));
        SKU soap = (SKU) list(a).getAdapter().getItem(0);
        assertEquals("Toilet Soap 100g", soap.getSkuName());
        assertEquals("P003", soap.getSkuCode());

        a.findViewById(R.id.btnPriceList).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v1/outOfStock/depotData").isEmpty()
                && list(a).getAdapter().getCount() == s.server.table("depot").size());
        list(a).performItemClick(list(a).getChildAt(0), 0, 0);          // Main Depot
        TestSession.waitFor(() -> a.findViewById(R.id.lvPriceListDetails) != null
                && TestSession.laidOut((ListView) a.findViewById(R.id.lvPriceListDetails)).getAdapter().getCount() == 2);
        assertEquals("1", s.server.requests("api/v1/outOfStock/depotLineData").get(0).fields.get("depot_id"));
        ListView lines = a.findViewById(R.id.lvPriceListDetails);
        assertEquals("P003", ((SKU) lines.getAdapter().getItem(0)).getSkuCode());
        assertEquals("Main Depot", ((SKU) lines.getAdapter().getItem(1)).getPriceName());
    }
}
