/*
 * Wraps the confirm_input_dialog layout: a LinearLayout root with the EditText etInput and the
 * TextView txtMsg. Callers get it from either inflate overload, or by calling bind on an existing
 * view. bind checks etInput, then txtMsg, and throws on the first one not found.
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

public final class ConfirmInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable field; reading its text is left to the caller, since this class only hands out the
   * view.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView txtMsg;

  private ConfirmInputDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must also be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.confirm_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // If etInput is missing, id stays R.id.etInput and txtMsg is skipped, so the thrown message
      // names etInput.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new ConfirmInputDialogBinding((LinearLayout) rootView, etInput, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
