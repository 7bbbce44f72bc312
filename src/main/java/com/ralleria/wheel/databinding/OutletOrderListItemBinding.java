/*
 * Binds the outlet_order_list_item layout, whose root is a LinearLayout holding a CardView, a
 * status image and seven text views. inflate creates the tree and calls bind. bind finds each
 * required view by id in declaration order and either wraps them in a new binding or throws naming
 * the first absent id. The binding holds view references only and keeps no other state.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class OutletOrderListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Filled from the id card_view, so the field name and the resource id differ in spelling.
   */
  public final CardView cardView;

  public final ImageView ivStatus;

  public final TextView txtAmount;

  public final TextView txtDate;

  public final TextView txtNAmount;

  public final TextView txtOrderId;

  public final TextView txtOrderType;

  public final TextView txtSrName;

  public final TextView txtStatus;

  private OutletOrderListItemBinding(LinearLayout rootView, CardView cardView, ImageView ivStatus,
      TextView txtAmount, TextView txtDate, TextView txtNAmount, TextView txtOrderId,
      TextView txtOrderType, TextView txtSrName, TextView txtStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivStatus = ivStatus;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtNAmount = txtNAmount;
    this.txtOrderId = txtOrderId;
    this.txtOrderType = txtOrderType;
    this.txtSrName = txtSrName;
    this.txtStatus = txtStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  public static OutletOrderListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutletOrderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The parent, if given, only shapes layout params, and
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.outlet_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View may be passed, but the root is cast to LinearLayout when the binding is built, so
   * another root type throws ClassCastException after the lookups.
   */
  public static OutletOrderListItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The id here is R.id.card_view, so a missing card is reported as card_view in the message
      // rather than cardView.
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
      // findChildViewById returns the view with a generic type. A view with this id that is not a
      // TextView therefore throws ClassCastException at this assignment instead of reaching the
      // null check.
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNAmount;
      TextView txtNAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNAmount == null) {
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

      return new OutletOrderListItemBinding((LinearLayout) rootView, cardView, ivStatus, txtAmount,
          txtDate, txtNAmount, txtOrderId, txtOrderType, txtSrName, txtStatus);
    }
    // The message carries the full resource name, for example "com.ralleria.wheel:id/txtSrName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
