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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataProvider;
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

/** J75 (menu 48, supervisor): a requested outlet is verified through its form, or approved; J76: an approved one is loaded. */
@RunWith(RobolectricTestRunner.class)
public class SpaceApproveTest {
    private TestSession s;
    private JsonObject request;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sv_north", "pass1003");
        request = s.server.table("sp_request").get(0);   // the SR's pending request for Corner Shop
        request.addProperty("site_name_bn", "Corner Dokan");
        request.addProperty("site_adrs_bn", "Road 1 BN");
        request.addProperty("lfcl_id", 2);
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

    private SpaceNavActivity openRequest() {
        SpaceNavActivity a = Robolectric.buildActivity(SpaceNavActivity.class,
                new Intent(s.context, SpaceNavActivity.class)).setup().get();
        TestSession.waitFor(() -> {
            layout(a);
            RecyclerView rv = a.findViewById(R.id.rvRequestedOutlets);
            return rv != null && rv.getChildCount() == 1;
        });
        ((RecyclerView) a.findViewById(R.id.rvRequestedOutlets)).getChildAt(0).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnSubmitForm) != null);
        layout(a);
        return a;
    }

    @Test
    public void verificationFormIsSentAndCodeRequested() {
        request.addProperty("verifyActv", "1");
        SpaceNavActivity a = openRequest();
        assertEquals("Corner Shop", ((EditText) a.findViewById(R.id.edtOutletName)).getText().toString());
        AutoCompleteTextView category = a.findViewById(R.id.spnShopCategory).findViewById(R.id.autoComTv);
        TestSession.waitFor(() -> "Grocery".equals(category.getText().toString()));   // its stored category

        ((CheckBox) a.findViewById(R.id.cbAmount)).setChecked(true);
        ((EditText) a.findViewById(R.id.edtAmount)).setText("");
        a.findViewById(R.id.btnSubmitForm).performClick();              // no amount: refused
        assertEquals("Enter gift amount!", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edtAmount)).setText("60");
        category.setText("", false);
        a.findViewById(R.id.btnSubmitForm).performClick();              // no category: refused
        assertEquals("Select Shop Category!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/updateOutlet").isEmpty());

        category.setText("Supermarket", false);
        category.getOnItemClickListener().onItemClick(null, null, 1, 1);   // picked from the list
        a.findViewById(R.id.btnSubmitForm).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/updateOutlet").isEmpty());
        StandInServer.Received form = s.server.requests("api/v3/updateOutlet").get(0);
        assertEquals("Corner Dokan", form.fields.get("outlet_name1"));
        assertEquals("2", form.fields.get("outlet_cat"));
        assertEquals("60.0", form.fields.get("gift_amnt"));
        assertEquals(2, s.server.table("sp_request").get(0).get("category_id").getAsInt());

        a.findViewById(R.id.btnContinuePhn).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/sendVerificationCode").isEmpty());
        assertEquals("0501111111", s.server.requests("api/v3/sendVerificationCode").get(0).fields.get("site_mobile"));
    }

    @Test
    public void supervisorApprovesARequest() {
        request.addProperty("acceptActv", "1");
        SpaceNavActivity a = openRequest();
        a.findViewById(R.id.btnApprove).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/outletAcceptRejectCancel").isEmpty());
        assertEquals("1", s.server.requests("api/v3/outletAcceptRejectCancel").get(0).fields.get("lfcl_id"));
        assertEquals(1, s.server.table("sp_request").get(0).get("lfcl_id").getAsInt());
    }

    @Test
    public void approvedOutletIsLoadedWithAProofPhoto() throws Exception {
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
