/*
 * Binds the delivery_item_wise_trip_list layout, a ConstraintLayout root holding a card, a status
 * image and three text views, to typed public fields. inflate builds the tree with the given
 * parent and then passes it to bind, and bind can also be called on an existing tree. bind checks
 * the five children in declaration order. It either returns a fully populated instance or throws
 * naming the first id it could not find.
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

public final class DeliveryItemWiseTripListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTripStock;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null on a
   * constructed instance.
   */
  private DeliveryItemWiseTripListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivStatus, @NonNull TextView tvCurrentStock,
      @NonNull TextView tvName, @NonNull TextView tvTripStock) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivStatus = ivStatus;
    this.tvCurrentStock = tvCurrentStock;
    this.tvName = tvName;
    this.tvTripStock = tvTripStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryItemWiseTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryItemWiseTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the inflated root rather than parent,
    // which is the view bind needs. The root is then added to parent only on request.
    View root = inflater.inflate(R.layout.delivery_item_wise_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryItemWiseTripListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches beneath rootView, so each id must belong to a view inside the
      // layout root.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCurrentStock;
      TextView tvCurrentStock = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStock == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTripStock;
      TextView tvTripStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStock == null) {
        break missingId;
      }

      return new DeliveryItemWiseTripListBinding((ConstraintLayout) rootView, cardView, ivStatus,
          tvCurrentStock, tvName, tvTripStock);
    }
    // id was last set just before the failing lookup. If only tvTripStock is missing, the four
    // earlier checks pass and the message names tvTripStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
