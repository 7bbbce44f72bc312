/*
 * Binds the promotion_gallery_item layout, a ConstraintLayout root holding one ImageView. inflate
 * creates the tree and bind finds the image by id, throwing with its resource name when it is
 * absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PromotionGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private PromotionGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item's own root is returned. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.promotion_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field imageView is looked up under the resource id image_view; renaming either side in
      // the layout changes which lookup runs.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only if the image was found. The root cast throws if the layout's root is not a
      // ConstraintLayout.
      return new PromotionGalleryItemBinding((ConstraintLayout) rootView, imageView);
    }
    // The only id that can be reported here is image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
