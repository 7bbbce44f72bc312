/*
 * Gives typed access to a reason spinner and a text view inside a LinearLayout root, so callers
 * don't repeat id lookups. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and builds the object only when every child is found.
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

public final class StatusChangeReasonSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spStatusChangeReason;

  @NonNull
  public final TextView txtCtn;

  private StatusChangeReasonSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spStatusChangeReason, @NonNull TextView txtCtn) {
    this.rootView = rootView;
    this.spStatusChangeReason = spStatusChangeReason;
    this.txtCtn = txtCtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusChangeReasonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusChangeReasonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only supplies layout params.
    // Attaching happens through addView below, which means attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.status_change_reason_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusChangeReasonSpinnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The spinner is looked up before txtCtn, so when both are absent only the spinner's id is
    // reported. If only txtCtn is absent, id still holds R.id.txtCtn at the break, and the message
    // ends with a name of the form package:id/txtCtn.
    missingId: {
      id = R.id.spStatusChangeReason;
      Spinner spStatusChangeReason = ViewBindings.findChildViewById(rootView, id);
      if (spStatusChangeReason == null) {
        break missingId;
      }

      id = R.id.txtCtn;
      TextView txtCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtCtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new StatusChangeReasonSpinnerBinding((LinearLayout) rootView, spStatusChangeReason,
          txtCtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
