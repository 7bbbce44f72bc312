/*
 * Gives typed access to the search button, the lvSiteList list and the svSearchText search field
 * of the fragment_my_outlet_search layout. inflate produces the view tree and passes its root to
 * bind. bind finds the three children in order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentMyOutletSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ListView lvSiteList;

  /**
   * Typed as the AndroidX SearchView, so the layout's svSearchText must be that class; a framework
   * android.widget.SearchView there would fail with a ClassCastException in bind.
   */
  @NonNull
  public final SearchView svSearchText;

  private FragmentMyOutletSearchBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
      @NonNull ListView lvSiteList, @NonNull SearchView svSearchText) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lvSiteList = lvSiteList;
    this.svSearchText = svSearchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOutletSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOutletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_outlet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOutletSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first absent child ends the block, leaving its id for the message below.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.lvSiteList;
      ListView lvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvSiteList == null) {
        break missingId;
      }

      id = R.id.svSearchText;
      SearchView svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new FragmentMyOutletSearchBinding((FrameLayout) rootView, btnSearch, lvSiteList,
          svSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
