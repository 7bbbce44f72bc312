/*
 * Binds the row_image_pagger_adapter layout to typed fields for its card view, image view and text
 * view, so callers reach them without their own id lookups. Both inflate overloads funnel into
 * bind, which resolves the three views in a fixed order and stops at the first one it cannot find.
 * An instance is built only after all three lookups succeed, so its final fields are never null.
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

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class RowImagePaggerAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final ImageView imageviewMachinImage;

  @NonNull
  public final TextView textviewLoadingimage;

  private RowImagePaggerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvClose, @NonNull ImageView imageviewMachinImage,
      @NonNull TextView textviewLoadingimage) {
    this.rootView = rootView;
    this.cvClose = cvClose;
    this.imageviewMachinImage = imageviewMachinImage;
    this.textviewLoadingimage = textviewLoadingimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImagePaggerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImagePaggerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind expects. Attaching is then done by hand, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_image_pagger_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImagePaggerAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cvClose;
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.imageview_machin_image;
      ImageView imageviewMachinImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMachinImage == null) {
        break missingId;
      }

      id = R.id.textview_loadingimage;
      TextView textviewLoadingimage = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoadingimage == null) {
        break missingId;
      }

      return new RowImagePaggerAdapterBinding((ConstraintLayout) rootView, cvClose,
          imageviewMachinImage, textviewLoadingimage);
    }
    // Reached only through a break, so id still names the lookup that failed. For example, a
    // layout missing textview_loadingimage gets past cvClose and imageview_machin_image, and
    // textview_loadingimage is the id reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
