/*
 * Wraps the FrameLayout root inflated from fragment_site_location. The layout has no child views
 * to look up, so the binding holds only its root. Both inflate methods inflate the layout and then
 * call bind; a caller that already has the root view can call bind directly.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class FragmentSiteLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSiteLocationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params here. Attaching to parent is
    // done just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteLocationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentSiteLocationBinding((FrameLayout) rootView);
  }
}
