/*
 * Binds the fragment_target_brand_details layout, which exposes no child views by id, so the
 * binding holds only its FrameLayout root. inflate creates the tree, and bind wraps its root
 * without any lookups.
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

@SuppressWarnings("ALL")
public final class FragmentTargetBrandDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTargetBrandDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetBrandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetBrandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides the layout params; attachment, if asked for, is done below.
    View root = inflater.inflate(R.layout.fragment_target_brand_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetBrandDetailsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentTargetBrandDetailsBinding((FrameLayout) rootView);
  }
}
