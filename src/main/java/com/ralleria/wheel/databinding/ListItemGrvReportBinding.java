/*
 * Binds the list_item_grv_report layout: a ConstraintLayout root holding a CardView, a
 * holderReason LinearLayout, an ImageView and twelve text views. Creation flows from either
 * inflate overload into bind, which resolves all fifteen children by id, in order, before calling
 * the private constructor. A layout missing any of them produces a NullPointerException naming the
 * first missing id, so no partly filled binding can exist.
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

@SuppressWarnings("all")
public final class ListItemGrvReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found in bind under R.id.card_view, not R.id.cardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout holderReason;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Each text view field is looked up under an id of identical spelling, e.g. txtAmount under
   * R.id.txtAmount.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtDeliveryAmount;

  @NonNull
  public final TextView txtInvAmountHeader;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusHeader;

  /**
   * Receives views that bind has already checked are non-null, and stores them without further
   * checks.
   */
  private ListItemGrvReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout holderReason,
      @NonNull ImageView ivStatus, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountHeader, @NonNull TextView txtDate,
      @NonNull TextView txtDateHeader, @NonNull TextView txtDeliveryAmount,
      @NonNull TextView txtInvAmountHeader, @NonNull TextView txtOrderId,
      @NonNull TextView txtOrderType, @NonNull TextView txtReason, @NonNull TextView txtSiteName,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderReason = holderReason;
    this.ivStatus = ivStatus;
    this.txtAmount = txtAmount;
    this.txtAmountHeader = txtAmountHeader;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtDeliveryAmount = txtDeliveryAmount;
    this.txtInvAmountHeader = txtInvAmountHeader;
    this.txtOrderId = txtOrderId;
    this.txtOrderType = txtOrderType;
    this.txtReason = txtReason;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtStatusHeader = txtStatusHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached item: with no parent, the returned root carries no parent-supplied
   * layout params.
   */
  @NonNull
  public static ListItemGrvReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGrvReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false resolves layout params against it but does not attach;
    // attaching here would make inflate return the parent instead of the item root that bind
    // needs.
    View root = inflater.inflate(R.layout.list_item_grv_report, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers that already have an inflated item view can call this directly; the view must be a
   * ConstraintLayout containing every id below, or the method throws.
   */
  @NonNull
  public static ListItemGrvReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that returned null;
    // e.g. a layout lacking txtReason stops at R.id.txtReason and never checks txtSiteName,
    // txtStatus or txtStatusHeader.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holderReason;
      LinearLayout holderReason = ViewBindings.findChildViewById(rootView, id);
      if (holderReason == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountHeader;
      TextView txtAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateHeader;
      TextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDateHeader == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAmount;
      TextView txtDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.txtInvAmountHeader;
      TextView txtInvAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtInvAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusHeader;
      TextView txtStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusHeader == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeeded; the cast requires the root view itself
      // to be a ConstraintLayout.
      return new ListItemGrvReportBinding((ConstraintLayout) rootView, cardView,
          holderReason, ivStatus, txtAmount, txtAmountHeader, txtDate, txtDateHeader,
          txtDeliveryAmount, txtInvAmountHeader, txtOrderId, txtOrderType, txtReason, txtSiteName,
          txtStatus, txtStatusHeader);
    }
    // The int id is turned into its resource name so the message identifies the view, then thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
