/*
 * Binds the activity_van_market_return_sku_add layout: a ConstraintLayout root holding two
 * buttons, a searchable spinner, a plain spinner and thirteen text views. The inflate overloads
 * create the tree and pass it to bind. Bind resolves each child by id in declaration order, then
 * either constructs the binding through the private constructor or throws an exception naming the
 * first id not found. All seventeen child references and the root are final and set once.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityVanMarketReturnSkuAddBinding implements ViewBinding {
  /**
   * The layout's root. Bind casts it to ConstraintLayout only in the final return, so a root of
   * another type throws ClassCastException after all seventeen lookups have already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final SearchableSpinner spRefInvoiceList;

  /**
   * Platform Spinner, unlike spRefInvoiceList. Bind checks only that this view exists, not what it
   * contains.
   */
  @NonNull
  public final Spinner spReturnReason;

  @NonNull
  public final TextView txtCtnPrice;

  @NonNull
  public final TextView txtCtnSize;

  @NonNull
  public final TextView txtDiscountRatio;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtGst;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtQtyReturnable;

  @NonNull
  public final TextView txtReturnQty;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtSubCategory;

  @NonNull
  public final TextView txtVat;

  /**
   * Thirteen parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments. The call in bind must list them in exactly this order, or fields silently point at
   * the wrong views.
   */
  private ActivityVanMarketReturnSkuAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnInvoice,
      @NonNull SearchableSpinner spRefInvoiceList, @NonNull Spinner spReturnReason,
      @NonNull TextView txtCtnPrice, @NonNull TextView txtCtnSize,
      @NonNull TextView txtDiscountRatio, @NonNull TextView txtExpireDate,
      @NonNull TextView txtGst, @NonNull TextView txtItemId, @NonNull TextView txtItemName,
      @NonNull TextView txtQtyReturnable, @NonNull TextView txtReturnQty, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtSubCategory, @NonNull TextView txtVat) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnInvoice = btnInvoice;
    this.spRefInvoiceList = spRefInvoiceList;
    this.spReturnReason = spReturnReason;
    this.txtCtnPrice = txtCtnPrice;
    this.txtCtnSize = txtCtnSize;
    this.txtDiscountRatio = txtDiscountRatio;
    this.txtExpireDate = txtExpireDate;
    this.txtGst = txtGst;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtQtyReturnable = txtQtyReturnable;
    this.txtReturnQty = txtReturnQty;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtSubCategory = txtSubCategory;
    this.txtVat = txtVat;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, for use with
   * setContentView or adding to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static ActivityVanMarketReturnSkuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVanMarketReturnSkuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately so the inflated root, not the parent, reaches bind. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_van_market_return_sku_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVanMarketReturnSkuAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still holding the failed lookup. For example, if every
    // view through txtItemName exists but txtQtyReturnable does not, control jumps past the return
    // and the exception names txtQtyReturnable; the later lookups never run.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.spRefInvoiceList;
      // The generic result is cast to SearchableSpinner on assignment. A view of another type
      // under this id throws ClassCastException instead of reaching the null check.
      SearchableSpinner spRefInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (spRefInvoiceList == null) {
        break missingId;
      }

      id = R.id.spReturnReason;
      Spinner spReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (spReturnReason == null) {
        break missingId;
      }

      id = R.id.txtCtnPrice;
      TextView txtCtnPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCtnPrice == null) {
        break missingId;
      }

      id = R.id.txtCtnSize;
      TextView txtCtnSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCtnSize == null) {
        break missingId;
      }

      id = R.id.txtDiscountRatio;
      TextView txtDiscountRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountRatio == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtGst;
      TextView txtGst = ViewBindings.findChildViewById(rootView, id);
      if (txtGst == null) {
        break missingId;
      }

      id = R.id.txtItemId;
      TextView txtItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemId == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtQtyReturnable;
      TextView txtQtyReturnable = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyReturnable == null) {
        break missingId;
      }

      id = R.id.txtReturnQty;
      TextView txtReturnQty = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnQty == null) {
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

      id = R.id.txtSubCategory;
      TextView txtSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategory == null) {
        break missingId;
      }

      id = R.id.txtVat;
      TextView txtVat = ViewBindings.findChildViewById(rootView, id);
      if (txtVat == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityVanMarketReturnSkuAddBinding((ConstraintLayout) rootView, btnAdd,
          btnInvoice, spRefInvoiceList, spReturnReason, txtCtnPrice, txtCtnSize, txtDiscountRatio,
          txtExpireDate, txtGst, txtItemId, txtItemName, txtQtyReturnable, txtReturnQty, txtSiteId,
          txtSiteName, txtSubCategory, txtVat);
    }
    // Resolves the failed id to its resource name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
