/*
 * Binds the fragment_approved_outlets layout, whose ConstraintLayout root holds the list
 * rvRequestedOutlets and the text tvNoData. inflate creates the tree and bind looks up both views,
 * throwing a NullPointerException that names the first id it could not find.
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

public final class FragmentApprovedOutletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequestedOutlets;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentApprovedOutletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRequestedOutlets, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvRequestedOutlets = rvRequestedOutlets;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovedOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovedOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when asked, so the returned view is the layout root that bind
    // expects. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approved_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovedOutletsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If rvRequestedOutlets is missing, tvNoData is never looked up and the error names
    // rvRequestedOutlets.
    missingId: {
      id = R.id.rvRequestedOutlets;
      RecyclerView rvRequestedOutlets = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestedOutlets == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentApprovedOutletsBinding((ConstraintLayout) rootView, rvRequestedOutlets,
          tvNoData);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
