/*
 * Caches the views of the fragment_market_return_memo layout as final fields: a print button, a
 * list of return order lines and six amount text fields. Callers get an instance from inflate,
 * which inflates and then delegates, or from bind on an existing root. bind resolves all eight
 * children before the private constructor runs, so every field is non-null for the life of the
 * instance.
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

public final class FragmentMarketReturnMemoBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the supplied root and any other view type throws a
   * ClassCastException there.
   */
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

  private FragmentMarketReturnMemoBinding(@NonNull FrameLayout rootView, @NonNull Button btnPrint,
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
  public static FragmentMarketReturnMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout parameters declared on the root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketReturnMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself, which bind
    // needs. The optional attach happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_market_return_memo, parent, false);
    // addView on a null parent throws a NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketReturnMemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, leaving id pointing at the view that
    // could not be found.
    missingId: {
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

      // Only reached once btnPrint, the list and all six text views were found.
      return new FragmentMarketReturnMemoBinding((FrameLayout) rootView, btnPrint,
          lvReturnOrderLineList, txtDisAmnt, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount,
          txtTotalGross, txtVatAmount);
    }
    // Example: a layout lacking only txtVatAmount passes the first seven lookups and breaks on the
    // eighth with id equal to R.id.txtVatAmount. The thrown message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
