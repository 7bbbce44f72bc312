/*
 * Wraps the notice dialog layout: a ConstraintLayout root with a cancel button, a card, an image,
 * a scrolling description area and three text views, all exposed as typed final fields. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each child by id in
 * a fixed order, then either returns a binding or throws an exception naming the first id it could
 * not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#notice_item_dialog}.
 *
 */
@SuppressWarnings("UnusedBuilderMember")
public final class NoticeItemDialogBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.notice_item_dialog}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView svDescription;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every reference is checked non-null
   * before it arrives here.
   */
  private NoticeItemDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull CardView cardView, @NonNull ImageView ivImage,
      @NonNull NestedScrollView svDescription, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.svDescription = svDescription;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.notice_item_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeItemDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // Each break leaves the labelled block with id still holding the id just tried. For example, a
    // layout lacking ivImage passes btCancel and cardView, then breaks with id equal to
    // R.id.ivImage.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.svDescription;
      NestedScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even when
      // every child was found.
      return new NoticeItemDialogBinding((ConstraintLayout) rootView, btCancel, cardView, ivImage,
          svDescription, tvDate, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
