/*
 * Binds a list item layout: a ConstraintLayout root holding a card, a LinearLayout, a status image
 * and seven text views, exposed as typed final fields. inflate builds the tree and passes its root
 * to bind. bind resolves all ten children by id in declaration order and builds the binding only
 * if each one is found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#npro_list_item}.
 *
 */
@SuppressWarnings("UnusedBuilderMember")
public final class NproListItemBinding implements ViewBinding {
  /**
   * Root view, generated from {@code R.layout.npro_list_item}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickAble;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayKey;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNroNote;

  @NonNull
  public final TextView tvSiteCodeName;

  @NonNull
  public final TextView tvSlgpName;

  @NonNull
  public final TextView tvSrInfo;

  /**
   * Private, so every instance comes from bind with all ten references already checked non-null.
   */
  private NproListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout clickAble, @NonNull ImageView ivStatus, @NonNull TextView tvDate,
      @NonNull TextView tvDayKey, @NonNull TextView tvDistance, @NonNull TextView tvNroNote,
      @NonNull TextView tvSiteCodeName, @NonNull TextView tvSlgpName, @NonNull TextView tvSrInfo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickAble = clickAble;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvDayKey = tvDayKey;
    this.tvDistance = tvDistance;
    this.tvNroNote = tvNroNote;
    this.tvSiteCodeName = tvSiteCodeName;
    this.tvSlgpName = tvSlgpName;
    this.tvSrInfo = tvSrInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NproListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NproListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root itself; attaching, if asked for, is done by hand
    // next. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.npro_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NproListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // Ten lookups run in order and the first null ends the search. If both tvDate and tvSrInfo
    // were missing, only tvDate would be reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickAble;
      LinearLayout clickAble = ViewBindings.findChildViewById(rootView, id);
      if (clickAble == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This id is tv_day_key, unlike the camel-case ids around it. A missing view here is
      // reported under that snake-case name, not as tvDayKey.
      id = R.id.tv_day_key;
      TextView tvDayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDayKey == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvNroNote;
      TextView tvNroNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNroNote == null) {
        break missingId;
      }

      id = R.id.tvSiteCodeName;
      TextView tvSiteCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCodeName == null) {
        break missingId;
      }

      id = R.id.tvSlgpName;
      TextView tvSlgpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlgpName == null) {
        break missingId;
      }

      id = R.id.tvSrInfo;
      TextView tvSrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrInfo == null) {
        break missingId;
      }

      // The root is cast, so a top element that is not a ConstraintLayout throws a
      // ClassCastException.
      return new NproListItemBinding((ConstraintLayout) rootView, cardView, clickAble, ivStatus,
          tvDate, tvDayKey, tvDistance, tvNroNote, tvSiteCodeName, tvSlgpName, tvSrInfo);
    }
    // Turns the numeric id held from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
