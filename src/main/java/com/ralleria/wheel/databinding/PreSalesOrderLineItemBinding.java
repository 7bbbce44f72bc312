/*
 * Binds the pre_sales_order_line_item layout, whose LinearLayout root also serves as llbg,
 * together with eleven TextViews. The inflate overloads inflate the layout and pass the root to
 * bind. bind casts the root first and then finds each TextView by id in a fixed order. It either
 * builds the binding, with the root stored in both rootView and llbg, or throws with the name of
 * the first missing id.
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

public final class PreSalesOrderLineItemBinding implements ViewBinding {
  /**
   * Holds the same object as llbg. A change to the background or padding made through llbg
   * therefore also changes the view that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not looked up by id. bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCtnPrice;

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
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtSkuId;

  @NonNull
  public final TextView txtSkuName;

  @NonNull
  public final TextView txtVatAmount;

  /**
   * Reached only from bind, which passes the root as both of the first two arguments.
   */
  private PreSalesOrderLineItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtAmount, @NonNull TextView txtCtnPrice, @NonNull TextView txtDiscount,
      @NonNull TextView txtExciseDutyAmount, @NonNull TextView txtInclExciseDutyAmount,
      @NonNull TextView txtInclVatAmount, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderQty, @NonNull TextView txtSkuId, @NonNull TextView txtSkuName,
      @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtCtnPrice = txtCtnPrice;
    this.txtDiscount = txtDiscount;
    this.txtExciseDutyAmount = txtExciseDutyAmount;
    this.txtInclExciseDutyAmount = txtInclExciseDutyAmount;
    this.txtInclVatAmount = txtInclVatAmount;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderQty = txtOrderQty;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
    this.txtVatAmount = txtVatAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflated root is what gets bound. Passing parent
    // still lets the inflater build layout params that match the parent.
    View root = inflater.inflate(R.layout.pre_sales_order_line_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any child lookup. A root that is not a LinearLayout therefore throws a
   * ClassCastException at once, before any missing-id check can run. This ordering differs from
   * the bindings whose root is cast at construction.
   */
  @NonNull
  public static PreSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llbg.
    LinearLayout llbg = (LinearLayout) rootView;
    // Any missing required child breaks out with its id, which is reported below.
    int id;
    // Lookups go from txtAmount through txtVatAmount. The first one that fails is the only id
    // reported; later ids are never checked.
    missingId: {
      id = R.id.txtAmount;
      // The result is cast to the type of the variable it is assigned to, so a view with this id
      // that is not a TextView fails with a ClassCastException.
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCtnPrice;
      TextView txtCtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCtnPrice == null) {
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

      id = R.id.txtOrderQty;
      TextView txtOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderQty == null) {
        break missingId;
      }

      id = R.id.txtSkuId;
      TextView txtSkuId = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuId == null) {
        break missingId;
      }

      id = R.id.txtSkuName;
      TextView txtSkuName = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuName == null) {
        break missingId;
      }

      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // The same LinearLayout is passed for both rootView and llbg; this call is reached only
      // after all eleven TextViews have been found.
      return new PreSalesOrderLineItemBinding(llbg, llbg,
          txtAmount, txtCtnPrice, txtDiscount, txtExciseDutyAmount, txtInclExciseDutyAmount,
          txtInclVatAmount, txtNetAmount, txtOrderQty, txtSkuId, txtSkuName, txtVatAmount);
    }
    // getResourceName gives the full name of the id that failed, for example one ending in
    // id/txtNetAmount, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
