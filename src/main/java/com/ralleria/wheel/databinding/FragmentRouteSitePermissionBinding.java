/*
 * Binds the route site permission layout, whose ConstraintLayout root must contain a Button
 * (btnUpdate), a RecyclerView (listviewUae) and a TextView (tvCount). inflate builds
 * R.layout.fragment_route_site_permission and forwards the root to bind. bind resolves the three
 * children in that order and throws on the first missing one.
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

public final class FragmentRouteSitePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final RecyclerView listviewUae;

  @NonNull
  public final TextView tvCount;

  private FragmentRouteSitePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdate, @NonNull RecyclerView listviewUae, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.listviewUae = listviewUae;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteSitePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteSitePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route_site_permission, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteSitePermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      // id is assigned before each findChildViewById call so that, after a break, the code below
      // knows which view was missing.
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Here the resource id is R.id.listview_uae while the field is listviewUae; on failure the
      // message shows the id's resource name, not the field name.
      id = R.id.listview_uae;
      RecyclerView listviewUae = ViewBindings.findChildViewById(rootView, id);
      if (listviewUae == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // All three lookups have passed at this point, but the root cast still requires a
      // ConstraintLayout root.
      return new FragmentRouteSitePermissionBinding((ConstraintLayout) rootView, btnUpdate,
          listviewUae, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.ralleria.wheel:id/tvCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
