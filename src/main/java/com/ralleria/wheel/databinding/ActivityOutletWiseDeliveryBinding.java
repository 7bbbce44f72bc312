/*
 * Binds the activity_outlet_wise_delivery layout: bind gathers a button, date views, a calendar
 * icon, a RecyclerView and two amount TextViews into final fields. Two entries, spOrderId and
 * spOutletName, are the roots of included layouts. bind finds each as a plain View and wraps it in
 * a DropdownBinding instead of storing the raw view. Both inflate overloads build the tree and
 * pass it to bind, which throws a NullPointerException naming the first absent id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityOutletWiseDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final TextView btnStartDate;

  /**
   * A nested ConstraintLayout found beneath the root; it is a separate object from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout holderDate;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding for an included layout. Reach that layout's inner views through this object;
   * this class has no fields for them.
   */
  @NonNull
  public final DropdownBinding spOrderId;

  @NonNull
  public final DropdownBinding spOutletName;

  @NonNull
  public final TextView tvFormDate;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvPayableAmount;

  private ActivityOutletWiseDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelivery, @NonNull TextView btnStartDate,
      @NonNull ConstraintLayout holderDate, @NonNull ImageView ivCalender,
      @NonNull RecyclerView recycler, @NonNull DropdownBinding spOrderId,
      @NonNull DropdownBinding spOutletName, @NonNull TextView tvFormDate,
      @NonNull TextView tvGrossAmount, @NonNull TextView tvPayableAmount) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnStartDate = btnStartDate;
    this.holderDate = holderDate;
    this.ivCalender = ivCalender;
    this.recycler = recycler;
    this.spOrderId = spOrderId;
    this.spOutletName = spOutletName;
    this.tvFormDate = tvFormDate;
    this.tvGrossAmount = tvGrossAmount;
    this.tvPayableAmount = tvPayableAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletWiseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletWiseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated ConstraintLayout rather than parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_outlet_wise_delivery, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the order below and stops at the first one missing; for example, with both
   * holderDate and tvGrossAmount absent, only holderDate is reported.
   */
  @NonNull
  public static ActivityOutletWiseDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnDelivery;
      Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.holderDate;
      ConstraintLayout holderDate = ViewBindings.findChildViewById(rootView, id);
      if (holderDate == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spOrderId;
      // Typed only as View, because the id is on an included layout's root; its own views become
      // typed fields through the nested binding made next.
      View spOrderId = ViewBindings.findChildViewById(rootView, id);
      if (spOrderId == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup, so anything it throws comes before
      // tvFormDate and the later ids are checked.
      DropdownBinding binding_spOrderId = DropdownBinding.bind(spOrderId);

      id = R.id.spOutletName;
      View spOutletName = ViewBindings.findChildViewById(rootView, id);
      if (spOutletName == null) {
        break missingId;
      }
      DropdownBinding binding_spOutletName = DropdownBinding.bind(spOutletName);

      id = R.id.tvFormDate;
      TextView tvFormDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDate == null) {
        break missingId;
      }

      id = R.id.tvGrossAmount;
      TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmount == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      // Reached only after every id was found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityOutletWiseDeliveryBinding((ConstraintLayout) rootView, btnDelivery,
          btnStartDate, holderDate, ivCalender, recycler, binding_spOrderId, binding_spOutletName,
          tvFormDate, tvGrossAmount, tvPayableAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
