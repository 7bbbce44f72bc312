/*
 * Binds the van_sales_order_line_item layout to typed fields: its root LinearLayout and twelve
 * TextViews covering SKU, order and stock quantity, carton price, discount, excise duty, VAT and
 * the amounts built from them. Both inflate overloads create the tree from that layout and forward
 * it to bind, which can also wrap a tree inflated elsewhere. bind looks up each of the twelve
 * children in a fixed order and constructs the binding only when all are present. Any absent child
 * makes bind throw NullPointerException with that child's resource name instead of returning.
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

public final class VanSalesOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, since bind stores the cast root here instead of looking up a child.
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
  public final TextView txtStockQty;

  @NonNull
  public final TextView txtVatAmount;

  private VanSalesOrderLineItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtAmount, @NonNull TextView txtCtnPrice, @NonNull TextView txtDiscount,
      @NonNull TextView txtExciseDutyAmount, @NonNull TextView txtInclExciseDutyAmount,
      @NonNull TextView txtInclVatAmount, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderQty, @NonNull TextView txtSkuId, @NonNull TextView txtSkuName,
      @NonNull TextView txtStockQty, @NonNull TextView txtVatAmount) {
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
    this.txtStockQty = txtStockQty;
    this.txtVatAmount = txtVatAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater builds layout params for it while leaving
    // the root unattached; the addView below then needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.van_sales_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast below throws ClassCastException before any
   * child is searched.
   */
  @NonNull
  public static VanSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout llbg = (LinearLayout) rootView;

    // Assigning id before every lookup and declaring it outside the block means that, after a
    // break, it holds the failing ID. Lookups stop at the first null, so if txtOrderQty and
    // txtSkuId are both absent, the eighth lookup breaks and only txtOrderQty is reported.
    int id;
    missingId: {
      id = R.id.txtAmount;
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

      id = R.id.txtStockQty;
      TextView txtStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtStockQty == null) {
        break missingId;
      }

      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view, so the binding's fields are all
      // non-null.
      return new VanSalesOrderLineItemBinding((LinearLayout) rootView, llbg, txtAmount, txtCtnPrice,
          txtDiscount, txtExciseDutyAmount, txtInclExciseDutyAmount, txtInclVatAmount, txtNetAmount,
          txtOrderQty, txtSkuId, txtSkuName, txtStockQty, txtVatAmount);
    }
    // getResourceName yields the package:type/entry form, so a missing txtNetAmount gives a
    // message ending in id/txtNetAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
