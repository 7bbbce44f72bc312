/*
 * Binds the layout fragment_grv_selected_item_display, which holds a button, a RecyclerView, two
 * text views and an included dropdown layout that gets its own nested binding. Both inflate
 * overloads end in bind, and bind builds the object only after each child is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGrvSelectedItemDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView listview;

  /**
   * Nested binding for the included layout found under R.id.spnPaymentType, not a plain view.
   */
  @NonNull
  public final DropdownBinding spnPaymentType;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQty;

  private FragmentGrvSelectedItemDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView listview,
      @NonNull DropdownBinding spnPaymentType, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.listview = listview;
    this.spnPaymentType = spnPaymentType;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrvSelectedItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrvSelectedItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grv_selected_item_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrvSelectedItemDisplayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.spnPaymentType;
      // Looked up as a plain View because the included layout is wrapped by DropdownBinding.bind
      // rather than used directly.
      View spnPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spnPaymentType == null) {
        break missingId;
      }
      // This nested bind runs before tvTotalAmount and tvTotalQty are looked up. The order of
      // checks is therefore btnSubmit, listview, the dropdown, then the two totals.
      DropdownBinding binding_spnPaymentType = DropdownBinding.bind(spnPaymentType);

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new FragmentGrvSelectedItemDisplayBinding((ConstraintLayout) rootView, btnSubmit,
          listview, binding_spnPaymentType, tvTotalAmount, tvTotalQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
