package com.ralleria.wheel.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.businessObject.MapPointer;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.report.ReportScreens;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Menu 18 (SearchOutletActivity) as sv_north: an outlet searched by name opens its visit map; the live users map. */
@RunWith(RobolectricTestRunner.class)
public class SearchOutletTest {
    private TestSession s;
    private SearchOutletActivity a;

    @Before
    public void setUp() {
        s = TestSession.start();
        User u = s.login("sv_north", "pass1003");
        a = Robolectric.buildActivity(SearchOutletActivity.class,
                new Intent(s.context, SearchOutletActivity.class).putExtra("data", ReportScreens.salesManJson(u))).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void findsAnOutletAndOpensItsVisitMap() {
        ((SearchView) a.findViewById(R.id.svSearchText)).setQuery("Gamma", false);
        a.findViewById(R.id.btnSearch).performClick();
        ListView sites = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> sites.getAdapter().getCount() == 1);
        assertEquals("Gamma", s.server.requests("api/v1/map/searchList").get(0).fields.get("search_text"));
        View row = sites.getAdapter().getView(0, null, sites);
        sites.performItemClick(row, 0, 0);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(VisitMapActivity.class.getName(), map.getComponent().getClassName());
        MapPointer outlet = map.getParcelableExtra("mapPointer");
        assertEquals(201, outlet.getSiteId());
        assertEquals("Gamma Grocery", outlet.getSiteName());
        // the visit map: the outlets within the set 5 km of it
        VisitMapActivity visit = Robolectric.buildActivity(VisitMapActivity.class, map).setup().get();
        TestSession.waitFor(() -> visit.mapPointerList.getMapPointerArray().size() == 6);
        assertEquals("25.203", s.server.requests("api/v1/map/aroundList").get(0).fields.get("lat"));
        assertEquals("Alpha Store", visit.mapPointerList.getMapPointerArray().get(0).getSiteName());
    }

    @Test
    public void liveUsersOfTheSupervisor() {
        a.findViewById(R.id.btnLiveUser).performClick();
        LiveUserActivity live = Robolectric.buildActivity(LiveUserActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TestSession.waitFor(() -> live.getTitle().toString().startsWith(" User Count = "));
        assertEquals("1003", s.server.requests("api/v1/map/empList").get(0).fields.get("emp_id"));
        com.ralleria.wheel.businessObject.MapPointer sr = null;
        for (com.ralleria.wheel.businessObject.MapPointer p : live.mapPointerList.getMapPointerArray()) if ("sr_bd".equals(p.getUserName())) sr = p;
        assertEquals(1001, sr.getEmpId()); // one of his team, read with its numbers
        assertEquals(25.2, sr.getLat(), 0);
    }

    /** The item map: a popup opened again lists each sub category once, and SKUs ticked again go out once each. */
    @Test
    public void itemMapSendsTheSkusAsTicked() {
        a.findViewById(R.id.btnItemSold).performClick();
        LiveItemActivity live = (LiveItemActivity) TestSession.open(shadowOf(a).getNextStartedActivity());
        TestSession.waitFor(() -> live.regionSpinnerAdapter.getCount() == 2);
        AlertDialog popup = popup(live);
        select(popup.findViewById(R.id.spRegionId), 1);                     // category Food
        TestSession.waitFor(() -> live.zoneSpinnerAdapter.getCount() == 3);
        popup.dismiss();
        int asked = s.server.requests(SUB_CATEGORIES).size();
        popup = popup(live);                                                 // both its spinners load the sub categories
        TestSession.waitFor(() -> s.server.requests(SUB_CATEGORIES).size() == asked + 2 && live.zoneSpinnerAdapter.getCount() >= 3);
        select(popup.findViewById(R.id.spZoneId), 1);                        // Beverage
        TestSession.waitFor(() -> live.listArray0.size() == 3);
        View skus = popup.findViewById(R.id.spBaseId);
        tick(skus, 0);
        tick(skus, 1);                                                       // the first one stays ticked
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests("mobile_api/index.php/api/VisitMap/liveItem").isEmpty());
        assertEquals("[1, 2]", s.server.requests("mobile_api/index.php/api/VisitMap/liveItem").get(0).fields.get("sku_ids"));
        assertEquals(3, live.zoneSpinnerAdapter.getCount());                // Select Sub Category, Beverage, Snacks
    }

    /** The item coverage map: SKUs ticked under one sub category are not sent after another is picked. */
    @Test
    public void itemCoverageForgetsSkusOfTheEarlierSubCategory() {
        a.findViewById(R.id.btnItemCoverage).performClick();
        LiveItemCoverageActivity live = (LiveItemCoverageActivity) TestSession.open(shadowOf(a).getNextStartedActivity());
        TestSession.waitFor(() -> live.regionSpinnerAdapter.getCount() == 1);
        AlertDialog popup = popup(live);                                     // category Food, the first
        TestSession.waitFor(() -> live.zoneSpinnerAdapter.getCount() == 3);
        select(popup.findViewById(R.id.spZoneId), 1);                        // Beverage
        TestSession.waitFor(() -> live.skuKeyPairList.size() == 3);
        tick(popup.findViewById(R.id.spBaseId), 0);
        select(popup.findViewById(R.id.spZoneId), 2);                        // Snacks: no SKU ticked
        TestSession.waitFor(() -> s.server.requests("mobile_api/index.php/api/SKU/itemList").size() == 2);
        TestSession.idle();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.waitFor(() -> !s.server.requests("mobile_api/index.php/api/VisitMap/liveOutletItem").isEmpty());
        Map<String, String> sent = s.server.requests("mobile_api/index.php/api/VisitMap/liveOutletItem").get(0).fields;
        assertEquals("2", sent.get("sub_category_id"));
        assertEquals("[]", sent.get("sku_ids"));
    }

    private static final String SUB_CATEGORIES = "mobile_api/index.php/api/SKU/skuSubCategoryList";

    /** The map's filter popup (its floating button), laid out: its spinners report their first selection. */
    private static AlertDialog popup(android.app.Activity live) {
        live.findViewById(R.id.fab).performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        TestSession.laidOut(popup.getWindow().getDecorView());
        TestSession.idle();
        return popup;
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position, false);
        TestSession.laidOut(spinner.getRootView());
        TestSession.idle();
    }

    /** Ticks one more SKU in the multi-select spinner and confirms. */
    private static void tick(View skus, int position) {
        skus.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        list.getListView().performItemClick(null, position, position);
        list.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSession.idle();
    }

    @Test
    public void visitMapReloadsWithItsButtonBeforeTheMapIsUp() throws InterruptedException {
        ((SearchView) a.findViewById(R.id.svSearchText)).setQuery("Gamma", false);
        a.findViewById(R.id.btnSearch).performClick();
        ListView sites = a.findViewById(R.id.lvSiteList);
        TestSession.waitFor(() -> sites.getAdapter().getCount() == 1);
        sites.performItemClick(sites.getAdapter().getView(0, null, sites), 0, 0);
        VisitMapActivity visit = Robolectric.buildActivity(VisitMapActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // no map comes (no Play services here): the button tapped twice, the wait dialog dismissed in between
        visit.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().cancel();
        visit.findViewById(R.id.fab).performClick();
        TestSession.waitFor(TestSession::noProgress);
        Thread.sleep(500);
        TestSession.idle(); // an answer still owed to an earlier load is read by now
        assertEquals(6, visit.mapPointerList.getMapPointerArray().size());
    }

    @Test
    public void liveUsersRefreshedCountsEachOnce() throws InterruptedException {
        a.findViewById(R.id.btnLiveUser).performClick();
        LiveUserActivity live = Robolectric.buildActivity(LiveUserActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        live.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().cancel(); // the wait dialog dismissed, then refresh again
        live.findViewById(R.id.fab).performClick();
        TestSession.waitFor(TestSession::noProgress);
        Thread.sleep(500);
        TestSession.idle(); // an answer still owed to an earlier load is read by now
        assertEquals(" User Count = 4", live.getTitle().toString());
    }

    @Test
    public void searchWithoutTextIsRefused() {
        a.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        TestSession.idle();
        assertEquals(0, s.server.requests("api/v1/map/searchList").size());
    }
}
