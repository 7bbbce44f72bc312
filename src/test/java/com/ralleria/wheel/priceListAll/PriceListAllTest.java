package com.ralleria.wheel.priceListAll;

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

/** Menu 23: SKU prices are searched by name, then a price list is opened to its SKU lines. */
@RunWith(RobolectricTestRunner.class)
public class PriceListAllTest {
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

    private static ListView list(PriceListAllActivity a, int id) {
        return TestSession.laidOut(a.findViewById(id));
    }

    @Test
    public void searchPricesThenOpenAPriceList() {
        PriceListAllActivity a = Robolectric.buildActivity(PriceListAllActivity.class,
                new Intent(s.context, PriceListAllActivity.class).putExtra("data", "{}")).setup().get();
        a.findViewById(R.id.btnSearch).performClick();                 // nothing typed: refused
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v1/report/priceListSearchData").isEmpty());

        ((SearchView) a.findViewById(R.id.svSearchText)).setQuery("Chips", false);
        a.findViewById(R.id.btnSearch).performClick();
        TestSession.waitFor(() -> list(a, R.id.tvPriceList).getAdapter().getCount() == 1);
        assertEquals("Chips", s.server.requests("api/v1/report/priceListSearchData").get(0).fields.get("search_text"));
        SKU chips = (SKU) list(a, R.id.tvPriceList).getAdapter().getItem(0);
        assertEquals("Potato Chips 50g", chips.getSkuName());
        assertEquals(14.4, chips.getMrpPrice(), 0.001);

        a.findViewById(R.id.btnPriceList).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.tvPriceList) != null
                && list(a, R.id.tvPriceList).getAdapter().getCount() == 1);
        ListView lists = list(a, R.id.tvPriceList);
        lists.performItemClick(lists.getChildAt(0), 0, 0);               // "Standard"
        TestSession.waitFor(() -> a.findViewById(R.id.lvPriceListDetails) != null
                && list(a, R.id.lvPriceListDetails).getAdapter().getCount() == 3);
        assertEquals("1", s.server.requests("api/v1/report/priceListLineData").get(0).fields.get("price_list_id"));
    }
}
