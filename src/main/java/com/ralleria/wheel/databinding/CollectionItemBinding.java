/*
 * Binds the collection_item layout, a LinearLayout root with six required descendants: a CardView,
 * an inner LinearLayout and four TextViews. Inflation always goes through bind, which finds each
 * child by ID in a fixed order and calls the private constructor only when none is missing. The
 * first missing ID ends bind with an exception, so every field of a built binding is non-null and
 * final.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CollectionItemBinding implements ViewBinding {
  /**
   * Root of the inflated row, as given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtCollectionAmount;

  @NonNull
  public final TextView txtCollectionId;

  @NonNull
  public final TextView txtCollectionType;

  @NonNull
  public final TextView txtSL;

  /**
   * Private; bind is the single place that creates instances, after every lookup has passed.
   */
  private CollectionItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtCollectionAmount,
      @NonNull TextView txtCollectionId, @NonNull TextView txtCollectionType,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtCollectionAmount = txtCollectionAmount;
    this.txtCollectionId = txtCollectionId;
    this.txtCollectionType = txtCollectionType;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, since the root is added with
   * parent.addView after the inflater has been told not to attach it.
   */
  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from card_view to txtSL, and the first null one stops the block. For example, with
   * txtCollectionId missing, the error names txtCollectionId and txtCollectionType is never looked
   * up. A root that is not a LinearLayout fails at the constructor call with ClassCastException.
   */
  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtCollectionAmount;
      TextView txtCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionAmount == null) {
        break missingId;
      }

      id = R.id.txtCollectionId;
      TextView txtCollectionId = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionId == null) {
        break missingId;
      }

      id = R.id.txtCollectionType;
      TextView txtCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionType == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      return new CollectionItemBinding((LinearLayout) rootView, cardView, llbg, txtCollectionAmount,
          txtCollectionId, txtCollectionType, txtSL);
    }
    // Converts the remembered numeric ID to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
