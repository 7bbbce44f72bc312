/*
 * Wraps the row_approved layout as typed fields: a ConstraintLayout root, two ImageViews and seven
 * TextViews, nine required children in all. Both inflate overloads pass the inflated row to bind.
 * bind looks the children up one by one and creates the binding only when every lookup succeeds.
 * Because the fields are final and set once, a binding stays tied to the views of the single row
 * it was built from.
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

public final class RowApprovedBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; keeping it out of the public fields means callers cannot
   * swap it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvApvAmount;

  @NonNull
  public final TextView tvCollAmount;

  @NonNull
  public final TextView tvCollDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvReqAmount;

  private RowApprovedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivStatus, @NonNull TextView tvApvAmount, @NonNull TextView tvCollAmount,
      @NonNull TextView tvCollDate, @NonNull TextView tvName, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvReqAmount) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivStatus = ivStatus;
    this.tvApvAmount = tvApvAmount;
    this.tvCollAmount = tvCollAmount;
    this.tvCollDate = tvCollDate;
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
  public static RowApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params are left to whichever
    // container later adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params, but attach stays false so the call returns
    // the row itself, which bind then searches.
    View root = inflater.inflate(R.layout.row_approved, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pairing them must pass
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApprovedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, ivCall through tvReqAmount, and stop at the first failure.
      // Only one missing id is ever reported per call, even if several are absent.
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

      id = R.id.tvApvAmount;
      TextView tvApvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApvAmount == null) {
        break missingId;
      }

      id = R.id.tvCollAmount;
      TextView tvCollAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollAmount == null) {
        break missingId;
      }

      id = R.id.tvCollDate;
      TextView tvCollDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollDate == null) {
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

      // All nine lookups succeeded at this point; the cast still fails if rootView itself is not a
      // ConstraintLayout.
      return new RowApprovedBinding((ConstraintLayout) rootView, ivCall, ivStatus, tvApvAmount,
          tvCollAmount, tvCollDate, tvName, tvOrderAmount, tvOrderId, tvReqAmount);
    }
    // id holds whichever lookup last ran and failed; getResourceName turns it into the resource's
    // full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
