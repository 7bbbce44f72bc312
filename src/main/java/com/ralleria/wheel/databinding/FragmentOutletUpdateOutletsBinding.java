/*
 * Binds the fragment_outlet_update_outlets layout, whose only required child is the rvOutlets
 * RecyclerView under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * verifies that one child and builds the immutable binding, or throws naming the missing id.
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

public final class FragmentOutletUpdateOutletsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOutlets;

  private FragmentOutletUpdateOutletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOutlets) {
    this.rootView = rootView;
    this.rvOutlets = rvOutlets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletUpdateOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletUpdateOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually and only on request; a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_outlet_update_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletUpdateOutletsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // With a single required view, the only possible failure here is an absent rvOutlets.
    missingId: {
      id = R.id.rvOutlets;
      RecyclerView rvOutlets = ViewBindings.findChildViewById(rootView, id);
      if (rvOutlets == null) {
        break missingId;
      }

      return new FragmentOutletUpdateOutletsBinding((ConstraintLayout) rootView, rvOutlets);
    }
    // Looks up the package:type/entry name of the id so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
