/*
 * Wraps one inflated list_item_dm_trip_stock_details layout and holds typed references to its card
 * root and nineteen child views, so callers read fields instead of searching the tree. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up every child by
 * id in a fixed order and constructs the binding only when all of them are found. The constructor
 * is private, so bind is the only place an instance is created, and each field is final and set
 * once.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

@SuppressWarnings("all")
public final class ListItemDmTripStockDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout dmStockDesign;

  @NonNull
  public final LinearLayout holder1;

  @NonNull
  public final LinearLayout holder2;

  @NonNull
  public final LinearLayout holderH1;

  @NonNull
  public final LinearLayout holderH2;

  /**
   * Id spellings vary between fields: in bind, tvDelv is found under R.id.tvDelv while tvDelvQty
   * is found under R.id.tv_delv_qty, so check bind for a field's exact id before editing the
   * layout.
   */
  @NonNull
  public final TextView tvDelv;

  @NonNull
  public final TextView tvDelvQty;

  @NonNull
  public final TextView tvGrvB;

  @NonNull
  public final TextView tvGrvG;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvHdrCode;

  @NonNull
  public final TextView tvHdrName;

  @NonNull
  public final TextView tvHg;

  @NonNull
  public final TextView tvInv;

  @NonNull
  public final TextView tvInvQty;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStk;

  @NonNull
  public final TextView tvStockQty;

  /**
   * Only called from bind after every lookup succeeded, so no argument is null here.
   */
  private ListItemDmTripStockDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout dmStockDesign, @NonNull LinearLayout holder1,
      @NonNull LinearLayout holder2, @NonNull LinearLayout holderH1, @NonNull LinearLayout holderH2,
      @NonNull TextView tvDelv, @NonNull TextView tvDelvQty, @NonNull TextView tvGrvB,
      @NonNull TextView tvGrvG, @NonNull TextView tvHb, @NonNull TextView tvHdrCode,
      @NonNull TextView tvHdrName, @NonNull TextView tvHg, @NonNull TextView tvInv,
      @NonNull TextView tvInvQty, @NonNull TextView tvItemCode, @NonNull TextView tvItemName,
      @NonNull TextView tvStk, @NonNull TextView tvStockQty) {
    this.rootView = rootView;
    this.dmStockDesign = dmStockDesign;
    this.holder1 = holder1;
    this.holder2 = holder2;
    this.holderH1 = holderH1;
    this.holderH2 = holderH2;
    this.tvDelv = tvDelv;
    this.tvDelvQty = tvDelvQty;
    this.tvGrvB = tvGrvB;
    this.tvGrvG = tvGrvG;
    this.tvHb = tvHb;
    this.tvHdrCode = tvHdrCode;
    this.tvHdrName = tvHdrName;
    this.tvHg = tvHg;
    this.tvInv = tvInv;
    this.tvInvQty = tvInvQty;
    this.tvItemCode = tvItemCode;
    this.tvItemName = tvItemName;
    this.tvStk = tvStk;
    this.tvStockQty = tvStockQty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ListItemDmTripStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDmTripStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while the root stays detached; if
    // inflate attached the root itself, it would return the parent, not the item root that bind
    // needs.
    View root = inflater.inflate(R.layout.list_item_dm_trip_stock_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each required id; rootView itself must be a
   * MaterialCardView because of the cast in the final constructor call.
   */
  @NonNull
  public static ListItemDmTripStockDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before the lookup so that a break leaves id naming the view that
    // failed; e.g. if holder2 is absent, id equals R.id.holder2 and later ids such as R.id.tvDelv
    // are never checked.
    missingId: {
      id = R.id.dm_stock_design;
      ConstraintLayout dmStockDesign = ViewBindings.findChildViewById(rootView, id);
      if (dmStockDesign == null) {
        break missingId;
      }

      id = R.id.holder1;
      LinearLayout holder1 = ViewBindings.findChildViewById(rootView, id);
      if (holder1 == null) {
        break missingId;
      }

      id = R.id.holder2;
      LinearLayout holder2 = ViewBindings.findChildViewById(rootView, id);
      if (holder2 == null) {
        break missingId;
      }

      id = R.id.holderH1;
      LinearLayout holderH1 = ViewBindings.findChildViewById(rootView, id);
      if (holderH1 == null) {
        break missingId;
      }

      id = R.id.holderH2;
      LinearLayout holderH2 = ViewBindings.findChildViewById(rootView, id);
      if (holderH2 == null) {
        break missingId;
      }

      id = R.id.tvDelv;
      TextView tvDelv = ViewBindings.findChildViewById(rootView, id);
      if (tvDelv == null) {
        break missingId;
      }

      id = R.id.tv_delv_qty;
      TextView tvDelvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDelvQty == null) {
        break missingId;
      }

      id = R.id.tvGrvB;
      TextView tvGrvB = ViewBindings.findChildViewById(rootView, id);
      if (tvGrvB == null) {
        break missingId;
      }

      id = R.id.tvGrvG;
      TextView tvGrvG = ViewBindings.findChildViewById(rootView, id);
      if (tvGrvG == null) {
        break missingId;
      }

      id = R.id.tvHb;
      TextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tv_hdr_code;
      TextView tvHdrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHdrCode == null) {
        break missingId;
      }

      id = R.id.tv_hdr_name;
      TextView tvHdrName = ViewBindings.findChildViewById(rootView, id);
      if (tvHdrName == null) {
        break missingId;
      }

      id = R.id.tvHg;
      TextView tvHg = ViewBindings.findChildViewById(rootView, id);
      if (tvHg == null) {
        break missingId;
      }

      id = R.id.tvInv;
      TextView tvInv = ViewBindings.findChildViewById(rootView, id);
      if (tvInv == null) {
        break missingId;
      }

      id = R.id.tv_inv_qty;
      TextView tvInvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvInvQty == null) {
        break missingId;
      }

      id = R.id.tv_itemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvStk;
      TextView tvStk = ViewBindings.findChildViewById(rootView, id);
      if (tvStk == null) {
        break missingId;
      }

      id = R.id.tv_stock_qty;
      TextView tvStockQty = ViewBindings.findChildViewById(rootView, id);
      if (tvStockQty == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ListItemDmTripStockDetailsBinding((MaterialCardView) rootView, dmStockDesign,
          holder1, holder2, holderH1, holderH2, tvDelv, tvDelvQty, tvGrvB, tvGrvG, tvHb, tvHdrCode,
          tvHdrName, tvHg, tvInv, tvInvQty, tvItemCode, tvItemName, tvStk, tvStockQty);
    }
    // getResourceName turns the int id into its full resource name, giving a readable message that
    // ends in the view's id name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
