/*
 * Binds the activity_promotion_gallery layout and exposes only its included toolbar, as a
 * ToolbarBinding. The ConstraintLayout root is reached through getRoot. inflate builds the tree
 * and passes it to bind, which performs the one lookup.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityPromotionGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only named child. Any other views of the layout must be reached from getRoot.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityPromotionGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. If attachToParent is true, parent.addView attaches the
   * root, so parent must then be non-null.
   */
  @NonNull
  public static ActivityPromotionGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup for layToolbar. Its absence is the only case that reaches the exception below,
   * and a non-ConstraintLayout root fails in the cast instead.
   */
  @NonNull
  public static ActivityPromotionGalleryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The found view is handed to ToolbarBinding.bind, and the instance keeps that binding
      // rather than the raw view.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      return new ActivityPromotionGalleryBinding((ConstraintLayout) rootView, binding_layToolbar);
    }
    // id can only be R.id.layToolbar here, so the message always ends with id/layToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
