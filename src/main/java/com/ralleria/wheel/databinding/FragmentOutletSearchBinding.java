/*
 * Binds the fragment_outlet_search layout: a ConstraintLayout root holding a refresh floating
 * action button, a RecyclerView and an outlet-count text view. Both inflate overloads funnel into
 * bind. bind resolves the three children by id and throws if any is missing, so a returned binding
 * always has all fields set.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class FragmentOutletSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's root
   * must stay that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvOutletCount;

  private FragmentOutletSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabRefresh, @NonNull RecyclerView list,
      @NonNull TextView tvOutletCount) {
    this.rootView = rootView;
    this.fabRefresh = fabRefresh;
    this.list = list;
    this.tvOutletCount = tvOutletCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added below only when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_outlet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks go fabRefresh, then list, then tvOutletCount, and the first absent one is the one
    // named in the exception.
    missingId: {
      id = R.id.fabRefresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvOutletCount;
      TextView tvOutletCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletCount == null) {
        break missingId;
      }

      return new FragmentOutletSearchBinding((ConstraintLayout) rootView, fabRefresh, list,
          tvOutletCount);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
