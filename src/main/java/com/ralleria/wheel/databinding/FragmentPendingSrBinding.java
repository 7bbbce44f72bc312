/*
 * Gives typed access to the fragment_pending_sr layout, a LinearLayout root with a single
 * RecyclerView. inflate creates the tree and passes the root to bind, which requires the rvSr
 * child and throws NullPointerException with its resource name when it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPendingSrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSr;

  private FragmentPendingSrBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSr) {
    this.rootView = rootView;
    this.rvSr = rvSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only by the explicit check below, and
    // only when parent is not null.
    View root = inflater.inflate(R.layout.fragment_pending_sr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingSrBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means rvSr was not found.
    missingId: {
      id = R.id.rvSr;
      RecyclerView rvSr = ViewBindings.findChildViewById(rootView, id);
      if (rvSr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPendingSrBinding((LinearLayout) rootView, rvSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
