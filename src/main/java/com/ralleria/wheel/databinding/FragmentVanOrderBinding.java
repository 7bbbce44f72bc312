/*
 * Binds the views of the fragment_van_order layout: an add-special button, a print-memo view, a
 * save button, the list of load request order lines and six amount text views, all under a
 * FrameLayout root. The two inflate methods create the layout from a LayoutInflater and then
 * delegate to bind, which can also be called directly on an existing view. bind resolves the ten
 * views one by one in declaration order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException that names the first view not found.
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

public final class FragmentVanOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddSpecial;

  /**
   * Typed as TextView rather than Button, so the view with this id only has to be a TextView or
   * one of its subclasses.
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
   * Private, so instances come only from bind, which passes the constructor views it has already
   * checked for null.
   */
  private FragmentVanOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddSpecial,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; it is the view to hand back from a fragment's
    // view creation.
    return rootView;
  }

  @NonNull
  public static FragmentVanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view, which bind requires;
    // attachToParent is then honoured separately through addView.
    View root = inflater.inflate(R.layout.fragment_van_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call with nothing to add to, so
      // callers pass a parent whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The ten lookups run in declaration order, and a failure at any step skips every later
      // lookup.
      id = R.id.btnAddSpecial;
      Button btnAddSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpecial == null) {
        break missingId;
      }

      id = R.id.btnPrintMemo;
      // Fetched through the TextView type to match the field, so the lookup succeeds whether the
      // layout uses a plain TextView or a Button for this id.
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

      // Every lookup above succeeded; the cast throws ClassCastException if the inflated root is
      // not a FrameLayout.
      return new FragmentVanOrderBinding((FrameLayout) rootView, btnAddSpecial, btnPrintMemo,
          btnSave, lvLoadRequestOrderLine, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalDiscount, txtTotalExclExciseDuty, txtVatAmount);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
