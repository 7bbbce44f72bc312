/*
 * Binds the fragment_note_add_old layout, whose root is a ScrollView, to typed references for
 * seventeen child views (buttons, text fields, a ViewPager, a SmartMaterialSpinner and others).
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent. When all are
 * found, bind passes them to the private constructor, which stores them in final fields, and
 * getRoot returns the root for the caller to install. A missing child ends in a
 * NullPointerException naming its resource ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

public final class FragmentNoteAddOldBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it receives to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as a ViewPager, not an ImageView, because bind looks up R.id.IVSingleImage as a
   * ViewPager, so code using it must treat it as a pager.
   */
  @NonNull
  public final ViewPager IVSingleImage;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSearchFromRoute;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ConstraintLayout holderSearch;

  /**
   * Declared as a Button even though the name starts with iv; the same holds for ivSearchAssign.
   */
  @NonNull
  public final Button ivCamera;

  @NonNull
  public final ImageView ivPlaceHolderImage;

  @NonNull
  public final Button ivSearchAssign;

  @NonNull
  public final ImageView ivSearchOutlet;

  @NonNull
  public final SmartMaterialSpinner spVisitType;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOutletName;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * fields are final and never reassigned.
   */
  private FragmentNoteAddOldBinding(@NonNull ScrollView rootView, @NonNull ViewPager IVSingleImage,
      @NonNull Button btnSave, @NonNull Button btnScan, @NonNull Button btnSearchFromRoute,
      @NonNull LinearLayout drawerLayout, @NonNull EditText etSearch, @NonNull EditText etText,
      @NonNull ConstraintLayout holderSearch, @NonNull Button ivCamera,
      @NonNull ImageView ivPlaceHolderImage, @NonNull Button ivSearchAssign,
      @NonNull ImageView ivSearchOutlet, @NonNull SmartMaterialSpinner spVisitType,
      @NonNull TextView tvAssignTo, @NonNull TextView tvImage, @NonNull TextView tvLocation,
      @NonNull TextView tvOutletName) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.btnSearchFromRoute = btnSearchFromRoute;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.etText = etText;
    this.holderSearch = holderSearch;
    this.ivCamera = ivCamera;
    this.ivPlaceHolderImage = ivPlaceHolderImage;
    this.ivSearchAssign = ivSearchAssign;
    this.ivSearchOutlet = ivSearchOutlet;
    this.spVisitType = spVisitType;
    this.tvAssignTo = tvAssignTo;
    this.tvImage = tvImage;
    this.tvLocation = tvLocation;
    this.tvOutletName = tvOutletName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteAddOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteAddOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout parameters, and
    // attaching is done by hand below. When attachToParent is true the caller must supply a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_note_add_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteAddOldBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so that after a break it names the one
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the exception
    // below; only the full success path returns from inside it. Checks run in declaration order,
    // so if both btnSave and tvImage were absent the message would name btnSave.
    missingId: {
      id = R.id.IVSingleImage;
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSearchFromRoute;
      Button btnSearchFromRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFromRoute == null) {
        break missingId;
      }

      // The XML ID drawer_layout maps to the camel-case field drawerLayout. The field is a
      // LinearLayout, so a differently typed view with this ID raises ClassCastException here
      // instead of the missing-view error.
      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.holderSearch;
      ConstraintLayout holderSearch = ViewBindings.findChildViewById(rootView, id);
      if (holderSearch == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      Button ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPlaceHolderImage;
      ImageView ivPlaceHolderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolderImage == null) {
        break missingId;
      }

      id = R.id.ivSearchAssign;
      Button ivSearchAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAssign == null) {
        break missingId;
      }

      id = R.id.ivSearchOutlet;
      ImageView ivSearchOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOutlet == null) {
        break missingId;
      }

      id = R.id.spVisitType;
      SmartMaterialSpinner spVisitType = ViewBindings.findChildViewById(rootView, id);
      if (spVisitType == null) {
        break missingId;
      }

      id = R.id.tvAssignTo;
      TextView tvAssignTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignTo == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      // The root is cast to ScrollView, and a root of any other type raises ClassCastException
      // rather than the missing-view exception.
      return new FragmentNoteAddOldBinding((ScrollView) rootView, IVSingleImage, btnSave, btnScan,
          btnSearchFromRoute, drawerLayout, etSearch, etText, holderSearch, ivCamera,
          ivPlaceHolderImage, ivSearchAssign, ivSearchOutlet, spVisitType, tvAssignTo, tvImage,
          tvLocation, tvOutletName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
