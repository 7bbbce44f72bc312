/*
 * Wraps the route list layout. inflate reads R.layout.fragment_route_list and passes the root to
 * bind, which requires a ListView with id lvRouteList among the root's descendants and pairs it
 * with the FrameLayout root.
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

public final class FragmentRouteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvRouteList;

  private FragmentRouteListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvRouteList) {
    this.rootView = rootView;
    this.lvRouteList = lvRouteList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteListBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.lvRouteList;
      // findChildViewById searches below rootView, and a null result jumps out of the block to the
      // exception, so a returned binding never holds a null field.
      ListView lvRouteList = ViewBindings.findChildViewById(rootView, id);
      if (lvRouteList == null) {
        break missingId;
      }

      return new FragmentRouteListBinding((FrameLayout) rootView, lvRouteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
