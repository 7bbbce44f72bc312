/*
 * Gives typed access to a notice list item: a card, five images and three text views under a
 * ConstraintLayout root. inflate builds the item from its layout and passes it to bind. bind
 * checks the nine children in a fixed order and throws naming the first one that is absent. The
 * constructor only stores the views it is given.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SwipNoticeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located by id below the root, so it is distinct from the ConstraintLayout returned by
   * getRoot().
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVisibilityOff;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationTitle;

  private SwipNoticeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivLike, @NonNull ImageView ivNotification,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatus,
      @NonNull ImageView ivVisibilityOff, @NonNull TextView tvDate,
      @NonNull TextView tvNotificationBody, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLike = ivLike;
    this.ivNotification = ivNotification;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.ivVisibilityOff = ivVisibilityOff;
    this.tvDate = tvDate;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies only layout params, because attachment happens through
    // addView. That call throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.swip_notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipNoticeListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The nine lookups run from the card through the five images to the three text views. Example:
    // if ivShare and tvDate are both absent, the block breaks after ivNotification with id at
    // R.id.ivShare, so tvDate is never reached.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVisibilityOff;
      ImageView ivVisibilityOff = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibilityOff == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationBody;
      TextView tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The five ImageViews share a type, and so do the three TextViews, so a misordered argument
      // would compile. Argument order must match the constructor exactly, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new SwipNoticeListItemBinding((ConstraintLayout) rootView, cardView, ivLike,
          ivNotification, ivShare, ivStatus, ivVisibilityOff, tvDate, tvNotificationBody,
          tvNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
