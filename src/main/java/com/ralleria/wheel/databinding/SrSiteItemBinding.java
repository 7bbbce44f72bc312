/*
 * Binds the sr_site_item layout to eight child views: a nested LinearLayout, a status image and
 * six text views. Callers obtain an instance from either inflate overload, which builds the tree
 * and calls bind, or by calling bind on a view they already hold. bind searches for each child by
 * id in a fixed order and throws on the first one absent, so every public field of a returned
 * binding is set. The root LinearLayout stays private and is reached through getRoot.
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

public final class SrSiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under the card_view id, separate from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout cardView;

  /**
   * Status image looked up by the ivStatus id; the same field name in other bindings refers to a
   * view in a different layout.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOutletId;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtStatus;

  private SrSiteItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvOutletId,
      @NonNull TextView tvOutletName, @NonNull TextView tvOwner,
      @NonNull TextView txtPaymentType, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvOutletId = tvOutletId;
    this.tvOutletName = tvOutletName;
    this.tvOwner = tvOwner;
    this.txtPaymentType = txtPaymentType;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, never one of the child views.
    return rootView;
  }

  @NonNull
  public static SrSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrSiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the caller decides about attaching through the flag, not the
    // inflater.
    View root = inflater.inflate(R.layout.sr_site_item, parent, false);
    if (attachToParent) {
      // addView is called on parent without a null check, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrSiteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The labelled block lets one shared error path serve all eight lookups; whichever fails first
    // sets id, and the rest are skipped.
    missingId: {
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletId;
      TextView tvOutletId = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletId == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // Fields here mix tv and txt prefixes; each is still resolved by its exact id, for example
      // R.id.txtPaymentType for this one.
      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root must also be a
      // LinearLayout or the cast throws.
      return new SrSiteItemBinding((LinearLayout) rootView, cardView, ivStatus, tvAddress,
          tvOutletId, tvOutletName, tvOwner, txtPaymentType, txtStatus);
    }
    // The resource name gives a readable id in the NullPointerException text instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
