package com.ralleria.wheel.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar's "Profile" shows the logged-in user's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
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

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLoggedInUser() {
        Intent intent = new Intent(s.context, ProfileActivity.class).putExtra("data", "{}");
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        TestSession.idle();
        assertEquals("Bashir SR (BD flow)", text(a, R.id.tvName));
        assertEquals("sr_bd", text(a, R.id.tvStaffId));
        assertEquals("UAE", text(a, R.id.tvCountryName));
        assertEquals("0500000001", text(a, R.id.tvPhoneNumber));
    }
}
