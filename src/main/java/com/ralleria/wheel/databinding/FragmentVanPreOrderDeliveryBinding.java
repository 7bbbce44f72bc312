/*
 * Binds the fragment_van_pre_order_delivery layout to typed references: a FrameLayout root, two
 * buttons, one ListView and six TextViews. Both inflate methods end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds an instance only when every one is found, so each public field of a returned instance is
 * non-null. The first id that is not found stops the search and is reported in a
 * NullPointerException. The private constructor sets every field once.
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

public final class FragmentVanPreOrderDeliveryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts it to FrameLayout, so a
   * layout whose root is another view type fails with ClassCastException.
   */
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

  private FragmentVanPreOrderDeliveryBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static FragmentVanPreOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view is left detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanPreOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the view afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_van_pre_order_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanPreOrderDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this labelled block leaves id holding the child
    // that was not found. For example, if btnPrintMemo is found but btnSaveMemo is not, the break
    // leaves id as R.id.btnSaveMemo and the later lookups never run.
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

      return new FragmentVanPreOrderDeliveryBinding((FrameLayout) rootView, btnPrintMemo,
          btnSaveMemo, lvOrderLineList, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalDiscount, txtTotalExclExciseDuty, txtVatAmount);
    }
    // getResourceName turns the numeric id into a name of the form package:id/btnSaveMemo, which
    // the exception message uses to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
