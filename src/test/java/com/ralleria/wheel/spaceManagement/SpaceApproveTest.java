package com.ralleria.wheel.spaceManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.spaceManagement.view.ApprovedOutletsFragment;
import com.ralleria.wheel.spaceManagement.view.SpaceNavActivity;
import com.ralleria.wheel.spaceManagement.view.TabPagerFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Menu 48 (supervisor): the SR's request is verified through its form and the owner's code, then approved; an approved one is loaded. */
@RunWith(RobolectricTestRunner.class)
public class SpaceApproveTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static void layout(SpaceNavActivity a) {
        View root = a.getWindow().getDecorView();
        root.measure(0, 0);
        root.layout(0, 0, 480, 3200);
        TestSession.idle();
    }

    /** Opens the requested outlet with this site code from the supervisor's list. */
    private static void openRequest(SpaceNavActivity a, String siteCode) {
        View[] row = {null};
        TestSession.waitFor(() -> {
            layout(a);
            RecyclerView rv = a.findViewById(R.id.rvRequestedOutlets);
            for (int i = 0; rv != null && i < rv.getChildCount(); i++)
                if (siteCode.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tvSiteCode)).getText().toString())) row[0] = rv.getChildAt(i);
            return row[0] != null;
        });
        row[0].performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnSubmitForm) != null);
        layout(a);
    }

    @Test
    public void supervisorVerifiesAndApprovesTheSrsRequest() {
        SpaceAssignTest.requestGammaGrocery(s);                          // the SR's request, in this run
        s.login("sv_north", "pass1003");
        SpaceNavActivity a = Robolectric.buildActivity(SpaceNavActivity.class,
                new Intent(s.context, SpaceNavActivity.class)).setup().get();
        openRequest(a, "S201");
        assertEquals("Gamma Grocery", ((EditText) a.findViewById(R.id.edtOutletName)).getText().toString());
        assertEquals("Owner S201", ((EditText) a.findViewById(R.id.edtOwnerName)).getText().toString());
        AutoCompleteTextView category = a.findViewById(R.id.spnShopCategory).findViewById(R.id.autoComTv);
        TestSession.waitFor(() -> "Grocery".equals(category.getText().toString()));   // the outlet's category

        ((EditText) a.findViewById(R.id.edtDokanName)).setText("Gamma Dokan");
        ((EditText) a.findViewById(R.id.edtAddressBn)).setText("Road 7 BN");
        ((CheckBox) a.findViewById(R.id.cbAmount)).setChecked(true);
        ((EditText) a.findViewById(R.id.edtAmount)).setText("150");
        a.findViewById(R.id.btnSubmitForm).performClick();              // over the program's 100: refused
        assertEquals("Gift amount more than your limit!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/updateOutlet").isEmpty());

        ((EditText) a.findViewById(R.id.edtAmount)).setText("60");
        category.setText("Supermarket", false);
        category.getOnItemClickListener().onItemClick(null, null, 1, 1);   // picked from the list
        a.findViewById(R.id.btnSubmitForm).performClick();
        TestSession.waitFor(() -> "done".equals(UploadDataWorker.Companion.getStatus().getValue()));   // the answer starts the upload
        StandInServer.Received form = s.server.requests("api/v3/updateOutlet").get(0);
        assertEquals("Owner S201", form.fields.get("outlet_owner"));
        assertEquals("Road 7 BN", form.fields.get("outlet_adrs1"));
        assertEquals("2", form.fields.get("outlet_cat"));
        JsonObject stored = s.server.table("sp_request").get(1);
        assertEquals("Supermarket", stored.get("category_name").getAsString());
        assertEquals(60.0, stored.get("request_amnt").getAsDouble(), 0);
        assertTrue(stored.get("gift_item").isJsonArray());

        a.findViewById(R.id.btnContinuePhn).performClick();             // a code to the owner's phone
        TestSession.waitFor(() -> !s.server.table("otp").isEmpty());
        assertEquals("0510000201", s.server.requests("api/v3/sendVerificationCode").get(0).fields.get("site_mobile"));
        String code = s.server.table("otp").get(0).get("code").getAsString();
        EditText otp = a.findViewById(R.id.textInputEditTextOtp);
        otp.setText(code.equals("0000") ? "1111" : "0000");
        a.findViewById(R.id.btnSubmitOtp).performClick();               // a wrong code: refused
        TestSession.waitFor(() -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardVerifyPhone).getVisibility());
        otp.setText(code);
        a.findViewById(R.id.btnSubmitOtp).performClick();
        TestSession.waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, stored.get("lfcl_id").getAsInt());

        openRequest(a, "S201");                                         // back in the list, verified: approve it
        a.findViewById(R.id.btnApprove).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/outletAcceptRejectCancel").isEmpty());
        assertEquals("1", s.server.requests("api/v3/outletAcceptRejectCancel").get(0).fields.get("lfcl_id"));
        assertEquals("Approved", stored.get("lfcl_name").getAsString());
    }

    @Test
    public void formSendsTheOutletsCategoryAndTheGiftTypeLastChosen() {
        SpaceAssignTest.requestGammaGrocery(s);
        s.login("sv_north", "pass1003");
        SpaceNavActivity a = Robolectric.buildActivity(SpaceNavActivity.class,
                new Intent(s.context, SpaceNavActivity.class)).setup().get();
        openRequest(a, "S201");
        AutoCompleteTextView category = a.findViewById(R.id.spnShopCategory).findViewById(R.id.autoComTv);
        TestSession.waitFor(() -> "Grocery".equals(category.getText().toString()));   // kept as shown, not picked again
        ((EditText) a.findViewById(R.id.edtDokanName)).setText("Gamma Dokan");
        ((EditText) a.findViewById(R.id.edtAddressBn)).setText("Road 7 BN");
        ((CheckBox) a.findViewById(R.id.cbFreeItem)).setChecked(true);   // a free item first, then an amount after all
        ((CheckBox) a.findViewById(R.id.cbAmount)).setChecked(true);
        ((EditText) a.findViewById(R.id.edtAmount)).setText("60");
        a.findViewById(R.id.btnSubmitForm).performClick();
        TestSession.waitFor(() -> "done".equals(UploadDataWorker.Companion.getStatus().getValue()));
        StandInServer.Received form = s.server.requests("api/v3/updateOutlet").get(0);
        assertEquals("1", form.fields.get("outlet_cat"));
        assertEquals("0", form.fields.get("is_item"));
        assertEquals("Grocery", s.server.table("sp_request").get(1).get("category_name").getAsString());
    }

    @Test
    public void approvedOutletIsLoadedWithAProofPhoto() throws Exception {
        s.login("sv_north", "pass1003");
        Robolectric.setupContentProvider(DataProvider.class, "com.ralleria.wheel");
        SpaceNavActivity a = Robolectric.buildActivity(SpaceNavActivity.class,
                new Intent(s.context, SpaceNavActivity.class)).setup().get();
        TestSession.waitFor(() -> {
            layout(a);
            ViewPager2 pager = a.findViewById(R.id.viewpager);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2;
        });
        ((ViewPager2) a.findViewById(R.id.viewpager)).setCurrentItem(1, false);   // "Approved Outlets"
        final RecyclerView[] approved = {null};
        TestSession.waitFor(() -> {
            layout(a);
            for (Fragment f : TabPagerFragment.instance.getChildFragmentManager().getFragments()) {
                if (f instanceof ApprovedOutletsFragment && f.getView() != null) {
                    approved[0] = f.getView().findViewById(R.id.rvRequestedOutlets);
                }
            }
            return approved[0] != null && approved[0].getChildCount() == 1;
        });
        approved[0].getChildAt(0).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.imgOutlet) != null && a.findViewById(R.id.btnSubmit) != null);

        a.findViewById(R.id.btnSubmit).performClick();                  // no photo: refused
        assertEquals("Image file is empty!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/startProgramByUploadingImage").isEmpty());

        a.findViewById(R.id.imgOutlet).performClick();                  // the camera returns a photo
        java.io.File photo = new java.io.File(s.context.getCacheDir(), "shelf.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        a.findViewById(R.id.btnSubmit).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/startProgramByUploadingImage").isEmpty());
        StandInServer.Received sent = s.server.requests("api/v3/startProgramByUploadingImage").get(0);
        assertEquals("1", sent.fields.get("id"));
        assertTrue(sent.fields.get("apply_image"), sent.fields.get("apply_image").endsWith("/outlet/shelf.jpg"));
    }
}
