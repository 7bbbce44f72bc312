/*
 * Gives typed access to the reward point details layout. inflate builds the view tree from
 * R.layout.fragment_reward_point_details and hands the root to bind. bind finds the one required
 * child, a RecyclerView, and wraps it with the root in an immutable holder. Callers use getRoot
 * for the container and recyclerPointDetails for the list.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentRewardPointDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerPointDetails;

  private FragmentRewardPointDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPointDetails) {
    this.rootView = rootView;
    this.recyclerPointDetails = recyclerPointDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // keeps attaching under this method's control. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reward_point_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPointDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.recyclerPointDetails;
      RecyclerView recyclerPointDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPointDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentRewardPointDetailsBinding((ConstraintLayout) rootView,
          recyclerPointDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
