/*
 * Binds the views of the activity_upload_image layout to typed fields, so callers can reach each
 * child without repeated findViewById calls. The inflate overloads create the view tree and hand
 * it to bind. Bind looks up every required child by id in a fixed order and wraps the included
 * toolbar in its own binding. It then either builds the instance through the private constructor
 * or throws an exception naming the first id it could not find. The root and its children are
 * final fields, set once at construction and never reassigned.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityUploadImageBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Bind casts the root view to LinearLayout, so a layout
   * with another root type fails with ClassCastException partway through the lookups, where
   * rightLayout is assigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout03;

  @NonNull
  public final LinearLayout LinearLayout04;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout31;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final LinearLayout LinearLayout41;

  @NonNull
  public final ImageButton btnCheckOut;

  @NonNull
  public final TextView button41;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so callers reach the
   * toolbar's children through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root view here instead of
   * looking it up as a child.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvNIDB;

  @NonNull
  public final TextView tvNIDF;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ImageView viewImageImage;

  @NonNull
  public final ImageView viewImageNIDB;

  @NonNull
  public final ImageView viewImageNIDF;

  @NonNull
  public final ImageView viewImageSignature;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private ActivityUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout03, @NonNull LinearLayout LinearLayout04,
      @NonNull LinearLayout LinearLayout3, @NonNull LinearLayout LinearLayout31,
      @NonNull LinearLayout LinearLayout4, @NonNull LinearLayout LinearLayout41,
      @NonNull ImageButton btnCheckOut, @NonNull TextView button41, @NonNull ToolbarBinding layToolbar,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout rightLayout, @NonNull TextView tvImage, @NonNull TextView tvNIDB,
      @NonNull TextView tvNIDF, @NonNull TextView tvSignature, @NonNull ImageView viewImageImage,
      @NonNull ImageView viewImageNIDB, @NonNull ImageView viewImageNIDF,
      @NonNull ImageView viewImageSignature) {
    this.rootView = rootView;
    this.LinearLayout03 = LinearLayout03;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout31 = LinearLayout31;
    this.LinearLayout4 = LinearLayout4;
    this.LinearLayout41 = LinearLayout41;
    this.btnCheckOut = btnCheckOut;
    this.button41 = button41;
    this.layToolbar = layToolbar;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.rightLayout = rightLayout;
    this.tvImage = tvImage;
    this.tvNIDB = tvNIDB;
    this.tvNIDF = tvNIDF;
    this.tvSignature = tvSignature;
    this.viewImageImage = viewImageImage;
    this.viewImageNIDB = viewImageNIDB;
    this.viewImageNIDF = viewImageNIDF;
    this.viewImageSignature = viewImageSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached until the caller places getRoot() somewhere, for example with setContentView.
   */
  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but attaches by hand afterward.
    // LayoutInflater returns the parent instead of the inflated view when it attaches, and bind
    // needs the inflated root. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. For example,
   * if tv_NID_B is missing, id still holds R.id.tv_NID_B when the break leaves the labeled block,
   * so the exception message names that id.
   */
  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LinearLayout03;
      LinearLayout LinearLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout03 == null) {
        break missingId;
      }

      id = R.id.LinearLayout04;
      LinearLayout LinearLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout04 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.LinearLayout31;
      LinearLayout LinearLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout31 == null) {
        break missingId;
      }

      id = R.id.LinearLayout4;
      LinearLayout LinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout4 == null) {
        break missingId;
      }

      id = R.id.LinearLayout41;
      LinearLayout LinearLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout41 == null) {
        break missingId;
      }

      id = R.id.btn_check_out;
      ImageButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.button41;
      TextView button41 = ViewBindings.findChildViewById(rootView, id);
      if (button41 == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Hands the found include to ToolbarBinding.bind, so the toolbar's children are resolved
      // through their own binding before this one is built.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The root itself fills rightLayout. ViewBindings.findChildViewById searches only beneath
      // the root, so the root is reached by casting instead of by lookup.
      LinearLayout rightLayout = (LinearLayout) rootView;

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_NID_B;
      TextView tvNIDB = ViewBindings.findChildViewById(rootView, id);
      if (tvNIDB == null) {
        break missingId;
      }

      id = R.id.tv_NID_F;
      TextView tvNIDF = ViewBindings.findChildViewById(rootView, id);
      if (tvNIDF == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.viewImage_image;
      ImageView viewImageImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImageImage == null) {
        break missingId;
      }

      id = R.id.viewImage_NID_B;
      ImageView viewImageNIDB = ViewBindings.findChildViewById(rootView, id);
      if (viewImageNIDB == null) {
        break missingId;
      }

      id = R.id.viewImage_NID_F;
      ImageView viewImageNIDF = ViewBindings.findChildViewById(rootView, id);
      if (viewImageNIDF == null) {
        break missingId;
      }

      id = R.id.viewImage_signature;
      ImageView viewImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSignature == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the same root cast here is stored as rootView.
      return new ActivityUploadImageBinding((LinearLayout) rootView, LinearLayout03, LinearLayout04,
          LinearLayout3, LinearLayout31, LinearLayout4, LinearLayout41, btnCheckOut, button41,
          binding_layToolbar, linearLayout3, linearLayout4, rightLayout, tvImage, tvNIDB, tvNIDF,
          tvSignature, viewImageImage, viewImageNIDB, viewImageNIDF, viewImageSignature);
    }
    // Turns the id of the first missing view into its resource name, so the exception identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
