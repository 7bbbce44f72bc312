/*
 * Binds the dashboard_global_sales_man_item layout to a holder of typed view references. inflate
 * creates the tree, optionally adds it to a parent, and delegates to bind. bind resolves each
 * required child by ID and fails loudly when one is absent. The holder keeps a single root plus
 * eleven text views and the root cast as llbg, all fixed at construction.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class DashboardGlobalSalesManItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtMTDDelivery;

  @NonNull
  public final TextView txtMTDMDelivery;

  @NonNull
  public final TextView txtMTDOrder;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtRoleName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtShortName;

  @NonNull
  public final TextView txtSrId;

  @NonNull
  public final TextView txtSrName;

  @NonNull
  public final TextView txtTargetAmount;

  /**
   * Only bind calls this, after confirming that each view argument is non-null.
   */
  private DashboardGlobalSalesManItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtMTDDelivery,
      @NonNull TextView txtMTDMDelivery, @NonNull TextView txtMTDOrder,
      @NonNull TextView txtOrderAmount, @NonNull TextView txtPercentage,
      @NonNull TextView txtRoleName, @NonNull TextView txtSL, @NonNull TextView txtShortName,
      @NonNull TextView txtSrId, @NonNull TextView txtSrName, @NonNull TextView txtTargetAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtMTDDelivery = txtMTDDelivery;
    this.txtMTDMDelivery = txtMTDMDelivery;
    this.txtMTDOrder = txtMTDOrder;
    this.txtOrderAmount = txtOrderAmount;
    this.txtPercentage = txtPercentage;
    this.txtRoleName = txtRoleName;
    this.txtSL = txtSL;
    this.txtShortName = txtShortName;
    this.txtSrId = txtSrId;
    this.txtSrName = txtSrName;
    this.txtTargetAmount = txtTargetAmount;
  }

  /**
   * Exposes the root so the caller can add it to a container or hand it to a framework that
   * expects a view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result has no parent and its XML root layout
   * parameters are not applied.
   */
  @NonNull
  public static DashboardGlobalSalesManItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView. A null parent with false is
   * allowed.
   */
  @NonNull
  public static DashboardGlobalSalesManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, because with true the inflater would return
    // the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.dashboard_global_sales_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children of rootView or throws, so a returned binding never holds a null
   * reference.
   */
  @NonNull
  public static DashboardGlobalSalesManItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block jumps straight to building the error from the last
    // assigned id.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // looked up.
      LinearLayout llbg = (LinearLayout) rootView;

      // Lookups run in this fixed order, and the first absent one decides which ID the exception
      // names.
      id = R.id.txtMTDDelivery;
      TextView txtMTDDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDDelivery == null) {
        break missingId;
      }

      id = R.id.txtMTDMDelivery;
      TextView txtMTDMDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDMDelivery == null) {
        break missingId;
      }

      id = R.id.txtMTDOrder;
      TextView txtMTDOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtRoleName;
      TextView txtRoleName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtShortName;
      TextView txtShortName = ViewBindings.findChildViewById(rootView, id);
      if (txtShortName == null) {
        break missingId;
      }

      id = R.id.txtSrId;
      TextView txtSrId = ViewBindings.findChildViewById(rootView, id);
      if (txtSrId == null) {
        break missingId;
      }

      id = R.id.txtSrName;
      TextView txtSrName = ViewBindings.findChildViewById(rootView, id);
      if (txtSrName == null) {
        break missingId;
      }

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so the constructor receives no nulls.
      return new DashboardGlobalSalesManItemBinding((LinearLayout) rootView, llbg, txtMTDDelivery,
          txtMTDMDelivery, txtMTDOrder, txtOrderAmount, txtPercentage, txtRoleName, txtSL,
          txtShortName, txtSrId, txtSrName, txtTargetAmount);
    }
    // Example: a layout lacking txtPercentage leaves id equal to R.id.txtPercentage, and the
    // message ends with that ID's resource name in package:id/txtPercentage form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
