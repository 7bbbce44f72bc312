/*
 * Exposes the catalogue_list_item layout, whose root is a CardView, through seven public typed
 * final fields for its child views. inflate builds the view tree and delegates to bind. bind
 * resolves each child by id and stops at the first one not found; otherwise it constructs the
 * binding with the root cast to CardView. Callers reach the item's images and text views directly,
 * and getRoot supplies the view to place in a container.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CatalogueListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCtnAmount;

  @NonNull
  public final TextView tvFoc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPcsAmount;

  /**
   * Private so that instances come only from bind, after every view has been confirmed non-null.
   */
  private CatalogueListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivImage, @NonNull TextView tvCode, @NonNull TextView tvCtnAmount,
      @NonNull TextView tvFoc, @NonNull TextView tvItemName, @NonNull TextView tvPcsAmount) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivImage = ivImage;
    this.tvCode = tvCode;
    this.tvCtnAmount = tvCtnAmount;
    this.tvFoc = tvFoc;
    this.tvItemName = tvItemName;
    this.tvPcsAmount = tvPcsAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.catalogue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueListItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so the CardView root
    // is never mistaken for a child. A null result breaks out with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCtnAmount;
      TextView tvCtnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCtnAmount == null) {
        break missingId;
      }

      id = R.id.tvFoc;
      TextView tvFoc = ViewBindings.findChildViewById(rootView, id);
      if (tvFoc == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPcsAmount;
      TextView tvPcsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPcsAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a CardView fails the cast
      // here.
      return new CatalogueListItemBinding((CardView) rootView, ivFavorite, ivImage, tvCode,
          tvCtnAmount, tvFoc, tvItemName, tvPcsAmount);
    }
    // The message names the first missing view only, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
