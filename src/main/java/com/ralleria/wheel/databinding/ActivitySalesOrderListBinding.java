/*
 * Binds the activity_sales_order_list layout, whose DrawerLayout root holds three buttons, a
 * FrameLayout container, a list, a navigation view and a toolbar. inflate creates the layout and
 * bind fills the fields, checking seven children by id in the order the fields are declared. The
 * drawer is the root itself and needs no lookup. The first child not found stops bind with a
 * NullPointerException that names its resource, so no binding is returned with a null field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivitySalesOrderListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnException;

  @NonNull
  public final Button btnMarketReturn;

  @NonNull
  public final Button btnTabSummary;

  /**
   * A FrameLayout found by the id container. Several layouts here share this id, and the lookup is
   * limited to this root's descendants.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Refers to the same object as the private root returned by getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySalesOrderListBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnException, @NonNull Button btnMarketReturn, @NonNull Button btnTabSummary,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView lvOrderList, @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnException = btnException;
    this.btnMarketReturn = btnMarketReturn;
    this.btnTabSummary = btnTabSummary;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.lvOrderList = lvOrderList;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent after inflation, so parent must be
    // non-null then. With false the view is only sized by parent's layout params.
    View root = inflater.inflate(R.layout.activity_sales_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnException;
      Button btnException = ViewBindings.findChildViewById(rootView, id);
      if (btnException == null) {
        break missingId;
      }

      id = R.id.btnMarketReturn;
      Button btnMarketReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketReturn == null) {
        break missingId;
      }

      id = R.id.btnTabSummary;
      Button btnTabSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnTabSummary == null) {
        break missingId;
      }

      // Checked before the drawer cast. A missing container is therefore reported even when the
      // root is not a DrawerLayout.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is taken as the drawer without a search. A root of another type throws
      // ClassCastException here rather than a missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      // Uses the resource id nav_view for the navView field. The id name and field name differ, so
      // a layout rename must follow the id.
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

      // Built only after all seven lookups succeed. drawerLayout and the first argument are the
      // same cast root.
      return new ActivitySalesOrderListBinding((DrawerLayout) rootView, btnException,
          btnMarketReturn, btnTabSummary, container, drawerLayout, lvOrderList, navView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
