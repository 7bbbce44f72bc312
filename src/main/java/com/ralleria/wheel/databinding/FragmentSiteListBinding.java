/*
 * Holds typed references to the three child views of the fragment_site_list layout under a
 * ConstraintLayout root: a Button, a RecyclerView and a TextView. Both inflate methods end in
 * bind, which finds each child by id and throws on the first one missing. The binding exists only
 * when all three are present.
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

public final class FragmentSiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout ids use underscores (btn_next, rv_route_permissions, tv_count), while the fields
   * use camel case.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvRoutePermissions;

  @NonNull
  public final TextView tvCount;

  private FragmentSiteListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView rvRoutePermissions, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvRoutePermissions = rvRoutePermissions;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and uses parent only for
    // layout params; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run button, list, then count. A null result breaks to the throw with id still set,
    // so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      return new FragmentSiteListBinding((ConstraintLayout) rootView, btnNext, rvRoutePermissions,
          tvCount);
    }
    // The reported name is the layout id, for example package:id/rv_route_permissions, not the
    // field name rvRoutePermissions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
