/*
 * Binds fragment_driver_order_delivery, a FrameLayout root, to a holder that exposes two buttons,
 * a ListView and six TextViews as final fields. The inflate overloads create the view tree and
 * pass it to bind, which finds all nine children in a fixed order. The holder is built only when
 * every child is present. The first child not found stops the search and is named in a
 * NullPointerException, so a holder never carries a null view.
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

public final class FragmentDriverOrderDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrintMemo;

  @NonNull
  public final Button btnSaveMemo;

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

  /**
   * The constructor is private, and bind is its only caller. bind passes the views in the same
   * order as the fields are declared.
   */
  private FragmentDriverOrderDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPrintMemo, @NonNull Button btnSaveMemo, @NonNull ListView lvOrderLineList,
      @NonNull TextView txtExciseDuty, @NonNull TextView txtExciseNetAmount,
      @NonNull TextView txtInclVatAmount, @NonNull TextView txtTotalDiscount,
      @NonNull TextView txtTotalExclExciseDuty, @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.btnPrintMemo = btnPrintMemo;
    this.btnSaveMemo = btnSaveMemo;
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

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root has no layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentDriverOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here. The inflater only reads the parent's layout
    // parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_driver_order_delivery, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverOrderDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so the error path knows which view was missing. For
    // example, if every view through txtInclVatAmount is found but txtTotalDiscount is not, the
    // message names txtTotalDiscount's resource and the last two lookups never run.
    missingId: {
      id = R.id.btnPrintMemo;
      Button btnPrintMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintMemo == null) {
        break missingId;
      }

      id = R.id.btnSaveMemo;
      Button btnSaveMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMemo == null) {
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

      // The root is cast only at this point, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentDriverOrderDeliveryBinding((FrameLayout) rootView, btnPrintMemo,
          btnSaveMemo, lvOrderLineList, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalDiscount, txtTotalExclExciseDuty, txtVatAmount);
    }
    // getResourceName converts the numeric id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
