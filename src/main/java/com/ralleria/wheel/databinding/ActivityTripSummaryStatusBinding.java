/*
 * Gives typed access to the views of the activity_trip_summary_status layout: a top CardView, a
 * nested ConstraintLayout, the toolbar include, and seven title/value TextView pairs for chalan,
 * collection, credit, delivery, invoice, return and trip. Both inflate overloads produce the view
 * tree and hand its root to bind. bind resolves each view in a fixed order and fills one immutable
 * instance with them. The first id that cannot be found stops the search, and bind reports it in a
 * NullPointerException.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityTripSummaryStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final ConstraintLayout lay1;

  /**
   * Holds a ToolbarBinding wrapped around the view with id layToolbar, not that View itself.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  /**
   * All fourteen title and value TextViews from here on are required by bind; a layout lacking any
   * one of them yields no binding at all.
   */
  @NonNull
  public final TextView tvChalanTitle;

  @NonNull
  public final TextView tvChalanValue;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvCollectionValue;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvDeliveryValue;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceValue;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvReturnValue;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final TextView tvTripValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityTripSummaryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTop, @NonNull ConstraintLayout lay1,
      @NonNull ToolbarBinding layToolbar, @NonNull TextView tvChalanTitle,
      @NonNull TextView tvChalanValue, @NonNull TextView tvCollectionTitle,
      @NonNull TextView tvCollectionValue, @NonNull TextView tvCreditTitle,
      @NonNull TextView tvCreditValue, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvDeliveryValue, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvInvoiceValue, @NonNull TextView tvReturnTitle,
      @NonNull TextView tvReturnValue, @NonNull TextView tvTripTitle,
      @NonNull TextView tvTripValue) {
    this.rootView = rootView;
    this.cardViewTop = cardViewTop;
    this.lay1 = lay1;
    this.layToolbar = layToolbar;
    this.tvChalanTitle = tvChalanTitle;
    this.tvChalanValue = tvChalanValue;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvCollectionValue = tvCollectionValue;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvDeliveryValue = tvDeliveryValue;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceValue = tvInvoiceValue;
    this.tvReturnTitle = tvReturnTitle;
    this.tvReturnValue = tvReturnValue;
    this.tvTripTitle = tvTripTitle;
    this.tvTripValue = tvTripValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripSummaryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripSummaryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent, which bind needs; parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_trip_summary_status, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripSummaryStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in declaration order. For example, if cardViewTop and lay1 are found but
    // layToolbar is not, id still holds the layToolbar id when the break runs. The message then
    // names that id, and tvChalanTitle through tvTripValue are never searched.
    missingId: {
      id = R.id.cardViewTop;
      CardView cardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the remaining lookups; if a later
      // view is missing, this ToolbarBinding is discarded when the exception is thrown.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.tvChalanTitle;
      TextView tvChalanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChalanTitle == null) {
        break missingId;
      }

      id = R.id.tvChalanValue;
      TextView tvChalanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChalanValue == null) {
        break missingId;
      }

      id = R.id.tvCollectionTitle;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tvCollectionValue;
      TextView tvCollectionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionValue == null) {
        break missingId;
      }

      id = R.id.tvCreditTitle;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditValue;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tvDeliveryValue;
      TextView tvDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryValue == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceValue;
      TextView tvInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tvReturnTitle;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tvReturnValue;
      TextView tvReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnValue == null) {
        break missingId;
      }

      id = R.id.tvTripTitle;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tvTripValue;
      TextView tvTripValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTripValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new ActivityTripSummaryStatusBinding((ConstraintLayout) rootView, cardViewTop, lay1,
          binding_layToolbar, tvChalanTitle, tvChalanValue, tvCollectionTitle, tvCollectionValue,
          tvCreditTitle, tvCreditValue, tvDeliveryTitle, tvDeliveryValue, tvInvoiceTitle,
          tvInvoiceValue, tvReturnTitle, tvReturnValue, tvTripTitle, tvTripValue);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException instead if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an exception rather than stored as a null field, so a returned
    // binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
