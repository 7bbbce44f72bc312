/*
 * Wraps the dashboard_sales_man_item layout in an object holding typed references to its root and
 * fourteen text views. The inflate overloads create the tree, optionally attach it, then call
 * bind. bind walks a fixed list of IDs and either builds the holder or throws for the first absent
 * view. Views are fetched once here, so callers read fields instead of repeating ID searches.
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

public final class DashboardSalesManItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtMTDDelivery;

  @NonNull
  public final TextView txtMTDMDelivery;

  @NonNull
  public final TextView txtMTDOrder;

  @NonNull
  public final TextView txtMTDYDelivery;

  @NonNull
  public final TextView txtNoteCount;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtRegion;

  @NonNull
  public final TextView txtRoleName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSrId;

  @NonNull
  public final TextView txtSrName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTargetAmount;

  /**
   * Private; bind is the only caller and supplies sixteen views, each already checked for null.
   */
  private DashboardSalesManItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtEndTime, @NonNull TextView txtMTDDelivery,
      @NonNull TextView txtMTDMDelivery, @NonNull TextView txtMTDOrder,
      @NonNull TextView txtMTDYDelivery, @NonNull TextView txtNoteCount,
      @NonNull TextView txtOrderAmount, @NonNull TextView txtRegion, @NonNull TextView txtRoleName,
      @NonNull TextView txtSL, @NonNull TextView txtSrId, @NonNull TextView txtSrName,
      @NonNull TextView txtStartTime, @NonNull TextView txtTargetAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtEndTime = txtEndTime;
    this.txtMTDDelivery = txtMTDDelivery;
    this.txtMTDMDelivery = txtMTDMDelivery;
    this.txtMTDOrder = txtMTDOrder;
    this.txtMTDYDelivery = txtMTDYDelivery;
    this.txtNoteCount = txtNoteCount;
    this.txtOrderAmount = txtOrderAmount;
    this.txtRegion = txtRegion;
    this.txtRoleName = txtRoleName;
    this.txtSL = txtSL;
    this.txtSrId = txtSrId;
    this.txtSrName = txtSrName;
    this.txtStartTime = txtStartTime;
    this.txtTargetAmount = txtTargetAmount;
  }

  /**
   * Returns the LinearLayout root that callers attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root keeps no parent-derived layout
   * parameters.
   */
  @NonNull
  public static DashboardSalesManItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it receives addView.
   */
  @NonNull
  public static DashboardSalesManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, and adding the view manually afterwards, keeps the returned view equal
    // to the layout root in both cases. attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.dashboard_sales_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a complete binding or throws. ClassCastException means the root is not a
   * LinearLayout. NullPointerException names the first of the fourteen IDs with no matching view.
   */
  @NonNull
  public static DashboardSalesManItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written just before each lookup, so on a break it identifies the view that was not
    // found.
    missingId: {
      // Casting first means a wrong root type is detected before any child search.
      LinearLayout llbg = (LinearLayout) rootView;

      // This is the first ID checked, so when several views are absent and txtEndTime is among
      // them, it is the one reported.
      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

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

      id = R.id.txtMTDYDelivery;
      TextView txtMTDYDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDYDelivery == null) {
        break missingId;
      }

      id = R.id.txtNoteCount;
      TextView txtNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteCount == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtRegion;
      TextView txtRegion = ViewBindings.findChildViewById(rootView, id);
      if (txtRegion == null) {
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

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      // Every required view was found. The root is cast again for the rootView field, so it equals
      // llbg.
      return new DashboardSalesManItemBinding((LinearLayout) rootView, llbg, txtEndTime,
          txtMTDDelivery, txtMTDMDelivery, txtMTDOrder, txtMTDYDelivery, txtNoteCount,
          txtOrderAmount, txtRegion, txtRoleName, txtSL, txtSrId, txtSrName, txtStartTime,
          txtTargetAmount);
    }
    // Example: with txtNoteCount absent but the earlier five present, the break leaves id at
    // R.id.txtNoteCount, and the message ends with its resource name of the form
    // package:id/txtNoteCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
