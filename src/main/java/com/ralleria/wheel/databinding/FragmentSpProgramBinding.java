/*
 * Binds fragment_sp_program, whose ConstraintLayout root must contain a RecyclerView,
 * rvSpPrograms, and a TextView, tvNoData. Both inflate methods inflate the layout and pass the
 * root to bind. bind looks up the two children in that order, then returns a binding or throws for
 * the first one missing.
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

import com.ralleria.wheel.R;

public final class FragmentSpProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the binding's life, because bind throws before construction when this lookup
   * fails.
   */
  @NonNull
  public final RecyclerView rvSpPrograms;

  @NonNull
  public final TextView tvNoData;

  private FragmentSpProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpPrograms, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvSpPrograms = rvSpPrograms;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only provides layout params, and
    // the addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_sp_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpProgramBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so if both children are absent, the error names rvSpPrograms and tvNoData
      // is never looked up.
      RecyclerView rvSpPrograms = ViewBindings.findChildViewById(rootView, R.id.rvSpPrograms);
      if (rvSpPrograms == null) {
        id = R.id.rvSpPrograms;
        break missingId;
      }

      // Looked up only after the RecyclerView was found. If tvNoData alone is missing, the message
      // ends in :id/tvNoData.
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.tvNoData);
      if (tvNoData == null) {
        id = R.id.tvNoData;
        break missingId;
      }

      // Both children are non-null here. The root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentSpProgramBinding((ConstraintLayout) rootView, rvSpPrograms, tvNoData);
    }
    // id was set by whichever break left the block, and getResourceName turns it into the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
