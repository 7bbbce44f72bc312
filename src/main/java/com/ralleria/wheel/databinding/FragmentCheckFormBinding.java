/*
 * Binds a layout whose root is a ScrollView and that exposes no child views. inflate creates that
 * root and passes it to bind, which only checks it for null and casts it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class FragmentCheckFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentCheckFormBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckFormBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so this explicit
    // check is the point where a null argument fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ScrollView, or this cast throws ClassCastException.
    return new FragmentCheckFormBinding((ScrollView) rootView);
  }
}
