package com.ralleria.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralleria.wheel.login.HrisLoginActivity;
import com.ralleria.wheel.mainManu.MainMenuActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/** The launcher plays its animation, then routes by the stored session (Lottie plays under native graphics only). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** Brings up the launcher and plays its animation to the end; returns the screen it opens. */
    public static Intent launch() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // what earlier screens started
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = app.getNextStartedActivity();
            if (next == null) sleep();   // the animation loads off the main thread
        }
        assertNotNull("the launcher routed nowhere", next);
        assertTrue(splash.isFinishing());
        return next;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void withoutASessionTheLoginOpens() {
        assertEquals(HrisLoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withAStoredSessionTheHomeOpens() {
        s.login("sr_bd", "pass1001");
        Intent next = launch();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
