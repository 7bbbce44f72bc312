/*
 * Wraps the row_dashboard_sales_man layout: a ConstraintLayout root holding eight required
 * children, namely one CardView, two ImageViews and five TextViews. Both inflate overloads return
 * the result of bind on the inflated row. bind searches below the root in a fixed order and builds
 * the binding only when all eight are found. The fields are final and public, so callers read the
 * views directly and cannot replace them.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowDashboardSalesManBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot; the CardView below is a separate child,
   * not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvMDelivery;

  @NonNull
  public final TextView tvMOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTOrder;

  @NonNull
  public final TextView tvTarget;

  private RowDashboardSalesManBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivCall, @NonNull ImageView ivStatus,
      @NonNull TextView tvMDelivery, @NonNull TextView tvMOrder, @NonNull TextView tvName,
      @NonNull TextView tvTOrder, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCall = ivCall;
    this.ivStatus = ivStatus;
    this.tvMDelivery = tvMDelivery;
    this.tvMOrder = tvMOrder;
    this.tvName = tvName;
    this.tvTOrder = tvTOrder;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardSalesManBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attach false, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardSalesManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the row rather than the parent; a given parent
    // still provides layout params for the root.
    View root = inflater.inflate(R.layout.row_dashboard_sales_man, parent, false);
    // attachToParent true with a null parent fails at addView, so the two must be passed
    // consistently.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashboardSalesManBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The card is found as a descendant by id; the root itself would not match this lookup even
      // if it carried the same id.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.tvMDelivery;
      TextView tvMDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvMDelivery == null) {
        break missingId;
      }

      id = R.id.tvMOrder;
      TextView tvMOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMOrder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTOrder;
      TextView tvTOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTOrder == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; all eight children are non-null
      // here.
      return new RowDashboardSalesManBinding((ConstraintLayout) rootView, cardView, ivCall, ivStatus,
          tvMDelivery, tvMOrder, tvName, tvTOrder, tvTarget);
    }
    // id still holds the failed lookup's id, so the exception names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
