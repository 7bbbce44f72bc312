/*
 * Maps the row_order_item layout, rooted in a LinearLayout, to twelve typed child views: an icon,
 * two AppCompatImageView controls, two check images, the layoutCount container and six text views.
 * Both inflate overloads end in bind, which walks the ids in a fixed order and returns a binding
 * only when all twelve are present. The fields are public and final, set once by the private
 * constructor, so a caller holding a binding can read any of them without null checks.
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

public final class RowOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name ItemIcon, while its layout id is R.id.Item_icon.
   */
  @NonNull
  public final ImageView ItemIcon;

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
  public final TextView textItemName;

  @NonNull
  public final TextView tvDefaultDiscount;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSpecialPromo;

  /**
   * Private, so the only instances are those bind creates after every lookup has passed; parameter
   * order must match the call at the end of bind.
   */
  private RowOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemIcon,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgMinus,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheckFoc,
      @NonNull ConstraintLayout layoutCount, @NonNull TextView textItemName,
      @NonNull TextView tvDefaultDiscount, @NonNull TextView tvFocInfo,
      @NonNull TextView tvQuantity, @NonNull TextView tvRate, @NonNull TextView tvSpecialPromo) {
    this.rootView = rootView;
    this.ItemIcon = ItemIcon;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheck = ivCheck;
    this.ivCheckFoc = ivCheckFoc;
    this.layoutCount = layoutCount;
    this.textItemName = textItemName;
    this.tvDefaultDiscount = tvDefaultDiscount;
    this.tvFocInfo = tvFocInfo;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.tvSpecialPromo = tvSpecialPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no layout parameters from
    // a container and the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root itself, the type bind casts
    // to; with true it would return parent instead.
    View root = inflater.inflate(R.layout.row_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null ends the block, so later views are
      // not checked once one is missing.
      id = R.id.Item_icon;
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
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

      // Example: a layout lacking tvFocInfo passes the first eight lookups, reaches this
      // assignment and breaks. The exception names tvFocInfo even if tvQuantity or later views are
      // missing too.
      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSpecialPromo;
      TextView tvSpecialPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPromo == null) {
        break missingId;
      }

      return new RowOrderItemBinding((LinearLayout) rootView, ItemIcon, imgAdd, imgMinus, ivCheck,
          ivCheckFoc, layoutCount, textItemName, tvDefaultDiscount, tvFocInfo, tvQuantity, tvRate,
          tvSpecialPromo);
    }
    // getResourceName yields a package:type/entry string, so the message shows the id's readable
    // name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
