/*
 * Binds the sr_sales_order_line_item layout to a card view, two LinearLayouts and five text views.
 * The inflate overloads create the tree and pass it to bind, which looks up children by id and
 * fails fast on the first one missing. Unlike the other children, llbg is not found by id: bind
 * stores the root view itself in that field. As a result llbg and getRoot refer to the same
 * object.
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

public final class SrSalesOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView, found under the card_view id inside the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds the root view itself rather than a separate child, so anything done to llbg affects the
   * whole item view.
   */
  @NonNull
  public final LinearLayout llbg;

  /**
   * llbg2, unlike llbg, is a genuine child located by its own id.
   */
  @NonNull
  public final LinearLayout llbg2;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtOtherDiscount;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalNetAmount;

  private SrSalesOrderLineItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull LinearLayout llbg2, @NonNull TextView txtItemName,
      @NonNull TextView txtOtherDiscount, @NonNull TextView txtQty, @NonNull TextView txtSpDiscount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.llbg2 = llbg2;
    this.txtItemName = txtItemName;
    this.txtOtherDiscount = txtOtherDiscount;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that llbg holds, since both are filled from the bound view.
    return rootView;
  }

  @NonNull
  public static SrSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached; any attach to parent is done in the next step.
    View root = inflater.inflate(R.layout.sr_sales_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The lookups skip an llbg id, because that field is filled from the root; only seven ids are
    // checked in total.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, before the remaining lookups, so a root of another
      // type fails with ClassCastException even if a later child would also be missing.
      final LinearLayout root = (LinearLayout) rootView;

      // After card_view succeeds, this is the next possible failure point; a missing llbg2 leaves
      // id equal to R.id.llbg2 for the error message.
      id = R.id.llbg2;
      LinearLayout llbg2 = ViewBindings.findChildViewById(rootView, id);
      if (llbg2 == null) {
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

      // root fills the llbg slot and the second cast of rootView gives the same object for the
      // rootView field, so both fields end up identical.
      return new SrSalesOrderLineItemBinding((LinearLayout) rootView, cardView, root, llbg2,
          txtItemName, txtOtherDiscount, txtQty, txtSpDiscount, txtTotalNetAmount);
    }
    // Converts the failed id to its resource name; only one missing view is ever reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
