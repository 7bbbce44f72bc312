/*
 * Wraps the dialog_work_note_attachment layout, exposing a ViewPager, two ImageViews and a title
 * TextView over a LinearLayout root. Both inflate overloads delegate to bind, which fetches each
 * child by id, stops at the first absent one and throws with its resource name. Only when all four
 * are present does it build the binding, so every field is set.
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
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

public final class DialogWorkNoteAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ViewPager, so the view with id IVSingleImage must be a ViewPager or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager IVSingleImage;

  @NonNull
  public final ImageView btnAddAttachemnt;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final TextView tvTitle;

  private DialogWorkNoteAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager IVSingleImage, @NonNull ImageView btnAddAttachemnt,
      @NonNull ImageView ivSample, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.btnAddAttachemnt = btnAddAttachemnt;
    this.ivSample = ivSample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkNoteAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent after inflation, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static DialogWorkNoteAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_note_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IVSingleImage first and tv_title last; if both are absent, the message names
   * IVSingleImage.
   */
  @NonNull
  public static DialogWorkNoteAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.IVSingleImage;
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
        break missingId;
      }

      id = R.id.btnAddAttachemnt;
      ImageView btnAddAttachemnt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachemnt == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle, so the two names must be kept apart when
      // editing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogWorkNoteAttachmentBinding((LinearLayout) rootView, IVSingleImage,
          btnAddAttachemnt, ivSample, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
