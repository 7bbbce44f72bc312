/*
 * Binds the van_load_order_line_item layout, a LinearLayout root with six TextViews. The inflate
 * methods create the tree and call bind. bind casts the root first, then finds each text view by
 * id in field order. It throws on the first one missing; otherwise it stores all views in an
 * immutable holder. llbg is the root itself, so llbg and getRoot() return one object, and the
 * holder never writes to any view.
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

public final class VanLoadOrderLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llbg;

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

  @NonNull
  public final TextView txtTotalAmount;

  private VanLoadOrderLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtCtnPrice, @NonNull TextView txtOrderQty,
      @NonNull TextView txtSkuId, @NonNull TextView txtSkuName, @NonNull TextView txtStockQty,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtCtnPrice = txtCtnPrice;
    this.txtOrderQty = txtOrderQty;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
    this.txtStockQty = txtStockQty;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanLoadOrderLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanLoadOrderLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the line's root; with attachToParent true and a
    // null parent, the addView below throws.
    View root = inflater.inflate(R.layout.van_load_order_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanLoadOrderLineItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup, so a wrong root type throws ClassCastException before any
      // missing id is reported. id is still unassigned here, which compiles because each break
      // follows an assignment.
      LinearLayout llbg = (LinearLayout) rootView;

      // Example: if txtCtnPrice, txtOrderQty and txtSkuId exist but txtSkuName does not, the loop
      // of checks breaks with id set to R.id.txtSkuName, and txtStockQty and txtTotalAmount are
      // never searched.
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // rootView is cast a second time; it is the same object already held in llbg.
      return new VanLoadOrderLineItemBinding((LinearLayout) rootView, llbg, txtCtnPrice,
          txtOrderQty, txtSkuId, txtSkuName, txtStockQty, txtTotalAmount);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
