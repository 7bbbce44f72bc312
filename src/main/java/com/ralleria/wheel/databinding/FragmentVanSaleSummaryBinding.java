/*
 * Binds the fragment_van_sale_summary layout to a FrameLayout root, one button and eight
 * TextViews. Both inflate methods end in bind, which can also be called on a root inflated
 * elsewhere. bind resolves each child by id in the order the fields are declared, and only then
 * calls the private constructor, so every public field of a returned instance is non-null. The
 * first id that is not found ends the search and is reported in a NullPointerException. No field
 * is reassigned after construction.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentVanSaleSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The fields below are the views bind found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEotRequest;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtPersonalCreditAmount;

  @NonNull
  public final TextView txtPersonalCreditLimit;

  @NonNull
  public final TextView txtSiteCreditLimit;

  @NonNull
  public final TextView txtTripId;

  @NonNull
  public final TextView txtVehicleCode;

  private FragmentVanSaleSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEotRequest, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtDueAmount, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtPersonalCreditAmount, @NonNull TextView txtPersonalCreditLimit,
      @NonNull TextView txtSiteCreditLimit, @NonNull TextView txtTripId,
      @NonNull TextView txtVehicleCode) {
    this.rootView = rootView;
    this.btnEotRequest = btnEotRequest;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtDueAmount = txtDueAmount;
    this.txtOrderAmount = txtOrderAmount;
    this.txtPersonalCreditAmount = txtPersonalCreditAmount;
    this.txtPersonalCreditLimit = txtPersonalCreditLimit;
    this.txtSiteCreditLimit = txtSiteCreditLimit;
    this.txtTripId = txtTripId;
    this.txtVehicleCode = txtVehicleCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanSaleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanSaleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that is done by a separate addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_van_sale_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanSaleSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves the failing id behind. For example,
    // if btnEotRequest and txtAvailableBalance are present but txtDueAmount is absent, the block
    // exits at the third check with id equal to R.id.txtDueAmount.
    missingId: {
      id = R.id.btnEotRequest;
      Button btnEotRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnEotRequest == null) {
        break missingId;
      }

      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtPersonalCreditAmount;
      TextView txtPersonalCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalCreditAmount == null) {
        break missingId;
      }

      id = R.id.txtPersonalCreditLimit;
      TextView txtPersonalCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtSiteCreditLimit;
      TextView txtSiteCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtTripId;
      TextView txtTripId = ViewBindings.findChildViewById(rootView, id);
      if (txtTripId == null) {
        break missingId;
      }

      id = R.id.txtVehicleCode;
      TextView txtVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentVanSaleSummaryBinding((FrameLayout) rootView, btnEotRequest,
          txtAvailableBalance, txtDueAmount, txtOrderAmount, txtPersonalCreditAmount,
          txtPersonalCreditLimit, txtSiteCreditLimit, txtTripId, txtVehicleCode);
    }
    // getResourceName gives a name of the form package:id/txtDueAmount for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
