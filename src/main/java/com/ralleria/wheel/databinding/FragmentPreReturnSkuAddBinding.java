/*
 * Binds the fragment_pre_return_sku_add layout: a ListView, a Spinner and an AppCompat SearchView.
 * Inflation hands the root to bind, which checks those three ids in order. bind builds the binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first absent one.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPreReturnSkuAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSkuList;

  @NonNull
  public final Spinner spSubCategory;

  /**
   * Typed as the AppCompat SearchView. The lookup result is cast to this class on assignment, so a
   * platform SearchView under this id would fail with ClassCastException.
   */
  @NonNull
  public final SearchView txtSearch;

  private FragmentPreReturnSkuAddBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSkuList,
      @NonNull Spinner spSubCategory, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.lvSkuList = lvSkuList;
    this.spSubCategory = spSubCategory;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreReturnSkuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreReturnSkuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root; addView attaches it
    // afterwards when that is requested.
    View root = inflater.inflate(R.layout.fragment_pre_return_sku_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with spSubCategory absent, lvSkuList is found, id is set to R.id.spSubCategory, and
   * the method breaks out before txtSearch is looked up.
   */
  @NonNull
  public static FragmentPreReturnSkuAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lvSkuList;
      ListView lvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (lvSkuList == null) {
        break missingId;
      }

      id = R.id.spSubCategory;
      Spinner spSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spSubCategory == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // All three views are non-null here, and the cast needs a FrameLayout root.
      return new FragmentPreReturnSkuAddBinding((FrameLayout) rootView, lvSkuList, spSubCategory,
          txtSearch);
    }
    // Turns the id of the failed step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
