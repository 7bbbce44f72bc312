/*
 * Holds typed, non-null references to the views of the over_due_block_sales_order_line_item
 * layout, for code that shows one line of an overdue sales order. inflate builds the view tree and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each
 * required child id in a fixed order and creates the instance only if all of them exist, so no
 * public field is null once construction succeeds. A missing id ends the lookup with a
 * NullPointerException whose message carries that id's resource name.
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

public final class OverDueBlockSalesOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Unlike rootView, this is a child found by the llbg id, so it is a separate view from
   * getRoot().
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

  private OverDueBlockSalesOrderLineItemBinding(@NonNull LinearLayout rootView,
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
  public static OverDueBlockSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverDueBlockSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself, which bind needs; attaching to
    // parent happens separately below.
    View root = inflater.inflate(R.layout.over_due_block_sales_order_line_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverDueBlockSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the first missing view in
    // this order; views after it are never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // id, including when rootView is not a ViewGroup.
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

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after all lookups have succeeded.
      return new OverDueBlockSalesOrderLineItemBinding((LinearLayout) rootView, cardView, llbg,
          txtItemId, txtItemName, txtOtherDiscount, txtQty, txtSL, txtSpDiscount, txtTotalGross,
          txtTotalNetAmount, txtUnitPrice);
    }
    // Example: if txtQty is missing, id is R.id.txtQty here and the message ends with that id's
    // full resource name, in the form package:id/txtQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
