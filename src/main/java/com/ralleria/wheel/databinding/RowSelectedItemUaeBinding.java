package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * This class is responsible for binding views in the layout file "row_selected_item_uae.xml"
 * to their corresponding Java objects.
 */
public final class RowSelectedItemUaeBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is set once by bind and is non-null. bind requires all twenty-two child
   * views to be present in the layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout holderPrice;

  @NonNull
  public final LinearLayout holderTotal;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView ivCheckFoc;

  @NonNull
  public final ImageView ivStatus;

  /**
   * linearLayout6, linearLayout7 and linearLayout8 are required like every other view here.
   * Dropping one of these IDs from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout rateHolder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvExcise;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvItemFac;

  @NonNull
  public final TextView tvPds;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRateCtn;

  @NonNull
  public final TextView tvRatePcs;

  @NonNull
  public final TextView tvVat;

  /**
   * Private constructor called by {@link #bind(View)}.
   *
   * @param rootView The root view of the binding.
   */
  private RowSelectedItemUaeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout holderPrice, @NonNull LinearLayout holderTotal,
      @NonNull ImageView imgAdd, @NonNull ImageView imgMinus, @NonNull ImageView ivCheckFoc,
      @NonNull ImageView ivStatus, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout rateHolder, @NonNull TextView tvAmount, @NonNull TextView tvCodeName,
      @NonNull TextView tvExcise, @NonNull TextView tvExpDate, @NonNull TextView tvFocInfo,
      @NonNull TextView tvItemFac, @NonNull TextView tvPds, @NonNull TextView tvQuantity,
      @NonNull TextView tvRateCtn, @NonNull TextView tvRatePcs, @NonNull TextView tvVat) {
    // Only bind calls this, after all twenty-two lookups succeeded.
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderPrice = holderPrice;
    this.holderTotal = holderTotal;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheckFoc = ivCheckFoc;
    this.ivStatus = ivStatus;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.rateHolder = rateHolder;
    this.tvAmount = tvAmount;
    this.tvCodeName = tvCodeName;
    this.tvExcise = tvExcise;
    this.tvExpDate = tvExpDate;
    this.tvFocInfo = tvFocInfo;
    this.tvItemFac = tvItemFac;
    this.tvPds = tvPds;
    this.tvQuantity = tvQuantity;
    this.tvRateCtn = tvRateCtn;
    this.tvRatePcs = tvRatePcs;
    this.tvVat = tvVat;
  }

  /**
   * Gets the root view of this binding object.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the root view of the layout and returns a new instance of this binding.
   *
   * @param inflater The LayoutInflater to inflate the root view.
   * @return The inflated binding instance.
   */
  @NonNull
  public static RowSelectedItemUaeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes yield no layout params, and the row is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root view of the layout and returns a new instance of this binding.
   *
   * @param inflater The LayoutInflater to inflate the root view.
   * @param parent The parent view to which the inflated layout should be attached.
   * @param attachToParent Whether the inflated layout should be attached to the parent view.
   * @return The inflated binding instance.
   */
  @NonNull
  public static RowSelectedItemUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because true would make LayoutInflater return parent and bind
    // would search the wrong root. parent still supplies layout params for the row.
    View root = inflater.inflate(R.layout.row_selected_item_uae, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here. The row is added
      // before bind, so it stays in parent if a required view is missing.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided rootView to a new instance of RowSelectedItemUaeBinding.
   *
   * @param rootView The root View of the layout to be bound.
   * @return The newly bound RowSelectedItemUaeBinding instance.
   * @throws NullPointerException if any required view is missing in the provided layout.
   */
  @NonNull
  public static RowSelectedItemUaeBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so on a failed lookup id names the view that was not found.
    int id;
    // Lookups run in field order and stop at the first missing view. Only that one is reported. A
    // break bypasses the return and reaches the throw after the block.
    missingId:
    {
      id = R.id.cardView;
      // Null means no view below rootView has this ID. A view of a different class under this ID
      // fails with ClassCastException at the assignment instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holderPrice;
      LinearLayout holderPrice = ViewBindings.findChildViewById(rootView, id);
      if (holderPrice == null) {
        break missingId;
      }

      id = R.id.holderTotal;
      LinearLayout holderTotal = ViewBindings.findChildViewById(rootView, id);
      if (holderTotal == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.ivCheckFoc;
      ImageView ivCheckFoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFoc == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.rateHolder;
      LinearLayout rateHolder = ViewBindings.findChildViewById(rootView, id);
      if (rateHolder == null) {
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

      id = R.id.tvExcise;
      TextView tvExcise = ViewBindings.findChildViewById(rootView, id);
      if (tvExcise == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvItemFac;
      TextView tvItemFac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFac == null) {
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

      id = R.id.tvRateCtn;
      TextView tvRateCtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCtn == null) {
        break missingId;
      }

      id = R.id.tvRatePcs;
      TextView tvRatePcs = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePcs == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a non-ConstraintLayout root
      // raises ClassCastException.
      return new RowSelectedItemUaeBinding((ConstraintLayout) rootView, cardView, holderPrice,
          holderTotal, imgAdd, imgMinus, ivCheckFoc, ivStatus, linearLayout6, linearLayout7,
          linearLayout8, rateHolder, tvAmount, tvCodeName, tvExcise, tvExpDate, tvFocInfo,
          tvItemFac, tvPds, tvQuantity, tvRateCtn, tvRatePcs, tvVat);
    }
    // The package-qualified resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
