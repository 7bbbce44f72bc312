/*
 * Wraps the activity_simple_scanner layout, whose binding keeps only its ConstraintLayout root and
 * exposes no child views.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class ActivitySimpleScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySimpleScannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new view rather than parent is what bind receives;
    // attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleScannerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null root is the only failure bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Assumes a ConstraintLayout at the top of the layout; any other class throws
    // ClassCastException here.
    return new ActivitySimpleScannerBinding((ConstraintLayout) rootView);
  }
}
