package com.ralleria.wheel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.ralleria.wheel.attendance.AttendanceActivity;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.api.response.LoginResponse;
import com.ralleria.wheel.common.utility.AppCountry;
import com.ralleria.wheel.common.utility.MyApp;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.login.HrisLoginActivity;
import com.ralleria.wheel.pref.SpManager;
import com.ralleria.wheel.printer.rongtaPrinter.RongtaPrinterConnectActivity;
import com.rt.printerlibrary.printer.RTPrinter;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.xmlpull.v1.XmlPullParser;

import standin.StandInServer;

/**
 * Shared test set-up: starts the stand-in backend, points the app's own settings at it and logs a
 * seed user in the way the app stores a login.
 * <pre>
 *   TestSession s = TestSession.start();        // @Before
 *   User u = s.login("sr_bd", "pass1001");      // login_sw through ApiInterface, then User.saveLoginResponse
 *   ... s.server.requests("api/...") ...         // what the app sent
 *   TestSession.waitFor(() -> ...);             // idles the main looper until true (20 s)
 *   s.stop();                                   // @After
 * </pre>
 */
public final class TestSession {
    /** The login op code that the settings map to the stand-in. */
    public static final String OP_CODE = "BD";

    public final StandInServer server;
    public final String baseUrl;
    public final Context context;

    private TestSession(StandInServer server, String baseUrl, Context context) {
        this.server = server;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    /**
     * Starts the stand-in on 127.0.0.1 and points base_url, the op code {@link #OP_CODE}, asp_url and
     * the image store (image_url) at it. Also starts Firebase as its init provider would at app start (Robolectric starts no
     * providers).
     */
    public static TestSession start() {
        Context context = RuntimeEnvironment.getApplication();
        // Each test has a fresh application; the app's singletons still hold the last test's.
        SpManager.INSTANCE.init(context);
        try {
            java.lang.reflect.Field instance = User.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            // The app's static LiveData as a fresh process has them: no last fix (screens list outlets by their
            // distance from it), no upload status, and no value still pending from a post the last test's looper dropped.
            java.lang.reflect.Field data = androidx.lifecycle.LiveData.class.getDeclaredField("mData");
            java.lang.reflect.Field pending = androidx.lifecycle.LiveData.class.getDeclaredField("mPendingData");
            java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
            java.lang.reflect.Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion");
            for (java.lang.reflect.Field f : new java.lang.reflect.Field[]{data, pending, notSet, version}) f.setAccessible(true);
            for (Object live : new Object[]{com.ralleria.wheel.common.utility.GPSTrackingService.Companion.getCurrentLocation(),
                    com.ralleria.wheel.common.utility.UploadDataWorker.Companion.getStatus()}) {
                data.set(live, notSet.get(null));
                pending.set(live, notSet.get(null));
                version.setInt(live, -1);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StandInServer server = new StandInServer();
        String base;
        try {
            base = server.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        SpManager.INSTANCE.saveSPString("base_url", base);
        SpManager.INSTANCE.saveSPString("op_code_" + OP_CODE, base);
        SpManager.INSTANCE.saveSPString("image_url", base + "images/");
        context.getSharedPreferences("appCountry.xml", Context.MODE_MULTI_PROCESS).edit()
                .putString(AppCountry.ASP_URL, base + "inventory/").commit();
        // Retrofit delivers its callbacks on the main looper, as on a device, only under a VM named Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        // A device always has an ANDROID_ID (the login reads it); Robolectric's is empty.
        android.provider.Settings.Secure.putString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "standin-device");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.ralleria.wheel.firebaseinitprovider");
        startWorkManager(context);
        return new TestSession(server, base, context);
    }

    /**
     * Logs a seed user in as HrisLoginActivity does on success: api/v3/login_sw through the app's
     * ApiInterface, then User.saveLoginResponse. Returns the stored user. The users' attendance window
     * is open all day, so that no test depends on the clock.
     */
    public User login(String userName, String password) {
        openAttendanceAllDay();
        LoginResponse r;
        try {
            r = ApiInterface.Companion.create().login(userName, password, "robolectric", "Robolectric", 0, 313)
                    .execute().body();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (r == null || r.getSuccess() != 1) {
            throw new AssertionError("login failed: " + (r == null ? "no answer" : r.getMessage()));
        }
        User user = new User(context);
        user.saveLoginResponse(r, password, 0, "robolectric", true, r.getYoutubeApiKey());
        return user;
    }

    /** Opens the seed users' attendance window all day, so that no test depends on the clock. */
    private void openAttendanceAllDay() {
        for (com.google.gson.JsonObject row : server.table("users")) {
            row.addProperty("attn_start", "00:00");
            row.addProperty("attn_end", "00:00");
        }
    }

    /**
     * Signs a seed user in on the login screen, as a person does who allowed the sync account's permission there:
     * unlike {@link #login}, all the screen does on success runs (the sync account is added).
     */
    public User signIn(String userName, String password) {
        openAttendanceAllDay();
        shadowOf((Application) context).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        Activity a = Robolectric.buildActivity(HrisLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.opCode)).setText(OP_CODE);
        ((EditText) a.findViewById(R.id.email)).setText(userName);
        ((EditText) a.findViewById(R.id.password)).setText(password);
        a.findViewById(R.id.emailSignInButton).performClick();
        User user = new User(context);
        waitFor(user::isLogin);
        return user;
    }

    /**
     * The system's part of a sync, which Robolectric lacks: finds the sync adapter the manifest registers (its xml
     * names the authority and account type) and the account of that type the app added; when the app made that
     * account syncable and requested syncs on it (ContentResolver.requestSync), binds the adapter's service and
     * hands it the last request. Returns the number of syncs requested on the account.
     */
    public int runRequestedSync() throws Exception {
        String ns = "http://schemas.android.com/apk/res/android";
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(context.getPackageName());
        ServiceInfo info = context.getPackageManager().resolveService(bind, PackageManager.GET_META_DATA).serviceInfo;
        XmlResourceParser xml = info.loadXmlMetaData(context.getPackageManager(), "android.content.SyncAdapter");
        while (xml.next() != XmlPullParser.START_TAG) continue;
        String authority = xml.getAttributeValue(ns, "contentAuthority");
        Account[] accounts = AccountManager.get(context).getAccountsByType(xml.getAttributeValue(ns, "accountType"));
        if (accounts.length == 0) throw new AssertionError("the app added no sync account");
        Account account = accounts[0];
        ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, authority, true);
        if (status.state > 0 && status.syncRequests > 0) {
            Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
            ShadowBinder.setCallingUid(Process.SYSTEM_UID);   // the adapter takes syncs from the system only
            ISyncAdapter.Stub.asInterface(service.onBind(bind)).startSync(null, authority, account, status.syncExtras);
            ShadowBinder.setCallingUid(Process.myUid());
        }
        return status.syncRequests;
    }

    /**
     * WorkManager as its start-up provider starts it, for this test's application: the provider runs once per JVM,
     * so the last test's instance, bound to that test's files, is dropped first.
     */
    public static void startWorkManager(Context context) {
        try {
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        androidx.work.WorkManager.initialize(context, new androidx.work.Configuration.Builder().build());
    }

    public void stop() {
        server.stop();
    }

    /** Menu 0 (Data Sync): FetchAllData stores the logged-in user's master data (routes, products, ...). */
    public void sync() {
        boolean[] done = {false};
        com.ralleria.wheel.common.api.FetchAllData.Companion.start(context, r -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        waitFor(() -> done[0]);
    }

    /**
     * The day start as menu 1 opens it on a day with no attendance: a GPS fix here, the selfie, submit; waits for the upload.
     * Returns the order screen that the attendance screen starts next (with this order type).
     */
    public Intent startDay(double lat, double lon, int orderType) {
        Robolectric.setupContentProvider(com.ralleria.wheel.common.db.DataProvider.class, com.ralleria.wheel.common.db.DataContract.AUTHORITY);
        Intent intent = new Intent(context, AttendanceActivity.class).putExtra(AttendanceActivity.IS_ORDER, true)
                .putExtra("order_type", orderType);
        AttendanceActivity a = Robolectric.buildActivity(AttendanceActivity.class, intent).setup().get();
        waitFor(() -> new User(context).getLastServerTime().startsWith(com.ralleria.wheel.common.utility.SSCalendar.getCurrentDate()));
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        com.ralleria.wheel.common.utility.GPSTrackingService.Companion.getCurrentLocation().setValue(fix);
        a.findViewById(R.id.ivImage).performClick();
        takePicture(a);
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> a.isFinishing() && new com.ralleria.wheel.common.db.dao.CommonDao(context).getUnSyncAttendance().isEmpty());
        Intent next = shadowOf(a).getNextStartedActivity();
        while (!next.hasExtra("order_type")) next = shadowOf(a).getNextStartedActivity();
        return next;
    }

    /** Runs what is queued on the main looper (Volley and Retrofit deliver there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most 20 seconds (a loaded machine). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 800; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits until a request on this path has its answer (the stand-in lists it then) and no progress dialog shows: the screen has read it. */
    public void waitForAnswer(String path) {
        waitFor(() -> noProgress() && !server.requests(path).isEmpty());
    }

    /** No progress dialog shows. */
    public static boolean noProgress() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof android.app.ProgressDialog && d.isShowing()) return false;
        return true;
    }

    /** Plays the launcher's animation (already brought up) to its end: the intent of the screen it routes to. */
    public static Intent routedFromLauncher() {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (next == null) throw new AssertionError("the launcher did not route anywhere");
        return next;
    }

    /** The activity that the intent names, created, started and resumed as the system does. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list (or any view) measured and laid out on a phone-sized screen, so that it has its rows as children. */
    public static <T extends View> T laidOut(T view) {
        view.measure(0, 0);
        view.layout(0, 0, 480, 1600);
        return view;
    }

    /** Swipes this row of the list away, as the list's ItemTouchHelper reports a swipe (Robolectric plays no gestures). */
    public static void swipe(RecyclerView list, View row) throws ReflectiveOperationException {
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        java.lang.reflect.Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onSwiped(list.getChildViewHolder(row), ItemTouchHelper.START);
        idle();
    }

    /**
     * Taps a spinner that offers its choices in a dialog (SmartMaterialSpinner, SearchableSpinner) and picks
     * the one with this label once the answer has filled the list; then lays the spinner out, as a device does.
     */
    public static void pick(View spinner, String label) {
        int[] at = {-1};
        ListView[] list = {null};
        waitFor(() -> {
            spinner.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            list[0] = dialog.getListView() != null ? dialog.getListView() : listIn(shadowOf(dialog).getView());
            for (int i = 0; i < list[0].getAdapter().getCount(); i++)
                if (label.equals(String.valueOf(list[0].getAdapter().getItem(i)))) at[0] = i;
            if (at[0] < 0) dialog.dismiss();
            return at[0] >= 0;
        });
        shadowOf(list[0]).performItemClick(at[0]);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 480, 100);
        idle();
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Answers the camera request the activity made last with the stand-in camera's picture. */
    public static void takePicture(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(com.github.dhaval2404.imagepicker.ImagePickerActivity.class, request.intent).create().get();
        shadow.receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
    }

    /** Connects the Rongta printer as a user does: Bluetooth on, the paired printer chosen, Connect; returns that screen. */
    public static RongtaPrinterConnectActivity connectRongta() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN);
        android.bluetooth.BluetoothAdapter bt = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        android.bluetooth.BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("RPP300");
        shadowOf(bt).setBondedDevices(Collections.singleton(printer));

        RongtaPrinterConnectActivity a = Robolectric.buildActivity(RongtaPrinterConnectActivity.class).setup().get();
        android.content.Intent enable = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(enable, Activity.RESULT_OK, null);
        a.getFragmentManager().executePendingTransactions();
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView paired = chooser.findViewById(R.id.lvPairedDevices);
        paired.performItemClick(null, 0, 0);
        a.findViewById(R.id.btnConnect).performClick();
        idle();
        if (!"rongta".equals(SpManager.INSTANCE.getSpString("connected_printer", ""))) throw new AssertionError("printer not connected");
        return a;
    }

    /** What the Rongta printer stand-in has been sent so far, as text. */
    public static String printed() {
        byte[] bytes = ((RTPrinter<?>) MyApp.instance.getRtPrinter()).getPrinterInterface().getWrittenBytes();
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    /**
     * The journey plan (day -> route -> depot -> sub depot -> sales group) moved to this day: today's chain of
     * lists comes in first (when today has a route), then the day is picked and its own chain awaited.
     */
    public static void planDay(StandInServer server, View dayField, String day) {
        String groups = "api/v2/OrderModuleDataUAE/GetSrSalesGroup";
        if (!new com.ralleria.wheel.common.db.dao.OrderDao(dayField.getContext())
                .getRoutes(com.ralleria.wheel.common.utility.SSCalendar.dayName()).isEmpty())
            waitFor(() -> !server.requests(groups).isEmpty());
        idle();
        int asked = server.requests(groups).size();
        pick(dayField, day);
        waitFor(() -> server.requests(groups).size() > asked);
        idle();
    }

    /** The next activity of this class that the screen started. */
    public static Intent started(Activity screen, Class<? extends Activity> type) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(type.getName())) next = shadowOf(screen).getNextStartedActivity();
        return next;
    }

    /** Takes every network down, as when the phone loses its connection. */
    public static void offline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo n : cm.getAllNetworkInfo()) shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
    }
}
