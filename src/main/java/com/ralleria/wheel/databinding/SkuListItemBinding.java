/*
 * Binds the sku_list_item layout to typed fields. inflate creates the view tree under an optional
 * parent and hands its root to bind, which looks up five TextViews by id and builds the binding,
 * or throws naming the first id it cannot find. The root serves as both getRoot() and llbg, so it
 * must be a LinearLayout. All fields are final, so a binding stays tied to the tree it was built
 * from.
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

public final class SkuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root for both, so no child lookup is made for it.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView skuid;

  @NonNull
  public final TextView txtPromotionText;

  @NonNull
  public final TextView txtStock;

  private SkuListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull TextView skuid,
      @NonNull TextView txtPromotionText, @NonNull TextView txtStock) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.skuid = skuid;
    this.txtPromotionText = txtPromotionText;
    this.txtStock = txtStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, since attaching here would return
    // parent instead, while parent still supplies layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.sku_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id check.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.skuName;
      // findChildViewById searches the root's descendants, not the root itself. Lookups run in
      // field order, so if skuPrice and txtStock are both absent, only skuPrice is reported.
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.skuid;
      TextView skuid = ViewBindings.findChildViewById(rootView, id);
      if (skuid == null) {
        break missingId;
      }

      id = R.id.txtPromotionText;
      TextView txtPromotionText = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionText == null) {
        break missingId;
      }

      id = R.id.txtStock;
      TextView txtStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStock == null) {
        break missingId;
      }

      return new SkuListItemBinding((LinearLayout) rootView, llbg, skuName, skuPrice, skuid,
          txtPromotionText, txtStock);
    }
    // id still holds the failed lookup, so the message names it, e.g.
    // "com.ralleria.wheel:id/skuPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
