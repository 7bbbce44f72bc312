/*
 * Gives typed access to the image, background layout and five text views of a stock SKU row whose
 * root is a LinearLayout. bind looks up the image and the text views by id in a fixed order. llbg
 * is not looked up: bind takes it as the root itself, so it and getRoot() return the same object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class StockSkuViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSKUImage;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through it, such as a background,
   * apply to the whole row.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtCtnSize;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSkuId;

  @NonNull
  public final TextView txtSkuName;

  @NonNull
  public final TextView txtStock;

  private StockSkuViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSKUImage, @NonNull LinearLayout llbg, @NonNull TextView txtCtnSize,
      @NonNull TextView txtSL, @NonNull TextView txtSkuId, @NonNull TextView txtSkuName,
      @NonNull TextView txtStock) {
    this.rootView = rootView;
    this.imgSKUImage = imgSKUImage;
    this.llbg = llbg;
    this.txtCtnSize = txtCtnSize;
    this.txtSL = txtSL;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
    this.txtStock = txtStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSkuViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSkuViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.stock_sku_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSkuViewListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The image is checked first, so a missing image is reported even if text views are also
    // absent. Later lookups run only once every earlier one has succeeded.
    missingId: {
      id = R.id.imgSKUImage;
      ImageView imgSKUImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSKUImage == null) {
        break missingId;
      }

      // The root is cast directly with no lookup or null check; a root that is not a LinearLayout
      // throws ClassCastException here, before any text view is checked.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtCtnSize;
      TextView txtCtnSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCtnSize == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSkuId;
      TextView txtSkuId = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuId == null) {
        break missingId;
      }

      id = R.id.txtSkuName;
      TextView txtSkuName = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuName == null) {
        break missingId;
      }

      id = R.id.txtStock;
      TextView txtStock = ViewBindings.findChildViewById(rootView, id);
      if (txtStock == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the rootView and llbg
      // arguments receive the same object. The five TextView arguments share a type, so their
      // order must match the constructor exactly.
      return new StockSkuViewListItemBinding((LinearLayout) rootView, imgSKUImage, llbg,
          txtCtnSize, txtSL, txtSkuId, txtSkuName, txtStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
