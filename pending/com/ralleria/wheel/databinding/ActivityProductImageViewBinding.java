package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binding for activity_product_image_view. Field names are the layout ids in camel case; for
 * example, Uae_Image becomes UaeImage and sliding_layout becomes slidingLayout.
 */
public final class ActivityProductImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView UaeImage;

  @NonNull
  public final ImageView labelTvUae;

  @NonNull
  public final TextView labelzoom;

  @NonNull
  public final RelativeLayout mainSlidingImageUae;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  private ActivityProductImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView UaeImage, @NonNull ImageView labelTvUae, @NonNull TextView labelzoom,
      @NonNull RelativeLayout mainSlidingImageUae, @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.UaeImage = UaeImage;
    this.labelTvUae = labelTvUae;
    this.labelzoom = labelzoom;
    this.mainSlidingImageUae = mainSlidingImageUae;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductImageViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids keep their layout spelling, mixed case and underscores included. Renaming one in XML
      // changes both the R.id constant and the field name.
      id = R.id.Uae_Image;
      ImageView UaeImage = ViewBindings.findChildViewById(rootView, id);
      if (UaeImage == null) {
        break missingId;
      }

      id = R.id.label_tv_uae;
      ImageView labelTvUae = ViewBindings.findChildViewById(rootView, id);
      if (labelTvUae == null) {
        break missingId;
      }

      id = R.id.labelzoom;
      TextView labelzoom = ViewBindings.findChildViewById(rootView, id);
      if (labelzoom == null) {
        break missingId;
      }

      id = R.id.mainSlidingImage_uae;
      RelativeLayout mainSlidingImageUae = ViewBindings.findChildViewById(rootView, id);
      if (mainSlidingImageUae == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      // If the view with this id is not a SlidingUpPanelLayout, this assignment throws
      // ClassCastException instead of the missing-view message.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // Reached only when all five views exist, and the root itself must be a RelativeLayout.
      return new ActivityProductImageViewBinding((RelativeLayout) rootView, UaeImage, labelTvUae,
          labelzoom, mainSlidingImageUae, slidingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
