/*
 * Binds the views of the route_site_permission_item layout, whose root is a ConstraintLayout, to
 * nine typed public fields: a card, two check boxes, a status image, a radio group and four text
 * views. Inflating builds the tree from that layout and hands its root to bind. Bind resolves the
 * ids in a fixed order and either constructs the holder or throws for the first id it cannot find.
 * The holder stores only references, so reading or changing a check box or the radio group acts on
 * the live views.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RouteSitePermissionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as CheckBox, so if the view with this id is of another type, bind throws
   * ClassCastException at the assignment instead of the named NullPointerException.
   */
  @NonNull
  public final CheckBox cbIsPermission;

  @NonNull
  public final CheckBox cbIsUnverified;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvSiteAddress;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteOwner;

  /**
   * Private, so instances come only from bind, after all nine lookups succeed.
   */
  private RouteSitePermissionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox cbIsPermission,
      @NonNull CheckBox cbIsUnverified, @NonNull ImageView ivStatus,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvSiteAddress, @NonNull TextView tvSiteId,
      @NonNull TextView tvSiteName, @NonNull TextView tvSiteOwner) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbIsPermission = cbIsPermission;
    this.cbIsUnverified = cbIsUnverified;
    this.ivStatus = ivStatus;
    this.radioGroup = radioGroup;
    this.tvSiteAddress = tvSiteAddress;
    this.tvSiteId = tvSiteId;
    this.tvSiteName = tvSiteName;
    this.tvSiteOwner = tvSiteOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSitePermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSitePermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the item root for bind. Attaching is done on the
    // next line, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.route_site_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSitePermissionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so if cbIsUnverified and tvSiteOwner are both missing, the third
    // lookup fails first and only cbIsUnverified is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cbIsPermission;
      CheckBox cbIsPermission = ViewBindings.findChildViewById(rootView, id);
      if (cbIsPermission == null) {
        break missingId;
      }

      id = R.id.cbIsUnverified;
      CheckBox cbIsUnverified = ViewBindings.findChildViewById(rootView, id);
      if (cbIsUnverified == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The same type rule as for the check boxes holds here: a view of another type with this id
      // ends bind with ClassCastException.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvSiteAddress;
      TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      id = R.id.tvSiteId;
      TextView tvSiteId = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteId == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSiteOwner;
      TextView tvSiteOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteOwner == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new RouteSitePermissionItemBinding((ConstraintLayout) rootView, cardView, cbIsPermission,
          cbIsUnverified, ivStatus, radioGroup, tvSiteAddress, tvSiteId, tvSiteName, tvSiteOwner);
    }
    // The resource name, such as com.ralleria.wheel:id/radioGroup, makes the message point at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
