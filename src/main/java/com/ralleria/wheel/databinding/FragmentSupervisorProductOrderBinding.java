/*
 * Binds the fragment_supervisor_product_order layout to typed view references. inflate builds the
 * tree and passes its root to bind. bind finds three buttons, the lvSrProduct ListView and five
 * TextViews beneath that root, then builds the binding through the private constructor. A failed
 * lookup ends in a NullPointerException naming the first absent view, so a partly bound instance
 * never exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

@SuppressWarnings("ALL")
public final class FragmentSupervisorProductOrderBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvSrProduct;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private FragmentSupervisorProductOrderBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnSearch, @NonNull Button btnStartDate,
      @NonNull ListView lvSrProduct, @NonNull TextView txtItemName, @NonNull TextView txtQty,
      @NonNull TextView txtSpDiscount, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvSrProduct = lvSrProduct;
    this.txtItemName = txtItemName;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is always the layout's own top view, even when a
    // parent is given. The parent only informs the layout params.
    View root = inflater.inflate(R.layout.fragment_supervisor_product_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorProductOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // per failure even if several are absent.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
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

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding a tree with another root type
      // throws ClassCastException here.
      return new FragmentSupervisorProductOrderBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvSrProduct, txtItemName, txtQty, txtSpDiscount, txtTotalAmount,
          txtTotalNetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, such as a name ending in id/txtQty
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
