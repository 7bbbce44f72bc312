/*
 * Binds the sr_route_site_item layout to ten named child views: a card container, an image, a
 * nested LinearLayout and seven text views. Creation always ends in bind, whether it starts from
 * one of the inflate overloads or from an existing view. bind checks the children one by one in
 * the order the constructor takes them and stops at the first one missing. The resulting object is
 * immutable and keeps the root separately from its children.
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

public final class SrRouteSiteItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout the card_view id resolves to a CardView, so code shared with other item
   * bindings cannot assume one widget type for that id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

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

  private SrRouteSiteItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMark, @NonNull LinearLayout llbg, @NonNull TextView txtAmount,
      @NonNull TextView txtOwnerName, @NonNull TextView txtPaymentType, @NonNull TextView txtSL,
      @NonNull TextView txtSiteId, @NonNull TextView txtSiteName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMark = ivMark;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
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
    // Returns the LinearLayout root captured by bind; it is never null once construction succeeds.
    return rootView;
  }

  @NonNull
  public static SrRouteSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent for layout params and nothing added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrRouteSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always sees a freshly created root, whether or not
    // it is then added to parent.
    View root = inflater.inflate(R.layout.sr_route_site_item, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, the view has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrRouteSiteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // With ten lookups the break target matters most: whichever lookup fails first sets id, and
    // later children are never searched. For example, if ivMark is missing, llbg through txtStatus
    // are not checked and the error names ivMark's id.
    missingId: {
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

      // llbg is a LinearLayout nested under the root here, looked up by its own id like the other
      // children.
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

      // Every local here is known to be non-null, because each null result has already left the
      // block through a break.
      return new SrRouteSiteItemBinding((LinearLayout) rootView, cardView, ivMark, llbg, txtAmount,
          txtOwnerName, txtPaymentType, txtSL, txtSiteId, txtSiteName, txtStatus);
    }
    // Runs only after a break, so id always holds a value assigned inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
