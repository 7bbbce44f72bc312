/*
 * Binds the product_table_row layout: a TableRow root with five text views for amount, discount,
 * product name, quantity and rate. inflate turns the layout into views and passes the root to
 * bind. bind looks up the five children in declaration order and builds the binding only when all
 * of them exist; otherwise it throws with the name of the first gap. Callers then set text on the
 * public fields directly.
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

public final class ProductTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtRate;

  private ProductTableRowBinding(@NonNull TableRow rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtDiscount, @NonNull TextView txtProductName, @NonNull TextView txtQty,
      @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDiscount = txtDiscount;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the row itself and not the parent. When the
    // caller asks for attachment, addView performs it, and parent must not be null.
    View root = inflater.inflate(R.layout.product_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTableRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block can name the child whose search
    // returned null.
    int id;
    missingId: {
      // Searches the descendants of rootView. If the view found under this id is not a TextView,
      // the assignment throws ClassCastException.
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

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // All five children were found. The root is now cast to TableRow, which throws if the
      // layout's root is another type.
      return new ProductTableRowBinding((TableRow) rootView, txtAmount, txtDiscount,
          txtProductName, txtQty, txtRate);
    }
    // Only the first missing id in the order amount, discount, product name, quantity, rate is
    // named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
