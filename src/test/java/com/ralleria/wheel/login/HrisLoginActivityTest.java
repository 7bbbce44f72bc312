package com.ralleria.wheel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.features.forgetPassword.ForgetPasswordActivity;
import com.ralleria.wheel.features.forgetPassword.OtpActivity;
import com.ralleria.wheel.mainManu.MainMenuActivity;
import com.ralleria.wheel.pref.SpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

/** Log in (a wrong password gets the stand-in's answer), choose the server, reset a forgotten password by OTP: the login screen. */
@RunWith(RobolectricTestRunner.class)
public class HrisLoginActivityTest {
    private TestSession s;
    private HrisLoginActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        a = Robolectric.buildActivity(HrisLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String password(String userName) {
        for (JsonObject u : s.server.table("users"))
            if (u.get("aemp_usnm").getAsString().equals(userName)) return u.get("password").getAsString();
        return null;
    }

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void signInStoresTheProfileAndOpensTheHome() {
        type(R.id.opCode, TestSession.OP_CODE);
        type(R.id.email, "sr_bd");
        type(R.id.password, "pass1001");
        a.findViewById(R.id.emailSignInButton).performClick();

        User user = new User(a);
        TestSession.waitFor(user::isLogin);
        assertEquals("sr_bd", user.getUserName());
        assertEquals(1001, user.getEmpId());
        assertEquals("UAE", user.getCountryName());
        assertEquals(1, user.getModuleType());
        assertEquals(s.baseUrl, SpManager.INSTANCE.getSPString("base_url"));
        StandInServer.Received sent = s.server.requests("api/v3/login_sw").get(0);
        assertEquals("313", sent.fields.get("version_code"));
        assertEquals("0", sent.fields.get("hris_status"));
        assertEquals(MainMenuActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyUserNameIsRefused() {
        type(R.id.opCode, TestSession.OP_CODE);
        type(R.id.password, "pass1001");
        a.findViewById(R.id.emailSignInButton).performClick();
        TestSession.idle();

        assertEquals(a.getString(R.string.error_field_required), ((EditText) a.findViewById(R.id.email)).getError().toString());
        assertTrue(s.server.requests("api/v3/login_sw").isEmpty());
        assertFalse(new User(a).isLogin());
    }

    @Test
    public void defaultPasswordMustBeChangedFirst() {
        for (JsonObject u : s.server.table("users"))
            if (u.get("aemp_usnm").getAsString().equals("sr_uae")) u.addProperty("password", "123456");
        type(R.id.opCode, TestSession.OP_CODE);
        type(R.id.email, "sr_uae");
        type(R.id.password, "123456");
        a.findViewById(R.id.emailSignInButton).performClick();
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(new User(a).isLogin());

        AlertDialog change = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) change.findViewById(R.id.oldPass)).setText("123456");
        ((EditText) change.findViewById(R.id.newPass)).setText("fresh77");
        ((EditText) change.findViewById(R.id.confirmPass)).setText("fresh77");
        change.findViewById(R.id.btn_change_pass).performClick();
        TestSession.waitFor(a::isFinishing);

        assertEquals("fresh77", password("sr_uae"));
        assertEquals("sr_uae", s.server.requests("api/change").get(0).fields.get("userName"));
        assertEquals(HrisLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersAnswer() {
        type(R.id.opCode, TestSession.OP_CODE);
        type(R.id.email, "sr_bd");
        type(R.id.password, "wrong99");
        a.findViewById(R.id.emailSignInButton).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/login_sw").isEmpty() && ShadowToast.getLatestToast() != null);

        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(new User(a).isLogin());
        assertNull(shadowOf(a).getNextStartedActivity().getComponent());   // only the permission request
    }

    @Test
    public void serverIsChosenFromTheListAndAWrongOpCodeIsRefused() {
        a.findViewById(R.id.holderChangeServer).performClick();
        AlertDialog servers = ShadowAlertDialog.getLatestAlertDialog();
        // The spinner reports its first item once the dialog is laid out, as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        servers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertEquals("http://203.0.113.10/", SpManager.INSTANCE.getSPString("base_url"));
        assertEquals("Link 1 (BD)", ((TextView) a.findViewById(R.id.tvServerName)).getText().toString());

        type(R.id.opCode, "ZZ");
        type(R.id.email, "sr_bd");
        type(R.id.password, "pass1001");
        a.findViewById(R.id.emailSignInButton).performClick();
        TestSession.idle();
        assertEquals("Wrong Op Code", ((TextView) a.findViewById(R.id.txtOpCode)).getError().toString());
        assertTrue(s.server.requests().isEmpty());
    }

    @Test
    public void forgottenPasswordIsResetByOtp() {
        type(R.id.email, "sr_bd");
        a.findViewById(R.id.tvForgetPass).performClick();
        // The progress dialog shows first; the confirmation follows the stand-in's answer.
        TestSession.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();

        Activity otp = open(OtpActivity.class, shadowOf(a).getNextStartedActivity());
        TestSession.waitFor(() -> !s.server.table("otp").isEmpty());
        String sms = s.server.table("otp").get(0).get("code").getAsString();
        ((EditText) otp.findViewById(R.id.customOtpView)).setText(sms.equals("0000") ? "1111" : "0000");
        TestSession.waitFor(() -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, s.server.requests("api/v3/verifyOtpCode").size());   // a wrong code is sent once
        // the field takes typing again after the wrong code's answer
        assertNotEquals(InputType.TYPE_NULL, ((EditText) otp.findViewById(R.id.customOtpView)).getInputType());
        ((EditText) otp.findViewById(R.id.customOtpView)).setText(sms);
        TestSession.waitFor(otp::isFinishing);

        Intent next = shadowOf(otp).getNextStartedActivity();
        assertNotNull(next.getStringExtra("pass_token"));
        Activity reset = open(ForgetPasswordActivity.class, next);
        ((EditText) reset.findViewById(R.id.etNewPassword)).setText("newpass9");
        ((EditText) reset.findViewById(R.id.etRepeatPassword)).setText("newpass8");
        reset.findViewById(R.id.btnChangePassword).performClick();
        TestSession.idle();
        assertEquals("Repeated Password Is not Correct!!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/changePasswordWithOtp").isEmpty());

        ((EditText) reset.findViewById(R.id.etRepeatPassword)).setText("newpass9");
        reset.findViewById(R.id.btnChangePassword).performClick();
        TestSession.waitFor(reset::isFinishing);
        assertEquals("newpass9", password("sr_bd"));
    }
}
