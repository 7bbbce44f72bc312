/*
 * Gives typed, final references to the views of the dashboard1_global_sales_man_item layout, so
 * callers can fill one item view without searching for each child again. Either inflate overload
 * builds the view tree and passes its root to bind. Callers that already have an inflated view
 * call bind directly. bind finds every required child by ID and hands them to the private
 * constructor. Each reference is set once, so an instance mirrors exactly one view tree for its
 * whole life.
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

public final class Dashboard1GlobalSalesManItemBinding implements ViewBinding {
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
   * Private, so the only source of instances is bind, which passes views it has already checked
   * for null.
   */
  private Dashboard1GlobalSalesManItemBinding(@NonNull LinearLayout rootView,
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
   * Returns the outermost view of the layout, which is the one a caller attaches to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so any layout parameters the XML sets on the root
   * are ignored until the caller adds the view somewhere.
   */
  @NonNull
  public static Dashboard1GlobalSalesManItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static Dashboard1GlobalSalesManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without adding it. Attaching separately below means bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dashboard1_global_sales_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout. Otherwise, if a view is missing,
   * it throws NullPointerException naming the first missing ID in the lookup order below.
   */
  @NonNull
  public static Dashboard1GlobalSalesManItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after any break out of this block, it still holds
    // the ID whose view was not found.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails before any ID is
      // checked.
      LinearLayout llbg = (LinearLayout) rootView;

      // A null result ends the whole bind, so all eleven views below are required, not optional.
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

      // Reached only when every lookup succeeded. The second cast of rootView yields the same
      // object as llbg.
      return new Dashboard1GlobalSalesManItemBinding((LinearLayout) rootView, llbg, txtMTDDelivery,
          txtMTDMDelivery, txtMTDOrder, txtOrderAmount, txtPercentage, txtRoleName, txtSL,
          txtShortName, txtSrId, txtSrName, txtTargetAmount);
    }
    // Example: if txtSL is absent, id still holds R.id.txtSL, and getResourceName turns it into a
    // name of the form package:id/txtSL for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
