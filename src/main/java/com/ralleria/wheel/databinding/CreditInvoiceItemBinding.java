/*
 * Holds typed references to the views of the credit invoice item layout, so callers can fill them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new view to bind, or passes an already inflated view straight to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Otherwise it builds the binding through the private
 * constructor. The root must be a LinearLayout, because bind casts it to one.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CreditInvoiceItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  private final LinearLayout rootView;

  public final CardView cardView;

  public final LinearLayout llbg;

  public final TextView txtCollectedAmount;

  public final TextView txtDate;

  public final TextView txtInvoiceAmount;

  public final TextView txtInvoiceId;

  public final TextView txtInvoiceType;

  public final TextView txtNotPaid;

  public final TextView txtSL;

  public final TextView txtSiteId;

  public final TextView txtSiteName;

  public final TextView txtVatInvoiceId;

  /**
   * Private, so bind is the only way to build an instance, and bind throws before reaching here if
   * any lookup returned null.
   */
  private CreditInvoiceItemBinding(LinearLayout rootView, CardView cardView, LinearLayout llbg,
      TextView txtCollectedAmount, TextView txtDate, TextView txtInvoiceAmount,
      TextView txtInvoiceId, TextView txtInvoiceType, TextView txtNotPaid, TextView txtSL,
      TextView txtSiteId, TextView txtSiteName, TextView txtVatInvoiceId) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtCollectedAmount = txtCollectedAmount;
    this.txtDate = txtDate;
    this.txtInvoiceAmount = txtInvoiceAmount;
    this.txtInvoiceId = txtInvoiceId;
    this.txtInvoiceType = txtInvoiceType;
    this.txtNotPaid = txtNotPaid;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtVatInvoiceId = txtVatInvoiceId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller must add it somewhere itself.
   */
  public static CreditInvoiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreditInvoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lets the inflater build layout
    // params that fit that parent, and attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.credit_invoice_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must be non-null or addView
      // fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditInvoiceItemBinding bind(View rootView) {
    // Set before every lookup, so after a break it holds the id of the view that was missing, for
    // the error message below.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw; only
    // the first missing view is reported, e.g. if both txtDate and txtSiteId are absent the
    // message names txtDate because it is checked first.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtCollectedAmount;
      TextView txtCollectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectedAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceId;
      TextView txtInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceId == null) {
        break missingId;
      }

      id = R.id.txtInvoiceType;
      TextView txtInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceType == null) {
        break missingId;
      }

      id = R.id.txtNotPaid;
      TextView txtNotPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtNotPaid == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtVatInvoiceId;
      TextView txtVatInvoiceId = ViewBindings.findChildViewById(rootView, id);
      if (txtVatInvoiceId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // lookup succeeded.
      return new CreditInvoiceItemBinding((LinearLayout) rootView, cardView, llbg,
          txtCollectedAmount, txtDate, txtInvoiceAmount, txtInvoiceId, txtInvoiceType, txtNotPaid,
          txtSL, txtSiteId, txtSiteName, txtVatInvoiceId);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
