/*
 * Binds the fragment_pre_market_return layout: a Button, a ListView and seven TextViews, six of
 * which show totals. Inflation builds the tree and then calls bind, which checks the nine ids in
 * field order. bind constructs the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentPreMarketReturnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinalize;

  /**
   * Declared as TextView even though its id starts with btn. The lookup result is cast to
   * TextView, so the layout element must be a TextView or a subclass of it, such as Button.
   */
  @NonNull
  public final TextView btnPrintMemo;

  /**
   * The binding only holds this ListView and sets no adapter on it.
   */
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

  private FragmentPreMarketReturnBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPreMarketReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreMarketReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when asked for, happens through
    // addView so that bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_pre_market_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking lvReturnOrderLine fails at the third lookup and reports that id, and
   * the six total fields after it are never looked up.
   */
  @NonNull
  public static FragmentPreMarketReturnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnFinalize;
      Button btnFinalize = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalize == null) {
        break missingId;
      }

      id = R.id.btnPrintMemo;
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

      // Every local here is known to be non-null, which is what lets the constructor's fields stay
      // @NonNull.
      return new FragmentPreMarketReturnBinding((FrameLayout) rootView, btnFinalize, btnPrintMemo,
          lvReturnOrderLine, txtExciseDuty, txtExciseNetAmount, txtInclVatAmount, txtTotalDiscount,
          txtTotalExclExciseDuty, txtVatAmount);
    }
    // Converts the numeric id left from the failed step into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
