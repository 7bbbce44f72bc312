package com.ralleria.wheel.promotionGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;

import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.api.FetchAllData;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.promotionGallery.object.PromoGallery;
import com.ralleria.wheel.promotionGallery.view.PromotionGalleryActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Menu 22: the gallery that the sync stored is opened, and its up arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class PromotionGalleryTest {
    private TestSession s;

    @Before
    public void setUp() {
        s = TestSession.start();
        s.login("sr_bd", "pass1001");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void syncedGalleryIsStoredAndScreenOpens() {
        final boolean[] done = {false};
        FetchAllData.Companion.start(s.context, msg -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        TestSession.waitFor(() -> done[0]);
        List<PromoGallery> stored = new OrderDao(s.context).getPromoGalleries();
        assertEquals(1, stored.size());
        assertEquals("gallery/promo1.png", stored.get(0).getImage());

        PromotionGalleryActivity a = Robolectric.buildActivity(PromotionGalleryActivity.class,
                new Intent(s.context, PromotionGalleryActivity.class).putExtra("data", "{}")).setup().get();
        assertEquals("Promotion Gallery", a.getTitle().toString());
        MenuItem up = new RoboMenuItem(android.R.id.home);
        assertTrue(a.onOptionsItemSelected(up));
        assertTrue(a.isFinishing());
    }
}
