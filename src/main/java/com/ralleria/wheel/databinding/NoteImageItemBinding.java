/*
 * Wraps an inflated note_image_item layout, giving typed access to an image view, two text views
 * and the llbg layout. inflate creates the tree and passes it to bind, which looks up three ids as
 * children and builds the binding only if all are found. A missing id raises a
 * NullPointerException naming it.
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

public final class NoteImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final TextView txtSL;

  private NoteImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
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
  public static NoteImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true it is added below, which throws if parent
    // is null.
    View root = inflater.inflate(R.layout.note_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root layout itself is the llbg view.
      LinearLayout llbg = (LinearLayout) rootView;

      // The llbg assignment above cannot break out of the block, but a non-LinearLayout root
      // throws ClassCastException there, after ivImage is found and before txtImageName is
      // searched.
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

      // rootView and llbg are passed as two arguments, but both are the same view.
      return new NoteImageItemBinding((LinearLayout) rootView, ivImage, llbg, txtImageName, txtSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
