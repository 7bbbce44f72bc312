/*
 * Ties the views of the activity_route_o_u_base layout to typed fields. inflate builds the layout
 * from an inflater and hands its top view to bind, which looks up each required child by id and
 * builds the object only when all nine are found. The root is a LinearLayout holding one
 * MaterialCardView, five SmartMaterialSpinner views and three TextView views. A failed lookup
 * stops bind at that view and throws a NullPointerException naming its id, so a caller gets either
 * a binding with every field filled or none at all.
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class ActivityRouteOUBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final SmartMaterialSpinner spnDay;

  @NonNull
  public final SmartMaterialSpinner spnDepo;

  @NonNull
  public final SmartMaterialSpinner spnRoute;

  @NonNull
  public final SmartMaterialSpinner spnSalesGroup;

  @NonNull
  public final SmartMaterialSpinner spnSubDepo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvWorkingDay;

  private ActivityRouteOUBaseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnNext, @NonNull SmartMaterialSpinner spnDay,
      @NonNull SmartMaterialSpinner spnDepo, @NonNull SmartMaterialSpinner spnRoute,
      @NonNull SmartMaterialSpinner spnSalesGroup, @NonNull SmartMaterialSpinner spnSubDepo,
      @NonNull TextView tvDay, @NonNull TextView tvOnlineStatus, @NonNull TextView tvWorkingDay) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.spnDay = spnDay;
    this.spnDepo = spnDepo;
    this.spnRoute = spnRoute;
    this.spnSalesGroup = spnSalesGroup;
    this.spnSubDepo = spnSubDepo;
    this.tvDay = tvDay;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvWorkingDay = tvWorkingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteOUBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteOUBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add happens below, only on request. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_route_o_u_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteOUBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order, so when several are absent the message names the first
    // one. For example, with both spnDay and tvDay gone, it reports spnDay.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that id. A view with that id but of another type fails the cast on assignment instead.
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.spnDay;
      SmartMaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
      if (spnDay == null) {
        break missingId;
      }

      id = R.id.spnDepo;
      SmartMaterialSpinner spnDepo = ViewBindings.findChildViewById(rootView, id);
      if (spnDepo == null) {
        break missingId;
      }

      id = R.id.spnRoute;
      SmartMaterialSpinner spnRoute = ViewBindings.findChildViewById(rootView, id);
      if (spnRoute == null) {
        break missingId;
      }

      id = R.id.spnSalesGroup;
      SmartMaterialSpinner spnSalesGroup = ViewBindings.findChildViewById(rootView, id);
      if (spnSalesGroup == null) {
        break missingId;
      }

      id = R.id.spnSubDepo;
      SmartMaterialSpinner spnSubDepo = ViewBindings.findChildViewById(rootView, id);
      if (spnSubDepo == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkingDay;
      TextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRouteOUBaseBinding((LinearLayout) rootView, btnNext, spnDay, spnDepo,
          spnRoute, spnSalesGroup, spnSubDepo, tvDay, tvOnlineStatus, tvWorkingDay);
    }
    // Turns the numeric id into its full resource name, such as "com.ralleria.wheel:id/spnDay", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
