/*
 * Binds the fragment_pre_route_site layout, which holds a ListView of route sites and an AppCompat
 * SearchView. Inflation passes the new root to bind, which checks lvRouteSiteList and then
 * txtSearch. bind constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPreRouteSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvRouteSiteList;

  /**
   * Must be the AppCompat SearchView class, because the generic lookup result is cast to it when
   * assigned.
   */
  @NonNull
  public final SearchView txtSearch;

  private FragmentPreRouteSiteBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvRouteSiteList, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.lvRouteSiteList = lvRouteSiteList;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreRouteSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreRouteSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root afterwards, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_pre_route_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both views are missing, the error names lvRouteSiteList, since it is checked
   * first.
   */
  @NonNull
  public static FragmentPreRouteSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lvRouteSiteList;
      ListView lvRouteSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvRouteSiteList == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentPreRouteSiteBinding((FrameLayout) rootView, lvRouteSiteList, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
