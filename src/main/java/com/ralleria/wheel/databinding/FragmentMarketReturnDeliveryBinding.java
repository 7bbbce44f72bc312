/*
 * Keeps direct references to the views of the fragment_market_return_delivery layout: a save
 * button, a list of order lines and six amount text fields. Both inflate methods end in bind. bind
 * looks up every required child and only then calls the private constructor, so an instance never
 * exists with a missing view, and its fields never change afterwards.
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

public final class FragmentMarketReturnDeliveryBinding implements ViewBinding {
  /**
   * Set from the view given to bind. The cast there makes a root of any other type fail with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveReturnMemo;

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

  private FragmentMarketReturnDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveReturnMemo, @NonNull ListView lvReturnOrderLineList,
      @NonNull TextView txtDisAmnt, @NonNull TextView txtExciseDuty,
      @NonNull TextView txtExciseNetAmount, @NonNull TextView txtInclVatAmount,
      @NonNull TextView txtTotalGross, @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.btnSaveReturnMemo = btnSaveReturnMemo;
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
  public static FragmentMarketReturnDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketReturnDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters while attaching is left to
    // the step below. That way bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_market_return_delivery, parent, false);
    // A non-null parent is required whenever attachToParent is true; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketReturnDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so later views are not searched and id still
    // holds the missing one.
    missingId: {
      id = R.id.btnSaveReturnMemo;
      Button btnSaveReturnMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveReturnMemo == null) {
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

      // Reached only when all eight lookups found a view.
      return new FragmentMarketReturnDeliveryBinding((FrameLayout) rootView, btnSaveReturnMemo,
          lvReturnOrderLineList, txtDisAmnt, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalGross, txtVatAmount);
    }
    // Example: if txtExciseDuty is absent, id was last set to R.id.txtExciseDuty, so the exception
    // message ends with a name of the form package:id/txtExciseDuty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
