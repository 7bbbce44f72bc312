/*
 * Binds the content_trip_summary_report layout, and its top ConstraintLayout is the only view it
 * exposes. Both inflate overloads inflate the layout and pass the tree to bind, which only checks
 * the root and casts it.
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

public final class ContentTripSummaryReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentTripSummaryReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTripSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTripSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_trip_summary_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTripSummaryReportBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id, so there is no missing-id path. A null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ContentTripSummaryReportBinding((ConstraintLayout) rootView);
  }
}
