/*
 * Binds the activity_route_site layout, whose root is a DrawerLayout holding a navigation view, a
 * toolbar, a search view, a list and a button. bind looks up five children by id in order and
 * stops at the first absent one, throwing a NullPointerException with its resource name. Otherwise
 * it returns an object holding all of them. The drawer itself is not looked up: drawerLayout and
 * the private root refer to the same object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivityRouteSiteBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnReport;

  /**
   * Same object as rootView, exposed publicly. bind casts the root rather than searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lvTodaySiteList;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SearchView svSiteSearch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRouteSiteBinding(@NonNull DrawerLayout rootView, @NonNull Button btnReport,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView lvTodaySiteList,
      @NonNull NavigationView navView, @NonNull SearchView svSiteSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.drawerLayout = drawerLayout;
    this.lvTodaySiteList = lvTodaySiteList;
    this.navView = navView;
    this.svSiteSearch = svSiteSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it. Passing
    // it with false only shapes layout params.
    View root = inflater.inflate(R.layout.activity_route_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // No lookup or null check here, because the root view is the drawer. A root that is not a
      // DrawerLayout throws ClassCastException at this line, before the later children are
      // searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lvTodaySiteList;
      ListView lvTodaySiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvTodaySiteList == null) {
        break missingId;
      }

      // The id resource is nav_view while the field is navView. The lookup must use the id as the
      // layout declares it.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.svSiteSearch;
      SearchView svSiteSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSiteSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. drawerLayout is passed alongside the same
      // cast root, so both fields end up equal.
      return new ActivityRouteSiteBinding((DrawerLayout) rootView, btnReport, drawerLayout,
          lvTodaySiteList, navView, svSiteSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
