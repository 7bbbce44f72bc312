/*
 * Supplies typed handles for the route site list layout. inflate loads
 * R.layout.fragment_route_site_list, and bind looks up a ListView (lvRouteSiteList) and an
 * androidx SearchView (svSiteSearch) under the FrameLayout root. A caller either inflates or
 * passes an existing root straight to bind; both paths end in the same checks.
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

public final class FragmentRouteSiteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvRouteSiteList;

  /**
   * The field is the androidx.appcompat SearchView. If the view with this id is of another class,
   * assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView svSiteSearch;

  private FragmentRouteSiteListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvRouteSiteList, @NonNull SearchView svSiteSearch) {
    this.rootView = rootView;
    this.lvRouteSiteList = lvRouteSiteList;
    this.svSiteSearch = svSiteSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form is for callers without a container: it uses no parent and does no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteSiteListBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.lvRouteSiteList;
      ListView lvRouteSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvRouteSiteList == null) {
        break missingId;
      }

      id = R.id.svSiteSearch;
      // The search view is only looked up once the list has been found, so when both are missing
      // the message names lvRouteSiteList.
      SearchView svSiteSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSiteSearch == null) {
        break missingId;
      }

      return new FragmentRouteSiteListBinding((FrameLayout) rootView, lvRouteSiteList, svSiteSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
