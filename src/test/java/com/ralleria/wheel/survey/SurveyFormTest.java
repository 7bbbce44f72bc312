package com.ralleria.wheel.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.widget.EditText;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.model.ImageModel;
import com.ralleria.wheel.survey.view.SurveyNavActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 50: a market-item survey at an outlet of the SR's route, with a photo, is sent. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormTest {
    private TestSession s;

    @Before
    public void setUp() {
        // A spinner selects as on a device: the listener hears of it once the spinner is laid out with the chosen row.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static void pickToday(Activity a, int button) {
        a.findViewById(button).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Menu 50 opens the form as MainMenuActivity does (no extras). */
    private SurveyNavActivity open() {
        return Robolectric.buildActivity(SurveyNavActivity.class, new Intent(s.context, SurveyNavActivity.class)).setup().get();
    }

    private static void fill(Activity a, String outlet, String country) {
        TestSession.pick(a.findViewById(R.id.searchableSpinnerOutlet), outlet);
        TestSession.pick(a.findViewById(R.id.searchableSpinnerProduct), "Competitor Juice");
        TestSession.pick(a.findViewById(R.id.searchableSpinnerCountry), country);
        type(a, R.id.edtCompanyName, "Rival Foods");
        type(a, R.id.edtPromo, "Buy 2 get 1");
        type(a, R.id.edtTp, "1.5");
        type(a, R.id.edtMrp, "2");
        type(a, R.id.edtWeight, "250");
        pickToday(a, R.id.btnManuDate);
        pickToday(a, R.id.btnExpDate);
    }

    /** As sv_north (role 2: the form lists the outlets around the first fix), the form filled for Alpha Store with a photo. */
    private SurveyNavActivity filledAroundAFix() {
        s.login("sv_north", "pass1003");
        SurveyNavActivity a = open();
        Location fix = new Location("gps");
        fix.setLatitude(25.201);
        fix.setLongitude(55.271);
        GPSTrackingService.Companion.getCurrentLocation().setValue(fix);
        fill(a, "Alpha Store", "UAE");
        a.findViewById(R.id.btnAddImage).performClick();
        TestSession.takePicture(a);
        return a;
    }

    /** The image keys (comma-separated) that the n-th sent survey lists in item_imge, once it has been sent. */
    private String photos(int n) {
        TestSession.waitFor(() -> s.server.requests("api/v3/marketItemSurvey").size() > n);
        return s.server.requests("api/v3/marketItemSurvey").get(n).fields.get("item_imge").replaceAll("\\[?\\{\"path\":\"([^\"]+)\"}]?", "$1");
    }

    @Test
    public void surveyWithPhotoIsSent() {
        User u = s.login("sr_bd", "pass1001");   // module 1: the form lists the outlets of the SR's route
        final boolean[] done = {false};
        FetchAllData.Companion.start(s.context, msg -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> done[0]);   // the route's outlets, as after login
        u.setRouteId(11);                     // today's route, as the SR picks it (BD Route Sat)
        SurveyNavActivity a = open();
        fill(a, "Alpha Store", "UAE");
        String today = ((android.widget.Button) a.findViewById(R.id.btnManuDate)).getText().toString();

        // Without a photo the form is refused and nothing is sent.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertTrue(s.server.requests("api/v3/marketItemSurvey").isEmpty());

        a.findViewById(R.id.btnAddImage).performClick();             // the camera, as the picker opens it
        TestSession.takePicture(a);
        a.findViewById(R.id.btnSubmit).performClick();

        TestSession.waitFor(() -> !s.server.requests("api/v3/marketItemSurvey").isEmpty());
        Map<String, String> sent = s.server.requests("api/v3/marketItemSurvey").get(0).fields;
        assertEquals("1001", sent.get("emp_id"));
        assertEquals("101", sent.get("site_id"));
        assertEquals("S101", sent.get("site_code"));
        assertEquals("Competitor Juice", sent.get("item_name"));
        assertEquals("1", sent.get("survey_id"));
        assertEquals("UAE", sent.get("country_name"));
        assertEquals("Rival Foods", sent.get("acmp_name"));
        assertEquals(1.5, Double.parseDouble(sent.get("item_tppr")), 1e-9);
        assertEquals(250, Double.parseDouble(sent.get("item_weit")), 1e-9);
        assertEquals(today, sent.get("mnfc_date"));
        // On success the form is cleared and the upload runs: the photo goes to the image store as a file under the key
        // the form sent (the day's outlet folder and its name), and is then marked synced.
        TestSession.waitFor(() -> "done".equals(UploadDataWorker.Companion.getStatus().getValue()));
        assertEquals("", ((EditText) a.findViewById(R.id.edtTp)).getText().toString());
        String key = photos(0);
        assertTrue(key, key.matches(".*/outlet/[^/]+\\.jpg") && s.server.file("images/" + key).length > 0);
        assertTrue(new ImageModel(s.context.getContentResolver()).getImages().isEmpty());
    }

    @Test
    public void photosGoUpOnceAcceptedAndOnlyWithTheirSurvey() {
        SurveyNavActivity a = filledAroundAFix();
        type(a, R.id.edtWeight, "");
        a.findViewById(R.id.btnSubmit).performClick();               // refused: no weight
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtWeight, "250");
        a.findViewById(R.id.btnSubmit).performClick();
        String first = photos(0);
        TestSession.waitFor(() -> s.server.file("images/" + first) != null);   // the photo queued once, from its file
        TestSession.waitFor(() -> new ImageModel(s.context.getContentResolver()).getImages().isEmpty());

        fill(a, "Beta Mart", "Bangladesh");                           // the next survey, with its own photo
        a.findViewById(R.id.btnAddImage).performClick();
        TestSession.takePicture(a);
        a.findViewById(R.id.btnSubmit).performClick();
        String second = photos(1);
        assertTrue(second, !second.contains(",") && !second.equals(first));
        TestSession.waitFor(() -> s.server.file("images/" + second) != null);
    }

    @Test
    public void aSecondSurveyAtTheSameOutletAndCountryIsSent() {
        SurveyNavActivity a = filledAroundAFix();
        type(a, R.id.edtTp, ".");                                    // no number: refused
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please fill in all required fields", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtTp, "1.5");
        a.findViewById(R.id.btnSubmit).performClick();
        photos(0);
        TestSession.waitFor(() -> ((EditText) a.findViewById(R.id.edtTp)).getText().length() == 0);   // accepted, form cleared

        fill(a, "Alpha Store", "UAE");                               // the same outlet and country again
        a.findViewById(R.id.btnAddImage).performClick();
        TestSession.takePicture(a);
        a.findViewById(R.id.btnSubmit).performClick();
        String photo = photos(1);
        // its upload over, so no run of it is left for the next test
        TestSession.waitFor(() -> s.server.file("images/" + photo) != null && "done".equals(UploadDataWorker.Companion.getStatus().getValue()));
        Map<String, String> first = s.server.requests("api/v3/marketItemSurvey").get(0).fields;
        Map<String, String> second = s.server.requests("api/v3/marketItemSurvey").get(1).fields;
        assertEquals(first.get("site_id"), second.get("site_id"));
        assertEquals("UAE", second.get("country_name"));
    }
}
