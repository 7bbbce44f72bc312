package com.ralleria.wheel.deliveryModuleUAE;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.TestSession;
import com.ralleria.wheel.deliveryModuleUAE.view.TripNavActivity;
import com.ralleria.wheel.orderUAE.UaeVisit;

import org.robolectric.shadows.ShadowAlertDialog;

/** The delivery man's way through the trip screens: the destination shown, a row of its list, the next dialog. */
final class TripScreens {
    private TripScreens() {
    }

    static int nav(TripNavActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.navHostDelivery);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Waits for the destination's list to show a row holding this text (null: its only row) and returns the row. */
    static View open(TripNavActivity a, int destination, String text) {
        View[] row = {null};
        TestSession.waitFor(() -> {
            RecyclerView list = a.findViewById(R.id.recycler);
            if (nav(a) != destination || list.getAdapter() == null) return false;
            TestSession.laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++)
                if (text == null ? list.getAdapter().getItemCount() == 1 : UaeVisit.hasText(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        return row[0];
    }

    /** From the trip summary through the outlet list to the outlet's one invoice; returns the invoice's one line. */
    static View openInvoice(TripNavActivity a, String outlet) {
        a.findViewById(R.id.cardOutlet).performClick();
        open(a, R.id.outletListFragmentDelivery, outlet).performClick();
        open(a, R.id.invoiceListFragment, null).performClick();
        return open(a, R.id.invoiceFragmentUae, null);
    }

    /** The next dialog the screen shows after {@code before} (progress dialogs aside). */
    static AlertDialog next(AlertDialog before) {
        TestSession.waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != before && d != null && !(d instanceof ProgressDialog) && d.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
