/*
 * Binds the order main screen layout: a ConstraintLayout root holding a FragmentContainerView and
 * a toolbar section. inflate builds the tree and hands its root to bind. bind finds the fragment
 * container, then finds the toolbar view and wraps it in a ToolbarBinding, so layToolbar gives
 * access to the toolbar's own views. A missing view throws a NullPointerException naming its id.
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
 * com.ralleria.wheel.R.layout#order_main_activity}.
 *
 */
public final class OrderMainActivityBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.order_main_activity}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding rather than a single view, so callers reach toolbar widgets through
   * layToolbar's own fields.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private OrderMainActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the screen's own root; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.order_main_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Looked up as a plain View, because only its presence is checked here; its contents are
      // bound in the next step.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind takes the found view as its root. Any exception it throws propagates
      // out of this bind unchanged.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new OrderMainActivityBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar);
    }
    // The message names the fragment container or the toolbar, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
