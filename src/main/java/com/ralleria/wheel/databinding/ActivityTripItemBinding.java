/*
 * Binds the activity_trip_item layout, rooted in a DrawerLayout, to fields for a save button, a
 * list, a navigation view and a toolbar. inflate creates the view tree and hands it to bind. bind
 * resolves each child by id and either returns a complete binding or throws for the first id it
 * cannot find. drawerLayout and getRoot both return the root object itself.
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

public final class ActivityTripItemBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * This field is the root view under a second name; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lvTripItemList;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so fields are set only after bind has found every view.
   */
  private ActivityTripItemBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSave,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView lvTripItemList,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.lvTripItemList = lvTripItemList;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root proper layout params without
    // attaching it. When attachToParent is true, addView attaches it, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so breaking out of this block leaves id naming the
    // missing view. For example, if btnSave is present but lvTripItemList is absent, the error
    // names lvTripItemList.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a DrawerLayout; otherwise it throws
      // ClassCastException before the list is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lvTripItemList;
      ListView lvTripItemList = ViewBindings.findChildViewById(rootView, id);
      if (lvTripItemList == null) {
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

      // The root is passed twice, once as rootView for getRoot and once as the public drawerLayout
      // field.
      return new ActivityTripItemBinding((DrawerLayout) rootView, btnSave, drawerLayout,
          lvTripItemList, navView, toolbar);
    }
    // getResourceName gives the readable package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.ralleria.wheel:id/lvTripItemList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
