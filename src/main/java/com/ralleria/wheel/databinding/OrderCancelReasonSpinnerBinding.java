/*
 * Binds the spinner form of the order cancel reason layout: a LinearLayout root holding a Spinner
 * for choosing a reason and a TextView. inflate builds the tree and hands its root to bind. bind
 * finds both views by id and returns an immutable binding, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#order_cancel_reason_spinner}.
 *
 */
@SuppressWarnings("UnusedBuilderMember")
public final class OrderCancelReasonSpinnerBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.order_cancel_reason_spinner}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spCancelReason;

  @NonNull
  public final TextView txtCtn;

  /**
   * Private, so an instance only exists once bind has found both views.
   */
  private OrderCancelReasonSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spCancelReason, @NonNull TextView txtCtn) {
    this.rootView = rootView;
    this.spCancelReason = spCancelReason;
    this.txtCtn = txtCtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelReasonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelReasonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root is returned; a given parent still supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.order_cancel_reason_spinner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelReasonSpinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // The spinner is checked first, so when both views are absent, the message names
    // spCancelReason.
    missingId: {
      id = R.id.spCancelReason;
      Spinner spCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (spCancelReason == null) {
        break missingId;
      }

      id = R.id.txtCtn;
      TextView txtCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtCtn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws a ClassCastException.
      return new OrderCancelReasonSpinnerBinding((LinearLayout) rootView, spCancelReason, txtCtn);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
