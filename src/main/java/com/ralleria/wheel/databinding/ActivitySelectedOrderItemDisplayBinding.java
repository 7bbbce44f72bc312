/*
 * Binds the activity_selected_order_item_display layout to typed fields, so callers reach five
 * buttons, a header layout, a list and nine text views without their own lookups. inflate builds
 * the view tree from the layout resource and hands it to bind. bind looks up each required child
 * by id in a fixed order, and only when every one is found does it build the object, with the root
 * cast to ConstraintLayout. Every field is final and set once in the private constructor, so a
 * binding always refers to the tree it was made from.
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

public final class ActivitySelectedOrderItemDisplayBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed through getRoot; bind casts it to ConstraintLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnInvoice;

  @NonNull
  public final Button btnMemo;

  @NonNull
  public final Button btnSpecial;

  @NonNull
  public final ConstraintLayout layHeader;

  @NonNull
  public final RecyclerView recycler;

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
   * Private so that instances come only from bind, which has already checked that no view argument
   * is null.
   */
  private ActivitySelectedOrderItemDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddMore, @NonNull Button btnConfirm, @NonNull Button btnInvoice,
      @NonNull Button btnMemo, @NonNull Button btnSpecial, @NonNull ConstraintLayout layHeader,
      @NonNull RecyclerView recycler, @NonNull TextView tvDeliveryDate,
      @NonNull TextView tvDeliveryDateTitle, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvGrossAmount, @NonNull TextView tvGstAmount,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvUtId, @NonNull TextView tvUtMob,
      @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnConfirm = btnConfirm;
    this.btnInvoice = btnInvoice;
    this.btnMemo = btnMemo;
    this.btnSpecial = btnSpecial;
    this.layHeader = layHeader;
    this.recycler = recycler;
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

  /**
   * Returns the very view passed to bind; every public field below is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached and its root layout attributes
   * have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivitySelectedOrderItemDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedOrderItemDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so parent only
    // supplies layout params and the inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_selected_order_item_display, parent, false);
    // Attaching needs a non-null parent, and addView runs before bind, so if bind then throws for
    // a missing view the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedOrderItemDisplayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one, starting
      // with btnAddMore, is named in the error.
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

      id = R.id.btnMemo;
      Button btnMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemo == null) {
        break missingId;
      }

      id = R.id.btnSpecial;
      Button btnSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecial == null) {
        break missingId;
      }

      id = R.id.layHeader;
      // The declared type comes from the assignment, so a view that has this id but another class
      // throws ClassCastException instead of breaking out.
      ConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups have found their views.
      return new ActivitySelectedOrderItemDisplayBinding((ConstraintLayout) rootView, btnAddMore,
          btnConfirm, btnInvoice, btnMemo, btnSpecial, layHeader, recycler, tvDeliveryDate,
          tvDeliveryDateTitle, tvDiscountAmount, tvGrossAmount, tvGstAmount, tvPayableAmount,
          tvUtId, tvUtMob, tvVat);
    }
    // getResourceName turns the int id into its full resource name, such as package:id/tvVat, and
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
