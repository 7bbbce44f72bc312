/*
 * Holds typed references to the views of the activity_site_verify layout, whose root is a
 * DrawerLayout. inflate builds the view tree from the layout and hands it to bind. bind looks up
 * each required child by id in a fixed order, and either returns a binding holding all of them or
 * throws NullPointerException naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a binding can only come from inflate or bind, and it refers
 * to the same tree that getRoot returns.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.ralleria.wheel.R;

public final class ActivitySiteVerifyBinding implements ViewBinding {
  /**
   * The root as passed to bind; it is the same object as the public drawerLayout field, since bind
   * passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnSave;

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

  /**
   * Typed as TextView, not EditText, despite its prefix, so only TextView methods are available
   * without a cast; the same holds for etSiteCode.
   */
  @NonNull
  public final TextView etOutletNameEnglish;

  @NonNull
  public final EditText etOutletOwnerBangla;

  @NonNull
  public final EditText etOutletOwnerEnglish;

  @NonNull
  public final EditText etRegNo;

  @NonNull
  public final TextView etSiteCode;

  @NonNull
  public final EditText etVatNo;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NavigationView navView;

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

  private ActivitySiteVerifyBinding(@NonNull DrawerLayout rootView, @NonNull Button btnSave,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText etEmailCode,
      @NonNull EditText etMakaniNo, @NonNull EditText etOutletAddressBangla,
      @NonNull EditText etOutletAddressEnglish, @NonNull EditText etOutletMobile1,
      @NonNull EditText etOutletMobile2, @NonNull EditText etOutletNameBangla,
      @NonNull TextView etOutletNameEnglish, @NonNull EditText etOutletOwnerBangla,
      @NonNull EditText etOutletOwnerEnglish, @NonNull EditText etRegNo,
      @NonNull TextView etSiteCode, @NonNull EditText etVatNo, @NonNull ImageView imageBtn,
      @NonNull ImageView ivImage, @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddressOnMap, @NonNull TextView txtBaseName,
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
    this.etSiteCode = etSiteCode;
    this.etVatNo = etVatNo;
    this.imageBtn = imageBtn;
    this.ivImage = ivImage;
    this.navView = navView;
    this.toolbar = toolbar;
    this.txtAddressOnMap = txtAddressOnMap;
    this.txtBaseName = txtBaseName;
    this.txtLatLon = txtLatLon;
    this.txtRouteName = txtRouteName;
  }

  @NonNull
  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent-derived layout parameters, which the caller must attach
   * itself, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySiteVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySiteVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout parameters
    // that fit parent without adding it yet; adding happens in the next step only when asked, and
    // bind runs either way.
    View root = inflater.inflate(R.layout.activity_site_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout; rootView must itself be a DrawerLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivitySiteVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if btnSave and etEmailCode are found but etMakaniNo is not, the break leaves id
    // as R.id.etMakaniNo, and the views after it are never looked up.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The drawer is the root itself rather than a descendant, so it is cast instead of looked
      // up; findChildViewById searches only below rootView and would not return it.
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
      // The generic lookup casts to whatever type the assignment expects, so a layout widget of an
      // incompatible type fails with ClassCastException here, not with the missing-view message.
      TextView etOutletNameEnglish = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.etSiteCode;
      TextView etSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (etSiteCode == null) {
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

      id = R.id.txtRouteName;
      TextView txtRouteName = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed, so a binding is never built with some views
      // unset.
      return new ActivitySiteVerifyBinding((DrawerLayout) rootView, btnSave, drawerLayout,
          etEmailCode, etMakaniNo, etOutletAddressBangla, etOutletAddressEnglish, etOutletMobile1,
          etOutletMobile2, etOutletNameBangla, etOutletNameEnglish, etOutletOwnerBangla,
          etOutletOwnerEnglish, etRegNo, etSiteCode, etVatNo, imageBtn, ivImage, navView, toolbar,
          txtAddressOnMap, txtBaseName, txtLatLon, txtRouteName);
    }
    // Reached only through a break, with id still naming the failed lookup. getResourceName gives
    // the full name, e.g. "com.ralleria.wheel:id/btnSave", so the message points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate methods declare
    // nothing, yet any of them can fail this way when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
