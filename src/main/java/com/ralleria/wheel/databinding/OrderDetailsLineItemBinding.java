/*
 * Binds an order line item layout whose LinearLayout root doubles as the llbg field. Around it are
 * a card, a second LinearLayout and six text views for item name, quantity, three discounts and
 * total net amount. inflate builds the tree and passes its root to bind. bind resolves the
 * children by id and fills llbg from the root itself. It either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#order_details_line_item}.
 *
 */
@SuppressWarnings("UnusedBuilderMember")
public final class OrderDetailsLineItemBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.order_details_line_item}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final LinearLayout llbg2;

  @NonNull
  public final TextView txtDfDiscount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtProDiscount;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * rootView and llbg receive the same object from bind, so getRoot() and llbg refer to one view.
   */
  private OrderDetailsLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llbg, @NonNull LinearLayout llbg2,
      @NonNull TextView txtDfDiscount, @NonNull TextView txtItemName,
      @NonNull TextView txtProDiscount, @NonNull TextView txtQty, @NonNull TextView txtSpDiscount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.llbg2 = llbg2;
    this.txtDfDiscount = txtDfDiscount;
    this.txtItemName = txtItemName;
    this.txtProDiscount = txtProDiscount;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself comes back; a non-null parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.order_details_line_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsLineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      // The layout id is card_view while the field is cardView. A missing card is reported under
      // card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // llbg is the root view itself, taken by cast rather than looked up. No id check happens for
      // it, and a root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout llbg = (LinearLayout) rootView;

      // Lookups continue from the root's children, so llbg2 must be a descendant, not the root.
      id = R.id.llbg2;
      LinearLayout llbg2 = ViewBindings.findChildViewById(rootView, id);
      if (llbg2 == null) {
        break missingId;
      }

      id = R.id.txtDfDiscount;
      TextView txtDfDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDfDiscount == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtProDiscount;
      TextView txtProDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProDiscount == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // llbg is passed twice, once as the root and once as the llbg field. Both fields therefore
      // hold the same LinearLayout.
      return new OrderDetailsLineItemBinding(llbg, cardView, llbg, llbg2, txtDfDiscount,
          txtItemName, txtProDiscount, txtQty, txtSpDiscount, txtTotalNetAmount);
    }
    // id holds the failed lookup; llbg never sets it, because its cast cannot produce a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
