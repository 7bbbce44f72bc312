/*
 * Holds typed references to the views of the delivery_foreign_invoice_list layout: a card, two
 * images and five text views under a ConstraintLayout root. inflate builds the tree, optionally
 * adds it to a parent, and calls bind. bind finds each required child by ID and constructs the
 * holder, or throws naming the absent ID. Fields are final and set once per view tree.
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

public final class DeliveryForeignInvoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDeliveryStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTotalInvoiceAmount;

  @NonNull
  public final TextView tvTotalItem;

  /**
   * Private; reached only from bind with views that are all non-null.
   */
  private DeliveryForeignInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivDeliveryStatus, @NonNull ImageView ivStatus,
      @NonNull TextView tvInvoice, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull TextView tvTotalInvoiceAmount, @NonNull TextView tvTotalItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.ivStatus = ivStatus;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvTotalInvoiceAmount = tvTotalInvoiceAmount;
    this.tvTotalItem = tvTotalItem;
  }

  /**
   * Returns the ConstraintLayout root to be attached or displayed by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DeliveryForeignInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DeliveryForeignInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. parent
    // still supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.delivery_foreign_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child ID in the order below. A root that is
   * not a ConstraintLayout throws ClassCastException, but only after all eight lookups pass.
   */
  @NonNull
  public static DeliveryForeignInvoiceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out leaves the failing ID available for the error
    // message.
    missingId: {
      // cardView is found as a child by ID, so a layout whose root carries this ID would not
      // satisfy it through the root.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivDeliveryStatus;
      ImageView ivDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvTotalInvoiceAmount;
      TextView tvTotalInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups, so a missing child is reported before a
      // wrong root type.
      return new DeliveryForeignInvoiceListBinding((ConstraintLayout) rootView, cardView,
          ivDeliveryStatus, ivStatus, tvInvoice, tvName, tvOrderType, tvTotalInvoiceAmount,
          tvTotalItem);
    }
    // Example: if ivStatus is absent, id holds R.id.ivStatus, and the message names it in
    // package:id/ivStatus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
