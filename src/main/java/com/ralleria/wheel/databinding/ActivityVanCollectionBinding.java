/*
 * Wraps the activity_van_collection layout, whose ConstraintLayout root has no child fields here.
 * Bind therefore performs no lookups, and the binding carries only the root that getRoot returns.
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

public final class ActivityVanCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVanCollectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVanCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVanCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent to get layout params and attaches afterward, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_van_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVanCollectionBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on a null root, and casting null succeeds in Java.
    // Without this check, a binding with a null root would be constructed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVanCollectionBinding((ConstraintLayout) rootView);
  }
}
