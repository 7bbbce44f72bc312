/*
 * Binds the dialog_call layout, a ConstraintLayout root holding a title and two buttons, to typed
 * fields. inflate creates the tree and passes it to bind, which finds the three children in order
 * and throws naming the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnWhatsApp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind after its three lookups succeed.
   */
  private DialogCallBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnWhatsApp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWhatsApp = btnWhatsApp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below so that the returned view is the layout's root,
    // which bind then casts. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnPhone;
      Button btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      Button btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a different root type would throw ClassCastException instead of
      // the missing-view error.
      return new DialogCallBinding((ConstraintLayout) rootView, btnPhone, btnWhatsApp, tvTitle);
    }
    // If btnPhone is present but btnWhatsApp is not, id still holds R.id.btnWhatsApp at the break
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
