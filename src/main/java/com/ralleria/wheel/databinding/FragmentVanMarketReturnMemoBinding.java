/*
 * Binds the views of the fragment_van_market_return_memo layout to typed fields: a FrameLayout
 * root, a print button, a list of return order lines and six amount text views. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated view to
 * bind, and both paths end in bind. bind looks up each required view by id and builds the binding
 * only when all eight are found. Every field is final and set once in the private constructor, so
 * a binding keeps the views it found at creation.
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

public final class FragmentVanMarketReturnMemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ListView lvReturnOrderLineList;

  @NonNull
  public final TextView txtDisAmnt;

  @NonNull
  public final TextView txtExciseDuty;

  @NonNull
  public final TextView txtExciseNetAmount;

  @NonNull
  public final TextView txtInclVatAmount;

  @NonNull
  public final TextView txtTotalGross;

  @NonNull
  public final TextView txtVatAmount;

  private FragmentVanMarketReturnMemoBinding(@NonNull FrameLayout rootView, @NonNull Button btnPrint,
      @NonNull ListView lvReturnOrderLineList, @NonNull TextView txtDisAmnt,
      @NonNull TextView txtExciseDuty, @NonNull TextView txtExciseNetAmount,
      @NonNull TextView txtInclVatAmount, @NonNull TextView txtTotalGross,
      @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.lvReturnOrderLineList = lvReturnOrderLineList;
    this.txtDisAmnt = txtDisAmnt;
    this.txtExciseDuty = txtExciseDuty;
    this.txtExciseNetAmount = txtExciseNetAmount;
    this.txtInclVatAmount = txtInclVatAmount;
    this.txtTotalGross = txtTotalGross;
    this.txtVatAmount = txtVatAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanMarketReturnMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanMarketReturnMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the layout root that bind needs; attaching is done by hand below, and the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_van_market_return_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanMarketReturnMemoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id always holds the latest one, so if both btnPrint and
      // txtVatAmount are absent the error names btnPrint.
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.lvReturnOrderLineList;
      ListView lvReturnOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvReturnOrderLineList == null) {
        break missingId;
      }

      id = R.id.txtDisAmnt;
      TextView txtDisAmnt = ViewBindings.findChildViewById(rootView, id);
      if (txtDisAmnt == null) {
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

      id = R.id.txtTotalGross;
      TextView txtTotalGross = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGross == null) {
        break missingId;
      }

      id = R.id.txtVatAmount;
      TextView txtVatAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVatAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; if rootView is not a FrameLayout this cast
      // throws ClassCastException.
      return new FragmentVanMarketReturnMemoBinding((FrameLayout) rootView, btnPrint,
          lvReturnOrderLineList, txtDisAmnt, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalGross, txtVatAmount);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, so
    // bind either returns a full binding or throws and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
