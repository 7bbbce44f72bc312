/*
 * Binds the trip_sales_man_site_item layout, a LinearLayout root holding five TextViews, to final
 * fields. The inflate overloads create the view tree and hand it to bind, and bind can also take a
 * tree that already exists. bind checks the five ids in a fixed order and stops at the first that
 * is absent, so the exception names just one id even when several are missing.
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

public final class TripSalesManSiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root LinearLayout, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtType;

  private TripSalesManSiteItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtOrderCount, @NonNull TextView txtSL, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtOrderCount = txtOrderCount;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSalesManSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its
    // layout_width and layout_height attributes are not applied. The result is also not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSalesManSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the attach step can be done separately by addView. parent here
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.trip_sales_man_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSalesManSiteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before the id checks run.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtOrderCount;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      // Checked last, so a layout missing only txtType still passes the four checks above before
      // failing.
      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new TripSalesManSiteItemBinding((LinearLayout) rootView, llbg, txtOrderCount, txtSL,
          txtSiteId, txtSiteName, txtType);
    }
    // getResourceName gives package:type/entry, for example "com.ralleria.wheel:id/txtType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
