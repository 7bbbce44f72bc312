package com.ralleria.wheel.bizlyElectrician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.utility.SSCalendar;
import com.ralleria.wheel.model.ImageModel;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 35, the electrician's present, permanent and dealer pages, four pictures, then ElectricianOpenSaveData. */
@RunWith(RobolectricTestRunner.class)
public class PartnerRegistrationTest {
    private static final String API = "api/v2/BizliModuleData/";
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
        // Robolectric starts no manifest providers; the picture queue writes through this one.
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void registersAnElectrician() {
        // menu 35
        Activity partner = Robolectric.buildActivity(PartnerActivity.class, new Intent(s.context, PartnerActivity.class)).setup().get();
        partner.findViewById(R.id.btnNewPartner).performClick();
        Activity present = next(partner, NewUserEntryPresentActivity.class);
        pick(present, R.id.sp_Mistiri_Type, "House Wiring");
        type(present, R.id.edt_name, "Rafiq Mia");
        type(present, R.id.edt_pre_address, "House 5, Road 2");
        type(present, R.id.edt_mobile, "01711000222");
        type(present, R.id.edt_occupation, "Electrician");
        type(present, R.id.edt_education, "SSC");
        pickArea(present, R.id.sp_district, R.id.sp_thana);
        pick(present, R.id.sp_bloodGroup, "B+");
        present.findViewById(R.id.btn_submit_next2).performClick();
        Activity permanent = next(present, NewUserEntryPermanentActivity.class);
        type(permanent, R.id.edt_Father_Name, "Karim Mia");
        type(permanent, R.id.edt_NID, "1990123456789");
        type(permanent, R.id.edt_DOB, "1990-05-01");
        type(permanent, R.id.edt_Experiance, "6");
        type(permanent, R.id.edt_parm_address, "Village Char");
        pickArea(permanent, R.id.sp_district_per, R.id.sp_thana_per);
        permanent.findViewById(R.id.btn_submit_next3).performClick();
        Activity dealer = next(permanent, NewUserEntryDealerActivity.class);
        type(dealer, R.id.edt_ref_no, "REF-7");
        type(dealer, R.id.edt_dlr_code, "D01");
        type(dealer, R.id.edt_org, "North Depot");
        type(dealer, R.id.edt_Oprator_Name, "Jamal");
        pickArea(dealer, R.id.sp_district_dlr, R.id.sp_thana_dlr);
        // no operator id: refused, the pictures page does not open
        dealer.findViewById(R.id.btn_submit_next4).performClick();
        assertEquals("Enter Operator ID", ((EditText) dealer.findViewById(R.id.edt_Operator_ID)).getError().toString());
        assertNull(shadowOf(dealer).getNextStartedActivity());
        type(dealer, R.id.edt_Operator_ID, "OP-9");
        dealer.findViewById(R.id.btn_submit_next4).performClick();
        Activity upload = next(dealer, UploadImageActivity.class);
        for (int id : new int[]{R.id.viewImage_image, R.id.viewImage_signature, R.id.viewImage_NID_F, R.id.viewImage_NID_B}) {
            upload.findViewById(id).performClick();
            takePicture(upload);
        }
        upload.findViewById(R.id.btn_check_out).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests(API + "ElectricianOpenSaveData").isEmpty());
        Map<String, String> f = s.server.requests(API + "ElectricianOpenSaveData").get(0).fields;
        assertEquals("1001", f.get("up_emp_id"));
        assertEquals("1", f.get("M_Type"));
        assertEquals("Rafiq Mia", f.get("em_name"));
        assertEquals("01711000222", f.get("em_mob"));
        assertEquals("B+", f.get("em_bldg"));
        assertEquals("Karim Mia", f.get("em_fname"));
        assertEquals("1990123456789", f.get("em_nid"));
        assertEquals("Village Char", f.get("prm_addres"));
        assertEquals("1/11 1/11 1/11", f.get("district_prsd_code") + "/" + f.get("thana_prst_code") + " " + f.get("district_prmd_code")
                + "/" + f.get("thana_prmt_code") + " " + f.get("district_dlrd_code") + "/" + f.get("thana_dlrt_code"));
        assertEquals("REF-7 D01 North Depot Jamal OP-9", f.get("dlr_ref") + " " + f.get("dlr_code") + " " + f.get("dlr_org")
                + " " + f.get("dlr_opnm") + " " + f.get("dlr_opcd"));
        String folder = "Bizli/" + SSCalendar.getCurrentDate() + "/partner/";
        for (String key : new String[]{"user_image", "user_signature", "user_nid_front", "user_nid_back"})
            assertTrue(f.get(key), f.get(key).matches(folder + "IMG_\\d+\\.jpg"));
        assertEquals(1, s.server.table("electrician").size());
        assertEquals(4, new ImageModel(s.context.getContentResolver()).getImages().size());   // queued for upload
        // saved: back to the partner page (the camera requests stay in the started list, so wait for that page itself)
        TestSession.waitFor(() -> PartnerActivity.class.getName().equals(shadowOf(upload).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(PartnerActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());

        // the next sign-up's pictures page starts empty, and its signature may come before the photo
        dealer.findViewById(R.id.btn_submit_next4).performClick();
        Activity again = next(dealer, UploadImageActivity.class);
        again.findViewById(R.id.btn_check_out).performClick();
        assertEquals("Please take Photo !", ShadowToast.getTextOfLatestToast());
        again.findViewById(R.id.viewImage_signature).performClick();
        takePicture(again);
        again.findViewById(R.id.btn_check_out).performClick();
        assertEquals("Please take Photo !", ShadowToast.getTextOfLatestToast());
    }

    /** The screen this one started, built from the intent it sent. */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * District, then thana, from the stand-in's lists. Laid out, the filled district list asks for the placeholder
     * district's (empty) thanas: that answer comes in first, as it does long before a person picks.
     */
    private void pickArea(Activity a, int district, int thana) {
        Spinner districts = a.findViewById(district);
        int[] calm = {0};
        TestSession.waitFor(() -> districts.getAdapter() != null && districts.getAdapter().getCount() > 1
                && !s.server.requests(API + "govThana").isEmpty() && ++calm[0] > 10);
        int asked = s.server.requests(API + "govThana").size();
        pick(a, district, "Central District");
        TestSession.waitFor(() -> s.server.requests(API + "govThana").size() > asked);
        Spinner thanas = a.findViewById(thana);
        int[] steady = {0};
        TestSession.waitFor(() -> (steady[0] = thanas.getAdapter() != null && thanas.getAdapter().getCount() > 1 ? steady[0] + 1 : 0) > 10);
        pick(a, thana, "Central Thana");
    }

    /** Selects the spinner's entry with this label once its list holds it, as a tap on it does. */
    private static void pick(Activity a, int id, String label) {
        Spinner spinner = a.findViewById(id);
        int[] at = {-1};
        TestSession.waitFor(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
                if (label.equals(spinner.getAdapter().getItem(i))) at[0] = i;
            return at[0] >= 0;
        });
        spinner.setSelection(at[0]);
        spinner.measure(0, 0);
        spinner.layout(0, 0, 500, 100);
        TestSession.idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Answers the picker's request with the stand-in camera's picture, a second later (file names carry the time). */
    private static void takePicture(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSession.takePicture(activity);
    }
}
