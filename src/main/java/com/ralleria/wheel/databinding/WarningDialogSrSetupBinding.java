/*
 * Binds the warning_dialog_sr_setup layout, exposing its LinearLayout root and a title and a
 * message text view. It looks up the same dialog_message and dialog_title IDs as the plain warning
 * dialog binding, resolved within this layout's own tree. inflate builds the tree, optionally
 * attaches it, and passes it to bind, which throws when either view is absent.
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

/**
 * 字段与 {@code res/layout/warning_dialog_sr_setup.xml} 一致。
 */
public final class WarningDialogSrSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private WarningDialogSrSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDialogSrSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root comes back unattached with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDialogSrSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_dialog_sr_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDialogSrSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is message then title; the first null breaks out and leaves its ID in id for
      // the error text.
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after both views are found.
      return new WarningDialogSrSetupBinding((LinearLayout) rootView, dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
