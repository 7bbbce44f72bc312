package com.ralleria.wheel.specialBlockOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.specialBlockOrder.view.BlockOrderNavActivity;
import com.ralleria.wheel.specialBlockOrder.view.withHierarchy.HierarchyBlockOrderActivity;
import com.ralleria.wheel.report.ReportScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A supervisor (menu 28, role 2) releases a special-block order from the pending list; the approved list shows the chosen date's.
 * A manager (role 3) sees his team's budget and opens a supervisor's orders from his row.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockOrderReleaseTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** Menu 28 as MainMenuActivity opens it for role 2, then one of its two lists with its rows laid out. */
    private static RecyclerView openList(Activity a, int button, int rows) {
        a.findViewById(button).performClick();
        TestSession.idle();
        RecyclerView list = a.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return TestSession.laidOut(list);
    }

    @Test
    public void submitReleasesThePendingOrder() {
        s.login("sv_north", "pass1003");
        Activity a = Robolectric.buildActivity(BlockOrderNavActivity.class).setup().get();
        openList(a, R.id.btnPending, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.idle();

        a.findViewById(R.id.submit).performClick();
        String path = "api/v1/block/specialBlockOrderReleaseSave";
        TestSession.waitFor(() -> !s.server.requests(path).isEmpty());
        Map<String, String> f = s.server.requests(path).get(0).fields;
        assertEquals("BD-1001-0001", f.get("order_id"));
        assertEquals("1", f.get("status_id"));
        assertEquals("1003", f.get("sv_id"));
        // once released, the order shows among the approved ones of its date, not of today or other days
        TestSession.waitFor(() -> !a.findViewById(R.id.submit).isEnabled());
        Activity again = Robolectric.buildActivity(BlockOrderNavActivity.class).setup().get();
        openList(again, R.id.btnAuthorized, 0);
        ReportScreens.pickDate(again.findViewById(R.id.btnDate), 2025, 0, 1);
        RecyclerView list = again.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = TestSession.laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("BD-1001-0001", ((TextView) row.findViewById(R.id.tvOrderId)).getText().toString());
    }

    @Test
    public void cancelWithoutAReasonIsNotSent() {
        s.login("sv_north", "pass1003");
        Activity a = Robolectric.buildActivity(BlockOrderNavActivity.class).setup().get();
        openList(a, R.id.btnPending, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.idle();

        a.findViewById(R.id.cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("Please select a cancel reason", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v1/block/specialBlockOrderReleaseSave").isEmpty());
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void managerOpensTheSupervisorsOrdersFromHisRow() {
        s.login("mg_north", "pass1007");
        // menu 28 as MainMenuActivity opens it above role 2
        Activity team = Robolectric.buildActivity(HierarchyBlockOrderActivity.class).setup().get();
        RecyclerView people = team.findViewById(R.id.recycler);
        TestSession.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
        View root = team.getWindow().getDecorView();
        assertEquals("Team Budget : 3500", text(root, R.id.txtTotalTeamBudget));
        assertEquals("Available : 3000", text(root, R.id.txtTotalTeamBalance));
        assertEquals("Team Spend : 500", text(root, R.id.txtTotalTeamSpend));
        View row = TestSession.laidOut(people).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("sv_north-Sana Supervisor", text(row, R.id.tvSrInfo));

        row.performClick();
        Intent orders = TestSession.started(team, BlockOrderNavActivity.class);
        Activity a = Robolectric.buildActivity(BlockOrderNavActivity.class, orders).setup().get();
        assertEquals("BD-1001-0001", text(openList(a, R.id.btnPending, 1).findViewHolderForAdapterPosition(0).itemView, R.id.tvOrderId));
        // and the supervisor's approved ones of the chosen date
        Activity again = Robolectric.buildActivity(BlockOrderNavActivity.class, orders).setup().get();
        openList(again, R.id.btnAuthorized, 0);
        ReportScreens.pickDate(again.findViewById(R.id.btnDate), 2025, 0, 2);
        RecyclerView list = again.findViewById(R.id.recycler);
        TestSession.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("BD-1001-0903", text(TestSession.laidOut(list).findViewHolderForAdapterPosition(0).itemView, R.id.tvOrderId));
    }
}
