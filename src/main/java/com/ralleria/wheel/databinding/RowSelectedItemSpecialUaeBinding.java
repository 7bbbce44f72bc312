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
 * A view binding class for the "row_selected_item_special_uae" layout.
 */
public final class RowSelectedItemSpecialUaeBinding implements ViewBinding {
  /**
   * The root view of the layout, which is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code cardView} CardView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The {@code holderTotal} LinearLayout.
   */
  @NonNull
  public final LinearLayout holderTotal;

  /**
   * The {@code ivCheck} ImageView.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * The {@code ivStatus} ImageView.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * The {@code rateHolder} LinearLayout.
   */
  @NonNull
  public final LinearLayout rateHolder;

  /**
   * The {@code tvAmount} TextView.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * The {@code tvItemCode} TextView.
   */
  @NonNull
  public final TextView tvItemCode;

  /**
   * The {@code tvItemFac} TextView.
   */
  @NonNull
  public final TextView tvItemFac;

  /**
   * The {@code tvItemName} TextView.
   */
  @NonNull
  public final TextView tvItemName;

  /**
   * The {@code tvPds} TextView.
   */
  @NonNull
  public final TextView tvPds;

  /**
   * The {@code tvQuantity} TextView.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * The {@code tvRate} TextView.
   */
  @NonNull
  public final TextView tvRate;

  /**
   * Private constructor called by {@link #bind(View)}.
   *
   * @param rootView The root view of the binding.
   */
  private RowSelectedItemSpecialUaeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout holderTotal, @NonNull ImageView ivCheck,
      @NonNull ImageView ivStatus, @NonNull LinearLayout rateHolder, @NonNull TextView tvAmount,
      @NonNull TextView tvItemCode, @NonNull TextView tvItemFac, @NonNull TextView tvItemName,
      @NonNull TextView tvPds, @NonNull TextView tvQuantity, @NonNull TextView tvRate) {
    // Reached only from bind after all twelve child views were found, so every field is non-null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderTotal = holderTotal;
    this.ivCheck = ivCheck;
    this.ivStatus = ivStatus;
    this.rateHolder = rateHolder;
    this.tvAmount = tvAmount;
    this.tvItemCode = tvItemCode;
    this.tvItemFac = tvItemFac;
    this.tvItemName = tvItemName;
    this.tvPds = tvPds;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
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
  public static RowSelectedItemSpecialUaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params, and the row is
    // not attached anywhere.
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
  public static RowSelectedItemSpecialUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return parent rather
    // than this row. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.row_selected_item_special_uae, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null. The row is attached before bind, so it
      // remains in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided rootView to a new instance of RowSelectedItemSpecialUaeBinding.
   *
   * @param rootView The root View of the layout to be bound.
   * @return The newly bound RowSelectedItemSpecialUaeBinding instance.
   * @throws NullPointerException if any required view is missing in the provided layout.
   */
  @NonNull
  public static RowSelectedItemSpecialUaeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it holds the ID that failed when the block is left.
    int id;
    // The first missing view ends the block and is the only one reported. Views checked later are
    // not looked at.
    missingId:
    {
      id = R.id.cardView;
      // findChildViewById searches below rootView and returns null if nothing there has this ID.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holderTotal;
      LinearLayout holderTotal = ViewBindings.findChildViewById(rootView, id);
      if (holderTotal == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemFac;
      TextView tvItemFac = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFac == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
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

      // The cast comes after every lookup, so a missing view is reported before a wrong root type
      // would throw ClassCastException.
      return new RowSelectedItemSpecialUaeBinding((ConstraintLayout) rootView, cardView, holderTotal,
          ivCheck, ivStatus, rateHolder, tvAmount, tvItemCode, tvItemFac, tvItemName, tvPds,
          tvQuantity, tvRate);
    }
    // getResourceName yields the package-qualified ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
