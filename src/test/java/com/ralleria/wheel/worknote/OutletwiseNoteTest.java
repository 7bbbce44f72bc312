package com.ralleria.wheel.worknote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.worknote.view.WorkNoteNavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu 31: an outlet is chosen and the notes written about it, in the seed or through the app, are listed with their type. */
@RunWith(RobolectricTestRunner.class)
public class OutletwiseNoteTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        User u = s.login("sr_bd", "pass1001");
        final boolean[] done = {false};
        FetchAllData.Companion.start(s.context, msg -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> done[0]);   // the outlets, as after login
        u.setRouteId(11);                     // today's route, as the SR picks it (BD Route Sat)
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv == null ? null : TestSession.laidOut(rv);
    }

    /** Picks Alpha Store (S101) in the outlet dialog that the screen has just opened, standing at it. */
    private static void pickAlphaStore(WorkNoteNavActivity a) {
        TestSession.idle();
        DialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        View dialogRoot = dialog.getView();
        Location here = new Location("gps");                // standing at Alpha Store
        here.setLatitude(25.201);
        here.setLongitude(55.271);
        GPSTrackingService.Companion.getCurrentLocation().postValue(here);
        TestSession.waitFor(() -> list(dialogRoot, R.id.recyclerView).getChildCount() > 0);
        list(dialogRoot, R.id.recyclerView).getChildAt(0).performClick();   // Alpha Store, S101
        TestSession.idle();
    }

    @Test
    public void notesOfTheChosenOutletAreListed() {
        WorkNoteNavActivity a = Robolectric.buildActivity(WorkNoteNavActivity.class,
                new Intent(s.context, WorkNoteNavActivity.class)).setup().get();
        TestSession.idle();
        a.findViewById(R.id.cardAddNew).performClick();                     // a note about Alpha Store, kept for himself
        TestSession.idle();
        a.findViewById(R.id.ivSearchOutlet).performClick();
        pickAlphaStore(a);
        NoteActivityTest.saveOwnNote(a, s, "Chips restocked");
        assertEquals("S101", s.server.requests("api/v3/note/saveNote_sp").get(0).fields.get("site_id"));

        a.findViewById(R.id.outletWiseCardReport).performClick();
        pickAlphaStore(a);
        TestSession.waitFor(() -> {
            RecyclerView rv = list(a.getWindow().getDecorView(), R.id.rvNoteList);
            return rv != null && rv.getChildCount() == 2;
        });
        assertEquals("S101", s.server.requests("api/v3/note/noteSiteWiseUserListReport").get(0).fields.get("site_code"));
        View row = list(a.getWindow().getDecorView(), R.id.rvNoteList).getChildAt(0);
        assertEquals("Shelf facing", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Bashir SR (BD flow)", ((TextView) row.findViewById(R.id.txtEmpToName)).getText().toString());
        View mine = list(a.getWindow().getDecorView(), R.id.rvNoteList).getChildAt(1);
        assertEquals("Alpha Store", ((TextView) mine.findViewById(R.id.txtSiteName)).getText().toString());
        mine.performClick();
        TestSession.idle();
        View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Market Visit", ((TextView) popup.findViewById(R.id.txtType)).getText().toString());
    }
}
