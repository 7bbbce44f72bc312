package com.ralleria.wheel.specialBlockOrder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.MyApp;
import com.ralleria.wheel.specialBlockOrder.view.BlockOrderNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** J35: a supervisor (menu 28, role 2) releases a special-block order from the pending list. */
@RunWith(RobolectricTestRunner.class)
public class BlockOrderReleaseTest {
    private TestSession s;

    @Before
    public void setUp() {
        // MyApp is the application class once the shell's manifest names it; until then set its context here.
        MyApp.Companion.setContext(RuntimeEnvironment.getApplication());
        s = TestSession.start();
        s.login("sv_north", "pass1003");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void submitReleasesThePendingOrder() {
        Activity a = Robolectric.buildActivity(BlockOrderNavActivity.class).setup().get();
        a.findViewById(R.id.btnPending).performClick();
        TestSession.idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.idle();

        a.findViewById(R.id.submit).performClick();
        String path = "api/v1/block/specialBlockOrderReleaseSave";
        TestSession.waitFor(() -> !s.server.requests(path).isEmpty());
        Map<String, String> f = s.server.requests(path).get(0).fields;
        assertEquals("BD-1001-0001", f.get("order_id"));
        assertEquals("1", f.get("status_id"));
        assertEquals("1003", f.get("sv_id"));
    }
}
