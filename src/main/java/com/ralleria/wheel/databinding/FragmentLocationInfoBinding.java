/*
 * Gives typed access to the views of the fragment_location_info layout under a FrameLayout root: a
 * Volley NetworkImageView, one ImageView and eight text views. The inflate overloads build the
 * tree and pass it to bind, which checks the ten ids in field order. When all are present, bind
 * builds the binding through the private constructor; otherwise it throws naming the first absent
 * id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.ralleria.wheel.R;

public final class FragmentLocationInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Volley's NetworkImageView, so a plain ImageView under this id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final NetworkImageView ivSiteImage;

  @NonNull
  public final TextView txtArea;

  /**
   * Declared as an ImageView, unlike the TextView fields around it, so only image methods are
   * available on it.
   */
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

  /**
   * Private so instances come only from bind, once each view has been null-checked.
   */
  private FragmentLocationInfoBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout params are not applied and the view is returned detached.
   */
  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call so inflate returns the layout's root. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root, or the cast at the return fails. Lookups
   * search rootView's descendants and stop at the first null.
   */
  @NonNull
  public static FragmentLocationInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivSiteImage;
      NetworkImageView ivSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteImage == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups succeeded.
      return new FragmentLocationInfoBinding((FrameLayout) rootView, ivSiteImage, txtArea,
          txtDirection, txtDistance, txtMobile1, txtMobile2, txtSiteAddress, txtSiteCode,
          txtSiteName, txtType);
    }
    // With ivSiteImage and txtArea found but txtDirection absent, id is R.id.txtDirection and the
    // message ends in a name of the form package:id/txtDirection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
