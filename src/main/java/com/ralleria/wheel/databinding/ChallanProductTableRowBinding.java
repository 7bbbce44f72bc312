/*
 * Binds the challan_product_table_row layout, a TableRow holding four text cells, to typed final
 * fields. inflate creates the row and passes it to bind. bind checks the four cells in field order
 * and either returns a new binding or throws, naming the first missing cell.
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

public final class ChallanProductTableRowBinding implements ViewBinding {
  /**
   * The row itself, returned by getRoot with its TableRow type.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSL;

  private ChallanProductTableRowBinding(@NonNull TableRow rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtProductName, @NonNull TextView txtQty, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtProductName = txtProductName;
    this.txtQty = txtQty;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallanProductTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallanProductTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the row's layout params from it, while false
    // keeps the returned view the row itself rather than the parent.
    View root = inflater.inflate(R.layout.challan_product_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallanProductTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run txtAmount, txtProductName, txtQty, then txtSL. If txtQty is absent, two lookups
    // succeed, id is R.id.txtQty at the break, and the thrown message names that id.
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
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

      // The cast expects the layout root to be a TableRow; another root type throws
      // ClassCastException even though every cell was found.
      return new ChallanProductTableRowBinding((TableRow) rootView, txtAmount, txtProductName,
          txtQty, txtSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
