/*
 * Binds the price list details screen's layout, a ListView and an AndroidX search field under a
 * FrameLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * returns a binding only when both children exist and otherwise throws naming the first missing
 * ID.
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

public final class FragmentPriceListDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvPriceListDetails;

  @NonNull
  public final SearchView txtSearch;

  private FragmentPriceListDetailsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPriceListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent leads to parent.addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_price_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceListDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is checked before the search field, which fixes which ID the exception reports when
    // both are absent.
    missingId: {
      id = R.id.lvPriceListDetails;
      ListView lvPriceListDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvPriceListDetails == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // The assignment throws ClassCastException if the view under this ID is not the AndroidX
      // SearchView.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentPriceListDetailsBinding((FrameLayout) rootView, lvPriceListDetails,
          txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
