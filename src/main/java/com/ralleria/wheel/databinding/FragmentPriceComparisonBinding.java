/*
 * Binds the price comparison screen's layout: two buttons, an AndroidX search field and a list
 * under a FrameLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind checks the four children in field order and throws on the first one that is missing, so a
 * returned binding always has every field set.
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

public final class FragmentPriceComparisonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPriceList;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final SearchView svSearchText;

  /**
   * Despite its prefix this field holds a ListView; bind assigns it from the view found under its
   * ID.
   */
  @NonNull
  public final ListView tvPriceList;

  private FragmentPriceComparisonBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPriceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_price_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceComparisonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it names the first missing view in the order
    // btnPriceList, btnSearch, svSearchText, tvPriceList.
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
      SearchView svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      id = R.id.tvPriceList;
      ListView tvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceList == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast needs the root to be a
      // FrameLayout.
      return new FragmentPriceComparisonBinding((FrameLayout) rootView, btnPriceList, btnSearch,
          svSearchText, tvPriceList);
    }
    // Only reached by a break; the resource name of the missing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
