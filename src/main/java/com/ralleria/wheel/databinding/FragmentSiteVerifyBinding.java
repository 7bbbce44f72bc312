/*
 * Wraps the FrameLayout root of fragment_site_verify. That layout exposes no child views, so the
 * binding holds the root alone. The inflate methods inflate the layout, attach it when asked, and
 * finish in bind.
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

public final class FragmentSiteVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSiteVerifyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_site_verify, parent, false);
    // The root is added to parent only here, after inflating with attach set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteVerifyBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here. Any root that is not a FrameLayout fails at the cast
    // below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSiteVerifyBinding((FrameLayout) rootView);
  }
}
