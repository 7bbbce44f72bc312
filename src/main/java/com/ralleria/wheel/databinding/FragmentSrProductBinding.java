/*
 * Binds fragment_sr_product, whose FrameLayout root holds a search field with its TextInputLayout,
 * a SearchView, a ListView, four TextViews and an included block bound through
 * LayoutFromToDateBinding. The inflate methods load the layout and pass it to bind. bind looks up
 * each child in declaration order and turns the included view into its own binding right after
 * finding it. It constructs the holder only when every lookup succeeds; otherwise it throws with
 * the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

public final class FragmentSrProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Holds the nested binding for the included layout, not the View itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutFromToDateBinding layoutDate;

  @NonNull
  public final ListView lvSrProduct;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  /**
   * Typed as the AppCompat SearchView even though it carries the txt prefix that the TextView
   * fields use.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private; bind supplies the arguments only after each one has been found or bound.
   */
  private FragmentSrProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull LayoutFromToDateBinding layoutDate,
      @NonNull ListView lvSrProduct, @NonNull TextInputLayout tilSearch,
      @NonNull TextView txtNetAmount, @NonNull TextView txtOrderTotalAmount,
      @NonNull SearchView txtSearch, @NonNull TextView txtSpDiscount,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutDate = layoutDate;
    this.lvSrProduct = lvSrProduct;
    this.tilSearch = tilSearch;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtSearch = txtSearch;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root for bind; with true, the inflater would
    // hand back parent instead.
    View root = inflater.inflate(R.layout.fragment_sr_product, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Only the include's root view is null-checked here; it is then handed to
      // LayoutFromToDateBinding.bind below.
      id = R.id.layoutDate;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // The nested bind runs before lvSrProduct is looked up, so any failure raised there comes
      // ahead of the checks that follow.
      LayoutFromToDateBinding binding_layoutDate = LayoutFromToDateBinding.bind(layoutDate);

      id = R.id.lvSrProduct;
      ListView lvSrProduct = ViewBindings.findChildViewById(rootView, id);
      if (lvSrProduct == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderTotalAmount;
      TextView txtOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSrProductBinding((FrameLayout) rootView, etSearch, binding_layoutDate,
          lvSrProduct, tilSearch, txtNetAmount, txtOrderTotalAmount, txtSearch, txtSpDiscount,
          txtTotalAmount);
    }
    // Reached only through a break, with id naming the failed lookup, e.g.
    // "com.ralleria.wheel:id/txtSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
