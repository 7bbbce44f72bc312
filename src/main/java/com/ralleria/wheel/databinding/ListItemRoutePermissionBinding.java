/*
 * Binds the ten child views of list_item_route_permission to public final fields under a
 * ConstraintLayout root. These are a card, a checkbox, a clickable row, a status image and six
 * text views. inflate creates the view tree and delegates to bind. bind resolves each child by ID
 * in a fixed order and constructs the binding only when every one is present; otherwise it throws
 * with the resource name of the first missing child.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ListItemRoutePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final LinearLayout clickAble;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayKey;

  @NonNull
  public final TextView tvRouteCode;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvSiteCode;

  @NonNull
  public final TextView tvSiteName;

  private ListItemRoutePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox cbItem, @NonNull LinearLayout clickAble,
      @NonNull ImageView ivStatus, @NonNull TextView tvDay, @NonNull TextView tvDayKey,
      @NonNull TextView tvRouteCode, @NonNull TextView tvRouteName, @NonNull TextView tvSiteCode,
      @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cbItem = cbItem;
    this.clickAble = clickAble;
    this.ivStatus = ivStatus;
    this.tvDay = tvDay;
    this.tvDayKey = tvDayKey;
    this.tvRouteCode = tvRouteCode;
    this.tvRouteName = tvRouteName;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoutePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoutePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root rather than parent.
    // parent is passed only to supply layout params.
    View root = inflater.inflate(R.layout.list_item_route_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoutePermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so construction is
    // skipped. The order of the checks decides which ID is reported when several are absent: with
    // both cb_item and tv_day missing, cb_item is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // IDs in this layout use snake_case while the fields use camelCase, so the cb_item view
      // fills cbItem, and tv_day_key fills tvDayKey.
      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.clickAble;
      LinearLayout clickAble = ViewBindings.findChildViewById(rootView, id);
      if (clickAble == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_key;
      TextView tvDayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDayKey == null) {
        break missingId;
      }

      id = R.id.tv_route_code;
      TextView tvRouteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteCode == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_site_code;
      TextView tvSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCode == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all ten children were found.
      return new ListItemRoutePermissionBinding((ConstraintLayout) rootView, cardView, cbItem,
          clickAble, ivStatus, tvDay, tvDayKey, tvRouteCode, tvRouteName, tvSiteCode, tvSiteName);
    }
    // id holds the ID of the lookup that failed, and it is converted to its full package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
