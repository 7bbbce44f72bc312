/*
 * Maps the loginform layout to typed references: a MaterialCardView root with a button, three
 * EditTexts and a TextInputLayout. inflate creates the layout and hands the root to bind. bind
 * looks up the five children in a fixed order and stops at the first missing id, reporting its
 * resource name. The constructor is private, so an instance exists only once every view has been
 * found.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

public final class LoginformBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; the layout's root must be a MaterialCardView for the
   * cast in bind to succeed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etRepeatPassword;

  @NonNull
  public final TextInputLayout txtPassword;

  private LoginformBinding(@NonNull MaterialCardView rootView, @NonNull Button btnChangePassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull EditText etRepeatPassword, @NonNull TextInputLayout txtPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.txtPassword = txtPassword;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the card is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to build layout params; the actual attach happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.loginform, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginformBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The button is checked first; if it and later views are all absent, the message names only
      // btnChangePassword.
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatPassword;
      EditText etRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      // The implicit generic cast requires the view under this id to be a TextInputLayout,
      // otherwise ClassCastException is thrown instead of the missing-view exception.
      TextInputLayout txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new LoginformBinding((MaterialCardView) rootView, btnChangePassword, etNewPassword,
          etOldPassword, etRepeatPassword, txtPassword);
    }
    // id is left at the failed lookup, giving for example "com.ralleria.wheel:id/etRepeatPassword"
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
