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
 * Holds the views of the activity_uaeimage_view layout under a RelativeLayout root. The view with
 * id sliding_layout must be a SlidingUpPanelLayout, or its assignment throws ClassCastException.
 */
public final class ActivityUaeimageViewBinding implements ViewBinding {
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

  private ActivityUaeimageViewBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityUaeimageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUaeimageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added manually below, so the inflated view,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_uaeimage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUaeimageViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that id.
    int id;
    missingId: {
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
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The root is cast only after all five lookups have succeeded. A root of another type throws
      // ClassCastException here.
      return new ActivityUaeimageViewBinding((RelativeLayout) rootView, UaeImage, labelTvUae,
          labelzoom, mainSlidingImageUae, slidingLayout);
    }
    // id still holds the lookup that broke out of the block, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
