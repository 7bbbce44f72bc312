/*
 * Binds the activity_trip_list layout, whose root is a DrawerLayout, to typed fields for an EOT
 * button, a list, a navigation view and a toolbar. inflate creates the tree and calls bind. bind
 * looks up each child by id and throws on the first one missing, so a returned binding always has
 * every field set. drawerLayout is the root itself, reached by cast.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivityTripListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnEOT;

  /**
   * This field refers to the same object as rootView. It is filled by casting the root, with no
   * lookup or null check.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lvTripList;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind with every lookup already
   * verified.
   */
  private ActivityTripListBinding(@NonNull DrawerLayout rootView, @NonNull Button btnEOT,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView lvTripList,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnEOT = btnEOT;
    this.drawerLayout = drawerLayout;
    this.lvTripList = lvTripList;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only shapes the root's layout params. Attaching
    // is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this labelled block leaves the unresolved
    // id in place for the error below.
    missingId: {
      id = R.id.btnEOT;
      Button btnEOT = ViewBindings.findChildViewById(rootView, id);
      if (btnEOT == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout fails here with ClassCastException, after btnEOT has
      // already been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lvTripList;
      ListView lvTripList = ViewBindings.findChildViewById(rootView, id);
      if (lvTripList == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Construction happens only once all four lookups have returned non-null views.
      return new ActivityTripListBinding((DrawerLayout) rootView, btnEOT, drawerLayout, lvTripList,
          navView, toolbar);
    }
    // The numeric id is converted to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.ralleria.wheel:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
