/*
 * Binds fragment_sp_outlet, whose root is a ConstraintLayout, not a FrameLayout. The root must
 * contain nine children: a LottieAnimationView, a RecyclerView and seven TextViews. The inflate
 * methods inflate the layout, attach it on request, and then call bind. bind looks up the children
 * in declaration order. It throws a NullPointerException naming the first missing id, or stores
 * all nine in public final fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralleria.wheel.R;

public final class FragmentSpOutletBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type, and bind requires the root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RecyclerView rvOutletList;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNonProductive;

  @NonNull
  public final TextView tvNonVisit;

  @NonNull
  public final TextView tvOutletCount;

  @NonNull
  public final TextView tvProductive;

  @NonNull
  public final TextView tvTitle;

  private FragmentSpOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingLottie, @NonNull RecyclerView rvOutletList,
      @NonNull TextView tvDistance, @NonNull TextView tvNoData, @NonNull TextView tvNonProductive,
      @NonNull TextView tvNonVisit, @NonNull TextView tvOutletCount,
      @NonNull TextView tvProductive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.rvOutletList = rvOutletList;
    this.tvDistance = tvDistance;
    this.tvNoData = tvNoData;
    this.tvNonProductive = tvNonProductive;
    this.tvNonVisit = tvNonVisit;
    this.tvOutletCount = tvOutletCount;
    this.tvProductive = tvProductive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and the root joins parent
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sp_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpOutletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The Lottie view is checked first. If it and rvOutletList are both absent, only
      // loadingLottie is named in the error.
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, R.id.loadingLottie);
      if (loadingLottie == null) {
        id = R.id.loadingLottie;
        break missingId;
      }

      // The RecyclerView type is applied on assignment, so a view with id rvOutletList of another
      // widget type throws ClassCastException instead of the missing-view error.
      RecyclerView rvOutletList = ViewBindings.findChildViewById(rootView, R.id.rvOutletList);
      if (rvOutletList == null) {
        id = R.id.rvOutletList;
        break missingId;
      }

      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tvDistance);
      if (tvDistance == null) {
        id = R.id.tvDistance;
        break missingId;
      }

      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
      if (tvNoData == null) {
        id = R.id.tvNoData;
        break missingId;
      }

      TextView tvNonProductive = ViewBindings.findChildViewById(rootView, R.id.tvNonProductive);
      if (tvNonProductive == null) {
        id = R.id.tvNonProductive;
        break missingId;
      }

      TextView tvNonVisit = ViewBindings.findChildViewById(rootView, R.id.tvNonVisit);
      if (tvNonVisit == null) {
        id = R.id.tvNonVisit;
        break missingId;
      }

      TextView tvOutletCount = ViewBindings.findChildViewById(rootView, R.id.tvOutletCount);
      if (tvOutletCount == null) {
        id = R.id.tvOutletCount;
        break missingId;
      }

      TextView tvProductive = ViewBindings.findChildViewById(rootView, R.id.tvProductive);
      if (tvProductive == null) {
        id = R.id.tvProductive;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast then fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentSpOutletBinding((ConstraintLayout) rootView, loadingLottie, rvOutletList,
          tvDistance, tvNoData, tvNonProductive, tvNonVisit, tvOutletCount, tvProductive, tvTitle);
    }
    // Each break sets id before leaving the block, so this names the first missing view. For
    // example, a missing tvTitle after the other eight were found gives a message ending in
    // :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
