/*
 * Gives typed access to the views of the van_load_sales_order_item layout: its root LinearLayout
 * and four TextViews. Both inflate overloads build the view tree and pass it to bind, which also
 * works on a tree inflated elsewhere. bind finds every child by ID before the private constructor
 * runs, so a returned binding has every field set. A missing child ends in a NullPointerException
 * instead.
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

public final class VanLoadSalesOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtStatus;

  private VanLoadSalesOrderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtOrderId, @NonNull TextView txtSL,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtOrderId = txtOrderId;
    this.txtSL = txtSL;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanLoadSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanLoadSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can give the root layout params
    // for that parent without adding it; the addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.van_load_sales_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanLoadSalesOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout llbg = (LinearLayout) rootView;

    // id sits outside the labelled block so that, after a break, it still holds the first ID not
    // found. Lookups run txtDate, txtOrderId, txtSL, txtStatus, so with txtSL and txtStatus both
    // absent the error names txtSL.
    int id;
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new VanLoadSalesOrderItemBinding((LinearLayout) rootView, llbg, txtDate, txtOrderId,
          txtSL, txtStatus);
    }
    // getResourceName returns the package:type/entry form, so a missing txtDate gives a message
    // ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
