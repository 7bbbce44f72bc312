/*
 * Wraps one inflated row_outlet_po layout and hands out typed references to its three image views
 * and five text views. Callers either let inflate build the view tree and pass it on to bind, or
 * call bind on a tree they already hold. bind looks up every child by id once and stops at the
 * first one it cannot find. Apart from these final references, an instance holds no state, so it
 * can be read in any order once built.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowOutletPoBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it is given to ConstraintLayout, so a layout
   * whose top element is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDial;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDeliverySchedule;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParty;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null; no
   * field is reassigned afterwards.
   */
  private RowOutletPoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icDial,
      @NonNull ImageView ivCall, @NonNull ImageView ivStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvCode, @NonNull TextView tvDeliverySchedule, @NonNull TextView tvName,
      @NonNull TextView tvParty) {
    this.rootView = rootView;
    this.icDial = icDial;
    this.ivCall = ivCall;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvDeliverySchedule = tvDeliverySchedule;
    this.tvName = tvName;
    this.tvParty = tvParty;
  }

  /**
   * Returns the same view that was passed to bind, which the caller must place in its hierarchy
   * itself when inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so LayoutInflater builds no
   * layout params for the root element.
   */
  @NonNull
  public static RowOutletPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static RowOutletPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes LayoutInflater create layout params that match parent's type
    // without adding the view yet.
    View root = inflater.inflate(R.layout.row_outlet_po, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child before bind runs; bind searches only below
      // the root, so attaching first does not change the lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutletPoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // id is reassigned before each lookup so that it holds the id that just failed when a break
    // occurs. If icDial and tvName are both absent, only icDial is reported, because the block
    // exits at the first miss.
    missingId: {
      id = R.id.icDial;
      ImageView icDial = ViewBindings.findChildViewById(rootView, id);
      if (icDial == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDeliverySchedule;
      TextView tvDeliverySchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySchedule == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParty;
      TextView tvParty = ViewBindings.findChildViewById(rootView, id);
      if (tvParty == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast comes last, so a missing
      // child is reported before a wrong root type.
      return new RowOutletPoBinding((ConstraintLayout) rootView, icDial, ivCall, ivStatus, tvAddress,
          tvCode, tvDeliverySchedule, tvName, tvParty);
    }
    // getResourceName gives "package:type/entry". For example, if only tvParty is absent, the
    // message ends with "com.ralleria.wheel:id/tvParty".
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns; the unchecked exception goes straight up to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
