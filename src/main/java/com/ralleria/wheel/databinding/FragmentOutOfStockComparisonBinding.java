/*
 * Binds the views of the fragment_out_of_stock_comparison layout, which has a FrameLayout root.
 * inflate builds the tree, and bind fetches two buttons, an appcompat SearchView and a ListView by
 * id, then stores them in final public fields through the private constructor. Instances come only
 * from inflate or bind. Every field is non-null once an instance exists, because bind throws on
 * the first id it cannot find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutOfStockComparisonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPriceList;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final SearchView svSearchText;

  @NonNull
  public final ListView tvPriceList;

  private FragmentOutOfStockComparisonBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPriceList, @NonNull Button btnSearch, @NonNull SearchView svSearchText,
      @NonNull ListView tvPriceList) {
    this.rootView = rootView;
    this.btnPriceList = btnPriceList;
    this.btnSearch = btnSearch;
    this.svSearchText = svSearchText;
    this.tvPriceList = tvPriceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutOfStockComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutOfStockComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching happens below, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_out_of_stock_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutOfStockComparisonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order decides the error. If btnPriceList and btnSearch exist but svSearchText does not, the
    // block is left there with id equal to R.id.svSearchText, and tvPriceList is not checked.
    missingId: {
      id = R.id.btnPriceList;
      Button btnPriceList = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceList == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.svSearchText;
      // The target type is the androidx.appcompat SearchView, so a view of
      // android.widget.SearchView under this id would fail the cast on assignment.
      SearchView svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      id = R.id.tvPriceList;
      ListView tvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceList == null) {
        break missingId;
      }

      // rootView must be a FrameLayout here, or the cast throws.
      return new FragmentOutOfStockComparisonBinding((FrameLayout) rootView, btnPriceList, btnSearch,
          svSearchText, tvPriceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
