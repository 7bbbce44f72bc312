/*
 * Gives typed access to the nine children of the fragment_van_market_return layout under a
 * FrameLayout root: a finalize button, a print-memo view, a return order line list and six amount
 * text views. inflate builds the views and calls bind, which looks up all nine in a fixed order
 * and throws on the first one missing. Because that check happens once at bind time, callers can
 * read any field directly, and a layout that lacks a view fails early with its resource name.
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

/**
 * Only bind constructs instances, through the private constructor, so all nine fields are set and
 * never change.
 */
public final class FragmentVanMarketReturnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinalize;

  /**
   * Declared as TextView, so the layout view with this ID only has to be a TextView or a subclass
   * such as Button.
   */
  @NonNull
  public final TextView btnPrintMemo;

  @NonNull
  public final ListView lvReturnOrderLine;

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
   * Takes the nine views in lookup order and stores them without checks.
   */
  private FragmentVanMarketReturnBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFinalize, @NonNull TextView btnPrintMemo,
      @NonNull ListView lvReturnOrderLine, @NonNull TextView txtExciseDuty,
      @NonNull TextView txtExciseNetAmount, @NonNull TextView txtInclVatAmount,
      @NonNull TextView txtTotalDiscount, @NonNull TextView txtTotalExclExciseDuty,
      @NonNull TextView txtVatAmount) {
    this.rootView = rootView;
    this.btnFinalize = btnFinalize;
    this.btnPrintMemo = btnPrintMemo;
    this.lvReturnOrderLine = lvReturnOrderLine;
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
  public static FragmentVanMarketReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanMarketReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root; the parent, if given, supplies layout params.
    View root = inflater.inflate(R.layout.fragment_van_market_return, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanMarketReturnBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the view that was
    // not found; for example, if txtExciseDuty is the first absent view, four lookups run and the
    // message names txtExciseDuty even if later views are missing too.
    missingId: {
      id = R.id.btnFinalize;
      Button btnFinalize = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalize == null) {
        break missingId;
      }

      id = R.id.btnPrintMemo;
      // The lookup target is typed as TextView to match the field, even though the name suggests a
      // button.
      TextView btnPrintMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintMemo == null) {
        break missingId;
      }

      id = R.id.lvReturnOrderLine;
      ListView lvReturnOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (lvReturnOrderLine == null) {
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentVanMarketReturnBinding((FrameLayout) rootView, btnFinalize, btnPrintMemo,
          lvReturnOrderLine, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount, txtTotalDiscount,
          txtTotalExclExciseDuty, txtVatAmount);
    }
    // Only a break reaches here, so id names exactly one missing view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
