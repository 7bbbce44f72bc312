/*
 * Binds the activity_user_search layout: a DrawerLayout root holding a search field, a search
 * button, a list, a navigation view and a toolbar. The inflate overloads create the tree and pass
 * it to bind. Bind resolves each child by id in a fixed order and reuses the root itself as
 * drawerLayout. It then either builds the binding or throws an exception naming the first missing
 * id.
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

public final class ActivityUserSearchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lvSiteList;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SearchView svSearchText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUserSearchBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSearch,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView lvSiteList,
      @NonNull NavigationView navView, @NonNull SearchView svSearchText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.drawerLayout = drawerLayout;
    this.lvSiteList = lvSiteList;
    this.navView = navView;
    this.svSearchText = svSearchText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating rather than inside inflate, so root stays the inflated
    // DrawerLayout. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Uses the root directly because findChildViewById searches only beneath it. A root of any
      // other type throws ClassCastException here, after btnSearch is found and before the
      // remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lvSiteList;
      ListView lvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvSiteList == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.svSearchText;
      SearchView svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field; both casts yield the same
      // object as drawerLayout.
      return new ActivityUserSearchBinding((DrawerLayout) rootView, btnSearch, drawerLayout,
          lvSiteList, navView, svSearchText, toolbar);
    }
    // Converts the failed id into its resource name for the exception message, so it reads as a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
