/*
 * Wraps the trip_invoice_item row, a LinearLayout root with four TextViews, and exposes each
 * TextView as a final field. inflate builds the tree and hands it to bind, and bind either returns
 * a fully populated instance or throws. Callers that inflate the layout themselves can call bind
 * directly on the resulting root.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class TripInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceAmount;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtSL;

  private TripInvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtInvoiceAmount, @NonNull TextView txtInvoiceId,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtInvoiceAmount = txtInvoiceAmount;
    this.txtInvoiceId = txtInvoiceId;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the view can only be attached once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.trip_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripInvoiceItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceId;
      TextView txtInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which is what makes the @NonNull
      // field contract hold.
      return new TripInvoiceItemBinding((LinearLayout) rootView, llbg, txtDate, txtInvoiceAmount,
          txtInvoiceId, txtSL);
    }
    // The resource name in the message comes from the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
