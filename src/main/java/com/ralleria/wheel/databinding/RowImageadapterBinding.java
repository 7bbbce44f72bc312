/*
 * Gives typed access to the image view and text view of the row_imageadapter layout, the same pair
 * RowImagePaggerAdapterBinding holds but without its card view. Callers inflate through either
 * overload or hand an existing root to bind. Each path ends in bind, which checks both views
 * before building the object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowImageadapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewMachinImage;

  @NonNull
  public final TextView textviewLoadingimage;

  private RowImageadapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewMachinImage, @NonNull TextView textviewLoadingimage) {
    this.rootView = rootView;
    this.imageviewMachinImage = imageviewMachinImage;
    this.textviewLoadingimage = textviewLoadingimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout parameters are not applied against a container,
    // so the caller should give the view its own when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_imageadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageview_machin_image;
      ImageView imageviewMachinImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMachinImage == null) {
        break missingId;
      }

      // Example: if imageview_machin_image exists but textview_loadingimage does not, the first
      // check passes, id is reassigned here, the next check breaks, and the message names
      // textview_loadingimage.
      id = R.id.textview_loadingimage;
      TextView textviewLoadingimage = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoadingimage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though both children were found.
      return new RowImageadapterBinding((ConstraintLayout) rootView, imageviewMachinImage,
          textviewLoadingimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
