/*
 * Wraps the dm_credit_invoice_item layout, holding a CardView, an inner LinearLayout and ten
 * TextViews under a LinearLayout root. Callers either inflate it, optionally into a parent, or
 * bind an existing view; either way bind resolves all twelve children before the private
 * constructor runs, so a returned binding has no null field. A view from another layout fails in
 * bind, with the first absent id named in a NullPointerException.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class DmCreditInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id card_view, whose spelling differs from the field name.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Found by id as a descendant of the root, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtCollectedAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceAmount;

  @NonNull
  public final TextView txtInvoiceId;

  @NonNull
  public final TextView txtInvoiceType;

  @NonNull
  public final TextView txtNotPaid;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtVatInvoiceId;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private DmCreditInvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtCollectedAmount, @NonNull TextView txtDate,
      @NonNull TextView txtInvoiceAmount, @NonNull TextView txtInvoiceId,
      @NonNull TextView txtInvoiceType, @NonNull TextView txtNotPaid, @NonNull TextView txtSL,
      @NonNull TextView txtSiteId, @NonNull TextView txtSiteName,
      @NonNull TextView txtVatInvoiceId) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmCreditInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so the binding always wraps the
   * inflated root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DmCreditInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dm_credit_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in a fixed order and stops at the first failure; with txtDate and
   * txtSiteName both missing, the message names txtDate because it is checked fourth.
   */
  @NonNull
  public static DmCreditInvoiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses card_view, so the layout must keep that id for the binding to succeed.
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
      // The lookup is generic, so a view with this id that is not a TextView fails the assignment
      // with ClassCastException rather than being treated as missing.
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DmCreditInvoiceItemBinding((LinearLayout) rootView, cardView, llbg,
          txtCollectedAmount, txtDate, txtInvoiceAmount, txtInvoiceId, txtInvoiceType, txtNotPaid,
          txtSL, txtSiteId, txtSiteName, txtVatInvoiceId);
    }
    // getResourceName maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
