/*
 * Gives typed access to the views of the van_route_site_item layout: the root LinearLayout, a
 * CardView, an ImageView, an inner LinearLayout and eight TextViews. Both inflate overloads
 * inflate that layout and pass the tree to bind. Unlike layouts whose llbg is the root, here llbg
 * is searched for as a child, so it is a separate view from rootView. bind finds all eleven
 * children before constructing, so a returned binding has no null field; a missing ID throws
 * NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class VanRouteSiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMark;

  /**
   * A child found by R.id.llbg, distinct from rootView, so changes to it do not touch the root.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtIsVerified;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  private VanRouteSiteItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMark, @NonNull LinearLayout llbg, @NonNull TextView txtDistance,
      @NonNull TextView txtIsVerified, @NonNull TextView txtOwnerName,
      @NonNull TextView txtPaymentType, @NonNull TextView txtSL, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMark = ivMark;
    this.llbg = llbg;
    this.txtDistance = txtDistance;
    this.txtIsVerified = txtIsVerified;
    this.txtOwnerName = txtOwnerName;
    this.txtPaymentType = txtPaymentType;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanRouteSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanRouteSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies layout params; the root is added below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.van_route_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the constructor call after every lookup, so a root of
   * another type that holds all eleven children throws ClassCastException there, while a missing
   * child throws NullPointerException first.
   */
  @NonNull
  public static VanRouteSiteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // id keeps the last ID tried, so after a break it is the first missing view in the order
    // card_view, ivMark, llbg, then the TextViews.
    missingId: {
      // The resource ID is card_view while the field is cardView, so an error for this view names
      // card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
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

      // Runs only when all eleven lookups succeeded.
      return new VanRouteSiteItemBinding((LinearLayout) rootView, cardView, ivMark, llbg,
          txtDistance, txtIsVerified, txtOwnerName, txtPaymentType, txtSL, txtSiteId, txtSiteName,
          txtStatus);
    }
    // Converts the failing ID into its package:type/entry name, e.g. one ending in id/ivMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
