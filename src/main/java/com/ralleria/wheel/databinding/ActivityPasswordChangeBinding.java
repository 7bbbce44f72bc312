/*
 * Binds the activity_password_change layout: bind collects three password EditTexts, a button, two
 * TextViews and an included toolbar layout into final fields. inflate builds the tree and passes
 * it to bind. bind checks the ids in order and throws a NullPointerException naming the first one
 * that is absent. The included toolbar is exposed as a ToolbarBinding, so its inner views are
 * reached through layToolbar rather than through fields of this class.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etRepeatPassword;

  /**
   * Wraps the view found under the layToolbar id, made by ToolbarBinding.bind during bind.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  private ActivityPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etRepeatPassword,
      @NonNull ToolbarBinding layToolbar, @NonNull TextView txtName,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.layToolbar = layToolbar;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated ConstraintLayout, not parent;
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks go btnChangePassword, then etNewPassword, etOldPassword, etRepeatPassword,
      // layToolbar, txtName and txtUserName. For example, with etOldPassword and txtName both
      // absent, only etOldPassword is named.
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

      id = R.id.layToolbar;
      // Typed only as View because the id belongs to the root of an include; ToolbarBinding.bind
      // turns it into typed references.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Runs before txtName and txtUserName are checked, so anything thrown from it appears first.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only once every id was found; the cast throws ClassCastException for a root that
      // is not a ConstraintLayout.
      return new ActivityPasswordChangeBinding((ConstraintLayout) rootView, btnChangePassword,
          etNewPassword, etOldPassword, etRepeatPassword, binding_layToolbar, txtName, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
