package com.ralleria.wheel.assetModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.assetModule.dialog.AssetAttachmentDialog;
import com.ralleria.wheel.assetModule.model.AssetItem;
import com.ralleria.wheel.assetModule.view.AssetActivity;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.orderUAE.model.Outlet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Menu 43: an outlet of today's route is searched and picked, and a photo is recorded for one of its assets. */
@RunWith(RobolectricTestRunner.class)
public class AssetEntryTest {
    private TestSession s;
    private ActivityController<AssetActivity> controller;
    private AssetActivity a;

    @Before
    public void setUp() throws Exception {
        s = TestSession.start();
        User u = s.login("sr_uae", "pass1002");
        // The SR's outlets on the device, as the UAE outlet list (menu 1) stores them, and today's route picked.
        OrderDao dao = new OrderDao(s.context);
        for (Outlet o : ApiInterface.Companion.create().fetchOutlets(u.getEmpId(), u.getCountryId()).execute().body().getData())
            dao.insertOutlet(o);
        u.setRouteId(21);                     // UAE Route Mon: Gamma Grocery
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private RecyclerView list(int id) {
        return TestSession.laidOut(a.findViewById(id));
    }

    /** Menu 43 as MainMenuActivity opens it, a fix at Gamma Grocery, then the outlet searched for: its row. */
    private View findOutlet() {
        controller = Robolectric.buildActivity(AssetActivity.class, new Intent(s.context, AssetActivity.class)).setup();
        a = controller.get();
        Location here = new Location("gps");
        here.setLatitude(25.203);
        here.setLongitude(55.273);
        GPSTrackingService.Companion.getCurrentLocation().postValue(here);
        TestSession.idle();
        assertEquals("Outlets: 1", ((TextView) a.findViewById(R.id.tvCount)).getText().toString());
        SearchView search = (SearchView) ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("delta", false);      // on another route: not listed
        assertEquals(0, list(R.id.recycler).getChildCount());
        search.setQuery("gam", false);
        View row = list(R.id.recycler).getChildAt(0);
        assertEquals("S201", ((TextView) row.findViewById(R.id.tvCode)).getText().toString());
        return row;
    }

    @Test
    public void aPhotoIsAttachedToAnAssetOfThePickedOutlet() throws Exception {
        findOutlet().performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.itemRecyclerView) != null && list(R.id.itemRecyclerView).getChildCount() == 1);
        assertEquals("201", s.server.requests("api/v3/asset/getAssetItemList").get(0).fields.get("site_id"));
        View fridge = list(R.id.itemRecyclerView).getChildAt(0);
        assertEquals("Fridge", ((TextView) fridge.findViewById(R.id.text_item_name)).getText().toString());

        fridge.performClick();
        TestSession.idle();
        AssetAttachmentDialog dialog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof AssetAttachmentDialog) dialog = (AssetAttachmentDialog) f;
        View d = dialog.getView();
        d.findViewById(R.id.btnAddAttachemnt).performClick();
        TestSession.takePicture(a);
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rvImgView)).getAdapter().getItemCount());
        assertEquals(View.GONE, d.findViewById(R.id.ivSample).getVisibility());
        d.findViewById(R.id.btnAddAttachemnt).performClick();   // backed out of the camera: the photo stays
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        TestSession.idle();
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rvImgView)).getAdapter().getItemCount());

        d.findViewById(R.id.btnSubmitDialog).performClick();
        TestSession.idle();
        assertFalse(dialog.isAdded());
        // The row's asset (the dialog holds the adapter's own AssetItem) keeps the photo taken.
        java.lang.reflect.Field kept = AssetAttachmentDialog.class.getDeclaredField("item");
        kept.setAccessible(true);
        AssetItem fridgeItem = (AssetItem) kept.get(dialog);
        assertEquals(1, fridgeItem.getAssetImages().size());
        assertTrue(new File(fridgeItem.getAssetImages().get(0).getPath()).isFile());

        // Opened again, the dialog shows the photo; cancelling it keeps the photo on the asset.
        fridge.performClick();
        TestSession.idle();
        AssetAttachmentDialog again = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof AssetAttachmentDialog) again = (AssetAttachmentDialog) f;
        assertEquals(1, ((RecyclerView) again.getView().findViewById(R.id.rvImgView)).getAdapter().getItemCount());
        again.getView().findViewById(R.id.btnCancelDialog).performClick();
        TestSession.idle();
        assertEquals(1, fridgeItem.getAssetImages().size());
    }

    @Test
    public void aRotationWhileTheAssetPhotoDialogShowsKeepsTheAssetList() {
        findOutlet().performClick();
        TestSession.waitFor(() -> a.findViewById(R.id.itemRecyclerView) != null && list(R.id.itemRecyclerView).getChildCount() == 1);
        list(R.id.itemRecyclerView).getChildAt(0).performClick();
        TestSession.idle();
        controller.recreate();
        a = controller.get();
        // the dialog, its asset gone with the old screen, closes; the outlet's assets are listed again
        TestSession.waitFor(() -> a.findViewById(R.id.itemRecyclerView) != null && list(R.id.itemRecyclerView).getChildCount() == 1);
        assertFalse(a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AssetAttachmentDialog));
    }

    @Test
    public void offlineTheAssetListIsNotAskedFor() {
        View outlet = findOutlet();   // the route's outlets come from the local database
        TestSession.offline(s.context);
        outlet.performClick();
        TestSession.idle();
        assertEquals("Please connect to internet first", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests("api/v3/asset/getAssetItemList").isEmpty());
        assertEquals(0, list(R.id.itemRecyclerView).getAdapter().getItemCount());
    }
}
