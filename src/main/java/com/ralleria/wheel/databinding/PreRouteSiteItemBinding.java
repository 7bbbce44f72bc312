/*
 * Binds the pre_route_site_item layout: a LinearLayout root with twelve required children, namely
 * a CardView, an ImageView, a nested LinearLayout and nine TextViews. The inflate overloads
 * inflate the layout and then call bind. bind resolves each child by id in declaration order and
 * either builds the binding or throws with the name of the first missing id.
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

public final class PreRouteSiteItemBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled from the id card_view, so the field name and the layout id are spelled
   * differently.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMark;

  /**
   * Here llbg is a separate child found by its own id. In PreSalesOrderLineItemBinding and
   * PreSkuListItemBinding, by contrast, the root itself fills llbg.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAddress;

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

  /**
   * Only bind calls this constructor, after every argument has been found. It stores the
   * references and does no further checking.
   */
  private PreRouteSiteItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMark, @NonNull LinearLayout llbg, @NonNull TextView txtAddress,
      @NonNull TextView txtDistance, @NonNull TextView txtIsVerified, @NonNull TextView txtOwnerName,
      @NonNull TextView txtPaymentType, @NonNull TextView txtSL, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMark = ivMark;
    this.llbg = llbg;
    this.txtAddress = txtAddress;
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
  public static PreRouteSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller then places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRouteSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflated root is what gets bound. Passing parent
    // only informs the layout params the root receives.
    View root = inflater.inflate(R.layout.pre_route_site_item, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRouteSiteItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id, which is reported below.
    int id;
    // The id variable holds the lookup in progress when a break leaves this block. card_view is
    // checked first, so a tree that lacks every child is reported as missing card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivMark;
      // The result is cast to the type of the variable it is assigned to, so a view with id ivMark
      // that is not an ImageView fails with a ClassCastException.
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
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

      // Reached only when all twelve lookups succeed. The cast of the root comes last, so a root
      // that is not a LinearLayout fails only after its children have been found.
      return new PreRouteSiteItemBinding((LinearLayout) rootView, cardView, ivMark, llbg,
          txtAddress, txtDistance, txtIsVerified, txtOwnerName, txtPaymentType, txtSL, txtSiteId,
          txtSiteName, txtStatus);
    }
    // Converts the failing int id into its resource name, such as one ending in id/txtStatus, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
