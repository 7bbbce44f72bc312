/*
 * Binds the product_return_table_row layout: a TableRow root holding four text views for a
 * returned product's name, reason, quantity and rate. inflate produces the row and calls bind,
 * which requires each of the four children and throws on the first one missing. The root is cast
 * only after all lookups succeed.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ProductReturnTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView txtProductReturnName;

  @NonNull
  public final TextView txtReasion;

  @NonNull
  public final TextView txtReturnQty;

  @NonNull
  public final TextView txtReturnRate;

  private ProductReturnTableRowBinding(@NonNull TableRow rootView,
      @NonNull TextView txtProductReturnName, @NonNull TextView txtReasion,
      @NonNull TextView txtReturnQty, @NonNull TextView txtReturnRate) {
    this.rootView = rootView;
    this.txtProductReturnName = txtProductReturnName;
    this.txtReasion = txtReasion;
    this.txtReturnQty = txtReturnQty;
    this.txtReturnRate = txtReturnRate;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReturnTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent; a caller adding it to a table later supplies layout params at
    // that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReturnTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the row's XML layout params be generated for that
    // container without adding it yet. addView below attaches it only on request, and that step
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_return_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReturnTableRowBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; after a break it identifies which required child was
    // absent.
    int id;
    missingId: {
      // Children are searched below rootView, not on the root itself.
      id = R.id.txtProductReturnName;
      TextView txtProductReturnName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductReturnName == null) {
        break missingId;
      }

      id = R.id.txtReasion;
      TextView txtReasion = ViewBindings.findChildViewById(rootView, id);
      if (txtReasion == null) {
        break missingId;
      }

      id = R.id.txtReturnQty;
      TextView txtReturnQty = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnQty == null) {
        break missingId;
      }

      id = R.id.txtReturnRate;
      TextView txtReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnRate == null) {
        break missingId;
      }

      // The TableRow cast happens only after all four lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ProductReturnTableRowBinding((TableRow) rootView, txtProductReturnName,
          txtReasion, txtReturnQty, txtReturnRate);
    }
    // Reports the first missing child by its resource name, for example the name of txtReasion if
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
