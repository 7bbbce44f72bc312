/*
 * Wraps the row_asset_item layout, whose root is a CardView, exposing two ImageViews and two
 * TextViews as final fields. inflate always delegates to bind. bind requires all four children to
 * be found below the root before it builds the binding, and otherwise throws with the first
 * missing id.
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

public final class RowAssetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ItemIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textItemId;

  @NonNull
  public final TextView textItemName;

  private RowAssetItemBinding(@NonNull CardView rootView, @NonNull ImageView ItemIcon,
      @NonNull ImageView ivStatus, @NonNull TextView textItemId, @NonNull TextView textItemName) {
    this.rootView = rootView;
    this.ItemIcon = ItemIcon;
    this.ivStatus = ivStatus;
    this.textItemId = textItemId;
    this.textItemName = textItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the CardView row and not the parent; attaching,
    // if asked, happens just below.
    View root = inflater.inflate(R.layout.row_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAssetItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids they come from: Item_icon becomes ItemIcon, and
      // text_item_id and text_item_name become textItemId and textItemName. A renamed id in the
      // layout must match here.
      id = R.id.Item_icon;
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.text_item_id;
      TextView textItemId = ViewBindings.findChildViewById(rootView, id);
      if (textItemId == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the bound view is a CardView.
      return new RowAssetItemBinding((CardView) rootView, ItemIcon, ivStatus, textItemId,
          textItemName);
    }
    // id is the last value assigned before the break, so the message names the exact view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
