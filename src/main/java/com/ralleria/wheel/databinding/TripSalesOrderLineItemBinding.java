/*
 * Holds the views of the trip_sales_order_line_item layout: a LinearLayout root and twelve
 * TextViews for the fields of one order line, such as quantity, unit price, discount and VAT.
 * inflate creates the tree and calls bind. bind looks up all twelve ids in alphabetical order,
 * from txtAmount to txtVatAmount, and calls the private constructor only when each is found.
 * Removing or renaming any of these ids in the layout makes every bind throw NullPointerException
 * naming the first absent id in that order.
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

public final class TripSalesOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llbg is the root LinearLayout, not a nested one; bind takes it by casting rootView.
   */
  @NonNull
  public final LinearLayout llbg;

  /**
   * This field and the eleven text fields below are non-null once built, because bind calls the
   * constructor only after every lookup succeeds.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtExciseDutyAmount;

  @NonNull
  public final TextView txtInclExciseDutyAmount;

  @NonNull
  public final TextView txtInclVatAmount;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtProductId;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtUnitPrice;

  @NonNull
  public final TextView txtVat;

  @NonNull
  public final TextView txtVatAmount;

  /**
   * Private, so bind is the only way to build one, and every argument it passes has already been
   * null-checked.
   */
  private TripSalesOrderLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtAmount, @NonNull TextView txtDiscount,
      @NonNull TextView txtExciseDutyAmount, @NonNull TextView txtInclExciseDutyAmount,
      @NonNull TextView txtInclVatAmount, @NonNull TextView txtNetAmount,
      @NonNull TextView txtProductId, @NonNull TextView txtProductName, @NonNull TextView txtQty,
      @NonNull TextView txtUnitPrice, @NonNull TextView txtVat, @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtDiscount = txtDiscount;
    this.txtExciseDutyAmount = txtExciseDutyAmount;
    this.txtInclExciseDutyAmount = txtInclExciseDutyAmount;
    this.txtInclVatAmount = txtInclVatAmount;
    this.txtNetAmount = txtNetAmount;
    this.txtProductId = txtProductId;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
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
  public static TripSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is neither attached nor given
    // parent-based layout parameters, so the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the inflater make layout parameters
    // of parent's type from the root's layout_ attributes. Attaching, if asked, follows as a
    // separate addView.
    View root = inflater.inflate(R.layout.trip_sales_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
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

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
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

      id = R.id.txtUnitPrice;
      TextView txtUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // Example: a layout with every view except txtVat and txtVatAmount passes ten checks, breaks
      // here, and never reaches the txtVatAmount lookup.
      id = R.id.txtVat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cast always succeeds
      // because the same cast already passed at the top.
      return new TripSalesOrderLineItemBinding((LinearLayout) rootView, llbg, txtAmount,
          txtDiscount, txtExciseDutyAmount, txtInclExciseDutyAmount, txtInclVatAmount, txtNetAmount,
          txtProductId, txtProductName, txtQty, txtUnitPrice, txtVat, txtVatAmount);
    }
    // This is only reached by a break. id is the absent view's id, and getResourceName turns it
    // into a name such as "com.ralleria.wheel:id/txtVat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
