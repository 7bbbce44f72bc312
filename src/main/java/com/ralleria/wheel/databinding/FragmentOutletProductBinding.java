/*
 * Holds typed references to the views of the fragment_outlet_product layout: two buttons, a list,
 * a search field and four text views under a FrameLayout root. Both inflate overloads end in bind,
 * and a caller with an already-inflated tree can call bind directly. bind looks up every required
 * child by id and throws as soon as one is absent. A returned object therefore has every field set
 * and never changes, so callers can keep it for the view's lifetime and read fields instead of
 * calling findViewById again.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvSrProduct;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private so instances come only from bind, which has already rejected every null argument.
   */
  private FragmentOutletProductBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnStartDate, @NonNull ListView lvSrProduct,
      @NonNull TextView tvStartDateTitle, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderTotalAmount, @NonNull SearchView txtSearch,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.lvSrProduct = lvSrProduct;
    this.tvStartDateTitle = tvStartDateTitle;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtSearch = txtSearch;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens by hand below. A parent still
    // supplies layout parameters, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_outlet_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletProductBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so with several views missing only the first is reported. For
    // example, with btnEndDate found but btnStartDate and txtSearch absent, the message names
    // btnStartDate.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.lvSrProduct;
      ListView lvSrProduct = ViewBindings.findChildViewById(rootView, id);
      if (lvSrProduct == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      return new FragmentOutletProductBinding((FrameLayout) rootView, btnEndDate, btnStartDate,
          lvSrProduct, tvStartDateTitle, txtNetAmount, txtOrderTotalAmount, txtSearch,
          txtTotalAmount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
