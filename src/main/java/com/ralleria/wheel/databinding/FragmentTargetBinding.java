/*
 * Binds the fragment_target layout to typed references: two buttons, a SpeedView, two BarChart
 * views and three TextViews under a FrameLayout root. inflate creates the tree, and bind resolves
 * the eight children by id in field order, stopping at the first absent one and throwing with its
 * resource name. Only a fully resolved binding is returned, so chart data and text can be set on
 * the fields without null checks.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;
import com.ralleria.wheel.R;

/**
 * Holds the views that bind resolved; nothing here changes after construction.
 */
@SuppressWarnings("ALL")
public final class FragmentTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSrTarget;

  @NonNull
  public final Button btnSubCategory;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final BarChart srTarget;

  @NonNull
  public final BarChart subCategoryBarChart;

  @NonNull
  public final TextView txtAchiveAmount;

  @NonNull
  public final TextView txtShortfall;

  @NonNull
  public final TextView txtTarget;

  /**
   * Every argument has been null-checked by bind before this runs.
   */
  private FragmentTargetBinding(@NonNull FrameLayout rootView, @NonNull Button btnSrTarget,
      @NonNull Button btnSubCategory, @NonNull SpeedView speedView, @NonNull BarChart srTarget,
      @NonNull BarChart subCategoryBarChart, @NonNull TextView txtAchiveAmount,
      @NonNull TextView txtShortfall, @NonNull TextView txtTarget) {
    this.rootView = rootView;
    this.btnSrTarget = btnSrTarget;
    this.btnSubCategory = btnSubCategory;
    this.speedView = speedView;
    this.srTarget = srTarget;
    this.subCategoryBarChart = subCategoryBarChart;
    this.txtAchiveAmount = txtAchiveAmount;
    this.txtShortfall = txtShortfall;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned root is the layout's own
    // FrameLayout even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_target, parent, false);
    if (attachToParent) {
      // parent must not be null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each lookup overwrites id first. If speedView were absent, the block would end after two
    // successful lookups with id equal to R.id.speedView.
    missingId: {
      id = R.id.btnSrTarget;
      Button btnSrTarget = ViewBindings.findChildViewById(rootView, id);
      if (btnSrTarget == null) {
        break missingId;
      }

      id = R.id.btnSubCategory;
      Button btnSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCategory == null) {
        break missingId;
      }

      id = R.id.speedView;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.srTarget;
      // The two chart lookups use distinct ids, so srTarget and subCategoryBarChart are separate
      // BarChart instances.
      BarChart srTarget = ViewBindings.findChildViewById(rootView, id);
      if (srTarget == null) {
        break missingId;
      }

      id = R.id.subCategoryBarChart;
      BarChart subCategoryBarChart = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryBarChart == null) {
        break missingId;
      }

      id = R.id.txtAchiveAmount;
      TextView txtAchiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAchiveAmount == null) {
        break missingId;
      }

      id = R.id.txtShortfall;
      TextView txtShortfall = ViewBindings.findChildViewById(rootView, id);
      if (txtShortfall == null) {
        break missingId;
      }

      id = R.id.txtTarget;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a tree with a different root throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentTargetBinding((FrameLayout) rootView, btnSrTarget, btnSubCategory,
          speedView, srTarget, subCategoryBarChart, txtAchiveAmount, txtShortfall, txtTarget);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
