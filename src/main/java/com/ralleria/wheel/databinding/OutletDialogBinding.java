/*
 * Gives typed access to the fifteen child views of the outlet_dialog layout under a LinearLayout
 * root: one network image, one plain image and thirteen text views. The inflate overloads create
 * the tree from the layout resource and delegate to bind. bind performs every lookup by id and
 * either returns a complete binding or throws naming the first missing view. Callers keep the
 * returned object and read its public final fields, whose references never change after
 * construction.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.ralleria.wheel.R;

public final class OutletDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A Volley NetworkImageView, so the image can be loaded from a URL through that library's
   * loader.
   */
  public final NetworkImageView ivSiteImage;

  public final TextView txtCategoryName;

  /**
   * Typed ImageView, unlike the text fields. bind assigns the view with this id to an ImageView,
   * so a view of another type there throws ClassCastException.
   */
  public final ImageView txtDirection;

  public final TextView txtDistance;

  public final TextView txtDistrictName;

  public final TextView txtDivisionName;

  public final TextView txtMarketName;

  public final TextView txtMobile1;

  public final TextView txtMobile2;

  public final TextView txtOwnerName;

  public final TextView txtSiteAddress;

  public final TextView txtSiteName;

  public final TextView txtSubChannelName;

  public final TextView txtThanaName;

  public final TextView txtWardName;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the same order as the
   * lookups.
   */
  private OutletDialogBinding(LinearLayout rootView, NetworkImageView ivSiteImage,
      TextView txtCategoryName, ImageView txtDirection, TextView txtDistance,
      TextView txtDistrictName, TextView txtDivisionName, TextView txtMarketName,
      TextView txtMobile1, TextView txtMobile2, TextView txtOwnerName, TextView txtSiteAddress,
      TextView txtSiteName, TextView txtSubChannelName, TextView txtThanaName,
      TextView txtWardName) {
    this.rootView = rootView;
    this.ivSiteImage = ivSiteImage;
    this.txtCategoryName = txtCategoryName;
    this.txtDirection = txtDirection;
    this.txtDistance = txtDistance;
    this.txtDistrictName = txtDistrictName;
    this.txtDivisionName = txtDivisionName;
    this.txtMarketName = txtMarketName;
    this.txtMobile1 = txtMobile1;
    this.txtMobile2 = txtMobile2;
    this.txtOwnerName = txtOwnerName;
    this.txtSiteAddress = txtSiteAddress;
    this.txtSiteName = txtSiteName;
    this.txtSubChannelName = txtSubChannelName;
    this.txtThanaName = txtThanaName;
    this.txtWardName = txtWardName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false, which leaves the root
   * detached and without parent layout params.
   */
  public static OutletDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutletDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without adding
    // it. addView below does the attaching, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.outlet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only after all fifteen lookups succeed, so a root of another
   * type fails with ClassCastException rather than the missing-view error.
   */
  public static OutletDialogBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id still holds the one that
      // failed. For example, if txtMobile2 is absent, id is R.id.txtMobile2 and later views are
      // never searched.
      id = R.id.ivSiteImage;
      NetworkImageView ivSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteImage == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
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

      id = R.id.txtDistrictName;
      TextView txtDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrictName == null) {
        break missingId;
      }

      id = R.id.txtDivisionName;
      TextView txtDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (txtDivisionName == null) {
        break missingId;
      }

      id = R.id.txtMarketName;
      TextView txtMarketName = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketName == null) {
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

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtSiteAddress;
      TextView txtSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteAddress == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtSubChannelName;
      TextView txtSubChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubChannelName == null) {
        break missingId;
      }

      id = R.id.txtThanaName;
      TextView txtThanaName = ViewBindings.findChildViewById(rootView, id);
      if (txtThanaName == null) {
        break missingId;
      }

      id = R.id.txtWardName;
      TextView txtWardName = ViewBindings.findChildViewById(rootView, id);
      if (txtWardName == null) {
        break missingId;
      }

      return new OutletDialogBinding((LinearLayout) rootView, ivSiteImage, txtCategoryName,
          txtDirection, txtDistance, txtDistrictName, txtDivisionName, txtMarketName, txtMobile1,
          txtMobile2, txtOwnerName, txtSiteAddress, txtSiteName, txtSubChannelName, txtThanaName,
          txtWardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so callers catching
    // missing-view failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
