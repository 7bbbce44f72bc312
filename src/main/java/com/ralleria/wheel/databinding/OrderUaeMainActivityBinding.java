/*
 * Binds the UAE order main screen layout: a ConstraintLayout root with a FragmentContainerView and
 * a toolbar section. inflate builds the tree and hands the root to bind. bind finds the fragment
 * container, then finds the toolbar view and wraps it in a nested ToolbarBinding. It returns the
 * binding, or throws a NullPointerException naming the id that was missing.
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

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#order_uae_main_activity}.
 *
 */
public final class OrderUaeMainActivityBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.order_uae_main_activity}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Holds the toolbar's own binding, so its widgets are reached through this field's fields.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private OrderUaeMainActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderUaeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderUaeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; a given parent only lends layout parameters.
    View root = inflater.inflate(R.layout.order_uae_main_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderUaeMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // The fragment container is checked before the toolbar, so when both are missing, the
      // message names the container.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Fetched as a plain View; only presence is checked before the nested bind below.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The found toolbar view becomes the root of its own binding. An exception from
      // ToolbarBinding.bind passes straight through.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // A root that is not a ConstraintLayout throws a ClassCastException.
      return new OrderUaeMainActivityBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar);
    }
    // Reports whichever of the two ids failed, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
