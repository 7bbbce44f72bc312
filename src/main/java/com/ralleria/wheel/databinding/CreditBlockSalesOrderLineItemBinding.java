/*
 * Binds the credit_block_sales_order_line_item layout, exposing its root LinearLayout, a CardView,
 * an inner LinearLayout named llbg and nine TextViews. Unlike the sales order item binding, llbg
 * here is found by id through findChildViewById rather than taken from the root, so a layout
 * without that id fails in bind. Both inflate overloads inflate the layout and hand it to bind.
 * bind checks each view in field order and builds the object only when every one is present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CreditBlockSalesOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Resolved by id, so it exists only if the layout contains a view with the id llbg. If none
   * does, bind throws before any TextView is checked.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtOtherDiscount;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalGross;

  @NonNull
  public final TextView txtTotalNetAmount;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * The constructor is private, so bind is the only way to create the binding, and every argument
   * has already passed its null check.
   */
  private CreditBlockSalesOrderLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llbg, @NonNull TextView txtItemId,
      @NonNull TextView txtItemName, @NonNull TextView txtOtherDiscount, @NonNull TextView txtQty,
      @NonNull TextView txtSL, @NonNull TextView txtSpDiscount, @NonNull TextView txtTotalGross,
      @NonNull TextView txtTotalNetAmount, @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtOtherDiscount = txtOtherDiscount;
    this.txtQty = txtQty;
    this.txtSL = txtSL;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalGross = txtTotalGross;
    this.txtTotalNetAmount = txtTotalNetAmount;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBlockSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditBlockSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the line item's LinearLayout, which bind
    // needs as its root. Attaching happens separately.
    View root = inflater.inflate(R.layout.credit_block_sales_order_line_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditBlockSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // card_view is checked first and llbg second. For example, a tree missing both reports
      // card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A different view type under this id makes the generic lookup throw ClassCastException here
      // rather than break.
      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtItemId;
      TextView txtItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemId == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtOtherDiscount;
      TextView txtOtherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherDiscount == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalGross;
      TextView txtTotalGross = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGross == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout. It is reached
      // only after all eleven lookups succeed.
      return new CreditBlockSalesOrderLineItemBinding((LinearLayout) rootView, cardView, llbg,
          txtItemId, txtItemName, txtOtherDiscount, txtQty, txtSL, txtSpDiscount, txtTotalGross,
          txtTotalNetAmount, txtUnitPrice);
    }
    // id holds the id of the failed lookup, so getResourceName yields that view's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
