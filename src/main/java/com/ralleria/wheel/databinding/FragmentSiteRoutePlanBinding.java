/*
 * Binds fragment_site_route_plan, a FrameLayout root that must hold one ListView with id
 * lvRoutePlanList. The inflate methods inflate and optionally attach the layout, then pass the
 * root to bind. bind either wraps the root and the list in a new binding or throws, naming the id
 * that was not found.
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

public final class FragmentSiteRoutePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned only by bind after the lookup succeeds, so it is non-null for the binding's whole
   * life.
   */
  @NonNull
  public final ListView lvRoutePlanList;

  private FragmentSiteRoutePlanBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvRoutePlanList) {
    this.rootView = rootView;
    this.lvRoutePlanList = lvRoutePlanList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent, if given, only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_site_route_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteRoutePlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      ListView lvRoutePlanList = ViewBindings.findChildViewById(rootView, R.id.lvRoutePlanList);
      if (lvRoutePlanList == null) {
        id = R.id.lvRoutePlanList;
        break missingId;
      }

      return new FragmentSiteRoutePlanBinding((FrameLayout) rootView, lvRoutePlanList);
    }
    // Reached only through the break above, so id holds R.id.lvRoutePlanList, and the message ends
    // in its readable name, :id/lvRoutePlanList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
