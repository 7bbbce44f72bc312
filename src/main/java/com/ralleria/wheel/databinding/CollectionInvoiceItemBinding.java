/*
 * Holds typed references to the views of the collection_invoice_item layout: a LinearLayout root
 * and twelve required descendants, namely a CardView, an inner LinearLayout and ten TextViews.
 * Both inflate overloads build the tree from that layout and pass it to bind. bind looks up every
 * child by resource ID and calls the private constructor only once all of them are found, so a
 * binding never holds a null reference. The fields are final after construction, so callers read
 * them directly without repeating findViewById searches.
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

public final class CollectionInvoiceItemBinding implements ViewBinding {
  /**
   * The tree's top view, as given to bind and cast to LinearLayout there; getRoot hands it out so
   * a caller can place or return the whole row.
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

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtVatInvoiceId;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CollectionInvoiceItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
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

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the same type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CollectionInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so layout params still come from parent's type
   * while adding the view stays under this method's control. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static CollectionInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order from card_view to txtVatInvoiceId, and only the first
   * absent one is reported. For example, if llbg and txtDate are both missing, id stops at
   * R.id.llbg and the message names llbg, while txtDate is never checked. The lookup helper
   * searches only below rootView, so rootView's own ID is never matched.
   */
  @NonNull
  public static CollectionInvoiceItemBinding bind(@NonNull View rootView) {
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

      // rootView must really be a LinearLayout; any other root type fails here with
      // ClassCastException, even though every child lookup succeeded.
      return new CollectionInvoiceItemBinding((LinearLayout) rootView, cardView, llbg,
          txtCollectedAmount, txtDate, txtInvoiceAmount, txtInvoiceId, txtInvoiceType, txtNotPaid,
          txtSL, txtSiteId, txtSiteName, txtVatInvoiceId);
    }
    // The numeric ID is turned into its resource name for the message, in the "package:id/name"
    // form, for example "com.ralleria.wheel:id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a resource error, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
