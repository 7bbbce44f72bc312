/*
 * Wraps the row_buy_item layout: a ConstraintLayout root holding two EditTexts and two TextViews.
 * Both inflate overloads feed the inflated row into bind. bind checks that each of the four
 * children exists before creating the binding, and otherwise throws naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtQuantityCrt;

  @NonNull
  public final EditText edtQuantityPcs;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvItem;

  private RowBuyItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtQuantityCrt,
      @NonNull EditText edtQuantityPcs, @NonNull TextView tvFocInfo, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.edtQuantityCrt = edtQuantityCrt;
    this.edtQuantityPcs = edtQuantityPcs;
    this.tvFocInfo = tvFocInfo;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container layout params; the caller adds getRoot
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_buy_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, as addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBuyItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edtQuantityCrt;
      // The lookup is generic, so the type comes from this assignment. If a view with this id
      // exists but is not an EditText, a ClassCastException is thrown rather than the missing-view
      // error.
      EditText edtQuantityCrt = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantityCrt == null) {
        break missingId;
      }

      id = R.id.edtQuantityPcs;
      EditText edtQuantityPcs = ViewBindings.findChildViewById(rootView, id);
      if (edtQuantityPcs == null) {
        break missingId;
      }

      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new RowBuyItemBinding((ConstraintLayout) rootView, edtQuantityCrt, edtQuantityPcs,
          tvFocInfo, tvItem);
    }
    // Converts the failed id to its full resource name; the message reports one id, the first
    // absent in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
