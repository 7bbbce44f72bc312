/*
 * Binds the route selection layout. inflate loads R.layout.fragment_select_route, and bind finds a
 * Button (btnNextToRoute) and two Spinners (spRouteList, spWeekDay) under the FrameLayout root.
 * The binding exists only when all three are present; otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSelectRouteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNextToRoute;

  /**
   * Both spinners have the Spinner type, so only their ids tell them apart; swapping the ids in
   * the layout would not be caught by bind.
   */
  @NonNull
  public final Spinner spRouteList;

  @NonNull
  public final Spinner spWeekDay;

  private FragmentSelectRouteBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNextToRoute, @NonNull Spinner spRouteList, @NonNull Spinner spWeekDay) {
    this.rootView = rootView;
    this.btnNextToRoute = btnNextToRoute;
    this.spRouteList = spRouteList;
    this.spWeekDay = spWeekDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false, which is what the one-argument inflate
    // passes.
    View root = inflater.inflate(R.layout.fragment_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRouteBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.btnNextToRoute;
      Button btnNextToRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnNextToRoute == null) {
        break missingId;
      }

      id = R.id.spRouteList;
      Spinner spRouteList = ViewBindings.findChildViewById(rootView, id);
      if (spRouteList == null) {
        break missingId;
      }

      // This lookup runs last, so a layout that has spRouteList but lacks spWeekDay reaches it and
      // the error reports spWeekDay.
      id = R.id.spWeekDay;
      Spinner spWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (spWeekDay == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; a different root class throws ClassCastException even
      // though all the children were found.
      return new FragmentSelectRouteBinding((FrameLayout) rootView, btnNextToRoute, spRouteList,
          spWeekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
