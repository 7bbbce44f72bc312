/*
 * Holds typed references to the views of the mistry_nid_picture_layout layout, whose root must be
 * a LinearLayout. The two inflate overloads inflate that resource and feed its root to bind, which
 * can also be called directly on a root that is already inflated. bind fetches each required child
 * by ID in a fixed order, aborts on the first miss with an exception naming that ID, and otherwise
 * builds the instance through the private constructor. Compared with its sibling layout it has no
 * LinearLayout01 but adds lvPig and lvSig.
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

public final class MistryNidPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout04;

  /**
   * Holds the root itself, cast in bind, not a child found by ID.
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
  public final LinearLayout lvPig;

  @NonNull
  public final LinearLayout lvSig;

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
   * Only bind calls this, and only after each view argument has been found; the order of
   * parameters follows the field order, not the lookup order.
   */
  private MistryNidPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout04, @NonNull LinearLayout LinearLayout1,
      @NonNull LinearLayout LinearLayout3, @NonNull LinearLayout lvNb, @NonNull LinearLayout lvNf,
      @NonNull LinearLayout lvPig, @NonNull LinearLayout lvSig, @NonNull TextView tvImage,
      @NonNull TextView tvNIDB, @NonNull TextView tvNIDF, @NonNull TextView tvSignature,
      @NonNull NetworkImageView viewImageImage, @NonNull NetworkImageView viewImageNIDB,
      @NonNull NetworkImageView viewImageNIDF, @NonNull NetworkImageView viewImageSignature) {
    this.rootView = rootView;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout3 = LinearLayout3;
    this.lvNb = lvNb;
    this.lvNf = lvNf;
    this.lvPig = lvPig;
    this.lvSig = lvSig;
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
  public static MistryNidPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MistryNidPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; parent is still used to
    // create the root's layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.mistry_nid_picture_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MistryNidPictureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the code after this block, so the thrown message always
    // reports the first ID, in this order, that had no view. With both lv_pig and lv_sig missing,
    // only lv_pig is reported.
    missingId: {
      id = R.id.LinearLayout04;
      // The generic return type takes the declared variable type; a child of another class with
      // this ID fails with ClassCastException at the assignment rather than yielding null.
      LinearLayout LinearLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout04 == null) {
        break missingId;
      }

      // findChildViewById only looks below the root, so the root is taken directly; a
      // non-LinearLayout root throws ClassCastException at this cast.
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

      // lv_pig and lv_sig are the two containers that this layout has beyond the other picture
      // layout; they are just as required as the rest.
      id = R.id.lv_pig;
      LinearLayout lvPig = ViewBindings.findChildViewById(rootView, id);
      if (lvPig == null) {
        break missingId;
      }

      id = R.id.lv_sig;
      LinearLayout lvSig = ViewBindings.findChildViewById(rootView, id);
      if (lvSig == null) {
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

      // The root is cast again for the rootView field; it cannot fail here, because the same cast
      // already succeeded above.
      return new MistryNidPictureLayoutBinding((LinearLayout) rootView, LinearLayout04,
          LinearLayout1, LinearLayout3, lvNb, lvNf, lvPig, lvSig, tvImage, tvNIDB, tvNIDF,
          tvSignature, viewImageImage, viewImageNIDB, viewImageNIDF, viewImageSignature);
    }
    // getResourceName gives the package-qualified name of the ID that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
