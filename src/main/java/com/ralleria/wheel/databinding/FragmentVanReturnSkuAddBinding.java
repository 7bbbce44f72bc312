/*
 * Binds the fragment_van_return_sku_add layout to its FrameLayout root, a ListView and a Spinner.
 * Both inflate methods finish in bind, which returns an instance only when both children are
 * found.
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

public final class FragmentVanReturnSkuAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSkuList;

  @NonNull
  public final Spinner spSubCategory;

  private FragmentVanReturnSkuAddBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSkuList, @NonNull Spinner spSubCategory) {
    this.rootView = rootView;
    this.lvSkuList = lvSkuList;
    this.spSubCategory = spSubCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanReturnSkuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanReturnSkuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_van_return_sku_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanReturnSkuAddBinding bind(@NonNull View rootView) {
    int id;
    // lvSkuList is looked up before spSubCategory. If both are absent, the message names
    // lvSkuList, because the first failed check breaks out while id still holds that id.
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

      // The cast to FrameLayout throws ClassCastException if the layout's root is another view
      // type.
      return new FragmentVanReturnSkuAddBinding((FrameLayout) rootView, lvSkuList, spSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
