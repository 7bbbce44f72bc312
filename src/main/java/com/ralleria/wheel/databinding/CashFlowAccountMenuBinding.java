/*
 * Binds cash_flow_account_menu, a LinearLayout root holding five Buttons, to final fields so
 * callers can reach each button directly. inflate builds the view tree and hands its root to bind.
 * bind finds each button by id and builds the binding only when all five exist; otherwise it
 * throws, naming the missing id. getRoot returns that same LinearLayout.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CashFlowAccountMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBalance;

  @NonNull
  public final Button btnCashMove;

  @NonNull
  public final Button btnCashOut;

  @NonNull
  public final Button btnCashReceive;

  @NonNull
  public final Button btnSetting;

  private CashFlowAccountMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnBalance,
      @NonNull Button btnCashMove, @NonNull Button btnCashOut, @NonNull Button btnCashReceive,
      @NonNull Button btnSetting) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.btnCashMove = btnCashMove;
    this.btnCashOut = btnCashOut;
    this.btnCashReceive = btnCashReceive;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashFlowAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashFlowAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false whatever the caller asked. When
    // attachToParent is true, the root is added with addView instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cash_flow_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFlowAccountMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Buttons are looked up in the order btnBalance, btnCashMove, btnCashOut, btnCashReceive,
    // btnSetting. If btnCashOut and btnSetting are both absent, the block stops at btnCashOut and
    // the message names it.
    missingId: {
      id = R.id.btnBalance;
      Button btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.btnCashMove;
      Button btnCashMove = ViewBindings.findChildViewById(rootView, id);
      if (btnCashMove == null) {
        break missingId;
      }

      id = R.id.btnCashOut;
      Button btnCashOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOut == null) {
        break missingId;
      }

      id = R.id.btnCashReceive;
      Button btnCashReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnCashReceive == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view of that type; any other type
      // throws ClassCastException.
      return new CashFlowAccountMenuBinding((LinearLayout) rootView, btnBalance, btnCashMove,
          btnCashOut, btnCashReceive, btnSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
