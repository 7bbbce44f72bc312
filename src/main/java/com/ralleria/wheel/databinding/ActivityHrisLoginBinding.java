package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_hris_login. An instance exists only with every view found, so no
 * field is ever null.
 */
public final class ActivityHrisLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final LinearLayout holderChangeServer;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText opCode;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtOpCode;

  private ActivityHrisLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText email,
      @NonNull Button emailSignInButton, @NonNull LinearLayout holderChangeServer,
      @NonNull ProgressBar loginProgress, @NonNull EditText opCode, @NonNull EditText password,
      @NonNull TextView tvForgetPass, @NonNull TextView tvServerName,
      @NonNull TextView txtAppVersion, @NonNull TextView txtOpCode) {
    this.rootView = rootView;
    this.email = email;
    this.emailSignInButton = emailSignInButton;
    this.holderChangeServer = holderChangeServer;
    this.loginProgress = loginProgress;
    this.opCode = opCode;
    this.password = password;
    this.tvForgetPass = tvForgetPass;
    this.tvServerName = tvServerName;
    this.txtAppVersion = txtAppVersion;
    this.txtOpCode = txtOpCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrisLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrisLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hris_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrisLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailSignInButton;
      Button emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.holderChangeServer;
      LinearLayout holderChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (holderChangeServer == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.opCode;
      EditText opCode = ViewBindings.findChildViewById(rootView, id);
      if (opCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtOpCode;
      TextView txtOpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtOpCode == null) {
        break missingId;
      }

      return new ActivityHrisLoginBinding((LinearLayout) rootView, email, emailSignInButton,
          holderChangeServer, loginProgress, opCode, password, tvForgetPass, tvServerName,
          txtAppVersion, txtOpCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
