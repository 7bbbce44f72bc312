/*
 * Binds the stock move line item layout. The inflate overloads build the view tree and pass it to
 * bind, which looks up six text views by ID beneath the root and returns an instance holding them
 * along with the root. A missing view stops construction with a NullPointerException naming that
 * ID, so a partly bound instance never exists.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * 字段与 {@code res/layout/van_stock_move_line_item.xml} 一致。
 */
public final class VanStockMoveLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind supplies the root layout here as well, so llbg and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCtnPrice;

  @NonNull
  public final TextView txtOrderQty;

  @NonNull
  public final TextView txtSkuId;

  @NonNull
  public final TextView txtSkuName;

  @NonNull
  public final TextView txtStockQty;

  private VanStockMoveLineItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtAmount, @NonNull TextView txtCtnPrice, @NonNull TextView txtOrderQty,
      @NonNull TextView txtSkuId, @NonNull TextView txtSkuName, @NonNull TextView txtStockQty) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtCtnPrice = txtCtnPrice;
    this.txtOrderQty = txtOrderQty;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
    this.txtStockQty = txtStockQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanStockMoveLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanStockMoveLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.van_stock_move_line_item, parent, false);
    // Only this branch attaches the view, because the inflater call above is always given false,
    // so the attach is a single explicit addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanStockMoveLineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // checks run in the order txtAmount, txtCtnPrice, txtOrderQty, txtSkuId, txtSkuName,
    // txtStockQty.
    missingId: {
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCtnPrice;
      TextView txtCtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCtnPrice == null) {
        break missingId;
      }

      id = R.id.txtOrderQty;
      TextView txtOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderQty == null) {
        break missingId;
      }

      id = R.id.txtSkuId;
      TextView txtSkuId = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuId == null) {
        break missingId;
      }

      id = R.id.txtSkuName;
      TextView txtSkuName = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuName == null) {
        break missingId;
      }

      id = R.id.txtStockQty;
      TextView txtStockQty = ViewBindings.findChildViewById(rootView, id);
      if (txtStockQty == null) {
        break missingId;
      }

      return new VanStockMoveLineItemBinding((LinearLayout) rootView, root, txtAmount, txtCtnPrice,
          txtOrderQty, txtSkuId, txtSkuName, txtStockQty);
    }
    // The resource name comes from the ID left in id, so if txtSkuId is absent the message names
    // that ID, even though the views after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
