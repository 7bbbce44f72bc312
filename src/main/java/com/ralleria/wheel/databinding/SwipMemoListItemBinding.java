/*
 * Gives typed access to a memo list item: a card, print and status images, and four text views
 * under a ConstraintLayout root. inflate builds the item from its layout and passes it to bind.
 * bind checks the seven children in a fixed order and returns a binding only when all of them
 * exist.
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

public final class SwipMemoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from getRoot(), not the root itself.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvRouteName;

  private SwipMemoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgPrint, @NonNull ImageView ivStatus, @NonNull TextView tvCodeName,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvOutletName,
      @NonNull TextView tvRouteName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPrint = imgPrint;
    this.ivStatus = ivStatus;
    this.tvCodeName = tvCodeName;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvOutletName = tvOutletName;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipMemoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipMemoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the parent's layout params without
    // attaching. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.swip_memo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipMemoListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup runs only if all earlier ones succeeded. Example: if imgPrint and tvRouteName
    // are both absent, the block breaks at imgPrint and reports only that id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgPrint;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCodeName;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceAmount;
      TextView tvInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // imgPrint and ivStatus share a type, and so do the four TextViews, so a swapped argument
      // would compile. The order must match the constructor. The cast requires a ConstraintLayout
      // root.
      return new SwipMemoListItemBinding((ConstraintLayout) rootView, cardView, imgPrint, ivStatus,
          tvCodeName, tvInvoiceAmount, tvOutletName, tvRouteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
