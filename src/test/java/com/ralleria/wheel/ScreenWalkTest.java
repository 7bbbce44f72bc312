package com.ralleria.wheel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.mainManu.MainMenuActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The walk from the start on a phone of 360 x 740 dp, by touch: the launcher routes to the login screen, the sign-in
 * button signs the user in, the home opens with its grid, and each grid item opens its screen. Every screen and dialog
 * on the way has each control that its code uses on the screen, not 0 px, and reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /** The home's log-out item wipes the app's data: the walk touches all the others. */
    private static final String LOGOUT = "Logout";

    private TestSession s;
    private Thread.UncaughtExceptionHandler handler;
    private final List<String> faults = new ArrayList<>();

    @Before
    public void setUp() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
        s.stop();
    }

    @Test
    public void eachScreenFromTheStartIsUsableOnAPhone() {
        String[][] users = {{"sr_bd", "pass1001"}, {"sr_uae", "pass1002"}, {"sv_north", "pass1003"}, {"dm_driver", "pass1004"}, {"sr_van", "pass1005"}};
        for (String[] user : users) walk(user[0], user[1]);
        assertEquals("faults on the way:\n" + String.join("\n", faults), 0, faults.size());
    }

    /** Signs the user in on the login screen and opens each item of the home's grid by touch. */
    private void walk(String userName, String password) {
        Activity login = route(userName.equals("sr_bd"));
        check("login", login);
        ((EditText) login.findViewById(R.id.opCode)).setText(TestSession.OP_CODE);
        ((EditText) login.findViewById(R.id.email)).setText(userName);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ScreenCheck.touch(login.findViewById(R.id.emailSignInButton));
        User user = new User(login);
        TestSession.waitFor(user::isLogin);

        Activity home = route(false);
        RecyclerView grid = home.findViewById(R.id.recycler);
        TestSession.waitFor(() -> grid.getAdapter().getItemCount() > 0 && MainMenuActivityTest.settled());
        check(userName + " home", home);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            ScreenCheck.layOut(home);
            RecyclerView.ViewHolder item = grid.findViewHolderForAdapterPosition(i);
            String label = userName + " " + ((TextView) item.itemView.findViewById(R.id.gridMainMenuText)).getText();
            if (label.endsWith(LOGOUT)) continue;
            ScreenCheck.touch(item.itemView);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity screen = TestSession.open(next);
                TestSession.waitFor(TestSession::noProgress);
                check(label, screen);
                screen.finish();
            }
            dialogs(label);
        }
        home.finish();
        TestSession.waitFor(MainMenuActivityTest::settled);
        user.clearUser();
    }

    private void check(String name, Activity screen) {
        for (String f : ScreenCheck.check(name, screen)) faults.add(name + ": " + f);
        dialogs(name);
    }

    private void dialogs(String name) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            for (String f : ScreenCheck.check(name + "-dialog", d)) faults.add(name + " dialog: " + f);
            d.dismiss();
        }
        ShadowDialog.reset();
    }

    /** The launcher (checked the first time) plays its animation to the end and the screen it routes to opens. */
    private Activity route(boolean first) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screens left started before
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        if (first) check("splash", splash);
        return TestSession.open(TestSession.routedFromLauncher());
    }
}
