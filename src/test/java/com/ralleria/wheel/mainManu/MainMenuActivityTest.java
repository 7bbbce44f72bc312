package com.ralleria.wheel.mainManu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.SplashActivityTest;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.dao.CommonDao;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.login.HrisLoginActivity;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.search.CountryChangeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Home with the user's menus, sync (menu 0, toolbar refresh), log out, app status "restricted", crash report, country switch. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    private TestSession s;
    private User user;
    private Thread.UncaughtExceptionHandler handler;
    private final List<ActivityController<MainMenuActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // The home screen installs its crash handler, which ends the process: it must not outlive the test.
        handler = Thread.getDefaultUncaughtExceptionHandler();
        s = TestSession.start();
        user = s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        // An open home screen would go on observing the static status LiveData in the next test.
        for (ActivityController<MainMenuActivity> c : opened) c.pause().stop().destroy();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        s.stop();
    }

    /** The home screen as the launcher or the given intent opens it. */
    private MainMenuActivity open(Intent intent) {
        ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The home screen after its app-status check, daily download and upload have run. */
    private MainMenuActivity openHome() {
        MainMenuActivity a = open(null);
        TestSession.waitFor(() -> grid(a).getAdapter().getItemCount() > 0 && settled());
        return a;
    }

    /** No download shows its progress and no upload runs (none may outlive the test and its stand-in). */
    public static boolean settled() {
        return TestSession.noProgress() && "done".equals(UploadDataWorker.Companion.getStatus().getValue());
    }

    private static RecyclerView grid(MainMenuActivity a) {
        return TestSession.laidOut(a.findViewById(R.id.recycler));
    }

    private static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.gridMainMenuText)).getText().toString();
    }

    private static AlertDialog shownDialog(MainMenuActivity a, String text) {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing() && shownOn(d, a) && text.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle())))
                return (AlertDialog) d;
        return null;
    }

    /** Whether the dialog was built on this activity (earlier tests' screens keep theirs). */
    private static boolean shownOn(Dialog d, MainMenuActivity a) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
        return c == a;
    }

    private List<String> localOutlets() {
        List<String> names = new ArrayList<>();
        for (Outlet o : new OrderDao(s.context).getOutlets()) names.add(o.getName());
        return names;
    }

    @Test
    public void homeShowsTheMenusOfTheUser() {
        MainMenuActivity a = openHome();
        List<String> expected = new ArrayList<>();
        for (JsonObject m : s.server.table("menu"))
            if (m.get("emp_id").getAsInt() == 1001) expected.add(m.get("menu_name").getAsString());
        RecyclerView list = grid(a);
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) assertEquals(expected.get(i), title(list, i));
        assertEquals("1001", s.server.requests("api/v3/empMemuNew").get(0).fields.get("emp_id"));
        assertEquals(user.getFullName(), ((TextView) a.findViewById(R.id.staffName)).getText().toString());
    }

    @Test
    public void dataSyncMenuStoresTheNewMasterData() {
        MainMenuActivity a = openHome();
        JsonObject outlet = s.server.table("outlet").get(0).deepCopy();
        outlet.addProperty("Outlet_ID", 105);
        outlet.addProperty("Outlet_Name", "Delta Shop");
        s.server.table("outlet").add(outlet);
        assertFalse(localOutlets().contains("Delta Shop"));

        int asked = s.server.requests("api/v3/outlet_data").size();
        RecyclerView list = grid(a);
        assertEquals("Data Sync", title(list, 0));
        list.getChildAt(0).performClick();
        TestSession.waitFor(() -> localOutlets().contains("Delta Shop") && settled());
        assertEquals(asked + 1, s.server.requests("api/v3/outlet_data").size());
    }

    @Test
    public void refreshPushesPendingDataAndOfflineSyncIsRefused() {
        MainMenuActivity a = openHome();
        CommonDao dao = new CommonDao(s.context);
        dao.addToken("fcm-token-1");   // as the login stores the messaging token
        View refresh = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_refresh).getActionView();
        refresh.performClick();
        TestSession.waitFor(() -> dao.getUnSyncs().isEmpty() && settled());
        assertEquals("fcm-token-1", s.server.requests("api/v1/fireBase/saveToken").get(0).fields.get("eftm_tokn"));
        assertEquals(View.GONE, a.findViewById(R.id.txtNotSyncCount).getVisibility());

        // Without a network the sync menu refuses and sends nothing.
        TestSession.offline(a);
        int sent = s.server.requests().size();
        grid(a).getChildAt(0).performClick();
        TestSession.idle();
        assertEquals("Please connect to internet first", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, s.server.requests().size());
    }

    /** Menu 33 moves sr_bd to another country (not while data waits for upload); the home opens again with its menus. */
    @Test
    public void countryChangeReopensTheHomeWithItsMenus() {
        MainMenuActivity a = openHome();
        RecyclerView list = grid(a);
        for (int i = 0; i < list.getChildCount(); i++) if (title(list, i).equals("Country Change")) list.getChildAt(i).performClick();
        CountryChangeActivity change = Robolectric.buildActivity(CountryChangeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        AutoCompleteTextView countries = change.findViewById(R.id.autoComTv);
        TestSession.waitFor(() -> countries.getAdapter() != null && countries.getAdapter().getCount() == 2);
        int bangladesh = "Bangladesh".equals(countries.getAdapter().getItem(0)) ? 0 : 1;

        new CommonDao(s.context).addToken("fcm-token-3"); // as the login stores the messaging token
        countries.getOnItemClickListener().onItemClick(null, countries, bangladesh, bangladesh);
        assertEquals("Data sync is pending 1", ShadowToast.getTextOfLatestToast());
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_refresh).getActionView().performClick();
        TestSession.waitFor(() -> new CommonDao(s.context).getUnSyncs().isEmpty() && settled());
        assertTrue(s.server.requests("api/v1/countryChange").isEmpty());

        countries.getOnItemClickListener().onItemClick(null, countries, bangladesh, bangladesh);
        TestSession.waitFor(() -> "Country Changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", s.server.requests("api/v1/countryChange").get(0).fields.get("country1_id"));
        assertEquals(2, new User(s.context).getCountryId());
        int menusAsked = s.server.requests("api/v3/empMemuNew").size();
        ActivityController<MainMenuActivity> again = Robolectric.buildActivity(MainMenuActivity.class, shadowOf(change).getNextStartedActivity()).setup();
        opened.add(again);
        TestSession.waitFor(() -> grid(again.get()).getAdapter().getItemCount() > 0 && settled());
        assertEquals(menusAsked + 1, s.server.requests("api/v3/empMemuNew").size());
        assertEquals(list.getAdapter().getItemCount(), grid(again.get()).getAdapter().getItemCount());
    }

    /** Menus 5 (webmail) and 6 (HRIS) open their portals' login pages over https. */
    @Test
    public void webPortalMenusOpenTheirLoginPagesOverHttps() {
        MainMenuActivity a = openHome();
        RecyclerView list = grid(a);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (title(list, i).equals("Web Mail") || title(list, i).equals("HRIS")) {
                list.getChildAt(i).performClick();
                urls.add(shadowOf(a).getNextStartedActivity().getStringExtra("webUrl"));
            }
        assertEquals(java.util.Arrays.asList("https://webmail.example:4004/", "https://hris.example/portal.aspx"), urls);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the launcher's animation plays under native graphics only
    public void logoutWarnsOfUnsyncedDataThenWipesTheSession() {
        MainMenuActivity a = openHome();
        new CommonDao(s.context).addToken("fcm-token-2");
        a.findViewById(R.id.holderLogout).performClick();
        AlertDialog confirm = shownDialog(a, "Confirmation");
        assertEquals("1 unSync data. Are you sure to Logout & Exit?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();

        assertFalse(new User(s.context).isLogin());
        assertTrue(shadowOf((ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        assertEquals(HrisLoginActivity.class.getName(), SplashActivityTest.launch().getComponent().getClassName());
    }

    @Test
    public void restrictedAppStatusShowsTheRestrictionUntilItIsLifted() {
        for (JsonObject u : s.server.table("users"))
            if (u.get("aemp_usnm").getAsString().equals("sr_bd")) {
                u.addProperty("force_status", 1);
                u.addProperty("force_message", "Your account is on hold.");
            }
        MainMenuActivity a = open(null);
        TestSession.waitFor(() -> shownDialog(a, "Restricted") != null);
        assertEquals("Your account is on hold.", String.valueOf(shadowOf(shownDialog(a, "Restricted")).getMessage()));
        assertEquals("sr_bd", s.server.requests("api/v3/app_status").get(0).fields.get("email"));

        shownDialog(a, "Restricted").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
        assertTrue(a.isFinishing());
        assertFalse(new User(s.context).isLogin());

        // Lifted on the server, the SR signs in again: the new home acts on its own check's answer only.
        for (JsonObject u : s.server.table("users"))
            if (u.get("aemp_usnm").getAsString().equals("sr_bd")) u.addProperty("force_status", 0);
        s.login("sr_bd", "pass1001");
        MainMenuActivity again = open(null);
        TestSession.waitFor(() -> s.server.requests("api/v3/app_status").size() == 2 && settled());
        assertNull(shownDialog(again, "Restricted"));
        assertEquals("sr_bd", s.server.requests("api/v3/app_status").get(1).fields.get("email"));
        assertFalse(again.isFinishing());
        assertTrue(new User(s.context).isLogin());
    }

    @Test
    public void crashIsStoredAndReportedByTheHomeThatOpensAfterIt() {
        MainMenuActivity a = openHome();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("Broken list"));
        assertEquals(1, new OrderDao(s.context).getUnSyncCrashes().size());

        MainMenuActivity again = open(shadowOf(a).getNextStartedActivity());
        assertEquals("There is Some Thing Wrong in Your Activity Reported to Development Team ", ShadowToast.getTextOfLatestToast());
        TestSession.waitFor(() -> new OrderDao(s.context).getUnSyncCrashes().isEmpty() && settled());
        StandInServer.Received sent = s.server.requests("api/v3/trackError").get(0);
        assertEquals("1001", sent.fields.get("sr_id"));
        assertTrue(sent.fields.get("error"), sent.fields.get("error").contains("IllegalStateException: Broken list"));
    }
}
