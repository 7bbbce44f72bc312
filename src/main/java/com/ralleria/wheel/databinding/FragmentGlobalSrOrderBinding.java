/*
 * Binds the fragment_global_sr_order layout: a FrameLayout root with three buttons, a ListView, an
 * AndroidX SearchView and three text views. Callers get an instance either from inflate, which
 * creates the tree from the layout resource and optionally adds it to a parent, or from bind on a
 * view they already hold. bind checks all eight ids in sequence and builds the binding only if
 * each one resolves. The first failure ends the sequence with a NullPointerException.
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

public final class FragmentGlobalSrOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  /**
   * Typed as the AndroidX SearchView. The generic lookup in bind casts to this class, so another
   * widget type under this id throws ClassCastException.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentGlobalSrOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnSearch, @NonNull Button btnStartDate, @NonNull ListView lvOrderList,
      @NonNull TextView txtNetAmount, @NonNull TextView txtOrderTotalAmount,
      @NonNull SearchView txtSearch, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvOrderList = lvOrderList;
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
  public static FragmentGlobalSrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is detached and has no parent-derived layout params until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent while still returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_global_sr_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSrOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming it. For example, a missing txtSearch comes after
    // six successful lookups and leaves txtTotalAmount unsearched.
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

      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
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

      // Reached only after all eight lookups returned views; the cast throws ClassCastException
      // for a root that is not a FrameLayout.
      return new FragmentGlobalSrOrderBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvOrderList, txtNetAmount, txtOrderTotalAmount, txtSearch, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in lookup order is named, for example "Missing required view
    // with ID: com.ralleria.wheel:id/lvOrderList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
