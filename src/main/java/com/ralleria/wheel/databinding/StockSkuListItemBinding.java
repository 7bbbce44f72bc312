/*
 * Gives typed access to the four text views of a stock SKU list row held in a LinearLayout root.
 * inflate builds the row from its layout and passes it to bind. bind checks barcode, id, name and
 * quantity in that order and stops at the first child that is absent.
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

public final class StockSkuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQty;

  private StockSkuListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBarCode,
      @NonNull TextView txtId, @NonNull TextView txtName, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.txtBarCode = txtBarCode;
    this.txtId = txtId;
    this.txtName = txtName;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the row the parent's layout params.
    // Attaching is done only by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_sku_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSkuListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if txtId and txtQty are both absent, the lookup breaks at txtId with id equal to
    // R.id.txtId, so txtQty is never checked or reported.
    missingId: {
      id = R.id.txtBarCode;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // All four arguments are TextViews, so swapping two of them would still compile. The order
      // must match the constructor: barcode, id, name, quantity.
      return new StockSkuListItemBinding((LinearLayout) rootView, txtBarCode, txtId, txtName,
          txtQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
