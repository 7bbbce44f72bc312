package com.ralleria.wheel.orderUAE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.attendance.AttendanceActivity;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.orderUAE.view.OrderUaeActivity;
import com.ralleria.wheel.orderUAE.view.RouteSelectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J26: the UAE order opens on the journey plan (route selection) of its nav graph. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderUaeActivityTest {
    private TestSession session;

    @Before
    public void setUp() {
        session = TestSession.start();
        session.login("sr_uae", "pass1002");
        // Robolectric starts no manifest providers; the attendance model reads through this one.
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void withoutAttendanceTheJourneyPlanSendsTheSrToAttendance() {
        // As MainMenuActivity opens it for menu 1 in the UAE flow.
        Intent intent = new Intent(session.context, OrderUaeActivity.class).putExtra("order_type", 1);
        ActivityController<OrderUaeActivity> c = Robolectric.buildActivity(OrderUaeActivity.class, intent).setup();
        TestSession.idle();
        OrderUaeActivity activity = c.get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        assertNotNull(host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(RouteSelectionFragment.class, shown.getClass());
        assertEquals(1, activity.orderUaeViewModel.getOrderTypeId());
        // No attendance is stored today, so the route screen opens the attendance screen first.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
    }
}
