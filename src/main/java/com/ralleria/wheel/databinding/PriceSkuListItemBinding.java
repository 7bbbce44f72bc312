/*
 * Wraps the price_sku_list_item layout so callers reach its root row and seven text views as typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which resolves every child by id and stops at the first one it cannot find. bind
 * can also be called on a view tree inflated elsewhere. An instance holds only final references,
 * so it belongs to exactly one inflated tree.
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

public final class PriceSkuListItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is the same object as llbg, because bind passes the
   * one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to fill this field, so llbg and getRoot() are
   * one view.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSku;

  @NonNull
  public final TextView txtSkuExcise;

  @NonNull
  public final TextView txtSkuGrvPrice;

  @NonNull
  public final TextView txtSkuPrice;

  @NonNull
  public final TextView txtVat;

  private PriceSkuListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtNetAmount, @NonNull TextView txtSL, @NonNull TextView txtSku,
      @NonNull TextView txtSkuExcise, @NonNull TextView txtSkuGrvPrice,
      @NonNull TextView txtSkuPrice, @NonNull TextView txtVat) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtNetAmount = txtNetAmount;
    this.txtSL = txtSL;
    this.txtSku = txtSku;
    this.txtSkuExcise = txtSkuExcise;
    this.txtSkuGrvPrice = txtSkuGrvPrice;
    this.txtSkuPrice = txtSkuPrice;
    this.txtVat = txtVat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout params from XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with true would return the parent rather than
    // this layout's own root. The parent still supplies layout params, and attaching is done by
    // addView below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.price_sku_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSkuListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that leaving the block early still names the view
    // that was not found. For example, if txtSku is absent, id equals R.id.txtSku at the break and
    // the message names that resource.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout, before any child is
      // searched.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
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

      id = R.id.txtSkuExcise;
      TextView txtSkuExcise = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuExcise == null) {
        break missingId;
      }

      id = R.id.txtSkuGrvPrice;
      TextView txtSkuGrvPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuGrvPrice == null) {
        break missingId;
      }

      id = R.id.txtSkuPrice;
      TextView txtSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuPrice == null) {
        break missingId;
      }

      id = R.id.txtVat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is passed twice, once as rootView
      // and once as llbg.
      return new PriceSkuListItemBinding((LinearLayout) rootView, llbg, txtNetAmount, txtSL, txtSku,
          txtSkuExcise, txtSkuGrvPrice, txtSkuPrice, txtVat);
    }
    // Views found before the failure are discarded, and only the first missing id in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
