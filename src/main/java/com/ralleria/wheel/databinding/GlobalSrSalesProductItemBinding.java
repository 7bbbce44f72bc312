/*
 * Binds the global_sr_sales_product_item layout, a LinearLayout root containing a CardView, an
 * inner LinearLayout and nine TextViews, to typed fields. inflate creates the tree and calls bind,
 * which looks up each child in a fixed order. bind builds the instance through the private
 * constructor only when all eleven children are present. A missing child stops the search and
 * throws a NullPointerException naming its resource.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class GlobalSrSalesProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource ID card_view; the field name is its camel-case form, so a search of
   * the resources for cardView finds nothing.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Looked up among the root's descendants, so it is a separate LinearLayout from the one returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtSubCategory;

  @NonNull
  public final TextView txtTotalNetAmount;

  private GlobalSrSalesProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llbg, @NonNull TextView txtItemId,
      @NonNull TextView txtItemName, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderType, @NonNull TextView txtQty, @NonNull TextView txtSL,
      @NonNull TextView txtSpDiscount, @NonNull TextView txtSubCategory,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderType = txtOrderType;
    this.txtQty = txtQty;
    this.txtSL = txtSL;
    this.txtSpDiscount = txtSpDiscount;
    this.txtSubCategory = txtSubCategory;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  /**
   * Returns the root stored at construction, which is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSrSalesProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSrSalesProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent is still passed, so the inflater can give the root
    // layout params suited to that container without adding the root to it.
    View root = inflater.inflate(R.layout.global_sr_sales_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSrSalesProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups below run in the same order as the constructor parameters. The first null ends
      // the block with id naming that view; a missing txtQty means txtSL onward are never
      // searched, and the message names txtQty.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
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

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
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

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtSubCategory;
      TextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategory == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // Every argument here passed its null check, so each public field of the result is non-null;
      // the root must be a LinearLayout for the cast to succeed.
      return new GlobalSrSalesProductItemBinding((LinearLayout) rootView, cardView, llbg, txtItemId,
          txtItemName, txtNetAmount, txtOrderType, txtQty, txtSL, txtSpDiscount, txtSubCategory,
          txtTotalNetAmount);
    }
    // getResourceName yields the package:type/entry form, which turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
