/*
 * Binds the popup_fl_line layout, a LinearLayout root with seven required views: the ViewPager
 * IVSingleImage, the btnComment button, the ivClose image, and the text views txtDate, txtNote,
 * txtTitle and txtType. inflate creates the tree and hands its root to bind. bind looks up the
 * seven views in field order and returns a binding only when all of them are found. A missing view
 * ends bind with a NullPointerException that names its resource id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

public final class PopupFlLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ViewPager, so callers fill it through a PagerAdapter rather than setting an image
   * directly.
   */
  @NonNull
  public final ViewPager IVSingleImage;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private PopupFlLineBinding(@NonNull LinearLayout rootView, @NonNull ViewPager IVSingleImage,
      @NonNull Button btnComment, @NonNull ImageView ivClose, @NonNull TextView txtDate,
      @NonNull TextView txtNote, @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.btnComment = btnComment;
    this.ivClose = ivClose;
    this.txtDate = txtDate;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFlLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFlLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_fl_line, parent, false);
    // If attachToParent is true and parent is null, this addView call fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFlLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // IVSingleImage is searched first, so if it and a later view are both missing, only
      // IVSingleImage is reported.
      id = R.id.IVSingleImage;
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
        break missingId;
      }

      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PopupFlLineBinding((LinearLayout) rootView, IVSingleImage, btnComment, ivClose,
          txtDate, txtNote, txtTitle, txtType);
    }
    // For example "com.ralleria.wheel:id/txtNote", so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
