/*
 * Binds the pre_sku_list_item layout: a LinearLayout root, which also fills llbg, and four
 * TextViews. The inflate overloads inflate the layout and then call bind. bind casts the root,
 * finds the TextViews by id in order, and builds the binding only when all four exist; otherwise
 * it throws and names the first one missing.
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

public final class PreSkuListItemBinding implements ViewBinding {
  /**
   * This field and llbg always refer to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private PreSkuListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView skuName, @NonNull TextView skuPrice, @NonNull TextView txtPromoSku,
      @NonNull TextView txtPromotionText) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.txtPromoSku = txtPromoSku;
    this.txtPromotionText = txtPromotionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreSkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pre_sku_list_item, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root comes first, so a root that is not a LinearLayout throws a
   * ClassCastException before any child lookup runs.
   */
  @NonNull
  public static PreSkuListItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llbg.
    LinearLayout llbg = (LinearLayout) rootView;
    // Any missing required child breaks out with its id, which is reported below.
    int id;
    // Checked in the order skuName, skuPrice, txtPromoSku, txtPromotionText. If skuPrice and
    // txtPromotionText are both absent, only skuPrice is reported.
    missingId: {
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

      // Reached only when all four TextViews are found. The root is passed twice, once as rootView
      // and once as llbg.
      return new PreSkuListItemBinding(llbg, llbg, skuName,
          skuPrice, txtPromoSku, txtPromotionText);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
