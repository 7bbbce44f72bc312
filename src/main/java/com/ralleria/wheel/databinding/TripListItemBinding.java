/*
 * Maps the trip_list_item row, a LinearLayout root with six TextViews, onto final fields so
 * callers can set each column directly. Both inflate paths inflate the layout and end in bind.
 * bind also accepts a root inflated elsewhere. bind looks up the six ids in a fixed sequence and
 * constructs an instance only when every one is found; otherwise it throws with the first missing
 * id's resource name. Because bind checks every field, the @NonNull annotations hold for every
 * instance.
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

public final class TripListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDriverName;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtTripId;

  @NonNull
  public final TextView txtVehicle;

  private TripListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtDriverName, @NonNull TextView txtOrder,
      @NonNull TextView txtSL, @NonNull TextView txtTripId, @NonNull TextView txtVehicle) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtDriverName = txtDriverName;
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
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call; the optional addView below is the only place the
    // root can join parent.
    View root = inflater.inflate(R.layout.trip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast happens first, so a non-LinearLayout root fails with ClassCastException before any id
      // is checked.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDriverName;
      // Lookups only search below rootView, so the id must belong to this row's own tree.
      TextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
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

      return new TripListItemBinding((LinearLayout) rootView, llbg, txtDate, txtDriverName,
          txtOrder, txtSL, txtTripId, txtVehicle);
    }
    // For example, a row holding txtDate but missing txtDriverName reports txtDriverName, even
    // when txtVehicle is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
