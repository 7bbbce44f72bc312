/*
 * Gives typed access to the views of the collection_invoice_print_item layout: a LinearLayout root
 * holding a CardView, an inner LinearLayout and seven TextViews. The inflate overloads create the
 * tree from that layout and pass it to bind. bind resolves each required child by ID and builds
 * the binding only after all nine are found. A missing child ends the process with an exception,
 * and the caller gets no binding.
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

public final class CollectionInvoicePrintItemBinding implements ViewBinding {
  /**
   * The root handed to bind, held as a LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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

  /**
   * Reachable only through bind, which has already confirmed that every view argument is non-null.
   */
  private CollectionInvoicePrintItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llbg,
      @NonNull TextView txtCollectedAmount, @NonNull TextView txtDate,
      @NonNull TextView txtInvoiceAmount, @NonNull TextView txtInvoiceId,
      @NonNull TextView txtInvoiceType, @NonNull TextView txtNotPaid, @NonNull TextView txtSL) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, so the returned root carries no
   * container-specific layout params.
   */
  @NonNull
  public static CollectionInvoicePrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always saying false gives the root layout params that fit
   * parent without adding it; the explicit addView then attaches it only on request.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static CollectionInvoicePrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_invoice_print_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked from card_view down to txtSL, and the first one not found decides the error
   * message; the views after it are not searched. For instance, if txtInvoiceId is absent, id
   * holds R.id.txtInvoiceId when the block is left. Only descendants of rootView are searched, not
   * rootView itself.
   */
  @NonNull
  public static CollectionInvoicePrintItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new CollectionInvoicePrintItemBinding((LinearLayout) rootView, cardView, llbg,
          txtCollectedAmount, txtDate, txtInvoiceAmount, txtInvoiceId, txtInvoiceType, txtNotPaid,
          txtSL);
    }
    // getResourceName turns the numeric ID into a name such as "com.ralleria.wheel:id/txtNotPaid",
    // so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
