/*
 * Binds the special_item_discount_input layout, made up of two EditTexts and two TextViews.
 * inflate builds the tree and hands it to bind, which resolves the four views by id beneath the
 * root, then wraps them together with the root cast to LinearLayout. Any missing id stops the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SpecialItemDiscountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four views come from a single bind call and are final, so they always belong to the same
   * inflated tree.
   */
  @NonNull
  public final EditText etDiscountAmount;

  @NonNull
  public final EditText etDiscountPercentage;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtDiscountPercentage;

  private SpecialItemDiscountInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscountAmount, @NonNull EditText etDiscountPercentage,
      @NonNull TextView txtDiscountAmount, @NonNull TextView txtDiscountPercentage) {
    this.rootView = rootView;
    this.etDiscountAmount = etDiscountAmount;
    this.etDiscountPercentage = etDiscountPercentage;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtDiscountPercentage = txtDiscountPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialItemDiscountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialItemDiscountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. addView then attaches it only on
    // request, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.special_item_discount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialItemDiscountInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etDiscountAmount;
      // Lookups follow field order: if etDiscountPercentage and txtDiscountAmount were both
      // missing, only etDiscountPercentage is named.
      EditText etDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountAmount == null) {
        break missingId;
      }

      id = R.id.etDiscountPercentage;
      EditText etDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmount;
      TextView txtDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtDiscountPercentage;
      TextView txtDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercentage == null) {
        break missingId;
      }

      return new SpecialItemDiscountInputBinding((LinearLayout) rootView, etDiscountAmount,
          etDiscountPercentage, txtDiscountAmount, txtDiscountPercentage);
    }
    // id was last set to the failed lookup before the break, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
