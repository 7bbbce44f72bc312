/*
 * Binds the thirteen children of list_item_trip_summery to final fields under a ConstraintLayout
 * root: a card, a clickable container, a status image and ten text views. Both inflate overloads
 * create the tree and hand it to bind. bind sets id before each lookup and checks the children in
 * declaration order. It either constructs the binding with all thirteen references or throws,
 * naming the first absent child. After construction no field changes, so the references stay tied
 * to the single view tree passed to bind.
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

public final class ListItemTripSummeryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickAble;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvChalanAmount;

  @NonNull
  public final TextView tvCollectionAmount;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvDeliveryAmount;

  @NonNull
  public final TextView tvOrdmOrnm;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvSiteCode;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSrCode;

  @NonNull
  public final TextView tvSrName;

  private ListItemTripSummeryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout clickAble, @NonNull ImageView ivStatus,
      @NonNull TextView tvChalanAmount, @NonNull TextView tvCollectionAmount,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvDeliveryAmount,
      @NonNull TextView tvOrdmOrnm, @NonNull TextView tvReturnAmount, @NonNull TextView tvSiteCode,
      @NonNull TextView tvSiteName, @NonNull TextView tvSrCode, @NonNull TextView tvSrName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickAble = clickAble;
    this.ivStatus = ivStatus;
    this.tvChalanAmount = tvChalanAmount;
    this.tvCollectionAmount = tvCollectionAmount;
    this.tvCreditAmount = tvCreditAmount;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvOrdmOrnm = tvOrdmOrnm;
    this.tvReturnAmount = tvReturnAmount;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
    this.tvSrCode = tvSrCode;
    this.tvSrName = tvSrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTripSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTripSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the inflated root rather than parent. parent, when
    // given, only contributes layout params.
    View root = inflater.inflate(R.layout.list_item_trip_summery, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTripSummeryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block straight to the throw, so a binding is never
    // constructed with only some of its views.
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

      id = R.id.tvChalanAmount;
      TextView tvChalanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChalanAmount == null) {
        break missingId;
      }

      id = R.id.tvCollectionAmount;
      TextView tvCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAmount;
      TextView tvDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.tvOrdmOrnm;
      TextView tvOrdmOrnm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdmOrnm == null) {
        break missingId;
      }

      id = R.id.tvReturnAmount;
      TextView tvReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmount == null) {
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

      id = R.id.tvSrCode;
      TextView tvSrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSrCode == null) {
        break missingId;
      }

      id = R.id.tvSrName;
      TextView tvSrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSrName == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups returned non-null. The cast needs rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ListItemTripSummeryBinding((ConstraintLayout) rootView, cardView, clickAble,
          ivStatus, tvChalanAmount, tvCollectionAmount, tvCreditAmount, tvDeliveryAmount,
          tvOrdmOrnm, tvReturnAmount, tvSiteCode, tvSiteName, tvSrCode, tvSrName);
    }
    // Example: if tvReturnAmount and tvSrName are both absent, the checks stop at tvReturnAmount
    // because it comes first. id then holds R.id.tvReturnAmount, and the message ends in
    // id/tvReturnAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
