/*
 * Binds the custom alert notification layout, a LinearLayout root holding a header and a body text
 * view. inflate creates the view and passes it to bind, which looks up txtBody and then txtHeader
 * and throws naming the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CustomAlertNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtBody;

  public final TextView txtHeader;

  private CustomAlertNotificationBinding(LinearLayout rootView, TextView txtBody,
      TextView txtHeader) {
    this.rootView = rootView;
    this.txtBody = txtBody;
    this.txtHeader = txtHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomAlertNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomAlertNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so attaching is left to the explicit addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomAlertNotificationBinding bind(View rootView) {
    int id;
    // id keeps the last looked-up id, so a break here lets the throw below name the missing view;
    // txtBody is checked first, so it is the one named when both are absent.
    missingId: {
      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CustomAlertNotificationBinding((LinearLayout) rootView, txtBody, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
