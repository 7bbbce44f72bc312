/*
 * Wraps the inflated dialog_special_discount layout so callers reach its two buttons, two
 * TextInputEditText fields with their TextInputLayout wrappers and two TextViews through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which resolves
 * every child by id and only then calls the private constructor, so no binding object exists with
 * a view missing. The root must be a ConstraintLayout because bind casts it, and getRoot hands
 * that same root back.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

public final class DialogSpecialDiscountBinding implements ViewBinding {
  /**
   * Holds the view given to bind; kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtDiscount;

  @NonNull
  public final TextInputLayout tvAmount;

  @NonNull
  public final TextInputLayout tvDiscount;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once to a
   * non-null view.
   */
  private DialogSpecialDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextInputEditText edtAmount,
      @NonNull TextInputEditText edtDiscount, @NonNull TextInputLayout tvAmount,
      @NonNull TextInputLayout tvDiscount, @NonNull TextView tvNotify, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtAmount = edtAmount;
    this.edtDiscount = edtDiscount;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvNotify = tvNotify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static DialogSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so the binding always wraps the
   * layout's own root rather than the parent; parent still supplies layout parameters, and it must
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_special_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight children in a fixed order, so when several are absent the first one checked
   * is the one named; with both btnOk and tvTitle missing, the message names btnOk.
   */
  @NonNull
  public static DialogSpecialDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtDiscount;
      TextInputEditText edtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (edtDiscount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextInputLayout tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextInputLayout tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new DialogSpecialDiscountBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          edtAmount, edtDiscount, tvAmount, tvDiscount, tvNotify, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
