/*
 * Binds the row_outlet layout, rooted in a ConstraintLayout, to three image views and six text
 * views held in public final fields. Either inflate overload produces the root and passes it to
 * bind. bind looks up ivCall, the two status images and then the text views in that order, and
 * builds the binding only when all nine exist. If one is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivStatus;

  /**
   * ivStatus and ivStatus2 are separate views with separate ids; bind checks ivStatus first, so if
   * both are missing only ivStatus is reported.
   */
  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeliverySchedule;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParty;

  /**
   * Only bind calls this, after each of the nine lookups has returned a non-null view.
   */
  private RowOutletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStatus2, @NonNull TextView tvAddress,
      @NonNull TextView tvCode, @NonNull TextView tvDeliverySchedule, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvParty) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvDeliverySchedule = tvDeliverySchedule;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvParty = tvParty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is unattached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, not as the attach target, so
    // inflate returns the layout root; attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDeliverySchedule;
      TextView tvDeliverySchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySchedule == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParty;
      TextView tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it runs only after all nine views were found, so
      // a wrong root type still fails with ClassCastException here.
      return new RowOutletBinding((ConstraintLayout) rootView, ivCall, ivStatus, ivStatus2,
          tvAddress, tvCode, tvDeliverySchedule, tvDistance, tvName, tvParty);
    }
    // Example: a layout missing tvDistance passes the first six lookups and breaks at the seventh,
    // and the message names tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
