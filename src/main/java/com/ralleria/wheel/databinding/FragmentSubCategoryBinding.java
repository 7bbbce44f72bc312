/*
 * Binds the fragment_sub_category layout, a FrameLayout root holding one required GridView:
 * inflate builds the tree and hands it to bind, which finds the grid by ID or throws a
 * NullPointerException naming it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSubCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvSubCategoryList;

  private FragmentSubCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gvSubCategoryList) {
    this.rootView = rootView;
    this.gvSubCategoryList = gvSubCategoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: parent only supplies layout parameters and addView
    // attaches the root when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gvSubCategoryList;
      GridView gvSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (gvSubCategoryList == null) {
        break missingId;
      }

      // Reached only when the grid was found; the cast requires rootView to be the FrameLayout
      // root, otherwise it throws ClassCastException.
      return new FragmentSubCategoryBinding((FrameLayout) rootView, gvSubCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
