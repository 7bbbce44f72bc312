/*
 * Binds fifteen children of list_item_van_trip_load_details under a MaterialCardView root: one
 * ConstraintLayout, four LinearLayout holders and ten text views. inflate builds the tree and
 * passes it to bind. bind resolves each child by ID in order, then casts the root and constructs
 * the binding. The first absent child stops the sequence and is reported by its resource name.
 * getRoot is typed as MaterialCardView, matching the root cast in bind.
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

public final class ListItemVanTripLoadDetailsBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvDelv;

  @NonNull
  public final TextView tvDelvQty;

  @NonNull
  public final TextView tvHdrCode;

  @NonNull
  public final TextView tvHdrName;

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

  private ListItemVanTripLoadDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout dmStockDesign, @NonNull LinearLayout holder1,
      @NonNull LinearLayout holder2, @NonNull LinearLayout holderH1, @NonNull LinearLayout holderH2,
      @NonNull TextView tvDelv, @NonNull TextView tvDelvQty, @NonNull TextView tvHdrCode,
      @NonNull TextView tvHdrName, @NonNull TextView tvInv, @NonNull TextView tvInvQty,
      @NonNull TextView tvItemCode, @NonNull TextView tvItemName, @NonNull TextView tvStk,
      @NonNull TextView tvStockQty) {
    this.rootView = rootView;
    this.dmStockDesign = dmStockDesign;
    this.holder1 = holder1;
    this.holder2 = holder2;
    this.holderH1 = holderH1;
    this.holderH2 = holderH2;
    this.tvDelv = tvDelv;
    this.tvDelvQty = tvDelvQty;
    this.tvHdrCode = tvHdrCode;
    this.tvHdrName = tvHdrName;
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

  @NonNull
  public static ListItemVanTripLoadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVanTripLoadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the card itself. Attaching is left to the addView
    // call, so the return value is the same whether or not the row is attached.
    View root = inflater.inflate(R.layout.list_item_van_trip_load_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVanTripLoadDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs mix snake_case (dm_stock_design, tv_delv_qty) and camelCase (holder1, tvDelv). Each
      // field takes the camelCase form, but every lookup uses the ID exactly as written, so a
      // renamed layout ID must be renamed here as well.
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

      // tvDelv and tv_delv_qty are separate IDs bound to separate fields, tvDelv and tvDelvQty; a
      // missing one is reported under its own name.
      id = R.id.tv_delv_qty;
      TextView tvDelvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDelvQty == null) {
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

      // The cast requires the layout root to be a MaterialCardView. A different root type throws
      // ClassCastException even after all fifteen lookups succeed.
      return new ListItemVanTripLoadDetailsBinding((MaterialCardView) rootView, dmStockDesign,
          holder1, holder2, holderH1, holderH2, tvDelv, tvDelvQty, tvHdrCode, tvHdrName, tvInv,
          tvInvQty, tvItemCode, tvItemName, tvStk, tvStockQty);
    }
    // id holds the ID of the lookup that failed. For example, it is R.id.tv_itemCode when every
    // earlier child was found, which gives a message ending in id/tv_itemCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
