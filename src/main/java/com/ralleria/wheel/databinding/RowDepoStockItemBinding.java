/*
 * Wraps the row_depo_stock_item layout: a CardView root holding four required TextViews. Both
 * inflate overloads end in bind, which finds each child by id and builds the binding only when all
 * four exist. Otherwise it throws, naming the first id that is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowDepoStockItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtCodeName;

  @NonNull
  public final TextView txtItemFactor;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtStockQty;

  private RowDepoStockItemBinding(@NonNull CardView rootView, @NonNull TextView txtCodeName,
      @NonNull TextView txtItemFactor, @NonNull TextView txtItemName,
      @NonNull TextView txtStockQty) {
    this.rootView = rootView;
    this.txtCodeName = txtCodeName;
    this.txtItemFactor = txtItemFactor;
    this.txtItemName = txtItemName;
    this.txtStockQty = txtStockQty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDepoStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDepoStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns this row itself; a non-null parent is required only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_depo_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDepoStockItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups go txtCodeName, txtItemFactor, txtItemName, then txtStockQty; the first null one
      // stops the search.
      id = R.id.txtCodeName;
      TextView txtCodeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeName == null) {
        break missingId;
      }

      id = R.id.txtItemFactor;
      TextView txtItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtItemFactor == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtStockQty;
      TextView txtStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtStockQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView.
      return new RowDepoStockItemBinding((CardView) rootView, txtCodeName, txtItemFactor,
          txtItemName, txtStockQty);
    }
    // id is the one whose lookup just failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
