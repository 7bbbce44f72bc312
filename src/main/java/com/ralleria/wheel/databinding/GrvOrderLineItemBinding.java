/*
 * Holds typed references to the eleven child views of the grv_order_line_item layout, whose root
 * is a ConstraintLayout. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves every child by id in a fixed order and builds the holder only when all of them are
 * found. The fields are final and set once in the private constructor, so a binding points at the
 * same views for its whole life, and each field is non-null by construction.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class GrvOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the resource id card_view, so this field name does not match its id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout holderHeader;

  @NonNull
  public final LinearLayout holderReason;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView txtDeliveryAmount;

  @NonNull
  public final TextView txtExcessAmount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtOrderDiscount;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtVatAmount;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private GrvOrderLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout holderHeader,
      @NonNull LinearLayout holderReason, @NonNull ImageView ivStatus,
      @NonNull TextView txtDeliveryAmount, @NonNull TextView txtExcessAmount,
      @NonNull TextView txtItemName, @NonNull TextView txtOrderDiscount, @NonNull TextView txtQty,
      @NonNull TextView txtReason, @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderHeader = holderHeader;
    this.holderReason = holderReason;
    this.ivStatus = ivStatus;
    this.txtDeliveryAmount = txtDeliveryAmount;
    this.txtExcessAmount = txtExcessAmount;
    this.txtItemName = txtItemName;
    this.txtOrderDiscount = txtOrderDiscount;
    this.txtQty = txtQty;
    this.txtReason = txtReason;
    this.txtVatAmount = txtVatAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrvOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places getRoot() into a
    // layout later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrvOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate matching layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.grv_order_line_item, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrvOrderLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each view that is found lets control fall through to the next lookup, and any null breaks
    // out of this block to the throw below, which skips the constructor. For example, if
    // holderReason is absent, id still equals R.id.holderReason at the break, so the message names
    // that resource even though the two earlier lookups succeeded.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holderHeader;
      LinearLayout holderHeader = ViewBindings.findChildViewById(rootView, id);
      if (holderHeader == null) {
        break missingId;
      }

      id = R.id.holderReason;
      LinearLayout holderReason = ViewBindings.findChildViewById(rootView, id);
      if (holderReason == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAmount;
      TextView txtDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.txtExcessAmount;
      TextView txtExcessAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtExcessAmount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtOrderDiscount;
      TextView txtOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDiscount == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new GrvOrderLineItemBinding((ConstraintLayout) rootView, cardView, holderHeader,
          holderReason, ivStatus, txtDeliveryAmount, txtExcessAmount, txtItemName,
          txtOrderDiscount, txtQty, txtReason, txtVatAmount);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
