/*
 * Keeps typed references to the views of the out_of_stock_search layout so callers can fill it
 * without repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves four required text views under the root and throws if one is missing. The root
 * card is stored twice, as rootView and as llbg.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class OutOfStockSearchBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final MaterialCardView llbg;

  public final TextView txtPriceList;

  public final TextView txtSL;

  public final TextView txtSku;

  public final TextView txtsubCategorySku;

  private OutOfStockSearchBinding(MaterialCardView rootView, MaterialCardView llbg,
      TextView txtPriceList, TextView txtSL, TextView txtSku, TextView txtsubCategorySku) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtPriceList = txtPriceList;
    this.txtSL = txtSL;
    this.txtSku = txtSku;
    this.txtsubCategorySku = txtsubCategorySku;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static OutOfStockSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutOfStockSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so an attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.out_of_stock_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to MaterialCardView before any lookup, so a root of another type fails with
   * ClassCastException first.
   */
  public static OutOfStockSearchBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    MaterialCardView llbg = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.txtPriceList;
      TextView txtPriceList = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceList == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSku;
      TextView txtSku = ViewBindings.findChildViewById(rootView, id);
      if (txtSku == null) {
        break missingId;
      }

      id = R.id.txtsubCategorySku;
      TextView txtsubCategorySku = ViewBindings.findChildViewById(rootView, id);
      if (txtsubCategorySku == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so no field of the binding is null.
      return new OutOfStockSearchBinding((MaterialCardView) rootView, llbg, txtPriceList, txtSL,
          txtSku, txtsubCategorySku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
