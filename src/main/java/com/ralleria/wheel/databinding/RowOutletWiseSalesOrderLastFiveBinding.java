/*
 * Binds one row_outlet_wise_sales_order_last_five layout: a CardView, an ImageView and twelve
 * TextViews, found under a ConstraintLayout root. Its fields match the sales-order row binding,
 * with txtSrName added between txtSiteName and txtStatus. inflate builds the tree and passes it to
 * bind, while bind can also take an existing tree. bind checks each child in turn and builds the
 * object only when all fourteen are present. Every reference is final and non-null once
 * constructed, and nothing else is stored.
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

public final class RowOutletWiseSalesOrderLastFiveBinding implements ViewBinding {
  /**
   * Set from bind's argument after the cast to ConstraintLayout, which happens only once the child
   * lookups are done.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Matched to the id card_view, not to the field's own spelling, so both names have to be kept in
   * step by hand.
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

  /**
   * The one field this binding has beyond the plain sales-order row; its lookup sits between
   * txtSiteName and txtStatus in bind.
   */
  @NonNull
  public final TextView txtSrName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusHeader;

  /**
   * Private, and called only from bind once all fourteen lookups have returned non-null views.
   */
  private RowOutletWiseSalesOrderLastFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivStatus, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountHeader, @NonNull TextView txtDate, @NonNull TextView txtDateHeader,
      @NonNull TextView txtInvAmount, @NonNull TextView txtInvAmountHeader,
      @NonNull TextView txtOrderId, @NonNull TextView txtOrderType, @NonNull TextView txtSiteName,
      @NonNull TextView txtSrName, @NonNull TextView txtStatus, @NonNull TextView txtStatusHeader) {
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
    this.txtSrName = txtSrName;
    this.txtStatus = txtStatus;
    this.txtStatusHeader = txtStatusHeader;
  }

  /**
   * Returns the ConstraintLayout root that bind received, not the nested cardView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflated root has no layout params until the caller
   * adds it to a container.
   */
  @NonNull
  public static RowOutletWiseSalesOrderLastFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches addView on null, so callers that attach must
   * pass a parent.
   */
  @NonNull
  public static RowOutletWiseSalesOrderLastFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater build layout params for parent's type while
    // leaving the adding to the step below.
    View root = inflater.inflate(R.layout.row_outlet_wise_sales_order_last_five, parent, false);
    if (attachToParent) {
      // The root is added as parent's last child, and bind is still given the root itself rather
      // than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutletWiseSalesOrderLastFiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // When several views are missing, the one reported is the first in this order. For example,
    // with txtSrName and txtStatusHeader both absent, txtSrName is named, since it is checked
    // earlier.
    missingId: {
      // findChildViewById looks below rootView only, so this and every later id must belong to a
      // descendant, not to the root element.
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

      id = R.id.txtSrName;
      TextView txtSrName = ViewBindings.findChildViewById(rootView, id);
      if (txtSrName == null) {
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

      // Runs only after every lookup has succeeded; the cast is the last check, so a missing child
      // is always reported ahead of a wrong root type.
      return new RowOutletWiseSalesOrderLastFiveBinding((ConstraintLayout) rootView, cardView,
          ivStatus, txtAmount, txtAmountHeader, txtDate, txtDateHeader, txtInvAmount,
          txtInvAmountHeader, txtOrderId, txtOrderType, txtSiteName, txtSrName, txtStatus,
          txtStatusHeader);
    }
    // For example, "com.ralleria.wheel:id/txtSrName" is reported when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns; the unchecked exception passes up through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
