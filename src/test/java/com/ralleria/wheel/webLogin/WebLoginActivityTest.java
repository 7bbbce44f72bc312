package com.ralleria.wheel.webLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralleria.wheel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A web portal menu (5, 6, 34, 40) opens WebLoginActivity with the portal's address. */
@RunWith(RobolectricTestRunner.class)
public class WebLoginActivityTest {

    @Test
    public void opensThePortalGivenByTheMenu() {
        String portal = "http://127.0.0.1:9/portal";   // menu 34's link, as the menu passes it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLoginActivity.class)
                .putExtra("webUrl", portal);
        try (ActivityController<WebLoginActivity> c = Robolectric.buildActivity(WebLoginActivity.class, intent).setup()) {
            WebView web = c.get().findViewById(R.id.webView);
            assertEquals(portal, shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
        }
    }
}
