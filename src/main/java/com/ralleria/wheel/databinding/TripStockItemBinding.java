/*
 * Binds the trip_stock_item layout, a LinearLayout root with six TextViews, to final fields.
 * inflate builds the tree and passes it to bind. bind looks up each TextView by id, in the order
 * txtCtnPrice, txtItemId, txtItemName, txtSL, txtStock, txtTotalAmount, and constructs the object
 * only when all six exist.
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

public final class TripStockItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under another name; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtCtnPrice;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtStock;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Takes the root twice, as rootView and as llbg, and both are bound to the same LinearLayout
   * object.
   */
  private TripStockItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtCtnPrice, @NonNull TextView txtItemId, @NonNull TextView txtItemName,
      @NonNull TextView txtSL, @NonNull TextView txtStock, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtCtnPrice = txtCtnPrice;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtSL = txtSL;
    this.txtStock = txtStock;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The caller gets an unattached root and must
    // place it in a hierarchy before it is drawn.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_stock_item, parent, false);
    // Only true attaches. The inflater call above never attaches, so this addView is the single
    // place where the root joins parent, and a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStockItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtCtnPrice;
      TextView txtCtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCtnPrice == null) {
        break missingId;
      }

      id = R.id.txtItemId;
      TextView txtItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemId == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // If txtStock is absent, the four lookups before it have already succeeded, id is
      // R.id.txtStock at the break, and the thrown message names that id.
      id = R.id.txtStock;
      TextView txtStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStock == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      return new TripStockItemBinding((LinearLayout) rootView, llbg, txtCtnPrice, txtItemId,
          txtItemName, txtSL, txtStock, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
