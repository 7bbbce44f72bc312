/*
 * Wraps the row_approval layout as typed fields: a ConstraintLayout root plus six required
 * children, namely five TextViews and one ImageView. Both inflate overloads end in bind, which
 * finds each child by id and builds the binding only when all six exist. Otherwise it throws,
 * naming the first id that is absent.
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

public final class RowApprovalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvReqAmount;

  private RowApprovalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView ivCall, @NonNull TextView tvName, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvReqAmount) {
    this.rootView = rootView;
    this.date = date;
    this.ivCall = ivCall;
    this.tvName = tvName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvReqAmount = tvReqAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is neither attached nor given layout params by a container;
    // the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, because attaching here would
    // return the parent instead of the row, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.row_approval, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvReqAmount;
      TextView tvReqAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReqAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all six ids were found under it.
      return new RowApprovalBinding((ConstraintLayout) rootView, date, ivCall, tvName,
          tvOrderAmount, tvOrderId, tvReqAmount);
    }
    // Reached only through a break, so id still holds the last id tried; if date is found but
    // ivCall is not, the message names ivCall's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
