/*
 * Binds the activity_special_block_release layout, a DrawerLayout root with two buttons, a
 * ListView, a NavigationView, a Toolbar and three TextViews. inflate creates the tree and passes
 * it to bind, which looks up the eight descendants in a fixed order while the root itself fills
 * drawerLayout. bind returns a binding only when every lookup succeeds and otherwise throws
 * NullPointerException naming the first missing id. The public fields are therefore never null on
 * a returned binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivitySpecialBlockReleaseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Refers to the same DrawerLayout object as the private rootView, since bind passes the root for
   * both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView lvBlockOrder;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three totals are plain TextViews; any amounts shown in them are set as text by the caller,
   * and this class holds no numbers.
   */
  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTotalGross;

  @NonNull
  public final TextView txtTotalNetAmount;

  private ActivitySpecialBlockReleaseBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull DrawerLayout drawerLayout,
      @NonNull ListView lvBlockOrder, @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull TextView txtDiscount, @NonNull TextView txtTotalGross,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.lvBlockOrder = lvBlockOrder;
    this.navView = navView;
    this.toolbar = toolbar;
    this.txtDiscount = txtDiscount;
    this.txtTotalGross = txtTotalGross;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree, as when the root is then passed to setContentView; with no parent,
   * no parent-derived layout parameters are applied.
   */
  @NonNull
  public static ActivitySpecialBlockReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBlockReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_special_block_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBlockReleaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The buttons come first in lookup order, so if btnCancel and lvBlockOrder are both absent
      // the error names btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is taken as the drawer directly; findChildViewById searches only below rootView
      // and so would not return it.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.lvBlockOrder;
      ListView lvBlockOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvBlockOrder == null) {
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

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalGross;
      TextView txtTotalGross = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGross == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      return new ActivitySpecialBlockReleaseBinding((DrawerLayout) rootView, btnCancel, btnSave,
          drawerLayout, lvBlockOrder, navView, toolbar, txtDiscount, txtTotalGross,
          txtTotalNetAmount);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name such as
    // "com.ralleria.wheel:id/lvBlockOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
