package com.ralleria.wheel.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.setup.view.SetupNavActivity;
import com.ralleria.wheel.setup.view.SrListActivity;
import com.ralleria.wheel.setup.view.UpdatedSrDetailsActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 52, the supervisor sets up a pending SR: district, thana, dealer, then a route for a day. */
@RunWith(RobolectricTestRunner.class)
public class SrSetupTest {
    private TestSession s;

    @Before
    public void setUp() {
        // A spinner selects as on a device: the listener hears of it once the spinner is laid out with the chosen row.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        s = TestSession.start();
        s.login("sv_north", "pass1003");
    }

    @After
    public void tearDown() {
        s.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void setsUpAPendingSr() {
        // menu 52: SrListActivity, the pending tab lists sr_van
        Activity list = Robolectric.buildActivity(SrListActivity.class, new Intent(s.context, SrListActivity.class)).setup().visible().get();
        RecyclerView rv = list.findViewById(R.id.rvSr);
        TestSession.waitFor(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(1005, next.getIntExtra("_id", 0));

        Activity a = Robolectric.buildActivity(SetupNavActivity.class, next).setup().visible().get();
        TestSession.pick(a.findViewById(R.id.searchableSpinnerDistrict), "Central District");
        TestSession.pick(a.findViewById(R.id.searchableSpinnerBase), "Base 1");
        tick(a, R.id.thana, "Central Thana");
        tick(a, R.id.dealer, "First Dealer");
        assertEquals("Central Thana", ((EditText) a.findViewById(R.id.thana)).getText().toString());
        a.findViewById(R.id.button).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/getRouteList").isEmpty());
        // the routes of the supervisor's chosen base for this SR
        Map<String, String> asked = s.server.requests("api/v3/getRouteList").get(0).fields;
        assertEquals("1003 1 1005", asked.get("emp_id") + " " + asked.get("base_id") + " " + asked.get("sr_id"));
        // the answer reaches the day spinners: each shows the placeholder over the routes
        s.waitForAnswer("api/v3/getRouteList");
        TestSession.idle();
        assertEquals("Select Route", TestSession.laidOut((Spinner) a.findViewById(R.id.satSpinner)).getSelectedItem());

        // no route for any day yet: refused, nothing sent
        View submit = a.findViewById(R.id.button);
        submit.performClick();
        assertEquals("Please select route", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/storeSRData").isEmpty());

        // Saturday gets the route another SR holds: replace him
        TestSession.pick(a.findViewById(R.id.satSpinner), "North Route Sat");
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This route is already assigned to Former SR!",
                ((TextView) warning.findViewById(R.id.dialog_title)).getText().toString());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        submit.performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/storeSRData").isEmpty());
        Map<String, String> sent = s.server.requests("api/v3/storeSRData").get(0).fields;
        assertEquals("1003", sent.get("emp_id"));
        assertEquals("1005", sent.get("sr_id"));
        assertEquals("[11]", sent.get("thana_list"));
        assertEquals("[1]", sent.get("dlrm_list")); // dealer ids, not codes
        assertEquals("[{\"day_name\":\"Saturday\",\"rout_id\":31,\"status\":1,\"rplu_id\":1090}]", sent.get("rpln_list"));
        assertEquals(1, s.server.table("sr_setup").size());
        // the answer's message is shown as a toast
        TestSession.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nextIsRefusedUntilAThanaAndADealerArePicked() {
        Activity list = Robolectric.buildActivity(SrListActivity.class, new Intent(s.context, SrListActivity.class)).setup().visible().get();
        RecyclerView rv = list.findViewById(R.id.rvSr);
        TestSession.waitFor(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).performClick();
        Activity a = Robolectric.buildActivity(SetupNavActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        TestSession.pick(a.findViewById(R.id.searchableSpinnerDistrict), "Central District");
        TestSession.pick(a.findViewById(R.id.searchableSpinnerBase), "Base 1");
        s.waitForAnswer("api/v3/getThanaList");
        s.waitForAnswer("api/v3/getDealarList");
        TestSession.idle();
        // thanas and dealers are offered, but none is picked yet: refused, the route step is not opened
        a.findViewById(R.id.button).performClick();
        assertEquals("Select dealer and thana first!", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertTrue(s.server.requests("api/v3/getRouteList").isEmpty());
    }

    @Test
    public void showsTheTappedSetUpSrsDetails() {
        // the second tab lists sr_bd, already set up; his details are his own routes
        FragmentActivity list = Robolectric.buildActivity(SrListActivity.class, new Intent(s.context, SrListActivity.class)).setup().visible().get();
        ((ViewPager2) list.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        TestSession.idle();
        RecyclerView rv = list.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rvSr);
        TestSession.waitFor(() -> TestSession.laidOut(rv).getChildCount() == 1);
        rv.getChildAt(0).performClick();
        Activity a = Robolectric.buildActivity(UpdatedSrDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        TextView routes = a.findViewById(R.id.tvRoute);
        TestSession.waitFor(() -> routes.getText().toString().startsWith("Saturday: BD Route Sat"));
        assertEquals("1001", s.server.requests("api/v3/getSRData").get(0).fields.get("sr_id"));
    }

    /** Opens the multi-select field's dialog once its list has come, ticks the entry with this label, Done. */
    private static void tick(Activity a, int field, String label) {
        int[] at = {-1};
        TestSession.waitFor(() -> {
            a.findViewById(field).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            for (int i = 0; i < d.getListView().getAdapter().getCount(); i++)
                if (label.equals(d.getListView().getAdapter().getItem(i))) at[0] = i;
            if (at[0] < 0) d.dismiss();
            return at[0] >= 0;
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getListView().performItemClick(null, at[0], at[0]);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }
}
