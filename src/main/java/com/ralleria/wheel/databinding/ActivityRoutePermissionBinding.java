/*
 * Binds the activity_route_permission layout, whose ConstraintLayout root holds a
 * FragmentContainerView and an included toolbar layout. inflate builds the layout and passes its
 * root to bind. bind finds both children by id, wraps the included view with ToolbarBinding.bind,
 * and throws a NullPointerException naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityRoutePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Nested binding for the included toolbar layout, so its inner views are reached through this
   * field rather than held here one by one.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityRoutePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. With attachToParent true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_route_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutePermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // The include is fetched as a plain View and checked for null before ToolbarBinding.bind
      // gets it. An absent include is therefore reported under this layout's layToolbar id.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityRoutePermissionBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
