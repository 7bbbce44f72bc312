/*
 * Binds the views of the route_site_item layout, whose root is a LinearLayout, to eleven typed
 * public fields: one image, one inner LinearLayout and nine text views. Inflating builds the tree
 * and passes its root to bind. Bind resolves the ids one after another and either constructs the
 * holder or throws a NullPointerException for the first id it cannot find. Instances only hold
 * view references, each set once in the constructor.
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

import com.ralleria.wheel.R;

public final class RouteSiteItemBinding implements ViewBinding {
  /**
   * The outer LinearLayout, returned by getRoot with that type. It is a different view from llbg,
   * which bind finds by id below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtIsVerified;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtaddress;

  /**
   * Parameters follow the order in which bind looks the views up: by id in character-code order,
   * with upper-case first, so txtSL precedes txtSiteId and the lower-case txtaddress comes last.
   */
  private RouteSiteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMark,
      @NonNull LinearLayout llbg, @NonNull TextView txtAmount, @NonNull TextView txtDistance,
      @NonNull TextView txtIsVerified, @NonNull TextView txtOwnerName, @NonNull TextView txtSL,
      @NonNull TextView txtSiteId, @NonNull TextView txtSiteName, @NonNull TextView txtStatus,
      @NonNull TextView txtaddress) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtDistance = txtDistance;
    this.txtIsVerified = txtIsVerified;
    this.txtOwnerName = txtOwnerName;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtaddress = txtaddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the call returns the item root for bind. The manual addView
    // then attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.route_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSiteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Worked case: if txtSL and txtStatus are both missing, the seventh lookup fails first and id
    // holds R.id.txtSL. The message then reads "Missing required view with ID:
    // com.ralleria.wheel:id/txtSL", and txtStatus is never checked.
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtIsVerified;
      TextView txtIsVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtIsVerified == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      TextView txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a LinearLayout.
      return new RouteSiteItemBinding((LinearLayout) rootView, ivMark, llbg, txtAmount, txtDistance,
          txtIsVerified, txtOwnerName, txtSL, txtSiteId, txtSiteName, txtStatus, txtaddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
