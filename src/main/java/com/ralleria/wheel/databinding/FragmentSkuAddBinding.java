/*
 * Binds fragment_sku_add, a FrameLayout root holding a required ListView, lvLoadRequestItemList,
 * and a required Spinner, spSubCategory. Both inflate methods inflate the layout and then call
 * bind. bind looks up the ListView first and then the Spinner. It either returns a binding with
 * both or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSkuAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLoadRequestItemList;

  /**
   * Held as a Spinner. It is non-null whenever the binding exists, because bind throws before
   * construction if the lookup fails.
   */
  @NonNull
  public final Spinner spSubCategory;

  private FragmentSkuAddBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLoadRequestItemList, @NonNull Spinner spSubCategory) {
    this.rootView = rootView;
    this.lvLoadRequestItemList = lvLoadRequestItemList;
    this.spSubCategory = spSubCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root itself. parent is used for layout
    // params, and the addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_sku_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Looked up before the Spinner, so if both views are absent, the error names
      // lvLoadRequestItemList.
      ListView lvLoadRequestItemList = ViewBindings.findChildViewById(rootView, R.id.lvLoadRequestItemList);
      if (lvLoadRequestItemList == null) {
        id = R.id.lvLoadRequestItemList;
        break missingId;
      }

      // Checked only after the list was found. A missing Spinner alone yields a message ending in
      // :id/spSubCategory.
      Spinner spSubCategory = ViewBindings.findChildViewById(rootView, R.id.spSubCategory);
      if (spSubCategory == null) {
        id = R.id.spSubCategory;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new FragmentSkuAddBinding((FrameLayout) rootView, lvLoadRequestItemList, spSubCategory);
    }
    // id holds whichever lookup failed, since both breaks set it before leaving the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
