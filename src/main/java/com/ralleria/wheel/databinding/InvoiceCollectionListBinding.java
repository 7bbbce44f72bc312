/*
 * Gives typed access to the twenty-four views of an invoice collection row under a LinearLayout
 * root: two CardViews, three ImageViews, an inner LinearLayout and eighteen TextViews for order,
 * invoice, outlet, credit and collection figures. Inflation in either inflate overload ends in
 * bind, which walks the ids in declaration order and fails on the first one absent from the tree.
 * Because the constructor is private, bind is the only way an instance comes into being, and it
 * only returns after every field has a non-null view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class InvoiceCollectionListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.cardView; this layout uses a camel-case id, unlike the outlet and IOM
   * item layouts that use card_view, so copying lookup code between those bindings needs the id
   * adjusted.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivDeliveryStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final TextView tvCashColl;

  @NonNull
  public final TextView tvChequeColl;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvGrvColl;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineColl;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvPreCredit;

  @NonNull
  public final TextView tvSr;

  @NonNull
  public final TextView tvTotalInvoiceAmount;

  @NonNull
  public final TextView txtCollectionAmount;

  @NonNull
  public final TextView txtCreditAmount;

  @NonNull
  public final TextView txtInvoiceAmount;

  /**
   * Takes the root plus twenty-four children in the same order bind finds them; swapping two
   * TextView arguments would compile yet bind each field to the wrong view, so the argument order
   * here and at the call in bind must stay aligned.
   */
  private InvoiceCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView ivDeliveryStatus,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStatus2,
      @NonNull LinearLayout linearLayout14, @NonNull TextView tvCashColl,
      @NonNull TextView tvChequeColl, @NonNull TextView tvCollection, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvGrvColl, @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceCode,
      @NonNull TextView tvName, @NonNull TextView tvOnlineColl, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderType, @NonNull TextView tvOutletName,
      @NonNull TextView tvPreCredit, @NonNull TextView tvSr, @NonNull TextView tvTotalInvoiceAmount,
      @NonNull TextView txtCollectionAmount, @NonNull TextView txtCreditAmount,
      @NonNull TextView txtInvoiceAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.linearLayout14 = linearLayout14;
    this.tvCashColl = tvCashColl;
    this.tvChequeColl = tvChequeColl;
    this.tvCollection = tvCollection;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvGrvColl = tvGrvColl;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvName = tvName;
    this.tvOnlineColl = tvOnlineColl;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvOutletName = tvOutletName;
    this.tvPreCredit = tvPreCredit;
    this.tvSr = tvSr;
    this.tvTotalInvoiceAmount = tvTotalInvoiceAmount;
    this.txtCollectionAmount = txtCollectionAmount;
    this.txtCreditAmount = txtCreditAmount;
    this.txtInvoiceAmount = txtInvoiceAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_width and layout_height are not turned into
    // LayoutParams; a row inflated this way and later put in a list may not size as declared.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is fixed to false in this call so the returned view is the row root, which bind
    // needs; attaching afterwards with addView gives the same end result as letting the inflater
    // attach. A null parent with attachToRoot true throws at addView.
    View root = inflater.inflate(R.layout.invoice_collection_list, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceCollectionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error
    // path with id still set to the id that failed; reaching the return means all twenty-four
    // lookups succeeded.
    missingId: {
      // Lookup order matches field order, and it decides which id the error reports when several
      // views are missing: if cardView2 and tvSr are both absent, the message names cardView2.
      id = R.id.cardView;
      // findChildViewById returns the view already typed, so a view of another class under this id
      // would surface as a ClassCastException here rather than as the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ivDeliveryStatus;
      ImageView ivDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.tvCashColl;
      TextView tvCashColl = ViewBindings.findChildViewById(rootView, id);
      if (tvCashColl == null) {
        break missingId;
      }

      id = R.id.tvChequeColl;
      TextView tvChequeColl = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeColl == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvGrvColl;
      TextView tvGrvColl = ViewBindings.findChildViewById(rootView, id);
      if (tvGrvColl == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnlineColl;
      TextView tvOnlineColl = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineColl == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvPreCredit;
      TextView tvPreCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCredit == null) {
        break missingId;
      }

      id = R.id.tvSr;
      TextView tvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvSr == null) {
        break missingId;
      }

      id = R.id.tvTotalInvoiceAmount;
      TextView tvTotalInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtCollectionAmount;
      TextView txtCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionAmount == null) {
        break missingId;
      }

      id = R.id.txtCreditAmount;
      TextView txtCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element type; binding a view with
      // another root class passes every lookup and then throws ClassCastException here.
      return new InvoiceCollectionListBinding((LinearLayout) rootView, cardView, cardView2,
          ivDeliveryStatus, ivStatus, ivStatus2, linearLayout14, tvCashColl, tvChequeColl,
          tvCollection, tvDeliveryDate, tvGrvColl, tvInvoice, tvInvoiceCode, tvName, tvOnlineColl,
          tvOrderNo, tvOrderType, tvOutletName, tvPreCredit, tvSr, tvTotalInvoiceAmount,
          txtCollectionAmount, txtCreditAmount, txtInvoiceAmount);
    }
    // Reached only through a break, so id is always the one that was just missing; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to handle
    // it; a layout that lacks one of these ids fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
