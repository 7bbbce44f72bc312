/*
 * Binds the fragment_outlets layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which wraps the root.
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

public final class FragmentOutletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOutletsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null root,
    // using the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout itself: a root of any other type throws a
    // ClassCastException.
    return new FragmentOutletsBinding((ConstraintLayout) rootView);
  }
}
