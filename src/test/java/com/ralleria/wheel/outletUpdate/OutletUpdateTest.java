package com.ralleria.wheel.outletUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.DataContract;
import com.ralleria.wheel.common.db.DataProvider;
import com.ralleria.wheel.orderUAE.UaeVisit;
import com.ralleria.wheel.outletUpdate.view.OutletUpdateNavActivity;
import com.ralleria.wheel.outletUpdate.view.UpdateOutletEditFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/** Menu 53 -> OutletUpdateNavActivity; the UAE SR updates an outlet and confirms with the owner's OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OutletUpdateTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_uae", "pass1002");
        Robolectric.setupContentProvider(DataProvider.class, DataContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void updatesAnOutletWithTheOwnersOtp() throws Exception {
        // the morning's journey plan (menu 1) stores the route's outlets, Gamma Grocery among them
        UaeVisit.outletList(s, "S201").close();
        Activity a = Robolectric.buildActivity(OutletUpdateNavActivity.class,
                new Intent(s.context, OutletUpdateNavActivity.class)).setup().get();
        TestSession.waitFor(() -> a.findViewById(R.id.rvOutlets) != null
                && ((RecyclerView) a.findViewById(R.id.rvOutlets)).getAdapter().getItemCount() == 1);
        assertEquals("1002", s.server.requests("api/v3/empVerifiedOutletList").get(0).fields.get("emp_id"));
        RecyclerView list = a.findViewById(R.id.rvOutlets);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.btnNext) != null);
        assertEquals("S201", ((TextView) a.findViewById(R.id.tvOutletCode)).getText().toString());
        ((EditText) a.findViewById(R.id.edtMobile)).setText("0519990201");
        // no photo taken yet: refused, nothing sent
        a.findViewById(R.id.btnNext).performClick();
        assertEquals("Please took an Image first!", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/OutletLogDataSave").isEmpty());
        // the camera returns a photo of the shop
        File photo = new File(s.context.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Fragment edit = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(edit instanceof UpdateOutletEditFragment);
        edit.onActivityResult(34, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // the server out of reach: the form says so and stays; sent again once it is back
        int port = java.net.URI.create(s.baseUrl).getPort();
        s.server.stop();
        a.findViewById(R.id.btnNext).performClick();
        TestSession.waitFor(() -> "Something went wrong!".equals(ShadowToast.getTextOfLatestToast()) && TestSession.noProgress());
        assertTrue(a.findViewById(R.id.layDetailsForm).isShown());
        s.server.start(port);
        a.findViewById(R.id.btnNext).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.layVerifyPhone).isShown()
                && !s.server.requests("api/v3/OutletLogDataSave").isEmpty());
        StandInServer.Received form = s.server.requests("api/v3/OutletLogDataSave").get(0);
        assertEquals("S201", form.fields.get("site_code"));
        // what the form showed, with the mobile as edited
        assertEquals("Gamma Grocery", form.fields.get("site_name"));
        assertEquals("Street S201", form.fields.get("site_adrs"));
        assertEquals("Owner S201", form.fields.get("owner_name"));
        assertEquals("0519990201", form.fields.get("site_mobile1"));
        assertTrue(form.fields.get("site_image"), form.fields.get("site_image").endsWith("/outlet/shop.jpg"));
        String lineId = form.response.replaceAll(".*\"line_id\":\"?(\\d+).*", "$1");
        a.findViewById(R.id.btnContinuePhn).performClick();
        TestSession.waitFor(() -> !s.server.requests("api/v3/resendOTP").isEmpty());
        assertEquals(lineId, s.server.requests("api/v3/resendOTP").get(0).fields.get("line_id"));
        TestSession.waitFor(() -> a.findViewById(R.id.layOTPsubmit).isShown());
        // the code the owner received
        String otp = s.server.table("otp").get(s.server.table("otp").size() - 1).get("code").getAsString();
        ((EditText) a.findViewById(R.id.textInputEditTextOtp)).setText(otp);
        a.findViewById(R.id.btnSubmitOtp).performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.rvOutlets) != null);
        StandInServer.Received verify = s.server.requests("api/v3/verifyOutlet").get(0);
        assertEquals(otp, verify.fields.get("otp_code"));
        assertTrue(verify.response, verify.response.contains("\"status\":200"));
    }
}
