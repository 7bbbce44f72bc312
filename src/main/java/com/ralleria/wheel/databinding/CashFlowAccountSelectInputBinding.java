/*
 * Binds cash_flow_account_select_input, a LinearLayout root holding one Spinner, and exposes the
 * spinner as a final field. inflate builds the tree and passes it to bind, which requires the
 * spinner to be present before constructing the binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CashFlowAccountSelectInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spAccounts;

  private CashFlowAccountSelectInputBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spAccounts) {
    this.rootView = rootView;
    this.spAccounts = spAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashFlowAccountSelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashFlowAccountSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching, when requested, happens through the
    // addView below.
    View root = inflater.inflate(R.layout.cash_flow_account_select_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashFlowAccountSelectInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.spAccounts;
      Spinner spAccounts = ViewBindings.findChildViewById(rootView, id);
      if (spAccounts == null) {
        break missingId;
      }

      return new CashFlowAccountSelectInputBinding((LinearLayout) rootView, spAccounts);
    }
    // Reached only when spAccounts was not found. The id is turned into its resource name and
    // thrown as a NullPointerException, so no binding with a null spinner can exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
