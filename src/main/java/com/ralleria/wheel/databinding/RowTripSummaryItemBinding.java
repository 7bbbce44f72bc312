/*
 * Gives typed access to the views of the row_trip_summary_item layout: the ConstraintLayout root,
 * a CardView, an inner ConstraintLayout and two TextViews. Both inflate overloads end in bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * An instance is built only when all four are found, so every public field is non-null for its
 * whole life.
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

public final class RowTripSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTop;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView tvTripNoValue;

  @NonNull
  public final TextView tvTripTitle;

  private RowTripSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTop, @NonNull ConstraintLayout lay1,
      @NonNull TextView tvTripNoValue, @NonNull TextView tvTripTitle) {
    this.rootView = rootView;
    this.cardViewTop = cardViewTop;
    this.lay1 = lay1;
    this.tvTripNoValue = tvTripNoValue;
    this.tvTripTitle = tvTripTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTripSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays unattached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTripSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the row root itself, not the parent. Attaching
    // happens separately, and if attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.row_trip_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTripSummaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.tvTripNoValue;
      TextView tvTripNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNoValue == null) {
        break missingId;
      }

      id = R.id.tvTripTitle;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowTripSummaryItemBinding((ConstraintLayout) rootView, cardViewTop, lay1,
          tvTripNoValue, tvTripTitle);
    }
    // If lay1 was absent, id is still R.id.lay1 here, so the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
