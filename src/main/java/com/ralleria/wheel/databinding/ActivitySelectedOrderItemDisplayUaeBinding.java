/*
 * Binds the activity_selected_order_item_display_uae layout to typed fields: eight buttons, one
 * list and eight text views. inflate builds the view tree from the layout resource and passes it
 * to bind, which finds each required child by id in a fixed order and builds the object only when
 * all seventeen are present. The first absent view ends the search and is reported by its resource
 * name in a NullPointerException. The root is cast to ConstraintLayout, and each field is final,
 * so one binding stays tied to the tree it was built from.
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

public final class ActivitySelectedOrderItemDisplayUaeBinding implements ViewBinding {
  /**
   * Private top view, returned by getRoot; bind casts it, so the layout's top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddMore;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnFinalize;

  @NonNull
  public final Button btnInvoiceDis;

  @NonNull
  public final Button btnMemo;

  /**
   * Filled from the id btn_Spacial_FOC, so an error for this button names that id and not the
   * field name.
   */
  @NonNull
  public final Button btnSpacialFOC;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryDateTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvUtId;

  @NonNull
  public final TextView tvUtMob;

  /**
   * Private so that bind, which has checked every view for null first, is the only way to create
   * an instance.
   */
  private ActivitySelectedOrderItemDisplayUaeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddMore, @NonNull Button btnCollection, @NonNull Button btnConfirm,
      @NonNull Button btnExit, @NonNull Button btnFinalize, @NonNull Button btnInvoiceDis,
      @NonNull Button btnMemo, @NonNull Button btnSpacialFOC, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryDateTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvGrossAmount, @NonNull TextView tvGst,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvUtId, @NonNull TextView tvUtMob) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnCollection = btnCollection;
    this.btnConfirm = btnConfirm;
    this.btnExit = btnExit;
    this.btnFinalize = btnFinalize;
    this.btnInvoiceDis = btnInvoiceDis;
    this.btnMemo = btnMemo;
    this.btnSpacialFOC = btnSpacialFOC;
    this.recyclerView = recyclerView;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryDateTitle = tvDeliveryDateTitle;
    this.tvDiscount = tvDiscount;
    this.tvGrossAmount = tvGrossAmount;
    this.tvGst = tvGst;
    this.tvPayableAmount = tvPayableAmount;
    this.tvUtId = tvUtId;
    this.tvUtMob = tvUtMob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedOrderItemDisplayUaeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root whose layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedOrderItemDisplayUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the inflated view itself reaches bind and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_selected_order_item_display_uae, parent, false);
    // Requires a non-null parent when true; the view is added before bind, so a later missing-view
    // exception leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedOrderItemDisplayUaeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error: with several views absent, the first in this sequence is
      // the one reported.
      id = R.id.btnAddMore;
      Button btnAddMore = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btnCollection;
      Button btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnFinalize;
      Button btnFinalize = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalize == null) {
        break missingId;
      }

      id = R.id.btnInvoiceDis;
      Button btnInvoiceDis = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoiceDis == null) {
        break missingId;
      }

      id = R.id.btnMemo;
      Button btnMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnMemo == null) {
        break missingId;
      }

      // The id in the layout is btn_Spacial_FOC while the field is btnSpacialFOC; renaming either
      // side changes which name appears here and in errors.
      id = R.id.btn_Spacial_FOC;
      Button btnSpacialFOC = ViewBindings.findChildViewById(rootView, id);
      if (btnSpacialFOC == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view's class comes from the assignment, so an id on a view of another class throws
      // ClassCastException rather than breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGrossAmount;
      TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmount == null) {
        break missingId;
      }

      id = R.id.tvGst;
      TextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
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

      // Runs only after all seventeen lookups have succeeded, so no argument here is null.
      return new ActivitySelectedOrderItemDisplayUaeBinding((ConstraintLayout) rootView, btnAddMore,
          btnCollection, btnConfirm, btnExit, btnFinalize, btnInvoiceDis, btnMemo, btnSpacialFOC,
          recyclerView, tvDeliveryDate, tvDeliveryDateTitle, tvDiscount, tvGrossAmount, tvGst,
          tvPayableAmount, tvUtId, tvUtMob);
    }
    // Converts the numeric id into a readable resource name, for example package:id/tvUtMob, only
    // when a view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
