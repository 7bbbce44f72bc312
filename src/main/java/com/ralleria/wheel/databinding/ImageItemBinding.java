/*
 * Binds the image_item layout, whose LinearLayout root contains an ImageView and two TextViews.
 * bind looks up those three children by id, but llbg is not looked up at all and is taken from the
 * root view itself. The inflate overloads reach bind after inflation, and the holder stores the
 * views in final fields.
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

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object that getRoot() returns, so any change made through llbg also applies
   * to the root.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final TextView txtSL;

  private ImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llbg, @NonNull TextView txtImageName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llbg = llbg;
    this.txtImageName = txtImageName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the three child lookups can fail; the llbg step below cannot break out.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root layout itself is the llbg view
      LinearLayout llbg = (LinearLayout) rootView;

      // ViewBindings.findChildViewById skips the view it is given, so an id placed on the root
      // could not be found this way, which is why llbg comes from the root cast and not from a
      // lookup.
      id = R.id.txtImageName;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llbg, so both fields hold the same
      // LinearLayout.
      return new ImageItemBinding((LinearLayout) rootView, ivImage, llbg, txtImageName, txtSL);
    }
    // The name of the failing id goes into the message; it is one of ivImage, txtImageName or
    // txtSL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
