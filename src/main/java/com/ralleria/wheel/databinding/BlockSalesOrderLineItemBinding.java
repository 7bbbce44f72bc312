/*
 * Binds block_sales_order_line_item, whose ConstraintLayout root holds a CardView, four ImageViews
 * and six TextViews, to eleven final fields. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up each child in turn and builds the object only once all eleven
 * are present; otherwise it throws with the missing id's name. Callers read the fields directly,
 * and getRoot returns the root that bind received.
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

public final class BlockSalesOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView ivCheckFoc;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvPds;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  /**
   * Private so that instances come only from bind, which ensures each argument is non-null and was
   * found under the same root.
   */
  private BlockSalesOrderLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgAdd, @NonNull ImageView imgMinus,
      @NonNull ImageView ivCheckFoc, @NonNull ImageView ivStatus, @NonNull TextView tvAmount,
      @NonNull TextView tvCodeName, @NonNull TextView tvFocInfo, @NonNull TextView tvPds,
      @NonNull TextView tvQuantity, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheckFoc = ivCheckFoc;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvCodeName = tvCodeName;
    this.tvFocInfo = tvFocInfo;
    this.tvPds = tvPds;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root comes back detached and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSalesOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attaching is asked for, it is done only by the
    // addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.block_sales_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSalesOrderLineItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The eleven lookups follow the constructor's parameter order. If both imgAdd and tvRate are
    // missing, id holds imgAdd at the first break, so the message names imgAdd and tvRate is never
    // looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.ivCheckFoc;
      ImageView ivCheckFoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFoc == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCodeName;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvPds;
      TextView tvPds = ViewBindings.findChildViewById(rootView, id);
      if (tvPds == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Every local here was checked for null above. The root cast expects a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new BlockSalesOrderLineItemBinding((ConstraintLayout) rootView, cardView, imgAdd,
          imgMinus, ivCheckFoc, ivStatus, tvAmount, tvCodeName, tvFocInfo, tvPds, tvQuantity,
          tvRate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It can itself throw if the id is not a resource known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
