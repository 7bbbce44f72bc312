/*
 * Wraps the fragment_trip_summery layout in an object that holds a typed reference to each child
 * view the code expects, so callers reach buttons, cards, images and text fields without searching
 * the view tree again. The inflate methods turn the layout resource into a view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only once
 * every lookup has found a view. The first id that finds nothing ends the search with an exception
 * naming that id, so a holder is never returned with a gap. getRoot hands back the root that bind
 * was given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so the references never change after construction.
 */
public final class FragmentTripSummeryBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to ConstraintLayout; this is the view to place on
   * screen, and the public fields below are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a view found by its own id and is non-null, because bind refuses to
   * construct the holder if any lookup returns null.
   */
  @NonNull
  public final CardView btnCollection;

  @NonNull
  public final Button btnEot;

  @NonNull
  public final Button btnSummary;

  @NonNull
  public final CardView btnTrip;

  @NonNull
  public final CardView cardOutlet;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final CardView cardSR;

  @NonNull
  public final CardView cardViewTop;

  /**
   * The guideline is required like every other field, so a layout without this id fails binding
   * even though the view only positions others.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOutlet;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSr;

  @NonNull
  public final ImageView ivTripStock;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout linearLayout13;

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
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvOutletTitle;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvReturnValue;

  @NonNull
  public final TextView tvSR;

  @NonNull
  public final TextView tvSRtTitle;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final TextView tvTripValue;

  /**
   * Stores each argument unchanged with no lookup or check, so it relies on bind having already
   * verified every reference.
   */
  private FragmentTripSummeryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnCollection, @NonNull Button btnEot, @NonNull Button btnSummary,
      @NonNull CardView btnTrip, @NonNull CardView cardOutlet, @NonNull CardView cardProduct,
      @NonNull CardView cardSR, @NonNull CardView cardViewTop, @NonNull Guideline guideline5,
      @NonNull ImageView ivCollection, @NonNull ImageView ivOutlet, @NonNull ImageView ivProduct,
      @NonNull ImageView ivSr, @NonNull ImageView ivTripStock, @NonNull LinearLayout lay1,
      @NonNull LinearLayout linearLayout13, @NonNull TextView tvChalanTitle,
      @NonNull TextView tvChalanValue, @NonNull TextView tvCollectionTitle,
      @NonNull TextView tvCollectionValue, @NonNull TextView tvCreditTitle,
      @NonNull TextView tvCreditValue, @NonNull TextView tvDeliveryTitle,
      @NonNull TextView tvDeliveryValue, @NonNull TextView tvInvoiceTitle,
      @NonNull TextView tvInvoiceValue, @NonNull TextView tvOutlet, @NonNull TextView tvOutletTitle,
      @NonNull TextView tvProduct, @NonNull TextView tvProductTitle,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvReturnValue, @NonNull TextView tvSR,
      @NonNull TextView tvSRtTitle, @NonNull TextView tvTripTitle, @NonNull TextView tvTripValue) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnEot = btnEot;
    this.btnSummary = btnSummary;
    this.btnTrip = btnTrip;
    this.cardOutlet = cardOutlet;
    this.cardProduct = cardProduct;
    this.cardSR = cardSR;
    this.cardViewTop = cardViewTop;
    this.guideline5 = guideline5;
    this.ivCollection = ivCollection;
    this.ivOutlet = ivOutlet;
    this.ivProduct = ivProduct;
    this.ivSr = ivSr;
    this.ivTripStock = ivTripStock;
    this.lay1 = lay1;
    this.linearLayout13 = linearLayout13;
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
    this.tvOutlet = tvOutlet;
    this.tvOutletTitle = tvOutletTitle;
    this.tvProduct = tvProduct;
    this.tvProductTitle = tvProductTitle;
    this.tvReturnTitle = tvReturnTitle;
    this.tvReturnValue = tvReturnValue;
    this.tvSR = tvSR;
    this.tvSRtTitle = tvSRtTitle;
    this.tvTripTitle = tvTripTitle;
    this.tvTripValue = tvTripValue;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with no parent and no attaching, so the new tree is not
   * placed anywhere and the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentTripSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout's own root and
    // not the parent, and bind always receives the view it expects; parent is used only to work
    // out layout parameters.
    View root = inflater.inflate(R.layout.fragment_trip_summery, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time and stops at the first failure; for example, if
   * btnCollection and btnEot exist but btnSummary does not, the third lookup returns null, the
   * block is left, and the exception names btnSummary's resource.
   */
  @NonNull
  public static FragmentTripSummeryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // throw; id is declared outside the block so that it still holds the id whose lookup failed.
    missingId: {
      id = R.id.btnCollection;
      // The search runs beneath rootView, so a null result means no view under the root carries
      // this id.
      CardView btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnEot;
      // The generic lookup returns whatever view has this id, and the declared type of the local
      // decides the cast, so a layout that gives this id to another view type fails the assignment
      // with ClassCastException.
      Button btnEot = ViewBindings.findChildViewById(rootView, id);
      if (btnEot == null) {
        break missingId;
      }

      id = R.id.btnSummary;
      Button btnSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnSummary == null) {
        break missingId;
      }

      id = R.id.btnTrip;
      CardView btnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnTrip == null) {
        break missingId;
      }

      id = R.id.cardOutlet;
      CardView cardOutlet = ViewBindings.findChildViewById(rootView, id);
      if (cardOutlet == null) {
        break missingId;
      }

      id = R.id.cardProduct;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.cardSR;
      CardView cardSR = ViewBindings.findChildViewById(rootView, id);
      if (cardSR == null) {
        break missingId;
      }

      id = R.id.cardViewTop;
      CardView cardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivOutlet;
      ImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivSr;
      ImageView ivSr = ViewBindings.findChildViewById(rootView, id);
      if (ivSr == null) {
        break missingId;
      }

      id = R.id.ivTripStock;
      ImageView ivTripStock = ViewBindings.findChildViewById(rootView, id);
      if (ivTripStock == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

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

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvOutletTitle;
      TextView tvOutletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletTitle == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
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

      id = R.id.tvSR;
      TextView tvSR = ViewBindings.findChildViewById(rootView, id);
      if (tvSR == null) {
        break missingId;
      }

      id = R.id.tvSRtTitle;
      TextView tvSRtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSRtTitle == null) {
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

      // Reached only when every lookup has succeeded; the root's type is checked only at this
      // cast, so a root that is not a ConstraintLayout passes all lookups and then fails here with
      // ClassCastException.
      return new FragmentTripSummeryBinding((ConstraintLayout) rootView, btnCollection, btnEot,
          btnSummary, btnTrip, cardOutlet, cardProduct, cardSR, cardViewTop, guideline5,
          ivCollection, ivOutlet, ivProduct, ivSr, ivTripStock, lay1, linearLayout13, tvChalanTitle,
          tvChalanValue, tvCollectionTitle, tvCollectionValue, tvCreditTitle, tvCreditValue,
          tvDeliveryTitle, tvDeliveryValue, tvInvoiceTitle, tvInvoiceValue, tvOutlet, tvOutletTitle,
          tvProduct, tvProductTitle, tvReturnTitle, tvReturnValue, tvSR, tvSRtTitle, tvTripTitle,
          tvTripValue);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces at once as this exception, so callers never hold a binding whose
    // field is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
