/*
 * Binds the views of the fragment_van_memo_view layout, which holds a print button, an order line
 * list and six amount text views under a FrameLayout root. Both inflate overloads inflate the
 * layout and then call bind, while code that already has the inflated view calls bind directly.
 * bind checks each of the eight views in turn and stops at the first one it cannot find. The
 * result exposes the views as final public fields, with the root available through getRoot.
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

public final class FragmentVanMemoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ListView lvOrderLineList;

  @NonNull
  public final TextView txtExciseDuty;

  @NonNull
  public final TextView txtExciseNetAmount;

  @NonNull
  public final TextView txtInclVatAmount;

  @NonNull
  public final TextView txtTotalDiscount;

  @NonNull
  public final TextView txtTotalExclExciseDuty;

  @NonNull
  public final TextView txtVatAmount;

  private FragmentVanMemoViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnPrint,
      @NonNull ListView lvOrderLineList, @NonNull TextView txtExciseDuty,
      @NonNull TextView txtExciseNetAmount, @NonNull TextView txtInclVatAmount,
      @NonNull TextView txtTotalDiscount, @NonNull TextView txtTotalExclExciseDuty,
      @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.lvOrderLineList = lvOrderLineList;
    this.txtExciseDuty = txtExciseDuty;
    this.txtExciseNetAmount = txtExciseNetAmount;
    this.txtInclVatAmount = txtInclVatAmount;
    this.txtTotalDiscount = txtTotalDiscount;
    this.txtTotalExclExciseDuty = txtTotalExclExciseDuty;
    this.txtVatAmount = txtVatAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanMemoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanMemoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so root is the layout's own top
    // view; with true, inflate would return the parent and the lookups below would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.fragment_van_memo_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanMemoViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id, which sends control to the error path after the block.
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.lvOrderLineList;
      ListView lvOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderLineList == null) {
        break missingId;
      }

      id = R.id.txtExciseDuty;
      TextView txtExciseDuty = ViewBindings.findChildViewById(rootView, id);
      if (txtExciseDuty == null) {
        break missingId;
      }

      id = R.id.txtExciseNetAmount;
      TextView txtExciseNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtExciseNetAmount == null) {
        break missingId;
      }

      id = R.id.txtInclVatAmount;
      TextView txtInclVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInclVatAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalDiscount;
      TextView txtTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalExclExciseDuty;
      TextView txtTotalExclExciseDuty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalExclExciseDuty == null) {
        break missingId;
      }

      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // All eight views were found, so every @NonNull field receives a real view; the cast
      // requires the layout root to be a FrameLayout.
      return new FragmentVanMemoViewBinding((FrameLayout) rootView, btnPrint, lvOrderLineList,
          txtExciseDuty, txtExciseNetAmount, txtInclVatAmount, txtTotalDiscount,
          txtTotalExclExciseDuty, txtVatAmount);
    }
    // id still holds the id whose lookup failed, so the exception message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
