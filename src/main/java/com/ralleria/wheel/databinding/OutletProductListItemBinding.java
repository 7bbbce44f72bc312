/*
 * Binds the outlet_product_list_item layout. inflate produces the LinearLayout root, and bind
 * resolves a CardView, a status image and eight text views beneath it. Lookups go in a fixed order
 * and stop at the first missing id, which bind turns into an exception naming that resource. A
 * returned binding therefore has all ten child references set and stores nothing else.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class OutletProductListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.card_view, not from an id spelled cardView.
   */
  public final CardView cardView;

  public final ImageView ivStatus;

  public final TextView txtItemId;

  public final TextView txtItemName;

  public final TextView txtNetAmount;

  public final TextView txtOrderType;

  public final TextView txtQty;

  public final TextView txtSpDiscount;

  public final TextView txtSubCategory;

  public final TextView txtTotalNetAmount;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private OutletProductListItemBinding(LinearLayout rootView, CardView cardView, ImageView ivStatus,
      TextView txtItemId, TextView txtItemName, TextView txtNetAmount, TextView txtOrderType,
      TextView txtQty, TextView txtSpDiscount, TextView txtSubCategory,
      TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivStatus = ivStatus;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderType = txtOrderType;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtSubCategory = txtSubCategory;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is detached and has no
   * parent layout params.
   */
  public static OutletProductListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutletProductListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, though with a parent the inflater still derives layout params
    // from it. Attaching is left to addView below, which fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.outlet_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is tried once in this order, so a layout lacking both txtQty and txtSpDiscount reports
   * only txtQty, since that lookup comes first.
   */
  public static OutletProductListItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      // The LinearLayout cast happens here, after the lookups, so a root of another type passes
      // every check and then throws ClassCastException.
      return new OutletProductListItemBinding((LinearLayout) rootView, cardView, ivStatus,
          txtItemId, txtItemName, txtNetAmount, txtOrderType, txtQty, txtSpDiscount, txtSubCategory,
          txtTotalNetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException with the resource name appended, and no
    // binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
