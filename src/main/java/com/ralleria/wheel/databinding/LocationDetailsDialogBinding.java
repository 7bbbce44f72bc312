/*
 * Gives typed access to the ten child views of the location_details_dialog layout, whose root is a
 * LinearLayout. inflate builds the layout and calls bind, and bind can also wrap a view tree that
 * already exists. bind looks up each child by id in declaration order: an image loaded through
 * Volley's NetworkImageView, one ImageView and eight TextViews. On the first id that is absent it
 * stops and throws a NullPointerException naming that id. Every reference is final and assigned
 * once, in the private constructor.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.ralleria.wheel.R;

public final class LocationDetailsDialogBinding implements ViewBinding {
  /**
   * Root kept private behind getRoot; bind casts it to LinearLayout, so the layout's root must be
   * of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView ivSiteImage;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final ImageView txtDirection;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMobile1;

  @NonNull
  public final TextView txtMobile2;

  @NonNull
  public final TextView txtSiteAddress;

  @NonNull
  public final TextView txtSiteCode;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtType;

  private LocationDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkImageView ivSiteImage, @NonNull TextView txtArea,
      @NonNull ImageView txtDirection, @NonNull TextView txtDistance, @NonNull TextView txtMobile1,
      @NonNull TextView txtMobile2, @NonNull TextView txtSiteAddress, @NonNull TextView txtSiteCode,
      @NonNull TextView txtSiteName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.ivSiteImage = ivSiteImage;
    this.txtArea = txtArea;
    this.txtDirection = txtDirection;
    this.txtDistance = txtDistance;
    this.txtMobile1 = txtMobile1;
    this.txtMobile2 = txtMobile2;
    this.txtSiteAddress = txtSiteAddress;
    this.txtSiteCode = txtSiteCode;
    this.txtSiteName = txtSiteName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachToRoot is
    // false so the inflated root comes back rather than the parent.
    View root = inflater.inflate(R.layout.location_details_dialog, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailsDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This is the first lookup, so a layout without ivSiteImage is reported under that id even
      // if other views are missing too.
      id = R.id.ivSiteImage;
      // The generic return is cast to NetworkImageView here, so a view of another class under this
      // id throws ClassCastException instead of breaking out to the missing-view message.
      NetworkImageView ivSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteImage == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      // Declared as ImageView, so the view under this id must be an ImageView or a subclass for
      // the implicit cast to succeed.
      id = R.id.txtDirection;
      ImageView txtDirection = ViewBindings.findChildViewById(rootView, id);
      if (txtDirection == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtMobile1;
      TextView txtMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile1 == null) {
        break missingId;
      }

      id = R.id.txtMobile2;
      TextView txtMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile2 == null) {
        break missingId;
      }

      id = R.id.txtSiteAddress;
      TextView txtSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteAddress == null) {
        break missingId;
      }

      id = R.id.txtSiteCode;
      TextView txtSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteCode == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The constructor receives views only after all ten lookups succeed, so no field is ever
      // null; the cast throws ClassCastException if the root is not a LinearLayout.
      return new LocationDetailsDialogBinding((LinearLayout) rootView, ivSiteImage, txtArea,
          txtDirection, txtDistance, txtMobile1, txtMobile2, txtSiteAddress, txtSiteCode,
          txtSiteName, txtType);
    }
    // The id still holds the lookup that failed, so the message names that view, for example
    // "com.ralleria.wheel:id/txtArea".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
