/*
 * Wraps the dialog_start_trip layout, whose binding exposes only its LinearLayout root and no
 * child views. Both inflate overloads end in bind, which rejects null and casts the view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class DialogStartTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogStartTripBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent after inflation, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static DialogStartTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_start_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, the only failures are a null view and a root that is not a
   * LinearLayout, which fails the cast with ClassCastException.
   */
  @NonNull
  public static DialogStartTripBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogStartTripBinding((LinearLayout) rootView);
  }
}
