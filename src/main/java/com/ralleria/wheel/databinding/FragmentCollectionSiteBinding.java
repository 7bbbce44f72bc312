/*
 * Holds typed references to the list and the appcompat SearchView in the fragment_collection_site
 * layout, whose root is a FrameLayout. The inflate overloads create the tree and delegate to bind,
 * which is the only path to the private constructor and fails before construction if either child
 * is absent.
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

public final class FragmentCollectionSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSiteList;

  @NonNull
  public final SearchView srSite;

  private FragmentCollectionSiteBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSiteList, @NonNull SearchView srSite) {
    this.rootView = rootView;
    this.lvSiteList = lvSiteList;
    this.srSite = srSite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collection_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      // The list is searched first, so a layout missing both views reports lvSiteList; srSite is
      // looked up only once the list is found.
      id = R.id.lvSiteList;
      ListView lvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvSiteList == null) {
        break missingId;
      }

      id = R.id.srSite;
      SearchView srSite = ViewBindings.findChildViewById(rootView, id);
      if (srSite == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the passed view is not a FrameLayout.
      return new FragmentCollectionSiteBinding((FrameLayout) rootView, lvSiteList, srSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
