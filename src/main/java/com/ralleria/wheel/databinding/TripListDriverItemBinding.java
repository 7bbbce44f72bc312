/*
 * Binds the trip_list_driver_item row layout to typed fields: a LinearLayout root and five
 * TextViews. Callers either inflate through one of the two inflate methods or pass an existing
 * root to bind. bind resolves the children in order and stops at the first one that is missing.
 * After a successful call the fields are final and non-null, so the instance can be kept, for
 * example in a list holder, and reused for each new row's data.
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

public final class TripListDriverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtTripId;

  @NonNull
  public final TextView txtVehicle;

  private TripListDriverItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtOrder, @NonNull TextView txtSL,
      @NonNull TextView txtTripId, @NonNull TextView txtVehicle) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtOrder = txtOrder;
    this.txtSL = txtSL;
    this.txtTripId = txtTripId;
    this.txtVehicle = txtVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripListDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripListDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take the container's layout parameters
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_list_driver_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripListDriverItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the supplied root is not a LinearLayout, whatever children it
      // has.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtTripId;
      TextView txtTripId = ViewBindings.findChildViewById(rootView, id);
      if (txtTripId == null) {
        break missingId;
      }

      id = R.id.txtVehicle;
      TextView txtVehicle = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicle == null) {
        break missingId;
      }

      return new TripListDriverItemBinding((LinearLayout) rootView, llbg, txtDate, txtOrder, txtSL,
          txtTripId, txtVehicle);
    }
    // id holds the failing lookup's value. For example, a layout lacking txtOrder but holding the
    // other four views produces a message naming txtOrder, since txtSL onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
