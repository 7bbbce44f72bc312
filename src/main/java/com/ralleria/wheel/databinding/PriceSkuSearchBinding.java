/*
 * Gives typed access to the price_sku_search layout: a LinearLayout root and eight text views, one
 * more than the list-item binding (txtPriceList). inflate creates the tree and delegates to bind.
 * bind checks each required child in a fixed order and either returns a complete binding or throws
 * naming the first absent view. The fields are final and set once, so a binding never changes
 * which views it points to.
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

public final class PriceSkuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, so this field and getRoot() always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtPriceList;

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

  private PriceSkuSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtNetAmount, @NonNull TextView txtPriceList, @NonNull TextView txtSL,
      @NonNull TextView txtSku, @NonNull TextView txtSkuExcise, @NonNull TextView txtSkuGrvPrice,
      @NonNull TextView txtSkuPrice, @NonNull TextView txtVat) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtNetAmount = txtNetAmount;
    this.txtPriceList = txtPriceList;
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
  public static PriceSkuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is unattached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSkuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of this layout's root, so
    // attaching is done manually afterwards. A null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.price_sku_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSkuSearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the failure path below can report it by resource name.
    int id;
    missingId: {
      // The cast runs before the child lookups, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing. If both
      // txtPriceList and txtVat are absent, only txtPriceList is named, because its check comes
      // first.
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

      // Every reference is non-null at this point, which is what the @NonNull field annotations
      // rely on.
      return new PriceSkuSearchBinding((LinearLayout) rootView, llbg, txtNetAmount, txtPriceList,
          txtSL, txtSku, txtSkuExcise, txtSkuGrvPrice, txtSkuPrice, txtVat);
    }
    // The label name is reused here as a local string. Resolving the id to its resource name makes
    // the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
