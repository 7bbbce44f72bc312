/*
 * Wraps the dm_site_wise_invoice_collection_list layout: a ConstraintLayout root holding a
 * CardView, an inner ConstraintLayout, a status ImageView and five TextViews. Both inflate
 * overloads end in bind, which finds the eight children in order and throws a NullPointerException
 * naming the first one absent. Only with all eight present does it call the private constructor,
 * so every public field is non-null.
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

/**
 * The root is a ConstraintLayout, distinct from the inner clickAble ConstraintLayout that bind
 * looks up by id.
 */
public final class DmSiteWiseInvoiceCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A child found by id, so it is a separate object from rootView although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clickAble;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView txtCollectionAmount;

  @NonNull
  public final TextView txtInvoiceAmount;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private DmSiteWiseInvoiceCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clickAble, @NonNull ImageView ivStatus,
      @NonNull TextView tvCollection, @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceCode,
      @NonNull TextView txtCollectionAmount, @NonNull TextView txtInvoiceAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickAble = clickAble;
    this.ivStatus = ivStatus;
    this.tvCollection = tvCollection;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceCode = tvInvoiceCode;
    this.txtCollectionAmount = txtCollectionAmount;
    this.txtInvoiceAmount = txtInvoiceAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmSiteWiseInvoiceCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent after inflating with attachToRoot false, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static DmSiteWiseInvoiceCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dm_site_wise_invoice_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cardView first and txtInvoiceAmount last; with clickAble and tvInvoice both absent, the
   * message names clickAble.
   */
  @NonNull
  public static DmSiteWiseInvoiceCollectionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickAble;
      // The lookup is generic, so a view with this id that is not a ConstraintLayout fails the
      // assignment with ClassCastException instead of counting as missing.
      ConstraintLayout clickAble = ViewBindings.findChildViewById(rootView, id);
      if (clickAble == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.txtCollectionAmount;
      TextView txtCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DmSiteWiseInvoiceCollectionListBinding((ConstraintLayout) rootView, cardView,
          clickAble, ivStatus, tvCollection, tvInvoice, tvInvoiceCode, txtCollectionAmount,
          txtInvoiceAmount);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
