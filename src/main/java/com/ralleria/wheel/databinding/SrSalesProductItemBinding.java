/*
 * Binds the sr_sales_product_item layout to fifteen child views: a FrameLayout card, two
 * LinearLayouts, a ConstraintLayout, an image and ten text views. The inflate overloads create the
 * view tree and hand it to bind, which resolves each child by id in the same order as the
 * constructor parameters. Any missing child stops bind with an exception naming that id, so
 * callers receive either a binding whose fields are all set or nothing. All fields are final and
 * refer to views inside the single root LinearLayout.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SrSalesProductItemBinding implements ViewBinding {
  /**
   * The top LinearLayout, returned by getRoot and distinct from every public child field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the card_view id resolves to a FrameLayout, not a CardView, so code reusing that id
   * across item layouts must not assume one type.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final LinearLayout holderTitle;

  @NonNull
  public final ImageView ivStatus;

  /**
   * lay1 is looked up by its id and stored unchanged; its role is not shown here.
   */
  @NonNull
  public final LinearLayout lay1;

  /**
   * llbg is a ConstraintLayout in this layout, while item layouts with the same field name use a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llbg;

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
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtSubCategory;

  @NonNull
  public final TextView txtTargetAmount;

  @NonNull
  public final TextView txtTargetQty;

  @NonNull
  public final TextView txtTotalNetAmount;

  private SrSalesProductItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardView,
      @NonNull LinearLayout holderTitle, @NonNull ImageView ivStatus, @NonNull LinearLayout lay1,
      @NonNull ConstraintLayout llbg, @NonNull TextView txtItemId, @NonNull TextView txtItemName,
      @NonNull TextView txtNetAmount, @NonNull TextView txtOrderType, @NonNull TextView txtQty,
      @NonNull TextView txtSpDiscount, @NonNull TextView txtSubCategory,
      @NonNull TextView txtTargetAmount, @NonNull TextView txtTargetQty,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderTitle = holderTitle;
    this.ivStatus = ivStatus;
    this.lay1 = lay1;
    this.llbg = llbg;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderType = txtOrderType;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtSubCategory = txtSubCategory;
    this.txtTargetAmount = txtTargetAmount;
    this.txtTargetQty = txtTargetQty;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured by bind; the fifteen public fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static SrSalesProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrSalesProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the view is not yet part of parent.
    View root = inflater.inflate(R.layout.sr_sales_product_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView runs before bind, so a
      // failed bind leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrSalesProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // Fifteen lookups share one id variable; the last assignment before a break decides the error.
    // For example, if card_view through llbg are found but txtItemId is not, id equals
    // R.id.txtItemId and none of the nine later text views are searched.
    missingId: {
      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holderTitle;
      LinearLayout holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // Declared as ConstraintLayout here; if the llbg id matched a view of a different class, the
      // assignment from the generic lookup would throw ClassCastException rather than reach the
      // null check.
      id = R.id.llbg;
      ConstraintLayout llbg = ViewBindings.findChildViewById(rootView, id);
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

      // txtNetAmount and txtTotalNetAmount use separate ids and are located independently; one
      // present does not imply the other.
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

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      id = R.id.txtTargetQty;
      TextView txtTargetQty = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetQty == null) {
        break missingId;
      }

      // The final lookup; if it succeeds, all fifteen children are known to exist.
      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the children's types were already fixed by
      // the lookups above.
      return new SrSalesProductItemBinding((LinearLayout) rootView, cardView, holderTitle, ivStatus,
          lay1, llbg, txtItemId, txtItemName, txtNetAmount, txtOrderType, txtQty, txtSpDiscount,
          txtSubCategory, txtTargetAmount, txtTargetQty, txtTotalNetAmount);
    }
    // Only a break reaches here, and it names only the first missing id, not every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
