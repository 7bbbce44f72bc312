package com.ralleria.wheel.spaceManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.spaceManagement.view.SpaceNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Menu 48 (SR): a nearby outlet is put forward for a space program and waits in the SR's request list. */
@RunWith(RobolectricTestRunner.class)
public class SpaceAssignTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(SpaceNavActivity a, int id) {
        return TestSession.laidOut(a.findViewById(id));
    }

    /** As sr_uae, standing at Gamma Grocery (S201), puts it forward for the Shelf Program; returns the screen. */
    static SpaceNavActivity requestGammaGrocery(TestSession s) {
        s.login("sr_uae", "pass1002");
        SpaceNavActivity a = Robolectric.buildActivity(SpaceNavActivity.class,
                new Intent(s.context, SpaceNavActivity.class)).setup().get();
        a.findViewById(R.id.btnApplication).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/outlet_data").isEmpty());
        TestSession.idle();
        Location here = new Location("gps");
        here.setLatitude(25.203);
        here.setLongitude(55.273);
        GPSTrackingService.Companion.getCurrentLocation().postValue(here);
        TestSession.waitFor(() -> list(a, R.id.rvOutletList).getAdapter().getItemCount() > 0);
        RecyclerView outlets = list(a, R.id.rvOutletList);
        assertEquals("S201", ((TextView) outlets.getChildAt(0).findViewById(R.id.tvCode)).getText().toString());

        outlets.getChildAt(0).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvSpPrograms) != null
                && list(a, R.id.rvSpPrograms).getAdapter().getItemCount() == 1);
        RecyclerView programs = list(a, R.id.rvSpPrograms);
        assertEquals("Shelf Program", ((TextView) programs.getChildAt(0).findViewById(R.id.tvProgramName)).getText().toString());

        programs.getChildAt(0).performClick();
        TestSession.idle();
        assertEquals(1, list(a, R.id.rvSpProgramItems).getAdapter().getItemCount());   // Potato Chips 50g on display
        a.findViewById(R.id.btnSubmitRequest).performClick();
        TestSession.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    @Test
    public void srAssignsANearbyOutletToAProgram() {
        SpaceNavActivity a = requestGammaGrocery(s);
        StandInServer.Received sent = s.server.requests("api/v3/assignOutletToSpace").get(0);
        assertEquals("S201", sent.fields.get("site_code"));
        assertEquals("1", sent.fields.get("spcm_id"));
        JsonObject stored = s.server.table("sp_request").get(1);
        assertEquals(12, stored.get("lfcl_id").getAsInt());                  // waits for verification
        assertEquals("Gamma Grocery", stored.get("site_name").getAsString());

        a.getOnBackPressedDispatcher().onBackPressed();                    // to the programs, the outlets (fetched again)
        a.getOnBackPressedDispatcher().onBackPressed();
        TestSession.waitFor(() -> a.findViewById(R.id.rvOutletList) != null && list(a, R.id.rvOutletList).getAdapter().getItemCount() > 0);
        a.getOnBackPressedDispatcher().onBackPressed();                    // and the start
        TestSession.idle();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.btnCancel).performClick();                     // the SR's requests
        TestSession.waitFor(() -> list(a, R.id.rvRequestedOutlets).getChildCount() == 2);
        View mine = list(a, R.id.rvRequestedOutlets).getChildAt(1);
        assertEquals("S201", ((TextView) mine.findViewById(R.id.tvSiteCode)).getText().toString());
        assertEquals("Waiting for verification", ((TextView) mine.findViewById(R.id.tvLfclName)).getText().toString());
        mine.performClick();
        TestSession.idle();
        assertEquals("Gamma Grocery", ((TextView) a.findViewById(R.id.tvSiteName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnCancel).getVisibility());   // still cancellable
    }
}
