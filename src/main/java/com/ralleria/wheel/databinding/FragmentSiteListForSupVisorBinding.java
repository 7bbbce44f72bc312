/*
 * Holds typed references to the RecyclerView and TextView of the fragment_site_list_for_sup_visor
 * layout under a ConstraintLayout root. It uses the ids rv_route_permissions and tv_count, as
 * FragmentSiteListBinding does, but has no next button. Both inflate methods end in bind, which
 * builds the binding only when both views are found.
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

public final class FragmentSiteListForSupVisorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoutePermissions;

  @NonNull
  public final TextView tvCount;

  private FragmentSiteListForSupVisorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoutePermissions, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.rvRoutePermissions = rvRoutePermissions;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteListForSupVisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteListForSupVisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_site_list_for_sup_visor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteListForSupVisorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from either lookup breaks to the throw with id naming that view. The
    // RecyclerView is checked first, so it is reported when both are missing.
    missingId: {
      id = R.id.rv_route_permissions;
      RecyclerView rvRoutePermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutePermissions == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new FragmentSiteListForSupVisorBinding((ConstraintLayout) rootView, rvRoutePermissions,
          tvCount);
    }
    // The message ends with the full resource name, such as package:id/tv_count, rather than the
    // field name tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
