/*
 * Wraps the confirm_dialog layout, whose LinearLayout root holds the TextViews txtCreditTExt and
 * txtMsg, and reaches them through inflate and bind. bind looks up txtCreditTExt first, then
 * txtMsg, so if both are absent only txtCreditTExt appears in the error.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCreditTExt;

  @NonNull
  public final TextView txtMsg;

  /**
   * Private; bind runs both lookups before calling it, so neither field is ever null.
   */
  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCreditTExt,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtCreditTExt = txtCreditTExt;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, not parent; attaching happens
    // afterwards if requested.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.txtCreditTExt;
      TextView txtCreditTExt = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditTExt == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in view to be a LinearLayout.
      return new ConfirmDialogBinding((LinearLayout) rootView, txtCreditTExt, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
