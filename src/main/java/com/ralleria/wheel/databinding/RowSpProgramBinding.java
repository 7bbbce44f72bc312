/*
 * Gives typed access to the views of the row_sp_program layout: a ConstraintLayout root holding
 * one ImageView, one LinearLayout and six TextViews. Both inflate methods end in bind, and bind is
 * the only caller of the private constructor, so an instance exists only when all eight children
 * were found. The fields are final and set once, so later code can use them without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding class for view row_sp_program.xml.<br>
 * This class provides direct access to the view in your layout without needing {@code findViewById} methods.
 */
public final class RowSpProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linLay;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFreeItem;

  @NonNull
  public final TextView tvFreeItemAmt;

  @NonNull
  public final TextView tvProgramCode;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvStartDate;

  private RowSpProgramBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout linLay, @NonNull TextView tvEndDate, @NonNull TextView tvFreeItem,
      @NonNull TextView tvFreeItemAmt, @NonNull TextView tvProgramCode,
      @NonNull TextView tvProgramName, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.linLay = linLay;
    this.tvEndDate = tvEndDate;
    this.tvFreeItem = tvFreeItem;
    this.tvFreeItemAmt = tvFreeItemAmt;
    this.tvProgramCode = tvProgramCode;
    this.tvProgramName = tvProgramName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root instead of parent;
    // parent, when given, still supplies layout params. A true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_sp_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the child that was
    // not found, and only the first missing child in this order is reported. Example: with
    // ivStatus, linLay and tvEndDate present but tvFreeItem absent, control leaves the block with
    // id equal to R.id.tvFreeItem.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linLay;
      LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
      if (linLay == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFreeItem;
      TextView tvFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItem == null) {
        break missingId;
      }

      id = R.id.tvFreeItemAmt;
      TextView tvFreeItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemAmt == null) {
        break missingId;
      }

      id = R.id.tvProgramCode;
      TextView tvProgramCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCode == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child lookup succeeded.
      return new RowSpProgramBinding((ConstraintLayout) rootView, ivStatus, linLay, tvEndDate,
          tvFreeItem, tvFreeItemAmt, tvProgramCode, tvProgramName, tvStartDate);
    }
    // Converts the id into its resource name, of the form package:id/tvFreeItem, so the exception
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
