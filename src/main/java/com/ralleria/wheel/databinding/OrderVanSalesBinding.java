/*
 * Binds the van sales order screen layout: a ConstraintLayout root holding a FragmentContainerView
 * and a toolbar section. inflate builds the tree and passes its root to bind. bind looks up the
 * container, then the toolbar view, which it wraps in a ToolbarBinding. If either lookup returns
 * null, bind throws a NullPointerException with that view's resource name.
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
 * com.ralleria.wheel.R.layout#order_van_sales}.
 *
 */
public final class OrderVanSalesBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.order_van_sales}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding over the toolbar view, giving typed access to the toolbar's widgets.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private OrderVanSalesBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderVanSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVanSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the screen root itself; a non-null parent still supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.order_van_sales, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVanSalesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // Looked up first; if it is absent, the toolbar is never searched and the message names
      // fragmentContainerView.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Kept as a plain View; only its presence is checked before it is bound below.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Builds the toolbar's binding from the found view. Any exception from ToolbarBinding.bind
      // propagates out of this method unchanged.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // Casts the root; a top element that is not a ConstraintLayout throws a ClassCastException.
      return new OrderVanSalesBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
