/*
 * Binds the order cancel reason layout: a LinearLayout root with an EditText for free text and a
 * TextView. inflate builds the tree and passes its root to bind. bind finds both children by id,
 * first etText then txtCtn, and either returns the binding or throws a NullPointerException naming
 * the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#order_cancel_reason}.
 *
 */
@SuppressWarnings("UnusedBuilderMember")
public final class OrderCancelReasonBinding implements ViewBinding {
  /**
   * Root view, generated from {@code R.layout.order_cancel_reason}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView txtCtn;

  /**
   * Private; bind supplies both children only after each has been found.
   */
  private OrderCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull TextView txtCtn) {
    this.rootView = rootView;
    this.etText = etText;
    this.txtCtn = txtCtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; a non-null parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.order_cancel_reason, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // If etText is absent, txtCtn is never looked up, and the message names etText.
    missingId: {
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.txtCtn;
      TextView txtCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtCtn == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws a ClassCastException.
      return new OrderCancelReasonBinding((LinearLayout) rootView, etText, txtCtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
