/*
 * Wraps the fragment_target_sub_category layout, a FrameLayout root with a ListView and a
 * TextView, in an object with a typed field for each view. Both inflate methods end in bind, which
 * can also take a root inflated elsewhere. bind either returns a binding with every field set or
 * throws, so a returned instance holds no null view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentTargetSubCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSubCategory;

  @NonNull
  public final TextView textView6;

  private FragmentTargetSubCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSubCategory, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.lvSubCategory = lvSubCategory;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than the parent.
    // The parent only lends layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_target_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSubCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If lvSubCategory is absent, id still holds R.id.lvSubCategory at the break. The exception
      // then names that id, and textView6 is never searched.
      id = R.id.lvSubCategory;
      ListView lvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvSubCategory == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentTargetSubCategoryBinding((FrameLayout) rootView, lvSubCategory, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
