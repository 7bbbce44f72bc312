/*
 * Gives typed access to the views of the fragment_personal_credit_invoice_list layout: a ListView,
 * three TextViews and a SearchView inside a FrameLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind finds each child by id and returns an instance only when
 * all five exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPersonalCreditInvoiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvPendingInvoice;

  @NonNull
  public final TextView txtInvoiceAmount;

  @NonNull
  public final TextView txtNotPaidAmount;

  @NonNull
  public final TextView txtPaidAmount;

  @NonNull
  public final SearchView txtSearch;

  private FragmentPersonalCreditInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvPendingInvoice, @NonNull TextView txtInvoiceAmount,
      @NonNull TextView txtNotPaidAmount, @NonNull TextView txtPaidAmount,
      @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.lvPendingInvoice = lvPendingInvoice;
    this.txtInvoiceAmount = txtInvoiceAmount;
    this.txtNotPaidAmount = txtNotPaidAmount;
    this.txtPaidAmount = txtPaidAmount;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCreditInvoiceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without layout params from a container, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCreditInvoiceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // attaching is done afterwards by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_personal_credit_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCreditInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was absent; when
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.lvPendingInvoice;
      ListView lvPendingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lvPendingInvoice == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtNotPaidAmount;
      TextView txtNotPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotPaidAmount == null) {
        break missingId;
      }

      id = R.id.txtPaidAmount;
      TextView txtPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmount == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view exception below.
      return new FragmentPersonalCreditInvoiceListBinding((FrameLayout) rootView, lvPendingInvoice,
          txtInvoiceAmount, txtNotPaidAmount, txtPaidAmount, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
