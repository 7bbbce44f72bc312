/*
 * Binds the fragment_van_sales layout, whose root is a ConstraintLayout, to five buttons, one
 * Guideline and twenty-one TextViews. Both inflate methods end in bind, and bind may also be given
 * a root inflated elsewhere. bind resolves the twenty-seven children one by one in a fixed order
 * and calls the private constructor only when every lookup succeeds, so each public field of a
 * returned instance is non-null. The first id that is not found ends the search and surfaces as a
 * NullPointerException that names it. Every field is final and set once.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentVanSalesBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout rather than FrameLayout. bind casts to that type,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEot;

  /**
   * The field is named btnLoadStatus, but bind looks its view up under R.id.btn_load_status. A
   * search for the id, or the error message when that view is missing, will show the underscored
   * name.
   */
  @NonNull
  public final Button btnLoadStatus;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final Button btnTrip;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children. It is held here like
   * any other child and is just as required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCashInHand;

  @NonNull
  public final TextView tvCreditPartyCollLeft;

  @NonNull
  public final TextView tvHoCollection;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final TextView tvPersonalCreditAmount;

  @NonNull
  public final TextView tvPersonalCreditAmountTitle;

  @NonNull
  public final TextView tvPersonalCreditLimit;

  @NonNull
  public final TextView tvPersonalCreditLimitTitle;

  @NonNull
  public final TextView tvStockAmnTitle;

  @NonNull
  public final TextView tvStockAmount;

  @NonNull
  public final TextView tvStockCr;

  @NonNull
  public final TextView tvStockCrTitle;

  @NonNull
  public final TextView tvTotalCollection;

  @NonNull
  public final TextView tvTotalDelivery;

  @NonNull
  public final TextView tvTripId;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVehicleTitle;

  /**
   * Takes the root and all twenty-seven children in declaration order. Because it is private, bind
   * is the only way to get an instance, and bind passes nothing it has not already checked for
   * null.
   */
  private FragmentVanSalesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEot,
      @NonNull Button btnLoadStatus, @NonNull Button btnOrder, @NonNull Button btnRequest,
      @NonNull Button btnTrip, @NonNull Guideline guideline5, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvCashInHand,
      @NonNull TextView tvCreditPartyCollLeft, @NonNull TextView tvHoCollection,
      @NonNull TextView tvLoad, @NonNull TextView tvLoadTitle,
      @NonNull TextView tvPersonalCreditAmount, @NonNull TextView tvPersonalCreditAmountTitle,
      @NonNull TextView tvPersonalCreditLimit, @NonNull TextView tvPersonalCreditLimitTitle,
      @NonNull TextView tvStockAmnTitle, @NonNull TextView tvStockAmount,
      @NonNull TextView tvStockCr, @NonNull TextView tvStockCrTitle,
      @NonNull TextView tvTotalCollection, @NonNull TextView tvTotalDelivery,
      @NonNull TextView tvTripId, @NonNull TextView tvTripTitle, @NonNull TextView tvVehicle,
      @NonNull TextView tvVehicleTitle) {
    this.rootView = rootView;
    this.btnEot = btnEot;
    this.btnLoadStatus = btnLoadStatus;
    this.btnOrder = btnOrder;
    this.btnRequest = btnRequest;
    this.btnTrip = btnTrip;
    this.guideline5 = guideline5;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCashInHand = tvCashInHand;
    this.tvCreditPartyCollLeft = tvCreditPartyCollLeft;
    this.tvHoCollection = tvHoCollection;
    this.tvLoad = tvLoad;
    this.tvLoadTitle = tvLoadTitle;
    this.tvPersonalCreditAmount = tvPersonalCreditAmount;
    this.tvPersonalCreditAmountTitle = tvPersonalCreditAmountTitle;
    this.tvPersonalCreditLimit = tvPersonalCreditLimit;
    this.tvPersonalCreditLimitTitle = tvPersonalCreditLimitTitle;
    this.tvStockAmnTitle = tvStockAmnTitle;
    this.tvStockAmount = tvStockAmount;
    this.tvStockCr = tvStockCr;
    this.tvStockCrTitle = tvStockCrTitle;
    this.tvTotalCollection = tvTotalCollection;
    this.tvTotalDelivery = tvTotalDelivery;
    this.tvTripId = tvTripId;
    this.tvTripTitle = tvTripTitle;
    this.tvVehicle = tvVehicle;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same reference bind stored, and every bound field lies beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentVanSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, which leaves the view detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lends layout params. When attachToParent is true,
    // addView attaches the view afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_van_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanSalesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break out of this labelled block leaves id naming the
    // first child that could not be found, and no later lookup runs.
    missingId: {
      id = R.id.btnEot;
      Button btnEot = ViewBindings.findChildViewById(rootView, id);
      if (btnEot == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case. Renaming this id in the
      // layout means changing this reference too, or it no longer compiles.
      id = R.id.btn_load_status;
      Button btnLoadStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadStatus == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnTrip;
      Button btnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnTrip == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // The result is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCashInHand;
      TextView tvCashInHand = ViewBindings.findChildViewById(rootView, id);
      if (tvCashInHand == null) {
        break missingId;
      }

      // Example: if the layout holds every view up to tvCashInHand but lacks
      // tvCreditPartyCollLeft, nine checks pass and this tenth one breaks with id set to
      // R.id.tvCreditPartyCollLeft.
      id = R.id.tvCreditPartyCollLeft;
      TextView tvCreditPartyCollLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPartyCollLeft == null) {
        break missingId;
      }

      id = R.id.tvHoCollection;
      TextView tvHoCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvHoCollection == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvLoadTitle;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalCreditAmount;
      TextView tvPersonalCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvPersonalCreditAmountTitle;
      TextView tvPersonalCreditAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCreditAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalCreditLimit;
      TextView tvPersonalCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvPersonalCreditLimitTitle;
      TextView tvPersonalCreditLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCreditLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvStockAmnTitle;
      TextView tvStockAmnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmnTitle == null) {
        break missingId;
      }

      id = R.id.tvStockAmount;
      TextView tvStockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAmount == null) {
        break missingId;
      }

      id = R.id.tvStockCr;
      TextView tvStockCr = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCr == null) {
        break missingId;
      }

      id = R.id.tvStockCrTitle;
      TextView tvStockCrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCrTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCollection;
      TextView tvTotalCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollection == null) {
        break missingId;
      }

      id = R.id.tvTotalDelivery;
      TextView tvTotalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDelivery == null) {
        break missingId;
      }

      id = R.id.tvTripId;
      TextView tvTripId = ViewBindings.findChildViewById(rootView, id);
      if (tvTripId == null) {
        break missingId;
      }

      id = R.id.tvTripTitle;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only this view still runs all twenty-six
      // earlier lookups before failing.
      id = R.id.tvVehicleTitle;
      TextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The arguments go in the same order as
      // the constructor's parameters.
      return new FragmentVanSalesBinding((ConstraintLayout) rootView, btnEot, btnLoadStatus,
          btnOrder, btnRequest, btnTrip, guideline5, tvBalance, tvBalanceTitle, tvCashInHand,
          tvCreditPartyCollLeft, tvHoCollection, tvLoad, tvLoadTitle, tvPersonalCreditAmount,
          tvPersonalCreditAmountTitle, tvPersonalCreditLimit, tvPersonalCreditLimitTitle,
          tvStockAmnTitle, tvStockAmount, tvStockCr, tvStockCrTitle, tvTotalCollection,
          tvTotalDelivery, tvTripId, tvTripTitle, tvVehicle, tvVehicleTitle);
    }
    // getResourceName maps the id to a name of the form package:id/tvCreditPartyCollLeft, which
    // the exception uses to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
