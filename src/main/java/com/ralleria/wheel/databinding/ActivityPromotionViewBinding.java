/*
 * Binds the activity_promotion_view layout, whose root is a DrawerLayout holding a FrameLayout
 * container, a Material NavigationView and an AppCompat Toolbar. inflate creates the tree and
 * passes it to bind, which looks up three ids. The drawerLayout field is the root itself, so
 * drawerLayout and getRoot return the same object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivityPromotionViewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Not a looked-up child but the root view cast to DrawerLayout, identical to the object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * A plain Toolbar view found directly by id, not wrapped in a ToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityPromotionViewBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * No attaching happens during inflation. With attachToParent true the root is added through
   * parent.addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks container, nav_view and toolbar in that order, stopping at the first one missing.
   */
  @NonNull
  public static ActivityPromotionViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup and no change to id happen here; the root is cast instead. A root that is not a
      // DrawerLayout throws ClassCastException at this point, before nav_view and toolbar are
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The layout id nav_view maps to the field navView, and a failure message shows the layout
      // form, ending in id/nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPromotionViewBinding((DrawerLayout) rootView, container, drawerLayout,
          navView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
