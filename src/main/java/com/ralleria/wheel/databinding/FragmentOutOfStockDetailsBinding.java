/*
 * Binds the fragment_out_of_stock_details layout, exposing a ListView and an appcompat SearchView
 * beneath a FrameLayout root. inflate creates the tree and delegates to bind. bind finds both
 * views by id and either builds an instance with them or throws, naming the first id it could not
 * find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutOfStockDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvPriceListDetails;

  @NonNull
  public final SearchView txtSearch;

  private FragmentOutOfStockDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvPriceListDetails, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.lvPriceListDetails = lvPriceListDetails;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutOfStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because of the manual addView below, attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_out_of_stock_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfStockDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // lvPriceListDetails is looked up first, so if both views are absent the message names
    // R.id.lvPriceListDetails and txtSearch is never searched.
    missingId: {
      id = R.id.lvPriceListDetails;
      ListView lvPriceListDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvPriceListDetails == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // Assigning to the androidx SearchView type throws ClassCastException if the layout declares
      // a different SearchView class under this id.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new FragmentOutOfStockDetailsBinding((FrameLayout) rootView, lvPriceListDetails,
          txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
