/*
 * Gives the fragment_global_outlet_summary layout a typed handle: three buttons and eleven text
 * views beneath a FrameLayout root. Both inflate methods end in bind, which fetches the fourteen
 * children one at a time in field order. It then passes them, with the root, to the private
 * constructor. If any child is absent, bind returns no binding and instead throws a
 * NullPointerException naming the first missing id, so a caller never holds a binding with a null
 * field. The fields are final, so a binding stays tied to the view tree it was built from.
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

public final class FragmentGlobalOutletSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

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
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentGlobalOutletSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnSearch, @NonNull Button btnStartDate,
      @NonNull TextView txtInvoiceAmount, @NonNull TextView txtInvoiceCount,
      @NonNull TextView txtLPC, @NonNull TextView txtOrderAmount, @NonNull TextView txtOwnerName,
      @NonNull TextView txtSKUCount, @NonNull TextView txtSite, @NonNull TextView txtSiteMobile,
      @NonNull TextView txtSubCategoryCount, @NonNull TextView txtVisitFrequency,
      @NonNull TextView txtVisited) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalOutletSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalOutletSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root. When
    // requested, attaching is done just below by addView.
    View root = inflater.inflate(R.layout.fragment_global_outlet_summary, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalOutletSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break skips the return and goes to the error path, with id left at the failing lookup. For
    // example, a missing txtSite stops the sequence right after txtSKUCount succeeded, leaving
    // txtSiteMobile through txtVisited unsearched.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      // The eleven text views are searched after the buttons, in the same order as the
      // constructor's parameters.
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
      TextView txtVisited = ViewBindings.findChildViewById(rootView, id);
      if (txtVisited == null) {
        break missingId;
      }

      // Fourteen children plus the root are passed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentGlobalOutletSummaryBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, txtInvoiceAmount, txtInvoiceCount, txtLPC, txtOrderAmount, txtOwnerName,
          txtSKUCount, txtSite, txtSiteMobile, txtSubCategoryCount, txtVisitFrequency, txtVisited);
    }
    // Converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name includes package and type, for example "Missing required view with ID:
    // com.ralleria.wheel:id/txtLPC".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
