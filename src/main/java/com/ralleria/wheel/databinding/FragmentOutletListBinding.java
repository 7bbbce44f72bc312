/*
 * Gives typed access to the views of the fragment_outlet_list layout: a FrameLayout root, the
 * lvRouteSiteList ListView and the txtSearch SearchView. Both inflate overloads create the layout
 * and then hand it to bind, so every instance comes out of bind. bind finds each child by ID and
 * throws at once if any is absent. Once built, the fields are final and never null.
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

public final class FragmentOutletListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvRouteSiteList;

  @NonNull
  public final SearchView txtSearch;

  private FragmentOutletListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout parameters. Attaching happens in
    // the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id holds the last ID tried, so after a break it names the missing view. If both views are
    // absent, lvRouteSiteList is reported because it is checked first.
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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOutletListBinding((FrameLayout) rootView, lvRouteSiteList, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
