/*
 * Binds the views of the route_site_list_item layout, whose root is a LinearLayout, to ten typed
 * public fields: a card, an image, an inner LinearLayout and seven text views. Inflating builds
 * the tree and hands its root to bind. Bind looks each id up in a fixed order and either builds
 * the holder or throws a NullPointerException naming the first id it could not find. The holder
 * keeps only view references, each assigned once.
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

public final class RouteSiteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id card_view, so if it is missing the exception names card_view, not
   * cardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llbg;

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

  @NonNull
  public final TextView txtVisitDate;

  /**
   * Private, so every holder comes from bind with all ten views found.
   */
  private RouteSiteListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMark, @NonNull LinearLayout llbg, @NonNull TextView txtOwnerName,
      @NonNull TextView txtPaymentType, @NonNull TextView txtSL, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus, @NonNull TextView txtVisitDate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivMark = ivMark;
    this.llbg = llbg;
    this.txtOwnerName = txtOwnerName;
    this.txtPaymentType = txtPaymentType;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtVisitDate = txtVisitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, so the root element's layout_ attributes are not turned into
    // layout parameters until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root, which bind needs, while passing
    // the parent still lets it build matching layout parameters. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.route_site_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSiteListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Example: with txtPaymentType missing, the fifth lookup breaks out and id holds
    // R.id.txtPaymentType. The message names com.ralleria.wheel:id/txtPaymentType, and the five
    // later views are not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivMark;
      // Assigning to an ImageView means a view of another type with this id ends bind with
      // ClassCastException, not the named NullPointerException.
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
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

      id = R.id.txtVisitDate;
      TextView txtVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDate == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new RouteSiteListItemBinding((LinearLayout) rootView, cardView, ivMark, llbg,
          txtOwnerName, txtPaymentType, txtSL, txtSiteId, txtSiteName, txtStatus, txtVisitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
