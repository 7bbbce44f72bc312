/*
 * Binds the check-in layout, a FrameLayout root with two buttons and thirteen labels. inflate
 * builds the view tree and calls bind, which resolves all fifteen child ids in order and stops at
 * the first one missing. When all are present, the private constructor stores them in final
 * fields, and the root is reached through getRoot. The failure path turns the id of the first
 * missing view into its resource name for the exception message.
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

public final class FragmentCheckInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both buttons are found by id like the labels, and any view the caller gets back has already
   * passed a null check.
   */
  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final TextView textv;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtHouseNo;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOverDue;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtShopTRNNo;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteMobile;

  @NonNull
  public final TextView txtSiteName;

  private FragmentCheckInBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheckIn,
      @NonNull Button btnLocation, @NonNull TextView textv, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtCreditLimit, @NonNull TextView txtDueAmount,
      @NonNull TextView txtHouseNo, @NonNull TextView txtOrderAmount, @NonNull TextView txtOverDue,
      @NonNull TextView txtOwnerName, @NonNull TextView txtPaymentType,
      @NonNull TextView txtShopTRNNo, @NonNull TextView txtSiteId, @NonNull TextView txtSiteMobile,
      @NonNull TextView txtSiteName) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnLocation = btnLocation;
    this.textv = textv;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtCreditLimit = txtCreditLimit;
    this.txtDueAmount = txtDueAmount;
    this.txtHouseNo = txtHouseNo;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOverDue = txtOverDue;
    this.txtOwnerName = txtOwnerName;
    this.txtPaymentType = txtPaymentType;
    this.txtShopTRNNo = txtShopTRNNo;
    this.txtSiteId = txtSiteId;
    this.txtSiteMobile = txtSiteMobile;
    this.txtSiteName = txtSiteName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor's parameters, and each one is null-checked
    // before the next, so only the first absent view is reported.
    missingId: {
      id = R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.textv;
      // The view with this id must be a TextView or a subclass; a view of another type makes the
      // assignment throw ClassCastException, not the missing-view exception.
      TextView textv = ViewBindings.findChildViewById(rootView, id);
      if (textv == null) {
        break missingId;
      }

      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtHouseNo;
      TextView txtHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseNo == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOverDue;
      TextView txtOverDue = ViewBindings.findChildViewById(rootView, id);
      if (txtOverDue == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtShopTRNNo;
      TextView txtShopTRNNo = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTRNNo == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteMobile;
      TextView txtSiteMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteMobile == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point, and the root must be a FrameLayout for the
      // cast to pass.
      return new FragmentCheckInBinding((FrameLayout) rootView, btnCheckIn, btnLocation, textv,
          txtAvailableBalance, txtCreditLimit, txtDueAmount, txtHouseNo, txtOrderAmount, txtOverDue,
          txtOwnerName, txtPaymentType, txtShopTRNNo, txtSiteId, txtSiteMobile, txtSiteName);
    }
    // For example, if only txtSiteName is absent, the first fourteen lookups pass, id holds
    // R.id.txtSiteName, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
