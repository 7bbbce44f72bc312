/*
 * Wraps the fragment_todays_route layout, a FrameLayout root with a single ListView, in an object
 * exposing that list. Both inflate methods lead to bind, which finds the list by id and returns
 * the binding, or throws if it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentTodaysRouteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvTodaysRouteList;

  private FragmentTodaysRouteBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvTodaysRouteList) {
    this.rootView = rootView;
    this.lvTodaysRouteList = lvTodaysRouteList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaysRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodaysRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root comes back. It is added to parent below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_todays_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaysRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lvTodaysRouteList;
      ListView lvTodaysRouteList = ViewBindings.findChildViewById(rootView, id);
      if (lvTodaysRouteList == null) {
        break missingId;
      }

      // The FrameLayout cast follows the successful lookup; any other root type throws
      // ClassCastException.
      return new FragmentTodaysRouteBinding((FrameLayout) rootView, lvTodaysRouteList);
    }
    // With only one lookup, id here is always R.id.lvTodaysRouteList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
