package com.ralleria.wheel.depoStock;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.depoStock.view.DepoStockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu 46 shows one row per depot; a depot's row shows its items' stock in cartons and pieces. */
@RunWith(RobolectricTestRunner.class)
public class DepoStockActivityTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sv_north", "pass1003");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(DepoStockActivity a) {
        return TestSession.laidOut(a.findViewById(R.id.recyclerView));
    }

    @Test
    public void depotRowOpensItsStock() {
        DepoStockActivity a = Robolectric.buildActivity(DepoStockActivity.class,
                new Intent(s.context, DepoStockActivity.class)).setup().get();
        TestSession.waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        assertEquals(1, s.server.requests("api/v3/DpoWiseStockDetails").size());
        assertEquals("D01", ((TextView) list(a).getChildAt(0).findViewById(R.id.txtDepoCode)).getText().toString());

        list(a).getChildAt(0).performClick();
        TestSession.waitFor(() -> a.getTitle().toString().equals("North Depot Item Stock"));
        RecyclerView items = list(a);
        assertEquals(2, items.getAdapter().getItemCount());
        // 25 pieces at 12 a carton
        assertEquals("Stock : 2 Ctn, 1 Pcs",
                ((TextView) items.getChildAt(0).findViewById(R.id.txtStockQty)).getText().toString());
    }
}
