/*
 * Holds typed references to six child views of the list_item_not_deposited layout, which has a
 * ConstraintLayout root, so callers look each one up only once. Both inflate overloads create the
 * view tree and pass it to bind. bind checks every required child and either builds an instance or
 * throws, naming the first ID it could not find. The fields never change after construction, so
 * each instance stays tied to the single view tree it was bound from.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class ListItemNotDepositedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clickAble;

  @NonNull
  public final LinearLayout holderAmount;

  @NonNull
  public final TextView tvCollectionAmount;

  @NonNull
  public final TextView tvSiteCode;

  @NonNull
  public final TextView tvSiteName;

  private ListItemNotDepositedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clickAble,
      @NonNull LinearLayout holderAmount, @NonNull TextView tvCollectionAmount,
      @NonNull TextView tvSiteCode, @NonNull TextView tvSiteName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickAble = clickAble;
    this.holderAmount = holderAmount;
    this.tvCollectionAmount = tvCollectionAmount;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotDepositedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout params to apply to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotDepositedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the new root rather than the parent.
    // Passing parent still lets its layout params apply to the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.list_item_not_deposited, parent, false);
    // When attachToParent is true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotDepositedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickAble;
      ConstraintLayout clickAble = ViewBindings.findChildViewById(rootView, id);
      if (clickAble == null) {
        break missingId;
      }

      id = R.id.holderAmount;
      LinearLayout holderAmount = ViewBindings.findChildViewById(rootView, id);
      if (holderAmount == null) {
        break missingId;
      }

      id = R.id.tvCollectionAmount;
      TextView tvCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAmount == null) {
        break missingId;
      }

      id = R.id.tvSiteCode;
      TextView tvSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCode == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ListItemNotDepositedBinding((ConstraintLayout) rootView, cardView, clickAble,
          holderAmount, tvCollectionAmount, tvSiteCode, tvSiteName);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its full
    // package:id/entry name. For example, the message ends in id/clickAble when that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
