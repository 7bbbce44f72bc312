/*
 * Binds the trip_return_order_line_item row, a LinearLayout root with twelve TextViews, to final
 * fields so a caller can fill each column of one line. Both inflate overloads inflate the layout
 * and pass it to bind, and bind can also wrap a root that was inflated elsewhere. bind resolves
 * the twelve ids in alphabetical order of id name and constructs the binding only after all are
 * found. The first id that fails stops the search and is named in a NullPointerException. A
 * returned instance therefore always has every field non-null.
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

public final class TripReturnOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDisAmount;

  @NonNull
  public final TextView txtExciseDutyAmount;

  @NonNull
  public final TextView txtInclExciseDutyAmount;

  @NonNull
  public final TextView txtInclVatAmount;

  @NonNull
  public final TextView txtProductId;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtVat;

  @NonNull
  public final TextView txtVatAmount;

  /**
   * Private, so bind is the only path to an instance, and bind checks all twelve children first.
   */
  private TripReturnOrderLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtAmount, @NonNull TextView txtDisAmount,
      @NonNull TextView txtExciseDutyAmount, @NonNull TextView txtInclExciseDutyAmount,
      @NonNull TextView txtInclVatAmount, @NonNull TextView txtProductId,
      @NonNull TextView txtProductName, @NonNull TextView txtQty, @NonNull TextView txtSL,
      @NonNull TextView txtUnitPrice, @NonNull TextView txtVat, @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtDisAmount = txtDisAmount;
    this.txtExciseDutyAmount = txtExciseDutyAmount;
    this.txtInclExciseDutyAmount = txtInclExciseDutyAmount;
    this.txtInclVatAmount = txtInclVatAmount;
    this.txtProductId = txtProductId;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtSL = txtSL;
    this.txtUnitPrice = txtUnitPrice;
    this.txtVat = txtVat;
    this.txtVatAmount = txtVatAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripReturnOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripReturnOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false means the inflater only borrows the parent's layout parameters; any
    // attachment comes from the addView below.
    View root = inflater.inflate(R.layout.trip_return_order_line_item, parent, false);
    if (attachToParent) {
      // parent is only dereferenced on this branch, so a null parent is accepted when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripReturnOrderLineItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before the
      // first child lookup.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtAmount;
      // Each lookup searches only views under rootView, so a matching id elsewhere on screen does
      // not satisfy it.
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDisAmount;
      TextView txtDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDisAmount == null) {
        break missingId;
      }

      id = R.id.txtExciseDutyAmount;
      TextView txtExciseDutyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtExciseDutyAmount == null) {
        break missingId;
      }

      id = R.id.txtInclExciseDutyAmount;
      TextView txtInclExciseDutyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInclExciseDutyAmount == null) {
        break missingId;
      }

      id = R.id.txtInclVatAmount;
      TextView txtInclVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInclVatAmount == null) {
        break missingId;
      }

      id = R.id.txtProductId;
      TextView txtProductId = ViewBindings.findChildViewById(rootView, id);
      if (txtProductId == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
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

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      id = R.id.txtVat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      // Last of the twelve checks; reaching it means the other eleven were found.
      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llbg, matching the cast
      // above.
      return new TripReturnOrderLineItemBinding((LinearLayout) rootView, llbg, txtAmount,
          txtDisAmount, txtExciseDutyAmount, txtInclExciseDutyAmount, txtInclVatAmount, txtProductId,
          txtProductName, txtQty, txtSL, txtUnitPrice, txtVat, txtVatAmount);
    }
    // Resolves the first missing id to its resource name. For example, if txtAmount through
    // txtInclVatAmount exist but txtProductId does not, the message names txtProductId and the
    // remaining six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
