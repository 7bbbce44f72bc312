/*
 * Gives typed access to the views of one row_outlet_wise_sales_order layout: a CardView, an
 * ImageView and eleven TextViews under a ConstraintLayout root. An instance is created either
 * through inflate, which builds the tree and hands it to bind, or through bind directly for a tree
 * that already exists. bind resolves all thirteen children before it constructs the object, so a
 * built instance never holds a null reference. Apart from these final fields there is no shared
 * state, and no order of calls is needed after construction.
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

public final class RowOutletWiseSalesOrderBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id card_view, whose spelling differs from the field name, so renaming the
   * id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtInvAmount;

  @NonNull
  public final TextView txtInvAmountHeader;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusHeader;

  /**
   * Private; bind is the only caller, and it passes references that it has already checked for
   * null.
   */
  private RowOutletWiseSalesOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivStatus, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountHeader, @NonNull TextView txtDate, @NonNull TextView txtDateHeader,
      @NonNull TextView txtInvAmount, @NonNull TextView txtInvAmountHeader,
      @NonNull TextView txtOrderId, @NonNull TextView txtOrderType, @NonNull TextView txtSiteName,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivStatus = ivStatus;
    this.txtAmount = txtAmount;
    this.txtAmountHeader = txtAmountHeader;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtInvAmount = txtInvAmount;
    this.txtInvAmountHeader = txtInvAmountHeader;
    this.txtOrderId = txtOrderId;
    this.txtOrderType = txtOrderType;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtStatusHeader = txtStatusHeader;
  }

  /**
   * Returns the ConstraintLayout root, not cardView, even though cardView is also a container in
   * this row.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root element's layout attributes do not
   * become layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static RowOutletWiseSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView is called on
   * null.
   */
  @NonNull
  public static RowOutletWiseSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater just to build matching layout params; the false keeps the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.row_outlet_wise_sales_order, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside the inflater call gives the same result, and bind still
      // receives the root view itself instead of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutletWiseSalesOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field declaration order, and that order decides which id is reported when
    // several are missing. For example, if txtDate and txtOrderId are both absent, the message
    // names txtDate.
    missingId: {
      // Each findChildViewById call searches the views below rootView, not rootView itself, so an
      // id placed on the root element would not be found.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountHeader;
      TextView txtAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateHeader;
      TextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDateHeader == null) {
        break missingId;
      }

      id = R.id.txtInvAmount;
      TextView txtInvAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvAmount == null) {
        break missingId;
      }

      id = R.id.txtInvAmountHeader;
      TextView txtInvAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtInvAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusHeader;
      TextView txtStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root of another type would throw
      // ClassCastException here rather than the error below.
      return new RowOutletWiseSalesOrderBinding((ConstraintLayout) rootView, cardView, ivStatus,
          txtAmount, txtAmountHeader, txtDate, txtDateHeader, txtInvAmount, txtInvAmountHeader,
          txtOrderId, txtOrderType, txtSiteName, txtStatus, txtStatusHeader);
    }
    // The message carries the full resource name, for example "com.ralleria.wheel:id/txtStatusHeader"
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind see this as a runtime crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
