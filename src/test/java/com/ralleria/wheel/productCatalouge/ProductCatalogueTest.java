package com.ralleria.wheel.productCatalouge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.productCatalouge.view.CatalogueDetailsActivity;
import com.ralleria.wheel.productCatalouge.view.ProductCatalougeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu 44: the catalogue is fetched and cached, an item is marked favourite and opened. */
@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueTest {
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

    private static RecyclerView grid(ProductCatalougeActivity a) {
        return TestSession.laidOut(a.findViewById(R.id.listContainer));
    }

    @Test
    public void catalogueIsShownAndAnItemMarkedFavourite() {
        ProductCatalougeActivity a = Robolectric.buildActivity(ProductCatalougeActivity.class,
                new Intent(s.context, ProductCatalougeActivity.class)).setup().get();
        TestSession.waitFor(() -> "Total: 3".equals(((TextView) a.findViewById(R.id.tvTotal)).getText().toString()));
        assertEquals(3, new OrderDao(s.context).getProductCatalouges().size());   // cached
        RecyclerView rv = grid(a);
        assertEquals(3, rv.getAdapter().getItemCount());

        TextView name = rv.getChildAt(0).findViewById(R.id.tvItemName);
        String first = name.getText().toString();
        rv.getChildAt(0).findViewById(R.id.ivFavorite).performClick();
        assertEquals(first, new OrderDao(s.context).getProductCatalouges().get(0).getItemName());
        assertEquals(1, new OrderDao(s.context).getProductCatalouges().get(0).isFavorite());

        grid(a).getChildAt(0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(CatalogueDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("item").contains(first));
    }
}
