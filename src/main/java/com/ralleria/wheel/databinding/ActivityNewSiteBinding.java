/*
 * Gives typed access to the views of the activity_new_site layout, whose root is a DrawerLayout.
 * Beneath it sit a toolbar, a navigation view, text fields, spinners, image views, text views and
 * a button. inflate creates the view tree from the layout and passes it to bind, which fetches
 * each required child by id in a fixed order and then calls the private constructor. The drawer is
 * not looked up but taken from the root view, so the rootView and drawerLayout fields point to the
 * same object. An absent child stops bind with a NullPointerException naming that id, so a
 * returned binding has all 28 public fields non-null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads end in
 * bind.
 */
public final class ActivityNewSiteBinding implements ViewBinding {
  /**
   * The DrawerLayout handed to bind and returned by getRoot; it is the same object as
   * drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Not a separate child view: bind fills it by casting the root, so it equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final EditText etMakaniNo;

  @NonNull
  public final EditText etOutletAddressBangla;

  @NonNull
  public final EditText etOutletAddressEnglish;

  @NonNull
  public final EditText etOutletMobile1;

  @NonNull
  public final EditText etOutletMobile2;

  @NonNull
  public final EditText etOutletNameBangla;

  @NonNull
  public final EditText etOutletNameEnglish;

  @NonNull
  public final EditText etOutletOwnerBangla;

  @NonNull
  public final EditText etOutletOwnerEnglish;

  @NonNull
  public final EditText etRegNo;

  @NonNull
  public final EditText etVatNo;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spMarket;

  @NonNull
  public final Spinner spOutletCategory;

  @NonNull
  public final Spinner spOutletGrade;

  @NonNull
  public final Spinner spThana;

  @NonNull
  public final Spinner spWard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddressOnMap;

  @NonNull
  public final TextView txtBaseName;

  @NonNull
  public final TextView txtLatLon;

  @NonNull
  public final TextView txtRouteName;

  /**
   * Stores each argument unchanged. bind passes the arguments by position, and many share the type
   * EditText or Spinner, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityNewSiteBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSave,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etEmailCode,
      @NonNull EditText etMakaniNo, @NonNull EditText etOutletAddressBangla,
      @NonNull EditText etOutletAddressEnglish, @NonNull EditText etOutletMobile1,
      @NonNull EditText etOutletMobile2, @NonNull EditText etOutletNameBangla,
      @NonNull EditText etOutletNameEnglish, @NonNull EditText etOutletOwnerBangla,
      @NonNull EditText etOutletOwnerEnglish, @NonNull EditText etRegNo, @NonNull EditText etVatNo,
      @NonNull ImageView imageBtn, @NonNull ImageView ivImage, @NonNull NavigationView navView,
      @NonNull Spinner spDistrict, @NonNull Spinner spMarket, @NonNull Spinner spOutletCategory,
      @NonNull Spinner spOutletGrade, @NonNull Spinner spThana, @NonNull Spinner spWard,
      @NonNull Toolbar toolbar, @NonNull TextView txtAddressOnMap, @NonNull TextView txtBaseName,
      @NonNull TextView txtLatLon, @NonNull TextView txtRouteName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.etEmailCode = etEmailCode;
    this.etMakaniNo = etMakaniNo;
    this.etOutletAddressBangla = etOutletAddressBangla;
    this.etOutletAddressEnglish = etOutletAddressEnglish;
    this.etOutletMobile1 = etOutletMobile1;
    this.etOutletMobile2 = etOutletMobile2;
    this.etOutletNameBangla = etOutletNameBangla;
    this.etOutletNameEnglish = etOutletNameEnglish;
    this.etOutletOwnerBangla = etOutletOwnerBangla;
    this.etOutletOwnerEnglish = etOutletOwnerEnglish;
    this.etRegNo = etRegNo;
    this.etVatNo = etVatNo;
    this.imageBtn = imageBtn;
    this.ivImage = ivImage;
    this.navView = navView;
    this.spDistrict = spDistrict;
    this.spMarket = spMarket;
    this.spOutletCategory = spOutletCategory;
    this.spOutletGrade = spOutletGrade;
    this.spThana = spThana;
    this.spWard = spWard;
    this.toolbar = toolbar;
    this.txtAddressOnMap = txtAddressOnMap;
    this.txtBaseName = txtBaseName;
    this.txtLatLon = txtLatLon;
    this.txtRouteName = txtRouteName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout parameters, then adds the root
   * itself when attachToParent is true; that case needs a non-null parent, or addView is called on
   * null.
   */
  @NonNull
  public static ActivityNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. If
    // several are absent, only the first in this order is reported; a layout lacking both spThana
    // and txtLatLon fails on spThana.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the subtrees of the root's direct children, not the root
      // itself. A view found under this id but of another type makes the assignment throw
      // ClassCastException.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The drawer is the root, which findChildViewById never returns, so it is taken by casting
      // instead. This cast comes after the btnSave check, so a missing btnSave is reported before
      // a root that is not a DrawerLayout fails the cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.etEmailCode;
      EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.etMakaniNo;
      EditText etMakaniNo = ViewBindings.findChildViewById(rootView, id);
      if (etMakaniNo == null) {
        break missingId;
      }

      id = R.id.etOutletAddressBangla;
      EditText etOutletAddressBangla = ViewBindings.findChildViewById(rootView, id);
      if (etOutletAddressBangla == null) {
        break missingId;
      }

      id = R.id.etOutletAddressEnglish;
      EditText etOutletAddressEnglish = ViewBindings.findChildViewById(rootView, id);
      if (etOutletAddressEnglish == null) {
        break missingId;
      }

      id = R.id.etOutletMobile1;
      EditText etOutletMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (etOutletMobile1 == null) {
        break missingId;
      }

      id = R.id.etOutletMobile2;
      EditText etOutletMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (etOutletMobile2 == null) {
        break missingId;
      }

      id = R.id.etOutletNameBangla;
      EditText etOutletNameBangla = ViewBindings.findChildViewById(rootView, id);
      if (etOutletNameBangla == null) {
        break missingId;
      }

      id = R.id.etOutletNameEnglish;
      EditText etOutletNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (etOutletNameEnglish == null) {
        break missingId;
      }

      id = R.id.etOutletOwnerBangla;
      EditText etOutletOwnerBangla = ViewBindings.findChildViewById(rootView, id);
      if (etOutletOwnerBangla == null) {
        break missingId;
      }

      id = R.id.etOutletOwnerEnglish;
      EditText etOutletOwnerEnglish = ViewBindings.findChildViewById(rootView, id);
      if (etOutletOwnerEnglish == null) {
        break missingId;
      }

      id = R.id.etRegNo;
      EditText etRegNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegNo == null) {
        break missingId;
      }

      id = R.id.etVatNo;
      EditText etVatNo = ViewBindings.findChildViewById(rootView, id);
      if (etVatNo == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The resource id is nav_view while the field is navView, so a missing navigation view is
      // reported with a name ending in id/nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.spDistrict;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spMarket;
      Spinner spMarket = ViewBindings.findChildViewById(rootView, id);
      if (spMarket == null) {
        break missingId;
      }

      id = R.id.spOutletCategory;
      Spinner spOutletCategory = ViewBindings.findChildViewById(rootView, id);
      if (spOutletCategory == null) {
        break missingId;
      }

      id = R.id.spOutletGrade;
      Spinner spOutletGrade = ViewBindings.findChildViewById(rootView, id);
      if (spOutletGrade == null) {
        break missingId;
      }

      id = R.id.spThana;
      Spinner spThana = ViewBindings.findChildViewById(rootView, id);
      if (spThana == null) {
        break missingId;
      }

      id = R.id.spWard;
      Spinner spWard = ViewBindings.findChildViewById(rootView, id);
      if (spWard == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // carrying this id would fail the assignment cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddressOnMap;
      TextView txtAddressOnMap = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressOnMap == null) {
        break missingId;
      }

      id = R.id.txtBaseName;
      TextView txtBaseName = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseName == null) {
        break missingId;
      }

      id = R.id.txtLatLon;
      TextView txtLatLon = ViewBindings.findChildViewById(rootView, id);
      if (txtLatLon == null) {
        break missingId;
      }

      // Last required view; passing this check means all 27 child lookups succeeded.
      id = R.id.txtRouteName;
      TextView txtRouteName = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteName == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootView and drawerLayout hold the same
      // DrawerLayout.
      return new ActivityNewSiteBinding((DrawerLayout) rootView, btnSave, drawerLayout,
          etEmailCode, etMakaniNo, etOutletAddressBangla, etOutletAddressEnglish, etOutletMobile1,
          etOutletMobile2, etOutletNameBangla, etOutletNameEnglish, etOutletOwnerBangla,
          etOutletOwnerEnglish, etRegNo, etVatNo, imageBtn, ivImage, navView, spDistrict, spMarket,
          spOutletCategory, spOutletGrade, spThana, spWard, toolbar, txtAddressOnMap, txtBaseName,
          txtLatLon, txtRouteName);
    }
    // Reached only through a break from the block above; getResourceName gives a
    // package:type/entry name, for example one ending in id/spWard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
