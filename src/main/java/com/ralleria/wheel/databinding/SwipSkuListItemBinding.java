/*
 * Wraps one inflated swip_sku_list_item layout and exposes its ConstraintLayout root plus twenty
 * child views as final public fields. Both inflate overloads route through the three-argument
 * version, which inflates the layout and hands the root to bind. bind looks up every child by id
 * in a fixed order and calls the private constructor only after all twenty are found. The first id
 * that cannot be found is reported by resource name in a NullPointerException, and no partial
 * binding is ever returned.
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

/**
 * The constructor is private, so instances come only from the static inflate and bind methods, and
 * every field is assigned exactly once.
 */
public final class SwipSkuListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.Item_icon; the field name differs from the id in case and underscore, so
   * search the layout for Item_icon, not ItemIcon.
   */
  @NonNull
  public final ImageView ItemIcon;

  @NonNull
  public final LinearLayout holderChooseBadOrGood;

  @NonNull
  public final LinearLayout holderGrvBadQty;

  @NonNull
  public final LinearLayout holderGrvGoodQty;

  /**
   * Typed as AppCompatImageView, as is imgMinus; bind assigns the lookup result to this type, so a
   * view of another class under that id makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckFoc;

  @NonNull
  public final ImageView ivFree;

  /**
   * A ConstraintLayout nested under the root and separate from rootView; it is found by a child
   * lookup, not by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvDefaultDiscount;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvGrvBadQuantity;

  @NonNull
  public final TextView tvGrvGoodQuantity;

  @NonNull
  public final TextView tvPds;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSpecialPromo;

  /**
   * Stores references only and does no checking of its own, relying on bind to have found every
   * view before calling it.
   */
  private SwipSkuListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ItemIcon,
      @NonNull LinearLayout holderChooseBadOrGood, @NonNull LinearLayout holderGrvBadQty,
      @NonNull LinearLayout holderGrvGoodQty, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgMinus, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheckFoc, @NonNull ImageView ivFree, @NonNull ConstraintLayout layoutCount,
      @NonNull TextView tvAmount, @NonNull TextView tvCodeName, @NonNull TextView tvDefaultDiscount,
      @NonNull TextView tvFocInfo, @NonNull TextView tvGrvBadQuantity,
      @NonNull TextView tvGrvGoodQuantity, @NonNull TextView tvPds, @NonNull TextView tvQuantity,
      @NonNull TextView tvRate, @NonNull TextView tvSpecialPromo) {
    this.rootView = rootView;
    this.ItemIcon = ItemIcon;
    this.holderChooseBadOrGood = holderChooseBadOrGood;
    this.holderGrvBadQty = holderGrvBadQty;
    this.holderGrvGoodQty = holderGrvGoodQty;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheck = ivCheck;
    this.ivCheckFoc = ivCheckFoc;
    this.ivFree = ivFree;
    this.layoutCount = layoutCount;
    this.tvAmount = tvAmount;
    this.tvCodeName = tvCodeName;
    this.tvDefaultDiscount = tvDefaultDiscount;
    this.tvFocInfo = tvFocInfo;
    this.tvGrvBadQuantity = tvGrvBadQuantity;
    this.tvGrvGoodQuantity = tvGrvGoodQuantity;
    this.tvPds = tvPds;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
    this.tvSpecialPromo = tvSpecialPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipSkuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipSkuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes inflate return the layout's own root instead of parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.swip_sku_list_item, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SwipSkuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw with id still holding the id that failed.
    missingId: {
      // Lookups stop at the first miss: if both ivCheck and tvRate are absent, only R.id.ivCheck
      // is reported.
      id = R.id.Item_icon;
      // A null result means no view with this id was found; a view of the wrong class is not null
      // but fails the implicit cast on assignment.
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
        break missingId;
      }

      id = R.id.holderChooseBadOrGood;
      LinearLayout holderChooseBadOrGood = ViewBindings.findChildViewById(rootView, id);
      if (holderChooseBadOrGood == null) {
        break missingId;
      }

      id = R.id.holderGrvBadQty;
      LinearLayout holderGrvBadQty = ViewBindings.findChildViewById(rootView, id);
      if (holderGrvBadQty == null) {
        break missingId;
      }

      id = R.id.holderGrvGoodQty;
      LinearLayout holderGrvGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (holderGrvGoodQty == null) {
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

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCodeName;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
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

      id = R.id.tvGrvBadQuantity;
      TextView tvGrvBadQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGrvBadQuantity == null) {
        break missingId;
      }

      id = R.id.tvGrvGoodQuantity;
      TextView tvGrvGoodQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGrvGoodQuantity == null) {
        break missingId;
      }

      id = R.id.tvPds;
      TextView tvPds = ViewBindings.findChildViewById(rootView, id);
      if (tvPds == null) {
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

      // The cast to ConstraintLayout runs only after all twenty lookups succeed, so a root of
      // another type throws ClassCastException even when every child is present.
      return new SwipSkuListItemBinding((ConstraintLayout) rootView, ItemIcon,
          holderChooseBadOrGood, holderGrvBadQty, holderGrvGoodQty, imgAdd, imgMinus, ivCheck,
          ivCheckFoc, ivFree, layoutCount, tvAmount, tvCodeName, tvDefaultDiscount, tvFocInfo,
          tvGrvBadQuantity, tvGrvGoodQuantity, tvPds, tvQuantity, tvRate, tvSpecialPromo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
