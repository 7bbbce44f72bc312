/*
 * Binds the site_route_list_item layout to a holder with a card, an image view and four text
 * views, all non-null. Callers either inflate through this class or pass an existing root to bind.
 * Both routes perform the same ordered lookups and either return a complete holder or throw for
 * the first absent view.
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

public final class SiteRouteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtName;

  /**
   * Receives only views that bind has already checked for null.
   */
  private SiteRouteListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCall, @NonNull TextView tvDateTime, @NonNull TextView txtDayName,
      @NonNull TextView txtGroupName, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCall = ivCall;
    this.tvDateTime = tvDateTime;
    this.txtDayName = txtDayName;
    this.txtGroupName = txtGroupName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteRouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteRouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root rather than the
    // parent, which bind and getRoot rely on.
    View root = inflater.inflate(R.layout.site_route_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteRouteListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The card is looked up by card_view, while the field is named cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Order matters only for error reporting: the earliest absent id in this sequence is the one
      // named.
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All six children were found; the cast needs the root to be a LinearLayout.
      return new SiteRouteListItemBinding((LinearLayout) rootView, cardView, ivCall, tvDateTime,
          txtDayName, txtGroupName, txtName);
    }
    // Reports the missing view by resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
