/*
 * Holds typed references to the views of the mistry_nid_picture_layout1 layout, whose root must be
 * a LinearLayout. Callers either use an inflate overload, which inflates the resource and then
 * calls bind, or pass an already inflated root straight to bind. bind looks up each required child
 * by resource ID and stops at the first one that is not found, throwing an exception that names
 * its resource. Only when every lookup succeeds does it call the private constructor, so each
 * final field is set once, to a non-null view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.ralleria.wheel.R;

public final class MistryNidPictureLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final LinearLayout LinearLayout04;

  /**
   * Not found by ID: bind assigns the cast root itself here, so this field and rootView always
   * refer to one view.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout lvNb;

  @NonNull
  public final LinearLayout lvNf;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvNIDB;

  @NonNull
  public final TextView tvNIDF;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final NetworkImageView viewImageImage;

  @NonNull
  public final NetworkImageView viewImageNIDB;

  @NonNull
  public final NetworkImageView viewImageNIDF;

  @NonNull
  public final NetworkImageView viewImageSignature;

  /**
   * Private, so instances come only from bind, which passes every argument after it has been
   * checked for null.
   */
  private MistryNidPictureLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull LinearLayout LinearLayout04,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout3,
      @NonNull LinearLayout lvNb, @NonNull LinearLayout lvNf, @NonNull TextView tvImage,
      @NonNull TextView tvNIDB, @NonNull TextView tvNIDF, @NonNull TextView tvSignature,
      @NonNull NetworkImageView viewImageImage, @NonNull NetworkImageView viewImageNIDB,
      @NonNull NetworkImageView viewImageNIDF, @NonNull NetworkImageView viewImageSignature) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout3 = LinearLayout3;
    this.lvNb = lvNb;
    this.lvNf = lvNf;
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

  @NonNull
  public static MistryNidPictureLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MistryNidPictureLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; passing parent still lets it build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.mistry_nid_picture_layout1, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root, not parent, as the view passed to bind. With attachToParent
      // true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MistryNidPictureLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, with id still holding the ID
    // that failed, and only a full pass returns. For example, if tv_NID_B is absent, the lookups
    // before it succeed, the break fires with id = R.id.tv_NID_B, and no later lookup runs.
    missingId: {
      id = R.id.LinearLayout01;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries this ID.
      LinearLayout LinearLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout01 == null) {
        break missingId;
      }

      id = R.id.LinearLayout04;
      LinearLayout LinearLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout04 == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root view; a root
      // that is not a LinearLayout fails here with ClassCastException before any later lookup
      // runs.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.lv_nb;
      LinearLayout lvNb = ViewBindings.findChildViewById(rootView, id);
      if (lvNb == null) {
        break missingId;
      }

      id = R.id.lv_nf;
      LinearLayout lvNf = ViewBindings.findChildViewById(rootView, id);
      if (lvNf == null) {
        break missingId;
      }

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
      NetworkImageView viewImageImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImageImage == null) {
        break missingId;
      }

      id = R.id.viewImage_NID_B;
      NetworkImageView viewImageNIDB = ViewBindings.findChildViewById(rootView, id);
      if (viewImageNIDB == null) {
        break missingId;
      }

      id = R.id.viewImage_NID_F;
      NetworkImageView viewImageNIDF = ViewBindings.findChildViewById(rootView, id);
      if (viewImageNIDF == null) {
        break missingId;
      }

      id = R.id.viewImage_signature;
      NetworkImageView viewImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSignature == null) {
        break missingId;
      }

      return new MistryNidPictureLayout1Binding((LinearLayout) rootView, LinearLayout01,
          LinearLayout04, LinearLayout1, LinearLayout3, lvNb, lvNf, tvImage, tvNIDB, tvNIDF,
          tvSignature, viewImageImage, viewImageNIDB, viewImageNIDF, viewImageSignature);
    }
    // Reached only through a break; getResourceName turns the last ID tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
