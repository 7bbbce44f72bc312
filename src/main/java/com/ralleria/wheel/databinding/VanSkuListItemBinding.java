/*
 * Wraps an inflated sku list item layout so callers reach its row container and five text views
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind. bind resolves every child ID and builds the instance, and callers that
 * already hold a view can call bind directly. The fields are final, so one instance stays tied to
 * one view tree.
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

/**
 * 字段与 {@code res/layout/van_sku_list_item.xml} 一致。
 */
public final class VanSkuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes its cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView txtPromoSku;

  @NonNull
  public final TextView txtPromotionText;

  @NonNull
  public final TextView txtStock;

  private VanSkuListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull TextView txtPromoSku,
      @NonNull TextView txtPromotionText, @NonNull TextView txtStock) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.txtPromoSku = txtPromoSku;
    this.txtPromotionText = txtPromotionText;
    this.txtStock = txtStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanSkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanSkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is left to the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.van_sku_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanSkuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.skuPrice;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.txtPromoSku;
      TextView txtPromoSku = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoSku == null) {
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

      return new VanSkuListItemBinding((LinearLayout) rootView, root, skuName, skuPrice,
          txtPromoSku, txtPromotionText, txtStock);
    }
    // Reached only by a break, with id still holding the last ID tried, so the message names the
    // first missing view in lookup order; for example skuPrice when skuName was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
