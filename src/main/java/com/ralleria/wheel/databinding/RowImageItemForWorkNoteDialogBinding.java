/*
 * Wraps the row_image_item_for_work_note_dialog layout: a ConstraintLayout root holding a
 * MaterialCardView, an ImageView and a TextView, all required. Both inflate overloads pass the
 * inflated row to bind. bind finds each child by id below the root and builds the binding only
 * when all three are present. Otherwise it throws, naming the first id that is absent.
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

public final class RowImageItemForWorkNoteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvClose;

  @NonNull
  public final ImageView imageviewMachinImage;

  @NonNull
  public final TextView textviewLoadingimage;

  private RowImageItemForWorkNoteDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static RowImageItemForWorkNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageItemForWorkNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row itself for bind, even when a parent is supplied
    // for layout params.
    View root = inflater.inflate(R.layout.row_image_item_for_work_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageItemForWorkNoteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvClose;
      // The MaterialCardView type is fixed by this assignment; a view with id cvClose of another
      // type throws ClassCastException, not the missing-view error.
      MaterialCardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.imageview_machin_image;
      // The field name comes from the id as it stands: imageview_machin_image maps to
      // imageviewMachinImage, and textview_loadingimage below maps to textviewLoadingimage.
      ImageView imageviewMachinImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMachinImage == null) {
        break missingId;
      }

      id = R.id.textview_loadingimage;
      TextView textviewLoadingimage = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoadingimage == null) {
        break missingId;
      }

      return new RowImageItemForWorkNoteDialogBinding((ConstraintLayout) rootView, cvClose,
          imageviewMachinImage, textviewLoadingimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
