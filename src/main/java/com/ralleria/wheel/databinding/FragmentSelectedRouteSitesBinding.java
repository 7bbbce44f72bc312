/*
 * Gives typed access to the selected route sites layout, R.layout.fragment_selected_route_sites: a
 * Button (btnConfirm), a RecyclerView (rvRoutePermissions) and a TextView (tvCount) under a
 * ConstraintLayout root. inflate creates the tree, and bind checks the three children in that
 * order before building the binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSelectedRouteSitesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvRoutePermissions;

  @NonNull
  public final TextView tvCount;

  private FragmentSelectedRouteSitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvRoutePermissions,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvRoutePermissions = rvRoutePermissions;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedRouteSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedRouteSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // the inflated view itself, not parent.
    View root = inflater.inflate(R.layout.fragment_selected_route_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedRouteSitesBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      // This layout uses underscore ids (btn_confirm, rv_route_permissions, tv_count) while the
      // fields use camel case, and an error message shows the underscore resource name.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_route_permissions;
      RecyclerView rvRoutePermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutePermissions == null) {
        break missingId;
      }

      // R.id.tv_count is a different id from the R.id.tvCount used by the other layouts here, so a
      // view cannot be moved between these layouts without changing the id bind looks for.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This is reached only when none of the three lookups broke out of the block.
      return new FragmentSelectedRouteSitesBinding((ConstraintLayout) rootView, btnConfirm,
          rvRoutePermissions, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
