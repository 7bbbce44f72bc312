/*
 * Binds the fragment_pre_order layout: two Buttons, a ListView of load request order lines, and
 * seven TextViews, six of which show totals. Either inflate overload calls bind on the new root.
 * bind checks the ten ids in field order and returns an instance only when all are present. The
 * first missing id ends binding with a NullPointerException that carries its resource name.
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

public final class FragmentPreOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddSpecial;

  /**
   * Stored as TextView, not Button, despite its id. Whatever element the layout declares under
   * this id must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnPrintMemo;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ListView lvLoadRequestOrderLine;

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
   * Private; bind is the only place that supplies these ten views, each already checked for null.
   */
  private FragmentPreOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddSpecial,
      @NonNull TextView btnPrintMemo, @NonNull Button btnSave,
      @NonNull ListView lvLoadRequestOrderLine, @NonNull TextView txtExciseDuty,
      @NonNull TextView txtExciseNetAmount, @NonNull TextView txtInclVatAmount,
      @NonNull TextView txtTotalDiscount, @NonNull TextView txtTotalExclExciseDuty,
      @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.btnAddSpecial = btnAddSpecial;
    this.btnPrintMemo = btnPrintMemo;
    this.btnSave = btnSave;
    this.lvLoadRequestOrderLine = lvLoadRequestOrderLine;
    this.txtExciseDuty = txtExciseDuty;
    this.txtExciseNetAmount = txtExciseNetAmount;
    this.txtInclVatAmount = txtInclVatAmount;
    this.txtTotalDiscount = txtTotalDiscount;
    this.txtTotalExclExciseDuty = txtTotalExclExciseDuty;
    this.txtVatAmount = txtVatAmount;
  }

  /**
   * Always returns the FrameLayout passed to the constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; addView does the actual
    // attaching, so bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_pre_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error. If btnSave and txtVatAmount are both missing, the two lookups
   * before btnSave succeed and the method throws at btnSave, so txtVatAmount is never reported.
   */
  @NonNull
  public static FragmentPreOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAddSpecial;
      Button btnAddSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpecial == null) {
        break missingId;
      }

      id = R.id.btnPrintMemo;
      TextView btnPrintMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintMemo == null) {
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

      // Reached only after all ten lookups pass; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentPreOrderBinding((FrameLayout) rootView, btnAddSpecial, btnPrintMemo,
          btnSave, lvLoadRequestOrderLine, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalDiscount, txtTotalExclExciseDuty, txtVatAmount);
    }
    // id is the one assigned just before the failing lookup, and its full resource name becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
