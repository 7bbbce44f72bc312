package com.ralleria.wheel.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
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

/** J73 (menu 50): a market-item survey at an outlet of the SR's route, with a photo, is sent. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormTest {
    private TestSession s;

    @Before
    public void setUp() {
        // A spinner selects as on a device: the listener hears of it once the spinner is laid out with the chosen row.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        s = TestSession.start();
        User u = s.login("sr_bd", "pass1001");   // module 1: the form lists the outlets of the SR's route
        final boolean[] done = {false};
        FetchAllData.Companion.start(s.context, msg -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> done[0]);   // the route's outlets, as after login
        u.setRouteId(11);                     // today's route, as the SR picks it (BD Route Sat)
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

    @Test
    public void surveyWithPhotoIsSent() {
        // Menu 50 opens the form as MainMenuActivity does (no extras).
        SurveyNavActivity a = Robolectric.buildActivity(SurveyNavActivity.class,
                new Intent(s.context, SurveyNavActivity.class)).setup().get();
        TestSession.pick(a.findViewById(R.id.searchableSpinnerOutlet), "Alpha Store");
        TestSession.pick(a.findViewById(R.id.searchableSpinnerProduct), "Competitor Juice");
        TestSession.pick(a.findViewById(R.id.searchableSpinnerCountry), "UAE");
        type(a, R.id.edtCompanyName, "Rival Foods");
        type(a, R.id.edtPromo, "Buy 2 get 1");
        type(a, R.id.edtTp, "1.5");
        type(a, R.id.edtMrp, "2");
        type(a, R.id.edtWeight, "250");
        pickToday(a, R.id.btnManuDate);
        pickToday(a, R.id.btnExpDate);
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
        String key = sent.get("item_imge").replaceAll(".*\"path\":\"([^\"]+)\".*", "$1");
        assertTrue(key, key.matches(".*/outlet/[^/]+\\.jpg") && s.server.file("images/" + key).length > 0);
        assertTrue(new ImageModel(s.context.getContentResolver()).getImages().isEmpty());
    }
}
