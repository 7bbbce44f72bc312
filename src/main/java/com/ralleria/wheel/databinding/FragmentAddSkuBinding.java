/*
 * Exposes the add SKU layout's ListView and sub-category Spinner under a FrameLayout root. The
 * inflate overloads create the tree and pass it to bind, which requires both children and throws
 * naming the first missing one.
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

public final class FragmentAddSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLoadRequestItemList;

  @NonNull
  public final Spinner spSubCategory;

  private FragmentAddSkuBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAddSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSkuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before spSubCategory, so if both children are missing, the message names
      // lvLoadRequestItemList.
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

      // The FrameLayout cast means a root of any other type throws ClassCastException, even when
      // both children exist.
      return new FragmentAddSkuBinding((FrameLayout) rootView, lvLoadRequestItemList, spSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the package-qualified name that getResourceName returns, for example
    // com.ralleria.wheel:id/spSubCategory when the spinner is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
