/*
 * Binds the SKU add screen's layout, which has a list, a sub-category spinner and an AndroidX
 * search field under a FrameLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind. bind finds each child in turn and returns a binding only when all three exist,
 * otherwise it throws naming the first one missing.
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

public final class FragmentPreSkuAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLoadRequestItemList;

  @NonNull
  public final Spinner spSubCategory;

  @NonNull
  public final SearchView txtSearch;

  private FragmentPreSkuAddBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLoadRequestItemList, @NonNull Spinner spSubCategory,
      @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.lvLoadRequestItemList = lvLoadRequestItemList;
    this.spSubCategory = spSubCategory;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSkuAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSkuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.fragment_pre_sku_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSkuAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run list, spinner, search field; the first missing one ends the block with id still
    // set to that view's ID.
    missingId: {
      id = R.id.lvLoadRequestItemList;
      ListView lvLoadRequestItemList = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadRequestItemList == null) {
        break missingId;
      }

      id = R.id.spSubCategory;
      Spinner spSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spSubCategory == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // The declared type is the AndroidX SearchView, so if the view under this ID were of another
      // class the assignment would throw ClassCastException.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new FragmentPreSkuAddBinding((FrameLayout) rootView, lvLoadRequestItemList,
          spSubCategory, txtSearch);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
