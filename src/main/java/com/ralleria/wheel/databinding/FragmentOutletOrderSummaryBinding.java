/*
 * Gives typed access to the fragment_outlet_order_summary layout: a LinearLayout root with two
 * date Buttons and thirteen TextViews, fifteen children in all. Both inflate overloads produce the
 * view tree and then call bind. bind resolves each child by ID one after another and constructs
 * the binding only after the last lookup succeeds. Every field is final and checked non-null, so
 * code using the binding can read any of them without null checks.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletOrderSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView txtAreaName;

  @NonNull
  public final TextView txtInvoiceAmount;

  @NonNull
  public final TextView txtInvoiceCount;

  @NonNull
  public final TextView txtLPC;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtSKUCount;

  @NonNull
  public final TextView txtSite;

  @NonNull
  public final TextView txtSiteMobile;

  @NonNull
  public final TextView txtSubCategoryCount;

  @NonNull
  public final TextView txtVisitFrequency;

  @NonNull
  public final TextView txtVisited;

  /**
   * Stores views bind has already found. The parameter order must match the call in bind exactly,
   * since most parameters share the TextView type and a swap would still compile.
   */
  private FragmentOutletOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnStartDate, @NonNull TextView tvStartDateTitle,
      @NonNull TextView txtAreaName, @NonNull TextView txtInvoiceAmount,
      @NonNull TextView txtInvoiceCount, @NonNull TextView txtLPC, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtOwnerName, @NonNull TextView txtSKUCount, @NonNull TextView txtSite,
      @NonNull TextView txtSiteMobile, @NonNull TextView txtSubCategoryCount,
      @NonNull TextView txtVisitFrequency, @NonNull TextView txtVisited) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.txtAreaName = txtAreaName;
    this.txtInvoiceAmount = txtInvoiceAmount;
    this.txtInvoiceCount = txtInvoiceCount;
    this.txtLPC = txtLPC;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOwnerName = txtOwnerName;
    this.txtSKUCount = txtSKUCount;
    this.txtSite = txtSite;
    this.txtSiteMobile = txtSiteMobile;
    this.txtSubCategoryCount = txtSubCategoryCount;
    this.txtVisitFrequency = txtVisitFrequency;
    this.txtVisited = txtVisited;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout's own root, which
    // bind needs. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_outlet_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletOrderSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With fifteen sequential checks, only the first absent view is reported. If txtLPC and
    // txtVisited were both absent, the message would name txtLPC, and txtVisited would surface
    // only once txtLPC exists.
    missingId: {
      // The date buttons are checked first, matching the order the fields are declared in.
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.txtAreaName;
      TextView txtAreaName = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaName == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceCount;
      TextView txtInvoiceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceCount == null) {
        break missingId;
      }

      id = R.id.txtLPC;
      TextView txtLPC = ViewBindings.findChildViewById(rootView, id);
      if (txtLPC == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtSKUCount;
      TextView txtSKUCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSKUCount == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = ViewBindings.findChildViewById(rootView, id);
      if (txtSite == null) {
        break missingId;
      }

      id = R.id.txtSiteMobile;
      TextView txtSiteMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteMobile == null) {
        break missingId;
      }

      id = R.id.txtSubCategoryCount;
      TextView txtSubCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryCount == null) {
        break missingId;
      }

      id = R.id.txtVisitFrequency;
      TextView txtVisitFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitFrequency == null) {
        break missingId;
      }

      id = R.id.txtVisited;
      // txtVisited is the last check, so passing it means every required view exists.
      TextView txtVisited = ViewBindings.findChildViewById(rootView, id);
      if (txtVisited == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast requires the root to be a
      // LinearLayout.
      return new FragmentOutletOrderSummaryBinding((LinearLayout) rootView, btnEndDate,
          btnStartDate, tvStartDateTitle, txtAreaName, txtInvoiceAmount, txtInvoiceCount, txtLPC,
          txtOrderAmount, txtOwnerName, txtSKUCount, txtSite, txtSiteMobile, txtSubCategoryCount,
          txtVisitFrequency, txtVisited);
    }
    // id still holds the ID whose lookup returned null, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
