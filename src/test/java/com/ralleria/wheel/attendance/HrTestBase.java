package com.ralleria.wheel.attendance;


import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.utility.MyApp;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.dashboard.model.SalesMan;
import com.ralleria.wheel.pref.SpManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Field HR tests: the stand-in as every host (main and HRIS), a seed user logged in as the login screen stores it. */
abstract class HrTestBase {
    static {
        // Retrofit delivers its callbacks on the main looper, as on a device, only under a VM named Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
    }

    TestSession session;
    StandInServer server;
    Application app;
    User user;

    @Before
    public void startSession() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // As MyApp.onCreate sets it (the manifest names MyApp once the shell lands).
        MyApp.Companion.setContext(app);
        session = TestSession.start();
        server = session.server;
        SpManager.INSTANCE.saveSPString("hris_url", session.baseUrl);
        startWorkManager();
    }

    /**
     * WorkManager as its start-up provider starts it, for this test's application: the provider runs once per JVM
     * (androidx.startup remembers it), so the last test's instance, bound to that test's files, is dropped first.
     */
    private void startWorkManager() throws ReflectiveOperationException {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    @After
    public void stopSession() {
        session.stop();
    }

    /** Logs a seed user in (TestSession). */
    void login(String name, String pass) {
        user = session.login(name, pass);
    }

    /** The hub as MainMenuActivity's menu 2 opens it: the signed-in user as a SalesMan under "data". */
    ActivityController<AttendanceHomeActivity> openHub() {
        SalesMan salesMan = new SalesMan();
        salesMan.setEmployId(user.getEmpId());
        salesMan.setStuffId(user.getUserName());
        salesMan.setEmployCode(user.getEmpCode());
        salesMan.setRoleId(user.getRoleId());
        salesMan.setCountryId(user.getCountryId());
        Intent intent = new Intent(app, AttendanceHomeActivity.class).putExtra("data", salesMan.toJson());
        return Robolectric.buildActivity(AttendanceHomeActivity.class, intent).setup();
    }

    static void idle() {
        TestSession.idle();
    }

    /** Idles the main looper until the condition holds (network and workers answer on their own threads). */
    void waitFor(BooleanSupplier condition) {
        try {
            TestSession.waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast() + "; sent: " + server.requests());
        }
    }
}
