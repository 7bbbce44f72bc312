/*
 * Binds the fragment_out_of_stock_depot_list layout, whose FrameLayout root holds one required
 * ListView named tvPriceList. inflate builds the tree and passes it to bind, which looks the list
 * up and wraps both views in an instance through the private constructor.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutOfStockDepotListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView tvPriceList;

  private FragmentOutOfStockDepotListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView tvPriceList) {
    this.rootView = rootView;
    this.tvPriceList = tvPriceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutOfStockDepotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfStockDepotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root matching layout params. If
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_out_of_stock_depot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfStockDepotListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a miss always reports R.id.tvPriceList in the exception.
    missingId: {
      id = R.id.tvPriceList;
      ListView tvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceList == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws if the root is another view type.
      return new FragmentOutOfStockDepotListBinding((FrameLayout) rootView, tvPriceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
