/*
 * Gives typed access to the views of the fragment_load_request layout: reset and save buttons, a
 * ListView and six text views, under a FrameLayout root. The inflate overloads build the tree and
 * pass it to bind, which looks up the nine ids in field order. bind builds the binding only when
 * every lookup finds a view, and otherwise throws naming the first id that was absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentLoadRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  /**
   * Only the ListView itself is bound; this class sets no adapter or rows.
   */
  @NonNull
  public final ListView lvLoadRequestOrderLine;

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

  /**
   * Private so instances come only from bind, after each view has been null-checked.
   */
  private FragmentLoadRequestBinding(@NonNull FrameLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSave, @NonNull ListView lvLoadRequestOrderLine,
      @NonNull TextView txtCtnPrice, @NonNull TextView txtOrderQty, @NonNull TextView txtSkuId,
      @NonNull TextView txtSkuName, @NonNull TextView txtStockQty,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.lvLoadRequestOrderLine = lvLoadRequestOrderLine;
    this.txtCtnPrice = txtCtnPrice;
    this.txtOrderQty = txtOrderQty;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
    this.txtStockQty = txtStockQty;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout params are not applied and the view comes back detached.
   */
  @NonNull
  public static FragmentLoadRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in this call so the returned view is the layout's root. The parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_load_request, parent, false);
    // Adding to parent here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root, or the cast at the return throws
   * ClassCastException. The first null lookup ends the search.
   */
  @NonNull
  public static FragmentLoadRequestBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lvLoadRequestOrderLine;
      ListView lvLoadRequestOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadRequestOrderLine == null) {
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

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentLoadRequestBinding((FrameLayout) rootView, btnReset, btnSave,
          lvLoadRequestOrderLine, txtCtnPrice, txtOrderQty, txtSkuId, txtSkuName, txtStockQty,
          txtTotalAmount);
    }
    // If btnReset and btnSave are found but lvLoadRequestOrderLine is not, id is
    // R.id.lvLoadRequestOrderLine and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
