/*
 * Binds the activity_trip_eot layout, whose root is a DrawerLayout, to typed fields for its
 * buttons, container, navigation view and toolbar. inflate builds the tree and delegates to bind.
 * bind checks eleven child ids in a fixed order and either returns a complete binding or throws
 * for the first id it cannot find. The drawerLayout field is not looked up; it is the root itself,
 * cast to DrawerLayout, so it always refers to the same object that getRoot returns.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivityTripEotBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnCredit;

  @NonNull
  public final Button btnEOT;

  /**
   * This field is filled from R.id.btn_outlet, whose name differs from the field's, so renaming
   * either side means updating bind as well.
   */
  @NonNull
  public final Button btnOutlet;

  @NonNull
  public final Button btnReturnStock;

  @NonNull
  public final Button btnSite;

  @NonNull
  public final Button btnTripStock;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView. bind obtains it by casting the root, so it never goes
   * through a missing-view check.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ActivityTripEotBinding(@NonNull DrawerLayout rootView, @NonNull Button btnCollection,
      @NonNull Button btnCredit, @NonNull Button btnEOT, @NonNull Button btnOutlet,
      @NonNull Button btnReturnStock, @NonNull Button btnSite, @NonNull Button btnTripStock,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout linearLayout4, @NonNull NavigationView navView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnCredit = btnCredit;
    this.btnEOT = btnEOT;
    this.btnOutlet = btnOutlet;
    this.btnReturnStock = btnReturnStock;
    this.btnSite = btnSite;
    this.btnTripStock = btnTripStock;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.linearLayout4 = linearLayout4;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripEotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripEotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, which lets parent supply layout params. The
    // explicit addView then attaches it only when asked, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_eot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripEotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. On a break out of this labelled block, it holds the id
    // of the view that was not found, and that id is used for the message below.
    missingId: {
      id = R.id.btnCollection;
      Button btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnCredit;
      Button btnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnCredit == null) {
        break missingId;
      }

      id = R.id.btnEOT;
      Button btnEOT = ViewBindings.findChildViewById(rootView, id);
      if (btnEOT == null) {
        break missingId;
      }

      id = R.id.btn_outlet;
      Button btnOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnOutlet == null) {
        break missingId;
      }

      id = R.id.btnReturnStock;
      Button btnReturnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnStock == null) {
        break missingId;
      }

      id = R.id.btnSite;
      Button btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.btnTripStock;
      Button btnTripStock = ViewBindings.findChildViewById(rootView, id);
      if (btnTripStock == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the drawer, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException here, after the earlier buttons have already been checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The navigation view is looked up by R.id.nav_view; the field name navView does not match
      // this id.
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

      // All eleven lookups must succeed before construction. Their order only decides which
      // missing id is reported when several are absent, for example btnCredit before btnSite.
      return new ActivityTripEotBinding((DrawerLayout) rootView, btnCollection, btnCredit, btnEOT,
          btnOutlet, btnReturnStock, btnSite, btnTripStock, container, drawerLayout,
          linearLayout4, navView, toolbar);
    }
    // The numeric id is resolved to its resource name so the exception identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.ralleria.wheel:id/btn_outlet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
