package com.ralleria.wheel.passwordChange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.login.HrisLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drawer's "change password" screen changes it on the server and returns to the login. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeActivityTest {
    private TestSession s;
    private PasswordChangeActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
        a = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private void change(String oldPass, String newPass, String repeat) {
        ((EditText) a.findViewById(R.id.etOldPassword)).setText(oldPass);
        ((EditText) a.findViewById(R.id.etNewPassword)).setText(newPass);
        ((EditText) a.findViewById(R.id.etRepeatPassword)).setText(repeat);
        a.findViewById(R.id.btnChangePassword).performClick();
    }

    @Test
    public void changesThePasswordAndLogsOut() {
        change("pass1001", "secret9", "secret9");
        TestSession.waitFor(a::isFinishing);

        String stored = null;
        for (JsonObject u : s.server.table("users"))
            if (u.get("aemp_usnm").getAsString().equals("sr_bd")) stored = u.get("password").getAsString();
        assertEquals("secret9", stored);
        assertEquals("1001", s.server.requests("api/change").get(0).fields.get("emp_id"));
        assertFalse(new User(a).isLogin());
        assertEquals(HrisLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tooShortPasswordIsRefused() {
        change("pass1001", "abc", "abc");
        TestSession.idle();
        assertEquals(a.getString(R.string.error_invalid_password),
                ((EditText) a.findViewById(R.id.etNewPassword)).getError().toString());
        assertTrue(s.server.requests("api/change").isEmpty());
        assertTrue(new User(a).isLogin());
    }
}
