/*
 * Binds the fragment_requested_outlet layout, whose ConstraintLayout root holds a RecyclerView and
 * a TextView that are both required. inflate produces the tree and passes its root to bind. bind
 * resolves the two children in order and builds the holder only when both exist; otherwise it
 * throws with the missing ID's resource name.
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

public final class FragmentRequestedOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequestedOutlets;

  @NonNull
  public final TextView tvNoData;

  private FragmentRequestedOutletBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRequestedOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestedOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. When attachToParent is true, the root is added
    // to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_requested_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestedOutletBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // rvRequestedOutlets is looked up before tvNoData, so if both are absent the error names
      // rvRequestedOutlets.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentRequestedOutletBinding((ConstraintLayout) rootView, rvRequestedOutlets,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
