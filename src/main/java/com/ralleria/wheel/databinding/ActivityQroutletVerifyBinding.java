/*
 * Maps the activity_qroutlet_verify layout onto typed fields: three buttons, an androidx
 * SearchView, a ListView and three TextViews under a LinearLayout root. Screens create it through
 * inflate, which always ends in bind, or call bind on an existing tree. bind resolves all eight
 * ids in a fixed order and throws NullPointerException with the resource name of the first missing
 * one. Otherwise it hands every view to the private constructor, after which the final fields
 * never change.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * @noinspection ALL
 */
public final class ActivityQroutletVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoadOutlet;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final Button buttonSearch;

  /**
   * Typed as the androidx.appcompat SearchView, so the layout must use that class; a framework
   * android.widget.SearchView under this id fails the cast in bind.
   */
  @NonNull
  public final SearchView buttonSearchView;

  /**
   * The view under id recyclerView is typed as a ListView, so any adapter set on it must be a
   * ListAdapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final TextView textViewType1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityQroutletVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoadOutlet, @NonNull Button buttonScan, @NonNull Button buttonSearch,
      @NonNull SearchView buttonSearchView, @NonNull ListView recyclerView,
      @NonNull TextView textViewType1, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLoadOutlet = btnLoadOutlet;
    this.buttonScan = buttonScan;
    this.buttonSearch = buttonSearch;
    this.buttonSearchView = buttonSearchView;
    this.recyclerView = recyclerView;
    this.textViewType1 = textViewType1;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQroutletVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQroutletVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the layout root as the result handed to
    // bind; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qroutlet_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQroutletVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_load_Outlet;
      Button btnLoadOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadOutlet == null) {
        break missingId;
      }

      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.button_SearchView;
      // The generic lookup is cast to the local's type, so a view of another class under this id
      // throws ClassCastException before the null check runs.
      SearchView buttonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_type1;
      TextView textViewType1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewType1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityQroutletVerifyBinding((LinearLayout) rootView, btnLoadOutlet, buttonScan,
          buttonSearch, buttonSearchView, recyclerView, textViewType1, tvCount, tvTitle);
    }
    // Only the first absent id is reported, since the block is left at that lookup and later ids
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
