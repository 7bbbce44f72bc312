/*
 * Binds the fragment_attendance_main layout, which exposes only its FrameLayout root. inflate
 * builds the tree, and bind checks the root for null and wraps it without looking up any child
 * views.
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

public final class FragmentAttendanceMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private; bind is the only caller and stores the root as given.
   */
  private FragmentAttendanceMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_attendance_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceMainBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. Without it, a null
    // root would pass the cast below and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentAttendanceMainBinding((FrameLayout) rootView);
  }
}
