/*
 * Binds bottomsheetlayout, a ConstraintLayout root holding a Button, two ImageViews and two
 * TextViews, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * looks up the five children by id in order and constructs the binding only if all are found.
 * Callers use the fields instead of repeated id lookups, and getRoot gives the view to display.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class BottomsheetlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRewordNotShow;

  @NonNull
  public final TextView tvRewordPromotionalText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once every child has been found, so all five fields are non-null for the
   * life of the object.
   */
  private BottomsheetlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmation, @NonNull ImageView ivClose, @NonNull ImageView ivRewordNotShow,
      @NonNull TextView tvRewordPromotionalText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.ivClose = ivClose;
    this.ivRewordNotShow = ivRewordNotShow;
    this.tvRewordPromotionalText = tvRewordPromotionalText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only matters with a non-null parent. When true, the root is added once via
   * addView. When false, the root is returned detached but with layout params built from the
   * parent.
   */
  @NonNull
  public static BottomsheetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetlayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups go btnConfirmation, ivClose, ivRewordNotShow, tvRewordPromotionalText, tvTitle. The
    // first that returns null ends the block, so later ids are not checked and only that one is
    // reported.
    missingId: {
      id = R.id.btnConfirmation;
      Button btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRewordNotShow;
      ImageView ivRewordNotShow = ViewBindings.findChildViewById(rootView, id);
      if (ivRewordNotShow == null) {
        break missingId;
      }

      id = R.id.tvRewordPromotionalText;
      TextView tvRewordPromotionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewordPromotionalText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomsheetlayoutBinding((ConstraintLayout) rootView, btnConfirmation, ivClose,
          ivRewordNotShow, tvRewordPromotionalText, tvTitle);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // handling a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
