/*
 * Binds the delivery_module_menu_item layout, whose LinearLayout root holds an image and a text
 * view, to typed fields. The root is reused as the androidCustomGridviewLayout field rather than
 * looked up. bind therefore searches only for the image and then the text, and throws naming the
 * first one absent.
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

public final class DeliveryModuleMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout androidCustomGridviewLayout;

  @NonNull
  public final ImageView gvImage;

  @NonNull
  public final TextView gvText;

  /**
   * bind passes the same object for rootView and androidCustomGridviewLayout, so both fields refer
   * to one LinearLayout.
   */
  private DeliveryModuleMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout androidCustomGridviewLayout, @NonNull ImageView gvImage,
      @NonNull TextView gvText) {
    this.rootView = rootView;
    this.androidCustomGridviewLayout = androidCustomGridviewLayout;
    this.gvImage = gvImage;
    this.gvText = gvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryModuleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryModuleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params fit it. Attaching is done by the addView below
    // when requested, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.delivery_module_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryModuleMenuItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken directly from the root instead of looked up, so this field has no missing-view
      // check, and the cast fails if the root is not a LinearLayout.
      LinearLayout androidCustomGridviewLayout = (LinearLayout) rootView;

      id = R.id.gv_image;
      ImageView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.gv_text;
      TextView gvText = ViewBindings.findChildViewById(rootView, id);
      if (gvText == null) {
        break missingId;
      }

      return new DeliveryModuleMenuItemBinding((LinearLayout) rootView,
          androidCustomGridviewLayout, gvImage, gvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
