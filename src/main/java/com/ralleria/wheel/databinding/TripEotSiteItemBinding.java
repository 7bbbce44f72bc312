/*
 * Binds the trip_eot_site_item row, a LinearLayout holding six TextViews, to typed fields so
 * callers can set text without calling findViewById each time. Inflation goes through the
 * three-argument inflate, which always ends in bind. bind checks the ids one after another and
 * builds an instance only when all six are present, so every public field of a built instance is
 * non-null. Any view passed to bind must have a LinearLayout root that contains these ids.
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

public final class TripEotSiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView tvDay;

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

  private TripEotSiteItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView tvDay, @NonNull TextView txtOrderCount, @NonNull TextView txtSL,
      @NonNull TextView txtSiteId, @NonNull TextView txtSiteName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.tvDay = tvDay;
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
  public static TripEotSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripEotSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_eot_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripEotSiteItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root of any other view type fails here with ClassCastException instead of the missing-id
      // error.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.tvDay;
      // The search is limited to views under rootView, so a matching id elsewhere in the window
      // does not count.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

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

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new TripEotSiteItemBinding((LinearLayout) rootView, llbg, tvDay, txtOrderCount, txtSL,
          txtSiteId, txtSiteName, txtType);
    }
    // The message names the first absent id in checking order. For example, if tvDay and
    // txtOrderCount exist but txtSL does not, txtSL is reported even when txtType is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
