/*
 * Binds the special_order_cancel_reason_spinner layout, whose layReason child is wrapped in a
 * nested DropdownBinding. bind finds layReason by id, hands it to DropdownBinding.bind, then finds
 * textView3. It builds the outer binding with the root cast to LinearLayout, and a missing id
 * throws NullPointerException naming it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SpecialOrderCancelReasonSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding, not a view; it is built from the layReason child during bind.
   */
  @NonNull
  public final DropdownBinding layReason;

  @NonNull
  public final TextView textView3;

  private SpecialOrderCancelReasonSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull DropdownBinding layReason, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.layReason = layReason;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOrderCancelReasonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOrderCancelReasonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.special_order_cancel_reason_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOrderCancelReasonSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layReason;
      // Found as a plain View, since what it must contain is left to the nested binding's bind.
      View layReason = ViewBindings.findChildViewById(rootView, id);
      if (layReason == null) {
        break missingId;
      }
      // Runs before textView3 is checked, so any failure inside the nested bind comes before a
      // missing textView3 can be reported.
      DropdownBinding binding_layReason = DropdownBinding.bind(layReason);

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new SpecialOrderCancelReasonSpinnerBinding((LinearLayout) rootView, binding_layReason,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
