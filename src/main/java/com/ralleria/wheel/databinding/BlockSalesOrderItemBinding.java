/*
 * Binds block_sales_order_item, a ConstraintLayout root with a status ImageView and five
 * TextViews, to typed final fields. inflate creates the tree from the layout and hands it to bind.
 * bind must find all six children before it builds the object. Any missing child raises an
 * exception instead of producing a partly filled binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class BlockSalesOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOutletInfo;

  @NonNull
  public final TextView tvSrInfo;

  private BlockSalesOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvDate, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvOutletInfo, @NonNull TextView tvSrInfo) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOutletInfo = tvOutletInfo;
    this.tvSrInfo = tvSrInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, a caller passing attachToParent true gets the
    // view added exactly once by addView. With a null parent, that call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.block_sales_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockSalesOrderItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is stored in id before its lookup. Whenever the block is left early, id still holds
    // the view that was not found, and the code after the block turns it into a readable resource
    // name.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOutletInfo;
      TextView tvOutletInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletInfo == null) {
        break missingId;
      }

      id = R.id.tvSrInfo;
      TextView tvSrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException if bind is handed a view of another type.
      return new BlockSalesOrderItemBinding((ConstraintLayout) rootView, ivStatus, tvDate,
          tvOrderAmount, tvOrderId, tvOutletInfo, tvSrInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
