/*
 * Gives typed access to the selected_products layout: a ConstraintLayout root with four Buttons, a
 * header ConstraintLayout, a RecyclerView, an included dropdown and nine TextViews. inflate
 * creates the layout and hands it to bind, which can also wrap a view inflated elsewhere. bind
 * looks up the sixteen children by id in declaration order and gives up at the first one missing,
 * throwing a NullPointerException with that id's resource name. The dropdown is found like the
 * others but then wrapped by DropdownBinding.bind, so callers reach it through a nested binding
 * and not a plain view field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SelectedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnSpecial;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding built in bind from the view with id spnDealer, not the view itself.
   */
  @NonNull
  public final DropdownBinding spnDealer;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDateTitle;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvGstAmount;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvUtId;

  @NonNull
  public final TextView tvUtMob;

  @NonNull
  public final TextView tvVat;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private SelectedProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddMore,
      @NonNull Button btnConfirm, @NonNull Button btnInvoice, @NonNull Button btnSpecial,
      @NonNull ConstraintLayout layHeader, @NonNull RecyclerView recycler,
      @NonNull DropdownBinding spnDealer, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryDateTitle, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvGrossAmount, @NonNull TextView tvGstAmount,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvUtId, @NonNull TextView tvUtMob,
      @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnConfirm = btnConfirm;
    this.btnInvoice = btnInvoice;
    this.btnSpecial = btnSpecial;
    this.layHeader = layHeader;
    this.recycler = recycler;
    this.spnDealer = spnDealer;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryDateTitle = tvDeliveryDateTitle;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvGrossAmount = tvGrossAmount;
    this.tvGstAmount = tvGstAmount;
    this.tvPayableAmount = tvPayableAmount;
    this.tvUtId = tvUtId;
    this.tvUtMob = tvUtMob;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root that bind casts to ConstraintLayout.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.selected_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      Button btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnInvoice;
      Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.btnSpecial;
      Button btnSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecial == null) {
        break missingId;
      }

      id = R.id.layHeader;
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spnDealer;
      // Typed as View because the field stores the binding built over it, not the view. The null
      // check still comes first, so a missing include is reported under R.id.spnDealer.
      View spnDealer = ViewBindings.findChildViewById(rootView, id);
      if (spnDealer == null) {
        break missingId;
      }
      // This call runs between the lookups, so any exception it raises propagates directly, and
      // tvDeliveryDate and the later views are never checked.
      DropdownBinding binding_spnDealer = DropdownBinding.bind(spnDealer);

      id = R.id.tvDeliveryDate;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDateTitle;
      TextView tvDeliveryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvGrossAmount;
      TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmount == null) {
        break missingId;
      }

      id = R.id.tvGstAmount;
      TextView tvGstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGstAmount == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvUtId;
      TextView tvUtId = ViewBindings.findChildViewById(rootView, id);
      if (tvUtId == null) {
        break missingId;
      }

      id = R.id.tvUtMob;
      TextView tvUtMob = ViewBindings.findChildViewById(rootView, id);
      if (tvUtMob == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // Reached only when all sixteen children are found. The root cast throws ClassCastException
      // unless the layout root is a ConstraintLayout, and binding_spnDealer fills the spnDealer
      // field.
      return new SelectedProductsBinding((ConstraintLayout) rootView, btnAddMore, btnConfirm,
          btnInvoice, btnSpecial, layHeader, recycler, binding_spnDealer, tvDeliveryDate,
          tvDeliveryDateTitle, tvDiscountAmount, tvGrossAmount, tvGstAmount, tvPayableAmount,
          tvUtId, tvUtMob, tvVat);
    }
    // id holds the first failed lookup. For example, it is R.id.btnInvoice when btnAddMore and
    // btnConfirm exist but btnInvoice does not, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
