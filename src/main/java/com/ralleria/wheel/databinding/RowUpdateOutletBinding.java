/*
 * Gives typed access to the eight child views of the row_update_outlet layout, two ImageViews and
 * six TextViews, under a ConstraintLayout root. The inflate overloads inflate that layout and pass
 * the result to bind, and bind can also wrap a view inflated elsewhere. bind searches for the
 * children in declaration order, from ivCall to tvParty, and stops at the first one not found. One
 * run therefore reports only one missing view even when several are absent, and a returned
 * instance always holds all eight views.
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

public final class RowUpdateOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivStatus;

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

  private RowUpdateOutletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvCode,
      @NonNull TextView tvDeliverySchedule, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvParty) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivStatus = ivStatus;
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
  public static RowUpdateOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpdateOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the return value is the row root, which bind needs. Any
    // attach is a separate addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_update_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpdateOutletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCall;
      // The lookup takes its type from the local variable. If the view with this id has an
      // incompatible class, the assignment fails with ClassCastException instead of giving null.
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      // Reached only when every lookup succeeded. The root cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new RowUpdateOutletBinding((ConstraintLayout) rootView, ivCall, ivStatus, tvAddress,
          tvCode, tvDeliverySchedule, tvDistance, tvName, tvParty);
    }
    // For example, if only tvDistance and tvName are missing, the block stops at tvDistance. id is
    // then R.id.tvDistance, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
