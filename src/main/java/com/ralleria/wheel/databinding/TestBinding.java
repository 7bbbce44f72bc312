/*
 * Binds the test layout, a RelativeLayout root holding a Circle view and a LinearLayout named
 * taptap. inflate creates the layout and optionally attaches it before bind looks up circleCurve
 * and then taptap. The binding is built only when both exist; otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Circle;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Circle comes from com.ralleria.wheel.common.utility, and the child lookup requires it to be a
   * View subclass.
   */
  @NonNull
  public final Circle circleCurve;

  @NonNull
  public final LinearLayout taptap;

  private TestBinding(@NonNull RelativeLayout rootView, @NonNull Circle circleCurve,
      @NonNull LinearLayout taptap) {
    this.rootView = rootView;
    this.circleCurve = circleCurve;
    this.taptap = taptap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.circleCurve;
      // The result is assigned to Circle, so a view of another class under R.id.circleCurve throws
      // ClassCastException instead of reaching the missing-view path.
      Circle circleCurve = ViewBindings.findChildViewById(rootView, id);
      if (circleCurve == null) {
        break missingId;
      }

      id = R.id.taptap;
      LinearLayout taptap = ViewBindings.findChildViewById(rootView, id);
      if (taptap == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new TestBinding((RelativeLayout) rootView, circleCurve, taptap);
    }
    // id still holds the failed lookup: with circleCurve absent it is R.id.circleCurve, and taptap
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
