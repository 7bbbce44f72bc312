/*
 * Wraps the catalogue_grid_item layout so callers reach its eight public child views through typed
 * final fields instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the result to bind. bind looks up each required child by id in a fixed order and builds the
 * instance through the private constructor. bind can also be called on a view inflated elsewhere.
 * The root must be a LinearLayout and every id must resolve, otherwise bind fails before any
 * instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CatalogueGridItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ConstraintLayout lvCardItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFoc;

  @NonNull
  public final TextView tvItemName;

  private CatalogueGridItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardItem,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivItemImage,
      @NonNull ConstraintLayout lvCardItem, @NonNull TextView tvAmount, @NonNull TextView tvCode,
      @NonNull TextView tvFoc, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.ivFavorite = ivFavorite;
    this.ivItemImage = ivItemImage;
    this.lvCardItem = lvCardItem;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvFoc = tvFoc;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogueGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogueGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root. The parent is
    // still passed so the inflater can build the root's layout params from it. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.catalogue_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogueGridItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it names the view that was missing. For example, if tvFoc is
    // absent, the first six lookups succeed, id is R.id.tvFoc at the break, and the message ends
    // with its resource name.
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.lvCardItem;
      ConstraintLayout lvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (lvCardItem == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here, after all eight child lookups have passed.
      return new CatalogueGridItemBinding((LinearLayout) rootView, cardItem, ivFavorite,
          ivItemImage, lvCardItem, tvAmount, tvCode, tvFoc, tvItemName);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
