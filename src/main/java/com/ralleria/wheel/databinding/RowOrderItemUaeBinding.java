/*
 * Binds the row_order_item_uae layout, a LinearLayout root holding sixteen required child views,
 * to public final fields. Compared with RowOrderItemBinding it adds holderPrice, textItemId,
 * tvItemFactor and tvItemInStock, has tvRateCtn and tvRatePcs where that class has tvRate, and has
 * no tvSpecialPromo, so code using one row type cannot read the other's fields unchanged.
 * Construction goes through bind only, which resolves all sixteen views in order and throws on the
 * first absent id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowOrderItemUaeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ItemIcon;

  /**
   * holderPrice is a LinearLayout, so bind's lookup result is cast to that class; a layout where
   * this id is another view type fails at that assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout holderPrice;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckFoc;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView textItemId;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView tvDefaultDiscount;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvItemFactor;

  @NonNull
  public final TextView tvItemInStock;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRateCtn;

  @NonNull
  public final TextView tvRatePcs;

  /**
   * Parameter order follows the field order and must match the argument list built at the end of
   * bind. Many parameters share the TextView type, so a swap would still compile.
   */
  private RowOrderItemUaeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemIcon,
      @NonNull LinearLayout holderPrice, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgMinus, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheckFoc, @NonNull ConstraintLayout layoutCount,
      @NonNull TextView textItemId, @NonNull TextView textItemName,
      @NonNull TextView tvDefaultDiscount, @NonNull TextView tvFocInfo,
      @NonNull TextView tvItemFactor, @NonNull TextView tvItemInStock,
      @NonNull TextView tvQuantity, @NonNull TextView tvRateCtn, @NonNull TextView tvRatePcs) {
    this.rootView = rootView;
    this.ItemIcon = ItemIcon;
    this.holderPrice = holderPrice;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheck = ivCheck;
    this.ivCheckFoc = ivCheckFoc;
    this.layoutCount = layoutCount;
    this.textItemId = textItemId;
    this.textItemName = textItemName;
    this.tvDefaultDiscount = tvDefaultDiscount;
    this.tvFocInfo = tvFocInfo;
    this.tvItemFactor = tvItemFactor;
    this.tvItemInStock = tvItemInStock;
    this.tvQuantity = tvQuantity;
    this.tvRateCtn = tvRateCtn;
    this.tvRatePcs = tvRatePcs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderItemUaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the returned root has no container
    // layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderItemUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the returned view the LinearLayout root that
    // bind casts; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_order_item_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderItemUaeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This class and RowOrderItemBinding look up the shared views under the same ids, such as
      // R.id.Item_icon, so renaming one of these ids affects both bindings.
      id = R.id.Item_icon;
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
        break missingId;
      }

      id = R.id.holderPrice;
      LinearLayout holderPrice = ViewBindings.findChildViewById(rootView, id);
      if (holderPrice == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      AppCompatImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCheckFoc;
      ImageView ivCheckFoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFoc == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      // textItemId is checked before textItemName; if a layout lacked both, the message would name
      // text_item_id only.
      id = R.id.text_item_id;
      TextView textItemId = ViewBindings.findChildViewById(rootView, id);
      if (textItemId == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.tvDefaultDiscount;
      TextView tvDefaultDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDiscount == null) {
        break missingId;
      }

      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvItemFactor;
      TextView tvItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFactor == null) {
        break missingId;
      }

      id = R.id.tvItemInStock;
      TextView tvItemInStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInStock == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRateCtn;
      TextView tvRateCtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCtn == null) {
        break missingId;
      }

      // Example: a layout with every other view but no tvRatePcs passes fifteen lookups and breaks
      // here, and id still holds R.id.tvRatePcs when the message is built.
      id = R.id.tvRatePcs;
      TextView tvRatePcs = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePcs == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException after all sixteen lookups succeeded.
      return new RowOrderItemUaeBinding((LinearLayout) rootView, ItemIcon, holderPrice, imgAdd,
          imgMinus, ivCheck, ivCheckFoc, layoutCount, textItemId, textItemName, tvDefaultDiscount,
          tvFocInfo, tvItemFactor, tvItemInStock, tvQuantity, tvRateCtn, tvRatePcs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind itself, so both inflate overloads pass it on after the view has
    // been inflated, and after it was added to parent when attachToParent was true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
