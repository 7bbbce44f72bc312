/*
 * Binds the sku_view_list_item layout. inflate builds the tree and passes its root to bind, which
 * fetches one ImageView and two TextViews by id and wraps them with the root, or throws with the
 * first missing id's resource name. The root is reused as llbg, so the layout's top element must
 * be a LinearLayout.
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

public final class SkuViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSKUImage;

  /**
   * Refers to the root view itself, not a child.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtSkuId;

  @NonNull
  public final TextView txtSkuName;

  private SkuViewListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSKUImage,
      @NonNull LinearLayout llbg, @NonNull TextView txtSkuId, @NonNull TextView txtSkuName) {
    this.rootView = rootView;
    this.imgSKUImage = imgSKUImage;
    this.llbg = llbg;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, and parent only
    // contributes layout params; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sku_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuViewListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSKUImage;
      // The image lookup comes first, so a missing imgSKUImage is reported even when the text
      // views are also absent.
      ImageView imgSKUImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSKUImage == null) {
        break missingId;
      }

      // The cast comes after the image check: a non-LinearLayout root fails here with
      // ClassCastException only when the image was found.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtSkuId;
      TextView txtSkuId = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuId == null) {
        break missingId;
      }

      id = R.id.txtSkuName;
      TextView txtSkuName = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuName == null) {
        break missingId;
      }

      return new SkuViewListItemBinding((LinearLayout) rootView, imgSKUImage, llbg, txtSkuId,
          txtSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
