/*
 * Binds the sr_grv_order_line_item layout. inflate creates the row and bind resolves txtItemName,
 * txtQty and txtTotalNetAmount below the root, returning a binding where llbg and getRoot() are
 * the same LinearLayout. A missing id throws NullPointerException carrying its resource name.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SrGrvOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind takes it from the cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtTotalNetAmount;

  private SrGrvOrderLineItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtItemName, @NonNull TextView txtQty, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtItemName = txtItemName;
    this.txtQty = txtQty;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrGrvOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no container layout params; callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrGrvOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the return value; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sr_grv_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrGrvOrderLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, before any missing-view check.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtItemName;
      // Views are checked in field order, so with txtItemName and txtQty both absent, only
      // txtItemName is reported.
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views, so every field of the binding is
      // non-null.
      return new SrGrvOrderLineItemBinding((LinearLayout) rootView, llbg, txtItemName, txtQty,
          txtTotalNetAmount);
    }
    // id holds the lookup that failed, e.g. "com.ralleria.wheel:id/txtQty", so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
